// Stand-in for the ads kit's splash display listener (no ad service can be reached here).
package com.huawei.hms.ads.splash;

public interface SplashAdDisplayListener
{
    void onAdShowed();

    void onAdClick();
}
