/*
 * Asks the ad SDK for one interstitial on each init call and logs it under BannerAD's tag. It
 * keeps no state between calls.
 */
package com.ym.sdk.ucad;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDKFactory;

public class InterstititalAd {
    private static String TAG = "edlog_ucad";

    /**
     * Loads and shows one interstitial through the ad SDK.
     */
    public void init(Activity act) {
        NGASDKFactory.getNGASDK().showInterstitial(act);
        Log.d(TAG, "插屏广告已显示");
    }
}
