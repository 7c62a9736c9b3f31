// Stand-in for the app market's update client (Huawei's market is not reachable here). This market
// knows of no newer version: a check answers, on the main thread, with a status and no update info.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient
{
    /** The status reported when the market has no newer version. */
    private static final int STATUS_NO_UPGRADE = 3;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack)
    {
        Intent result = new Intent().putExtra("status", STATUS_NO_UPGRADE);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onUpdateInfo(result));
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isExit)
    {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("应用市场有新版本可以更新。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
