/*
 * Drives the plug-in end to end under Robolectric, in the place of a game and its host, so that
 * its log can be read by hand. It asserts nothing.
 */
package com.ym.sdk.ucad;

import android.app.Activity;

import com.ym.sdk.YMSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An example host, not a test: it does the host SDK framework's part under Robolectric. It starts a
 * plain Activity as the game, creates the plug-in, passes each value of -Devents=A,B,... to it as an
 * "Advertisement" event, then destroys the game and passes that on. The plug-in's log is printed.
 * Run: mvn -B -q test -Dtest=ExampleHost -Devents=Pause,AppResume,Exit
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() {
        // Sends every Log call, including the plug-in's edlog_ucad lines, to standard output.
        ShadowLog.stream = System.out;
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        UCADUser user = new UCADUser(game.get());
        // With no -Devents, the default "" splits into one empty string, which the isEmpty check
        // skips; "A,,B" skips its empty middle the same way. Each value is sent as both the event
        // and its value.
        for (String value : System.getProperty("events", "").split(",")) {
            if (!value.isEmpty() && user.isSupportMethod("SendEvent")) {
                user.SendEvent("Advertisement", value, value);
            }
        }
        // Runs the tasks still queued on the main looper before the game is destroyed.
        ShadowLooper.idleMainLooper();
        game.destroy();
        // Destroying the Activity does not reach the plug-in by itself: the host's onDestroy
        // passes it on, and UCADUserTest expects the plug-in to log "destroy".
        YMSDK.getInstance().onDestroy();
    }
}
