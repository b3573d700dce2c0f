/*
 * Answers connectivity questions from ConnectivityManager's active network, which is read again on
 * every call. When the service or the active network is missing, every boolean check returns false
 * and getNetworkType returns -1.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * State of the active network.
 */
public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Available means the network could be used, even if no connection is up yet, so this can
        // be true while isNetworkConnected is false.
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // True only when the active network can carry traffic right now.
        return info != null && info.isConnected();
    }

    /**
     * ConnectivityManager.TYPE_* of the active network, -1 when there is none.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? -1 : info.getType();
    }

    /**
     * Connected, and not over a 2G mobile link.
     */
    public static boolean isNetworkGood(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) return false;
        // Wi-Fi, Ethernet and any other non-mobile type count as good without any speed check.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return true;
        // Only the six listed mobile subtypes return false. Other mobile subtypes, including
        // unknown ones, return true; for example, a connected EDGE link is not good but a
        // connected LTE link is.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return false;
            default:
                return true;
        }
    }
}
