/*
 * Adapts the YMSDK IUser interface to the ad singleton. Constructing it initializes UCADSDK with
 * the activity. SendEvent, the only method listed by isSupportMethod, forwards to
 * UCADSDK.sendEvent. The other interface methods do nothing.
 */
package com.ym.sdk.ucad;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class UCADUser implements IUser {
    private static String TAG = "edlog_ucad";
    private String[] supportedmethod = new String[]{"SendEvent"};

    public UCADUser(Activity act) {
        UCADSDK.getInstance().init(act);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedmethod, methodName);
    }

    @Override
    public void login() {

    }

    @Override
    public void exit() {

    }

    @Override
    public void SendEvent( String type , String event , String value) {
        UCADSDK.getInstance().sendEvent(type,event,value);
    }

    @Override
    public void CountlyLevel( String type , String level) {

    }

    @Override
    public void moreGame() {

    }

    @Override
    public void aboutInfo() {

    }
}
