/*
 * Checks UiHelper's display helpers under Robolectric qualifiers, including what they return for a
 * null context.
 */
package com.belberex.hcqydzz.huawei.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest
{
    @Test
    @Config(qualifiers = "w400dp-h800dp-xhdpi")
    public void widthAndDp2pxFollowTheDisplayAndAreZeroWithoutAContext()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(800, UiHelper.getScreenWidth(context));
        assertEquals(32f, UiHelper.dp2px(context, 16), 0f);
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertEquals(0f, UiHelper.dp2px(null, 16), 0f);
    }

    @Test
    public void isLandscapeFollowsTheOrientationAndTakesNullAsLandscape()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(UiHelper.isLandscape(context));
        // The "+" changes only the orientation; the application is fetched again to read the new
        // configuration.
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));
        // A null context counts as landscape, while the width and dp helpers return 0 for null.
        assertTrue(UiHelper.isLandscape(null));
    }
}
