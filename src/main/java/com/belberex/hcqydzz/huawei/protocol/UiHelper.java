/*
 * Static helpers that read screen size, density and orientation from a Context, with fallbacks
 * when the Context is null.
 */
package com.belberex.hcqydzz.huawei.protocol;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class UiHelper {

    public static final String TAG = "UiHelper";

    /**
     * With a null context or no window service, the DisplayMetrics is returned unfilled rather
     * than null, so the width and dp2px callers still get a value.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
            }
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * The result is not rounded: 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dp2px(Context context, int dpValue) {
        return dpValue * getDisplayMetrics(context).density;
    }

    /**
     * 判断是否为横屏<br/>
     *
     * @param context context
     * @return true表示横屏
     */
    public static boolean isLandscape(Context context) {
        // A null context counts as landscape; portrait and undefined orientations return false.
        if (context == null) {
            return true;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "landscape");
            return true;
        } else {
            Log.i(TAG, "portrait");
            return false;
        }
    }
}
