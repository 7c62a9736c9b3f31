// Stand-in for the ads kit's request parameters (no ad service can be reached here).
package com.huawei.hms.ads;

public class AdParam
{
    public static class Builder
    {
        public AdParam build()
        {
            return new AdParam();
        }
    }
}
