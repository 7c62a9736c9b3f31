/*
 * Decides the start-up route after MainActivity. Outside overseas builds it reads the stored
 * agreement flag and either continues or shows ProtocolDialog; overseas builds skip the dialog.
 * Continuing leads through toSplashActivityOrHuaweiInitActivity, which opens SplashActivity when
 * ads exist or HuaweiInitActivity otherwise, then finishes this activity. Declining the agreement
 * shows a toast and ends the process after one second. Closing the dialog any other way just
 * finishes this activity.
 */
package com.belberex.hcqydzz.huawei.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.belberex.hcqydzz.huawei.R;
import com.belberex.hcqydzz.huawei.custom.HuaweiInitActivity;
import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.huawei.hms.ads.HwAds;

public class ProtocolActivity extends Activity implements ProtocolDialog.ProtocalDialogCallback, ICloseDlgListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initProtocol();
    }

    /**
     * 协议初始化，读取共享变量是否已经同意过协议
     */
    private void initProtocol()
    {
        if(!UnityPlayerActivity.isHaiWai)
        {
            SharedInfoService infoService = SharedInfoService.getInstance(this);
            // A null service is treated like no stored agreement, so the dialog is shown.
            if (infoService != null && infoService.getIsAgreeProtocol())
            {
                toSplashActivityOrHuaweiInitActivity();
            }
            else
            {
                showProtocol();
            }
        }
        else
            hanldeRuntimePermission();
    }

    /**
     * 显示协议框，构造协议框内容
     */
    private void showProtocol()
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        View protocalView = inflater.inflate(R.layout.protocol_dialog_content, null);

        ProtocolDialog protocalDialog =  new ProtocolDialog(this, getString(R.string.protocol_title), protocalView);
        protocalDialog.setCallback(this);
        protocalDialog.setICloseDlgListener(this);
        // Touches outside the dialog are ignored, so the dialog can only close through its own
        // controls.
        protocalDialog.setCanceledOnTouchOutside(false);
        protocalDialog.show();
    }

    /**
     * 用户同意协议后，直接进入启动页
     *
     * @param isAgreed 是否同意
     */
    @Override
    public void okCallback(boolean isAgreed)
    {
        // isAgreed is not read here; any call continues to the next screen.
        hanldeRuntimePermission();
    }

    /**
     * 当用户选择跟不同意时，弹出提示信息并关闭游戏
     */
    @Override
    public void cancelCallback()
    {
        Toast.makeText(getApplicationContext(), "拒绝用户协议则退出游戏", Toast.LENGTH_LONG).show();
        UnityPlayerActivity.MainHandler.postDelayed(() -> {
            // The one-second delay lets the toast appear before System.exit(0) ends the process.
            finish();
            System.exit(0);
        }, 1000);
    }

    /**
     * 当用户未选择同意或者不同意，通过其他方式关闭协议框后，关闭当前页面
     */
    @Override
    public void onCloseDlg()
    {
        finish();
    }

    /**
     * 不申请运行时权限，直接进入启动页
     */
    private void hanldeRuntimePermission()
    {
        toSplashActivityOrHuaweiInitActivity();
    }

    /**
     * 获取权限申请结果，请求码为0时进入启动页
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Any other request code only finishes this activity without opening a next screen.
        if (requestCode == 0)
        {
            toSplashActivityOrHuaweiInitActivity();
        }
        finish();
    }
    
    private void toSplashActivityOrHuaweiInitActivity()
    {
        // The ads SDK is initialised only on the ad route, and before SplashActivity is started.
        if(UnityPlayerActivity.isExistAd)
            HwAds.init(this);

        if(UnityPlayerActivity.isExistAd)
        {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
        else    //无广告时
        {
            startActivity(new Intent(this, HuaweiInitActivity.class));
            finish();
        }
    }
}
