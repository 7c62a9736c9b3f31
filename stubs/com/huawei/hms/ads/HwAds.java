// Stand-in for Huawei's ads kit (no ad service can be reached here).
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds
{
    /** There is no ad service to connect to, so nothing is set up. */
    public static void init(Context context)
    {
    }
}
