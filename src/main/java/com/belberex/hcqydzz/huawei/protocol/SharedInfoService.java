/*
 * Lazily creates one shared instance bound to the application context, so holding the instance
 * keeps no activity alive. The agreement flag reads false until it is set.
 */
package com.belberex.hcqydzz.huawei.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, over one SharedPreferences file: for now whether the user agreed to
 * the protocol.
 */
public class SharedInfoService
{
    private static final String PREFERENCES_NAME = "shared_info";

    private static final String KEY_IS_AGREE_PROTOCOL = "is_agree_protocol";

    private static SharedInfoService instance;

    private final SharedPreferences preferences;

    private SharedInfoService(Context context)
    {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized SharedInfoService getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new SharedInfoService(context);
        }
        return instance;
    }

    public boolean getIsAgreeProtocol()
    {
        return preferences.getBoolean(KEY_IS_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocol(boolean isAgree)
    {
        // apply saves to disk in the background, but the new value is readable at once through
        // getIsAgreeProtocol.
        preferences.edit().putBoolean(KEY_IS_AGREE_PROTOCOL, isAgree).apply();
    }
}
