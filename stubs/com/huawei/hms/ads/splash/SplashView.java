// Stand-in for the ads kit's splash ad view. No ad can be served here: it shows the slogan and logo
// it is given, and every load answers onAdFailedToLoad on the main thread.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout
{
    /** The error code for a request that no ad could fill. */
    private static final int ERROR_CODE_NO_AD = 3;

    private View logo;

    public interface SplashAdLoadListener
    {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdDismissed();
    }

    public SplashView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener)
    {
    }

    public void setSloganResId(int resId)
    {
        setBackgroundResource(resId);
    }

    public void setLogo(View logo)
    {
        this.logo = logo;
    }

    public void setLogoResId(int resId)
    {
        logo.setBackgroundResource(resId);
    }

    public void setMediaNameResId(int resId)
    {
    }

    public void setAudioFocusType(int audioFocusType)
    {
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_AD));
    }

    public void pauseView()
    {
    }

    public void resumeView()
    {
    }

    public void destroyView()
    {
    }
}
