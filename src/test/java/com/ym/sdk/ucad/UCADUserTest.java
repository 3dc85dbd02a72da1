/*
 * Checks UCADUser through its edlog_ucad log: what it logs when it starts the ad SDK, which host
 * methods it claims, and that the host's destroy reaches it.
 */
package com.ym.sdk.ucad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.YMSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UCADUserTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<String> logs() {
        // Keeps only the plug-in's messages, in order, so that log lines from the SDK or the host
        // do not shift the indices the tests read.
        return ShadowLog.getLogsForTag("edlog_ucad").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitsTheAdSdkWithTheTrimmedAppId() {
        new UCADUser(activity);
        // a recreated activity starts the plug-in again and must get the same app id
        new UCADUser(activity);

        // The expected text is AppConfig.appid without its last character, so a value "abc_" would
        // be logged as "abc".
        String appid = "uc广告  appid" + AppConfig.appid.substring(0, AppConfig.appid.length() - 1);
        assertEquals(appid, logs().get(0));
        assertEquals("ucad  初始化成功", logs().get(1));
        // Index 2 comes from the second construction, so it must match the same trimmed id and not
        // lose one more character.
        assertEquals(appid, logs().get(2));
    }

    @Test
    public void onlySendEventIsSupported() {
        UCADUser user = new UCADUser(activity);

        assertTrue(user.isSupportMethod("SendEvent"));
        assertFalse(user.isSupportMethod("login"));
    }

    @Test
    public void theHostsDestroyReachesThePlugin() {
        new UCADUser(activity);

        YMSDK.getInstance().onDestroy();

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("edlog_ucad");
        ShadowLog.LogItem last = items.get(items.size() - 1);
        assertEquals("destroy", last.msg);
        // The level is checked as well as the text: "destroy" must be logged at ERROR.
        assertEquals(Log.ERROR, last.type);
    }
}
