/*
 * Process-wide start-up hook that keeps the application in a static field and prepares the Umeng
 * analytics and Huawei Mobile Services libraries before any activity runs.
 */
package com.belberex.hcqydzz.huawei;

import android.app.Application;
import android.util.Log;

import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application
{
    public static MyApplication m_App;
    public static final  String TAG  = "logcatTag";

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.e(TAG, "MyApplication.onCreate() 程序正式启动 ...");

        // Set once per process here; the field stays null until this method runs.
        m_App = this;

        //友盟PreInit
        UMConfigure.preInit(this, UnityPlayerActivity.Umkey, UnityPlayerActivity.QuDao);

        HuaweiMobileServicesUtil.setApplication(this);
    }
}
