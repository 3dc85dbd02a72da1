/*
 * Stand-in for the host SDK framework's YMSDK, which a game embeds and which loads this plug-in.
 * Not the real framework: it keeps the plug-in's activity callback, passes the game's destroy on
 * to it and logs results.
 */
package com.ym.sdk;

import android.util.Log;

import com.ym.sdk.utils.IActivityCallback;

public class YMSDK {
    private static final String TAG = "YMSDK";
    private static YMSDK instance;
    private IActivityCallback activityCallback;

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult code:" + code + " msg:" + msg);
    }

    /** The game's Activity was destroyed: passed on to the plug-in's callback. */
    public void onDestroy() {
        activityCallback.onDestroy();
    }
}
