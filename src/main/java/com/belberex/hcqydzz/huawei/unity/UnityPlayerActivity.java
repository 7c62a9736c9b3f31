package com.belberex.hcqydzz.huawei.unity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

/**
 * The game screen: shows Unity's player view. Also holds the build's settings that the earlier
 * screens read, and the main-thread handler they post to before this screen exists.
 */
public class UnityPlayerActivity extends Activity
{
    /** Umeng app key and channel. */
    public static String Umkey = "YOUR_UMENG_APP_KEY";
    public static String QuDao = "huawei";

    /** Overseas build: no consent dialog and no update screen layout. This is the domestic build. */
    public static boolean isHaiWai = false;

    /** Ad build: the splash ad is shown before the game. */
    public static boolean isExistAd = true;

    /** The game runs in landscape. */
    public static boolean isHorizontal = false;

    /**
     * Bound to the main looper when the class loads, so it can be posted to before this activity
     * is created.
     */
    public static Handler MainHandler = new Handler(Looper.getMainLooper());

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }
}
