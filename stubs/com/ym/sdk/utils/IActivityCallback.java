/*
 * Stand-in for the host SDK framework's IActivityCallback: the game's Activity lifecycle that the
 * host passes on to a plug-in.
 */
package com.ym.sdk.utils;

import android.content.Intent;

public interface IActivityCallback {
    void onCreate();

    void onStart();

    void onResume();

    void onNewIntent(Intent newIntent);

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPress();
}
