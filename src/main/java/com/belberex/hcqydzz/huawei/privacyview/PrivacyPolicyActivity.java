/*
 * Shows the privacy policy in a WebView that is built in code on the application context and added
 * to a FrameLayout from the layout. The page's pause and resume are reported to Umeng analytics.
 * onDestroy detaches the WebView from its container before destroying it.
 */
package com.belberex.hcqydzz.huawei.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.belberex.hcqydzz.huawei.R;
import com.umeng.analytics.MobclickAgent;

public class PrivacyPolicyActivity extends Activity
{
    private static final String TAG = "logcatTag";

    private FrameLayout web_view_container;

    private WebView web_view;

    private final String LANGUAGE_CN = "zh-CN";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "PrivacyPolicyActivity.onCreate() 隐私政策页面启动....");
        
        setContentView(R.layout.activity_privacy_policy);

        initView();
    }

    private void initView()
    {
        web_view_container = findViewById(R.id.web_view_container);

        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(params);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        web_view.getSettings().setJavaScriptEnabled(true);
        web_view_container.addView(web_view);
        
        // The language is only logged; the page that is loaded does not depend on it.
        Log.i(TAG, "当前语言：" + AppUtil.getLanguage(this));

        Log.d(TAG, "显示隐私政策条款页面链接");
        web_view.loadUrl("https://policy-site.example/article/h123");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The view is removed from the container first, so destroy() runs on a WebView that is no
        // longer attached to the window.
        web_view_container.removeAllViews();
        web_view.destroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
