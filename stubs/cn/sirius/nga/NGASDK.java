/*
 * Stand-in for the ad SDK; not the real ad SDK, and no ad service is reached. init checks the app
 * id it is given; the ads are plain placeholders: a solid bar with the word "AD" as the banner, and
 * a dialog with that bar and a Close button as the interstitial.
 */
package cn.sirius.nga;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.util.Log;

import java.util.Map;

public class NGASDK {
    private static final String TAG = "NGASDK";

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    /** Succeeds when args holds a non-empty String under "appId". */
    public void init(Activity activity, Map<String, Object> args, InitCallback callback) {
        Object appId = args.get("appId");
        if (appId instanceof String && !((String) appId).isEmpty()) {
            callback.success();
        } else {
            callback.fail(new IllegalArgumentException("no appId: " + appId));
        }
    }

    /** A placeholder banner for the caller to lay out. */
    public View loadBanner(Activity activity) {
        Log.i(TAG, "show placeholder banner");
        return placeholder(activity);
    }

    /** Takes a banner from loadBanner off the screen. */
    public void closeBanner(View banner) {
        ((ViewGroup) banner.getParent()).removeView(banner);
        Log.i(TAG, "close placeholder banner");
    }

    /** Shows a placeholder interstitial that its Close button dismisses. */
    public void showInterstitial(Activity activity) {
        new AlertDialog.Builder(activity)
                .setView(placeholder(activity))
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> Log.i(TAG, "close placeholder interstitial"))
                .show();
        Log.i(TAG, "show placeholder interstitial");
    }

    private static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x1E, 0x60, 0xC8));
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
