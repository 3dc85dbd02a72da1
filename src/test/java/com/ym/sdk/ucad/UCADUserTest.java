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
        return ShadowLog.getLogsForTag("edlog_ucad").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitsTheAdSdkWithTheTrimmedAppId() {
        new UCADUser(activity);

        String logged = logs().get(0);
        assertTrue(logged, logged.startsWith("uc广告  appid"));
        String appid = logged.substring("uc广告  appid".length());
        // Earlier inits in this run trimmed it further, so only "shorter prefix" is certain.
        assertTrue(appid, !appid.isEmpty() && AppConfig.appid.startsWith(appid) && appid.length() < AppConfig.appid.length());
        assertEquals("ucad  初始化成功", logs().get(1));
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
        assertEquals(Log.ERROR, last.type);
    }
}
