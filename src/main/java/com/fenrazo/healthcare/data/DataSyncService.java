/*
 * Runs data syncs on a timer and on device events. onCreate records the start time, registers
 * SyncReceiver and arms a one-shot wake-up alarm. Every sync request becomes a SYNC_MESSAGE on
 * mHandler, which calls DataSyncManager.startSync. The receiver re-arms the alarm on each
 * DATA_SYNC or DATA_SYNC_TIMER broadcast. It starts a sync at once when the alarm fires with a
 * network up, after a short delay when connectivity returns, and on screen-on when the stored last
 * sync is older than the interval. onDestroy cancels the alarm, unregisters the receiver and drops
 * any queued message.
 */
package com.fenrazo.healthcare.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.c.a.datasync.DataSyncManager;
import c.c.a.datasync.SharedDataStore;
import app.common.AppConstants;
import app.support.NetworkUtils;
import app.logger.Logger;

/**
 * Started-only service: onBind returns null, so clients cannot bind to it and control comes only
 * from its lifecycle and broadcasts.
 */
public class DataSyncService extends Service {

    public final static String TAG = "DataSyncService";

    public final static int SYNC_REQUEST_CODE = 20001;
    public static final int SYNC_MESSAGE = 1;

    public Context mContext;
    /**
     * Creation time. The connectivity branch ignores connect broadcasts within 10 s of it, because
     * CONNECTIVITY_ACTION is sticky and arrives as soon as the receiver is registered.
     */
    public long serviceStartTime = 0;
    public AlarmManager mAlarmManager;
    public SyncReceiver mSyncReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e(TAG,"data sync service create");
        mContext = this;
        serviceStartTime = System.currentTimeMillis();
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        registerSyncReceiver();
        scheduleAlarm();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return is START_STICKY, so the system may recreate the service after killing
        // it, and onCreate then re-arms the alarm.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(TAG,"data sync service destroy");
        // Cancels first, then unregisters, so no pending DATA_SYNC broadcast outlives the receiver
        // that would handle it; a delayed sync message still queued is dropped too.
        cancelAlarm();
        unregisterSyncReceiver();
        mHandler.removeMessages(SYNC_MESSAGE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * One-shot alarm SYNC_INTERVAL_MS (15 minutes) ahead. The receiver sets the next one
     * on each firing, so the alarm repeats only while the service is alive.
     */
    private void scheduleAlarm() {
        Intent alarmIntent = new Intent();
        alarmIntent.setAction("com.fenrazo.action.DATA_SYNC");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                mContext, SYNC_REQUEST_CODE,alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        long triggerAtMillis = System.currentTimeMillis() + AppConstants.SYNC_INTERVAL_MS;
        if (mAlarmManager != null) {
            // Uses the strongest exact call the API level offers. Only API 23 and later may fire
            // while the device is idle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis,pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis,pendingIntent);
            } else {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis,pendingIntent);
            }
            Logger.e(TAG,"set data sync alarm");
        }
    }

    private void cancelAlarm() {
        Intent alarmIntent = new Intent();
        alarmIntent.setAction("com.fenrazo.action.DATA_SYNC");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                mContext, SYNC_REQUEST_CODE,alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (mAlarmManager != null) {
            mAlarmManager.cancel(pendingIntent);
            Logger.e(TAG,"cancel data sync alarm");
        }
    }

    private void registerSyncReceiver() {
        mSyncReceiver = new SyncReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenrazo.action.DATA_SYNC");
        intentFilter.addAction("com.fenrazo.action.DATA_SYNC_TIMER");
        // Screen and connectivity broadcasts are delivered to receivers registered in code like
        // this one, which is why the service registers here rather than relying on a declared
        // receiver.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mSyncReceiver, intentFilter);
        Logger.e(TAG,"register data sync receiver");
    }

    private void unregisterSyncReceiver() {
        // Pairs with the single registration made in onCreate. Unregistering twice would throw
        // IllegalArgumentException.
        unregisterReceiver(mSyncReceiver);
        Logger.e(TAG,"unRegister data sync receiver");
    }

    /**
     * A Handler without an explicit looper uses the looper of the thread that builds the service.
     * Each sender calls removeMessages(SYNC_MESSAGE) before sending, so at most one sync request
     * is ever queued.
     */
    public final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SYNC_MESSAGE:
                    DataSyncManager.getInstance(getApplicationContext()).startSync();
                    break;
                default:
                    break;
            }
        }
    };

    public class SyncReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.fenrazo.action.DATA_SYNC".equals(action)) {
                // Re-arms before the network check so the 15-minute cycle continues even when this
                // firing is skipped offline.
                scheduleAlarm();

                if (!NetworkUtils.isNetworkConnected(mContext)) {
                    Logger.e(TAG,"receiver data sync but net disconnected");
                    return;
                }

                Logger.e(TAG,"receive data sync");
                mHandler.removeMessages(SYNC_MESSAGE);
                mHandler.sendEmptyMessage(SYNC_MESSAGE);
            } else if ("com.fenrazo.action.DATA_SYNC_TIMER".equals(action)) {
                // A sync has just started elsewhere, so the next alarm is counted from now.
                scheduleAlarm();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (NetworkUtils.isNetworkConnected(context)) {
                    long delta = System.currentTimeMillis() - serviceStartTime;
                    // Example: a connect broadcast 4 s after onCreate returns here without
                    // syncing, while one 30 s after onCreate schedules a delayed sync.
                    if (delta < 10 * 1000) {
                        Logger.e(TAG,"rcv net connect(service create), no need sync data");
                        return;
                    }
                    int networkType = NetworkUtils.getNetworkType(mContext);
                    Logger.e(TAG,"net connected, type:" + networkType);
                    // The delay is 5 s for Ethernet and 10 s for any other type. A later
                    // connectivity change resets the pending delay.
                    long delay = ConnectivityManager.TYPE_ETHERNET == networkType ? 5 * 1000 : 10 * 1000;
                    mHandler.removeMessages(SYNC_MESSAGE);
                    mHandler.sendEmptyMessageDelayed(SYNC_MESSAGE, delay);
                } else {
                    Logger.e(TAG,"net disconnected");
                    // Losing the network cancels a delayed sync that has not run yet.
                    mHandler.removeMessages(SYNC_MESSAGE);
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                long lastSyncTime = SharedDataStore.getLatestSyncTime(mContext);
                Logger.e(TAG,"screen on, lastSyncTime: " + (System.currentTimeMillis()-lastSyncTime));

                // Example with the 15-minute interval: a screen-on 20 minutes after the last sync
                // starts one now, and 10 minutes after does nothing. A stored time of 0 gives a
                // huge gap and always syncs.
                if ((System.currentTimeMillis() - lastSyncTime) >= AppConstants.SYNC_INTERVAL_MS) {
                    mHandler.removeMessages(SYNC_MESSAGE);
                    mHandler.sendEmptyMessage(SYNC_MESSAGE);
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Logger.e(TAG,"screen off");
            }
        }
    }
}
