/*
 * Checks through Robolectric which ads game events produce. Banners are read as children of the
 * activity's content view and interstitials as shown dialogs. JUnit builds a new activity and user
 * for each test. sdk comes from UCADSDK.getInstance(), so the counting test sets mainStartNum
 * itself rather than rely on its starting value.
 */
package com.ym.sdk.ucad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UCADSDKTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UCADUser user = new UCADUser(activity);
    private final UCADSDK sdk = UCADSDK.getInstance();
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    /**
     * Counts every dialog shown so far, so within one test it serves as a running count of
     * interstitials.
     */
    private static int interstitials() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** The gravity of the one banner on screen. */
    private int bannerGravity() {
        // Fails unless exactly one view is in content, which also checks that banners never stack.
        // The mask drops the horizontal part: 0x51 & 0x70 = 0x50, which is BOTTOM.
        assertEquals(1, content.getChildCount());
        return ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void advertisementEventsShowAdsOthersNothing() {
        // An event type other than "Advertisement" must show nothing, even with the same value.
        user.SendEvent("Login", "Pause", "Pause");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, content.getChildCount());

        user.SendEvent("Advertisement", "Pause", "Pause");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, bannerGravity());
    }

    @Test
    public void supermanzombieShowsAnInterstitialOnEveryFourthMainStart() {
        // The expected count is call / 4 in integer division: calls 1 to 3 expect 0 interstitials,
        // 4 to 7 expect 1 and call 8 expects 2. Through all of this, one bottom banner stays on
        // screen.
        sdk.mainStartNum = 0;
        for (int call = 1; call <= 8; call++) {
            sdk.showSupermanzombieAD("MainStart");
            assertEquals("call " + call, call / 4, interstitials());
            assertEquals(Gravity.BOTTOM, bannerGravity());
        }
    }

    @Test
    public void jisukuangbiaoPauseShowsAnInterstitial() {
        sdk.jisukuangbiaoAD("Pause");

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void breakfreeLevelSelectPutsTheBannerOnTopAndRemovesIt() {
        sdk.breakfreeAD("LevelSelectStart");
        assertEquals(Gravity.TOP, bannerGravity());

        sdk.breakfreeAD("LevelSelectEnd");
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void showTheADKeepsOneBannerAndIgnoresTheRest() {
        // BannerEnd with no banner shown, and the unhandled value "Media", must do nothing and not
        // throw.
        sdk.showTheAD("BannerEnd");
        sdk.showTheAD("Media");
        assertEquals(0, content.getChildCount());
        assertEquals(0, interstitials());

        sdk.showTheAD("BannerStart");
        // The second BannerStart must replace the banner rather than add one; bannerGravity fails
        // on two children.
        sdk.showTheAD("BannerStart");
        assertEquals(Gravity.BOTTOM, bannerGravity());
    }
}
