// Stand-in for Huawei's JOS entry point (HMS is not served here): hands out the market update client.
package com.huawei.hms.jos;

import android.content.Context;

public class JosApps
{
    public static AppUpdateClient getAppUpdateClient(Context context)
    {
        return new AppUpdateClient();
    }
}
