/*
 * Returns the first configured locale as language, hyphen and country; a locale without a country
 * gives, for example, "en-".
 */
package com.belberex.hcqydzz.huawei.privacyview;

import android.content.Context;

import java.util.Locale;

public class AppUtil
{
    /**
     * 当前语言，形如 "zh-CN"
     */
    public static String getLanguage(Context context)
    {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
