/*
 * Receives the result of the Huawei app-update check that HuaweiInitActivity starts. When the
 * result intent carries an ApkUpgradeInfo, it asks AppUpdateClient to show the update dialog. When
 * the user cancelled a compulsory update, it ends the process. Only a weak reference to the
 * starting context is kept, so a pending check does not keep the activity alive. If that context
 * is already gone, the dialog is skipped but logging still happens. The market-install and the two
 * store-error callbacks do nothing.
 */
package com.belberex.hcqydzz.huawei.custom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class Callback implements CheckUpdateCallBack
{
    private static final String TAG = "logcatTag";
    private WeakReference<Context> mContextWeakReference;

    public Callback(Context context)
    {
        this.mContextWeakReference = new WeakReference<>(context);
    }

    @Override
    public void onUpdateInfo(Intent intent)
    {
        Log.d(TAG, "onUpdateInfo()检查华为市场是否存在更新版本....");

        if (intent != null)
        {
            // -99 is a local default that is logged when the intent has no status or failcause
            // extra.
            Log.i(TAG, "检查更新状态 check update status is: " + intent.getIntExtra("status", -99));

            // 错误码。
            int rtnCode = intent.getIntExtra("failcause", -99);
            String rtnMessage = intent.getStringExtra("failreason");

            // 强制更新时用户是否点击了取消。
            boolean isCompulsoryUpdateCancel = intent.getBooleanExtra("compulsoryUpdateCancel", false);

            Log.i(TAG, "错误码rtnCode = " + rtnCode + "  |  错误信息rtnMessage = " + rtnMessage);

            // 获取更新状态信息。
            Serializable info = intent.getSerializableExtra("updatesdk_update_info");
            if (info instanceof ApkUpgradeInfo)
            {
                Context context = mContextWeakReference.get();
                if (context != null)
                {
                    AppUpdateClient appsClient = JosApps.getAppUpdateClient(context);
                    appsClient.showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                }
                Log.i(TAG, "check update success and there is a new update");
            }

            Log.i(TAG, "check update isExit=" + isCompulsoryUpdateCancel);

            // 华为市场强制更新 强制退出点击“取消”按钮时。
            if (isCompulsoryUpdateCancel)
            {
                Log.d(TAG, "强制退出...");
                // This ends the whole process, not just an activity, so a user who declines a
                // compulsory update cannot carry on in the game.
                System.exit(0);
            }
        }
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {}

    @Override
    public void onMarketStoreError(int i) {}

    @Override
    public void onUpdateStoreError(int i) {}
}
