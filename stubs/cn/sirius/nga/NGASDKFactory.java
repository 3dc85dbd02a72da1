/*
 * Stand-in for the ad SDK's factory; not the real ad SDK. It hands out the one NGASDK stand-in.
 */
package cn.sirius.nga;

public class NGASDKFactory {
    private static NGASDK ngasdk;

    public static NGASDK getNGASDK() {
        if (ngasdk == null) {
            ngasdk = new NGASDK();
        }
        return ngasdk;
    }
}
