/*
 * Reads and writes small values in private SharedPreferences files, one file per concern: a cached
 * report image URL with its sensor serial and save time, the last sync time, and three boolean
 * flags. Every save method opens its file, puts the value and calls commit, which writes
 * synchronously; most of them log whether the write succeeded. Getters return 0, false or an empty
 * string when a key is absent. The report getters return the same defaults when the cached serial
 * differs from the one asked for.
 */
package c.c.a.datasync;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.logger.Logger;

/**
 * store the simple data in user device, like the timestamp or flags, with sharedpreferences.
 */

public class SharedDataStore {
    //cache cgm report image url
    public static final String REPORT_PREFS = "sharedpreference_cgm_report";
    /**
     * These three keys live in REPORT_PREFS and are overwritten together, so only the latest
     * report is kept.
     */
    public static final String IMAGE_URL_KEY = "sharedpreference_image_url";
    public static final String CGM_SN_KEY = "sharedpreference_cgm_sn";
    public static final String SAVE_TIME_KEY = "sharedpreference_save_time";
    //store the latest sync time
    public static final String LATEST_DATA_PREFS = "latestData";
    /**
     * DataSyncManager writes this at the end of each sync.
     */
    public static final String LATEST_SYNC_TIME_KEY = "latestSyncTime";
    //store the timer finish scan flag
    public static final String TIMER_FINISH_PREFS = "timerFinish";
    public static final String TIMER_FINISH_SCAN_KEY = "timer_finish_scan";
    //store the privacy policy flag
    public static final String PRIVACY_POLICY_PREFS = "privacyPolicy";
    /**
     * Each flag has its own preferences file holding a single boolean key.
     */
    public static final String PRIVACY_POLICY_KEY = "state_privacy_policy";
    //store the permissions dialog flag
    public static final String PERMISSIONS_DIALOG_PREFS = "permissionsDialog";
    public static final String PERMISSIONS_DIALOG_KEY = "state_permissions_dialog";

    public static final String TAG_SHARED_DATA = "SharedData";

    /**
     * Writes the URL, serial and time in one commit, so a reader sees them together; the commit
     * result is not checked.
     */
    public static void saveCgmReport(final Context context, final String url, final String cgmSn, final long saveTime) {
        SharedPreferences cgmReportPrefs = context.getSharedPreferences(REPORT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor cgmReportEditor = cgmReportPrefs.edit();
        cgmReportEditor.putString(IMAGE_URL_KEY, url);
        cgmReportEditor.putString(CGM_SN_KEY, cgmSn);
        cgmReportEditor.putLong(SAVE_TIME_KEY, saveTime);
        cgmReportEditor.commit();
    }

    public static void saveLatestSyncTime(final Context context, final long latestDataSaveTime) {
        SharedPreferences latestPrefs = context.getSharedPreferences(LATEST_DATA_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor latestEditor = latestPrefs.edit();
        latestEditor.putLong(LATEST_SYNC_TIME_KEY, latestDataSaveTime);
        // commit returns false when the write fails; the result is only logged, not returned.
        boolean syncOk = latestEditor.commit();
        Logger.log(TAG_SHARED_DATA, "save syncTime=" + latestDataSaveTime + ", success:" + syncOk);
    }

    public static void saveTimerFinish(final Context context, final boolean timerFinishState) {
        SharedPreferences timerFinishPrefs = context.getSharedPreferences(TIMER_FINISH_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor timerFinishEditor = timerFinishPrefs.edit();
        timerFinishEditor.putBoolean(TIMER_FINISH_SCAN_KEY, timerFinishState);
        boolean saveOk = timerFinishEditor.commit();
        Logger.log(TAG_SHARED_DATA, "save timerFinish=" + timerFinishState + ", success:" + saveOk);
    }

    public static void savePrivacyPolicy(Context context, boolean state) {
        SharedPreferences privacyPolicyPrefs = context.getSharedPreferences(PRIVACY_POLICY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor privacyPolicyEditor = privacyPolicyPrefs.edit();
        privacyPolicyEditor.putBoolean(PRIVACY_POLICY_KEY, state);
        boolean saveOk = privacyPolicyEditor.commit();
        Logger.log(TAG_SHARED_DATA, "save privacyPolicy=" + state + ", success:" + saveOk);
    }

    public static void savePermissionsDialog(Context context, boolean state) {
        SharedPreferences permissionDialogPrefs = context.getSharedPreferences(PERMISSIONS_DIALOG_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor permissionDialogEditor = permissionDialogPrefs.edit();
        permissionDialogEditor.putBoolean(PERMISSIONS_DIALOG_KEY, state);
        boolean saveOk = permissionDialogEditor.commit();
        Logger.log(TAG_SHARED_DATA, "save permissionsDialog=" + state + ", success:" + saveOk);
    }

    /**
     * Returns the cached URL only for the same serial. Example: with serial A cached, asking for B
     * gives an empty string. TextUtils.equals also treats two nulls as equal.
     */
    public static String getCgmReportImageUrl(Context context, String cgmSn) {
        SharedPreferences cgmReportPrefs = context.getSharedPreferences(REPORT_PREFS, Context.MODE_PRIVATE);
        String imageUrl = cgmReportPrefs.getString(IMAGE_URL_KEY, "");
        String cachedCgmSn = cgmReportPrefs.getString(CGM_SN_KEY, "");
        return TextUtils.equals(cachedCgmSn, cgmSn) ? imageUrl : "";
    }

    /**
     * Uses the same serial check as the URL getter; a mismatch or a missing entry gives 0.
     */
    public static long getCgmReportSaveTime(Context context, String cgmSn) {
        SharedPreferences cgmReportPrefs = context.getSharedPreferences(REPORT_PREFS, Context.MODE_PRIVATE);
        String cachedCgmSn = cgmReportPrefs.getString(CGM_SN_KEY, "");
        long saveTime = cgmReportPrefs.getLong(SAVE_TIME_KEY, 0);
        return TextUtils.equals(cachedCgmSn, cgmSn) ? saveTime : 0;
    }

    /**
     * A null context gives 0, the same value as a sync that was never recorded.
     */
    public static long getLatestSyncTime(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences latestPrefs = context.getSharedPreferences(LATEST_DATA_PREFS, Context.MODE_PRIVATE);
        return latestPrefs.getLong(LATEST_SYNC_TIME_KEY, 0);
    }

    /**
     * A null context and a missing key both give false, as in the two getters below.
     */
    public static boolean getTimerFinishScan(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences timerFinishPrefs = context.getSharedPreferences(TIMER_FINISH_PREFS, Context.MODE_PRIVATE);
        return timerFinishPrefs.getBoolean(TIMER_FINISH_SCAN_KEY, false);
    }

    public static boolean getPrivacyPolicyAccepted(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences privacyPolicyPrefs = context.getSharedPreferences(PRIVACY_POLICY_PREFS, Context.MODE_PRIVATE);
        return privacyPolicyPrefs.getBoolean(PRIVACY_POLICY_KEY, false);
    }

    public static boolean getPermissionsDialogShown(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences permissionsDialogPrefs = context.getSharedPreferences(PERMISSIONS_DIALOG_PREFS, Context.MODE_PRIVATE);
        return permissionsDialogPrefs.getBoolean(PERMISSIONS_DIALOG_KEY, false);
    }
}
