package com.fenrazo.healthcare;

import android.app.Application;
import android.content.Context;

import app.cgm.measure.YaPeiMeasureManager;
import app.logger.Logger;
import app.logger.LoggerConfig;
import app.sdk.SdkEntry;

/**
 * Starts what every screen needs, in order: the logger's config (nothing may log before it), the SDK
 * with the server's base URL from the base_url setting, and the sensor manager, whose handler takes
 * the main looper because onCreate runs on the main thread.
 */
public class HealthCareApplication extends Application {

    /**
     * This is the application context, which lives as long as the process, so holding it
     * statically keeps no activity alive.
     */
    public static Context appContext;
    private static HealthCareApplication instance;

    public static HealthCareApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both are set first, so getInstance and appContext already work while the steps below
        // run.
        instance = this;
        appContext = getApplicationContext();
        // Log files go to the default folder under the app's own files folder.
        Logger.setConfig(new LoggerConfig.Builder(this).setEnabled(true).setLevel(Logger.VERBOSE).build());
        SdkEntry.init(this, getString(R.string.base_url));
        YaPeiMeasureManager.init(this);
    }
}
