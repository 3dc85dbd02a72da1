/*
 * Stand-in for the host SDK framework's IUser: the calls that the host passes from the game to a
 * channel plug-in.
 */
package com.ym.sdk.utils;

public interface IUser {
    boolean isSupportMethod(String methodName);

    void login();

    void exit();

    void SendEvent(String type, String event, String value);

    void CountlyLevel(String type, String level);

    void moreGame();

    void aboutInfo();
}
