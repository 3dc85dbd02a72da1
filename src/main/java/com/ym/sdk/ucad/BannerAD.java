/*
 * Puts an ad SDK banner along the top or bottom edge of the game's Activity and removes it again.
 * Both init methods go through show. show first closes any banner held in bannerView, asks the SDK
 * for a new banner view and adds it over the activity's content at full width with the chosen
 * edge. closeAd hands the view back to the SDK and clears the field, which is the only state each
 * instance keeps.
 */
package com.ym.sdk.ucad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sirius.nga.NGASDKFactory;

public class BannerAD {
    /**
     * The tests read the plug-in's log by this exact string, and InterstititalAd uses the same
     * one.
     */
    private static String TAG = "edlog_ucad";
    /**
     * The one banner on screen, or null. Showing another replaces it, so banners never stack.
     */
    private View bannerView;

    public void init_bottom(Activity act) {
        show(act, Gravity.BOTTOM);
    }

    public void init_top(Activity act) {
        show(act, Gravity.TOP);
    }

    /**
     * Removes the shown banner; with none shown it does nothing.
     */
    public void closeAd(Activity act) {
        if (bannerView != null) {
            NGASDKFactory.getNGASDK().closeBanner(bannerView);
            // Clearing the field makes a second closeAd do nothing, so show never passes the SDK a
            // view that has already been removed.
            bannerView = null;
            Log.d(TAG, "banner广告已关闭");
        }
    }

    /**
     * Lays the banner across the top or bottom of the game's screen, over its content.
     */
    private void show(Activity act, int gravity) {
        // Closing first keeps at most one banner: two BannerStart events in a row leave one child
        // in the content view, as UCADSDKTest expects.
        closeAd(act);
        bannerView = NGASDKFactory.getNGASDK().loadBanner(act);
        // The edge is combined with horizontal centring, for example BOTTOM 0x50 |
        // CENTER_HORIZONTAL 0x01 = 0x51.
        act.addContentView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
        Log.d(TAG, "banner广告已显示");
    }
}
