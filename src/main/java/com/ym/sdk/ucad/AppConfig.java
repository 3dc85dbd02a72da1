package com.ym.sdk.ucad;

/**
 * The plug-in's settings. A game's build sets its own values.
 */
public class AppConfig {
    /**
     * The ad SDK's app id, configured with one trailing character that UCADSDK.init cuts off.
     */
    public static String appid = "ucad-placeholder-app-id-00000000_";
}
