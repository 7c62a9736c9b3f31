// Stand-in for Huawei Mobile Services core (HMS Core is not served here): only the call the app makes.
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil
{
    /** HMS Core is not on this device, so there is nothing to register the application with. */
    public static void setApplication(Application application)
    {
    }
}
