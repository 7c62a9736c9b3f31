/*
 * Shows a splash ad before the game starts, then hands off to HuaweiInitActivity. onCreate either
 * loads the ad or moves on at once, depending on UnityPlayerActivity.isExistAd. Three events can
 * end the splash: ad load failure, ad dismissal, or a 10-second timeout. All three go through
 * jump(), where hasPaused lets only the first call schedule the hand-off. Lifecycle callbacks
 * forward pause, resume and destroy to the splash view, and a restart after onStop skips straight
 * to the next activity.
 */
package com.belberex.hcqydzz.huawei.protocol;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.belberex.hcqydzz.huawei.R;
import com.belberex.hcqydzz.huawei.custom.HuaweiInitActivity;
import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

public class SplashActivity extends Activity {


    private static final String TAG = "logcatTag";

    /**
     * The what-code of the single timeout message; it is cleared before each new post and again in
     * onStop.
     */
    private static final int MSG_AD_TIMEOUT = 1001;


    private SplashView splashView;

    // 开屏广告加载超时时间，单位:ms
    private static final int AD_TIMEOUT = 10 * 1000;

    /**
     * Set by the first jump() and by onStop; while true, jump() does nothing. onRestart clears it.
     */
    private boolean hasPaused = false;


    /**
     * Runs AD_TIMEOUT ms after loadAd. It jumps only if the window has focus; otherwise the
     * message is dropped and no retry is posted.
     */
    private Handler timeoutHandler = new Handler(msg -> {
        if (hasWindowFocus()) {
            jump();
        }
        return false;
    });

    /**
     * Failure and dismissal both lead into jump(); a successful load only logs, so the ad stays up
     * until dismissed or the timeout fires.
     */
    private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
        @Override
        public void onAdLoaded() {
            Log.d(TAG, "SplashAdLoadListener onAdLoaded.");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.e(TAG, "SplashAdLoadListener onAdFailedToLoad, errorCode: " + errorCode);
            jump();
        }

        @Override
        public void onAdDismissed() {
            Log.d(TAG, "SplashAdLoadListener onAdDismissed.");
            jump();
        }
    };


    /**
     * Display events are only logged; they do not affect navigation.
     */
    private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {
        @Override
        public void onAdShowed() {
            Log.d(TAG, "SplashAdDisplayListener onAdShowed.");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "SplashAdDisplayListener onAdClick.");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 非根task且由桌面图标再次启动时，直接结束当前页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // A second launcher start that lands on a non-root task finishes here, before any
            // layout or ad loading.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_splash);

        // When no ad is wanted, jump() moves on after its 200 ms delay, and splashView stays null.
        if (UnityPlayerActivity.isExistAd) {
            loadAd();
        } else {
            jump();
        }
    }


    /**
     * 开屏广告加载
     */
    private void loadAd() {
        Log.d(TAG, "Start to load ad");

        // 根据游戏横竖屏设置页面方向，1为竖屏广告，0为横屏广告
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // The orientation starts as landscape and switches only when the game is not horizontal.
        // It then picks both the ad orientation passed to load() and the slogan drawable; for
        // example, isHorizontal false gives portrait and default_slogan.
        if (UnityPlayerActivity.isHorizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // adParam用于获取广告相关配置
        AdParam adParam = new AdParam.Builder().build();

        // 声明SplashView，并设置开屏的参数
        splashView = findViewById(R.id.splash_ad_view);

        // 为SplashView设置开屏点击事件监听器
        splashView.setAdDisplayListener(adDisplayListener);

        // 设置开屏的默认标语资源，标语会展示在开屏的底部
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            splashView.setSloganResId(R.drawable.default_slogan);
        } else {
            splashView.setSloganResId(R.drawable.default_slogan_landscape);
        }

        splashView.setLogo(findViewById(R.id.logo_area));

        splashView.setLogoResId(R.mipmap.ic_launcher);

        splashView.setMediaNameResId(R.string.media_name);

        // 设置音频焦点类型（1:开屏期间有媒体自动抢占焦点；0:开屏期间无媒体自动抢占焦点）
        splashView.setAudioFocusType(1);

        // 使用广告位ID、屏幕方向、广告请求参数和加载监听器加载开屏广告
        splashView.load("YOUR_AD_SLOT_ID", orientation, adParam, splashAdLoadListener);
        Log.i(TAG, "End to load ad");
        // Clearing first keeps at most one timeout pending; the new one fires 10 * 1000 = 10,000
        // ms after the load request.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }

    /**
     * Any configuration orientation other than portrait, including undefined, maps to
     * SCREEN_ORIENTATION_LANDSCAPE.
     */
    private int getScreenOrientation() {
        int orientation;
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return orientation;
    }

    /**
     * 跳转至应用内页面
     */
    private void jump() {
        Log.d(TAG, "jump hasPaused: " + hasPaused);
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            // 延迟200ms跳转
            new Handler().postDelayed(() -> {
                // Runs 200 ms after the first jump(). finish() after startActivity takes the
                // splash off the back stack.
                Intent intent = new Intent(SplashActivity.this, HuaweiInitActivity.class);
                startActivity(intent);
                finish();
            }, 200);
        }
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "SplashActivity onStop.");
        // Cancelling the timeout and setting hasPaused means a load callback arriving while
        // stopped cannot start a second hand-off.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "SplashActivity onRestart.");
        super.onRestart();
        // Returning to a stopped splash never resumes the ad; it goes straight to
        // HuaweiInitActivity.
        hasPaused = false;
        Intent intent = new Intent(SplashActivity.this, HuaweiInitActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "SplashActivity onDestroy.");
        super.onDestroy();
        // splashView is assigned only in loadAd, so it is null on the no-ad path.
        if (null != splashView) {
            splashView.destroyView();
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "SplashActivity onPause.");
        super.onPause();
        if (null != splashView) {
            splashView.pauseView();
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "SplashActivity onResume.");
        super.onResume();
        if (null != splashView) {
            splashView.resumeView();
        }
    }
}
