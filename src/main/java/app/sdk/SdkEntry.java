package app.sdk;

import android.content.Context;

import app.datacenter.DataCenter;
import app.logger.Logger;
import app.response.AppSingleton;

/**
 * Entry point that stores the base url in AppSingleton.baseUrl and starts DataCenter; init must run
 * before any request is built.
 */
public final class SdkEntry {

    public static final String TAG = "SDKAgent";

    public static void init(Context appCtx, String url) {
        Logger.e(TAG, "init");
        AppSingleton.baseUrl = url;
        Logger.e(TAG, "base url: " + AppSingleton.baseUrl);
        DataCenter.initialize(appCtx);
    }

    /**
     * Changes only AppSingleton.baseUrl, so DataCenter is not initialized again.
     */
    public static void updateBaseUrl(String url) {
        AppSingleton.baseUrl = url;
        Logger.e(TAG, "update url: " + AppSingleton.baseUrl);
    }
}
