/*
 * Opened by ProtocolActivity when ads are off. It shows its layout unless the overseas flag is
 * set, then starts the market update check with a Callback bound to itself. After two seconds it
 * opens UnityPlayerActivity and finishes. The timer does not wait for the check's result, and
 * Callback holds this activity only weakly.
 */
package com.belberex.hcqydzz.huawei.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belberex.hcqydzz.huawei.R;
import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;

public class HuaweiInitActivity extends Activity
{
    private static final String TAG = "logcatTag";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "HuaweiInitActivity.onCreate()...");

        if(!UnityPlayerActivity.isHaiWai)
            setContentView(R.layout.activity_huawei_init);

        checkUpdate();

        UnityPlayerActivity.MainHandler.postDelayed(() -> {
            startActivity(new Intent(this, UnityPlayerActivity.class));
            finish();
        }, 2000);
    }

    /**
     * 使用华为市场的更新服务 先检查市场是否存在新版本
     */
    private void checkUpdate()
    {
        Log.d(TAG, "checkUpdate()....检查是否存在新版本");
        AppUpdateClient appsClient = JosApps.getAppUpdateClient(this);
        appsClient.checkAppUpdate(this, new Callback(this));
    }
}
