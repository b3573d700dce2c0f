/*
 * Runs one CGM data sync at a time: an upload step, then a download step, then a record of when it
 * ended. startSync checks the network and the syncing flag, resets the counters and queues the
 * upload on a two-thread executor. Each upload callback, success or failure, bumps uploadProgress,
 * and reaching UPLOAD_TOTAL queues the download. Each download callback bumps downloadProgress,
 * and reaching downloadTotal calls finishSync, which clears the flags and stores the finish time.
 * The atomic flags and counters are shared by the caller's thread, the executor threads and the
 * threads that deliver the HTTP callbacks.
 */
package c.c.a.datasync;

import android.content.Context;
import android.content.Intent;

import app.common.AppConstants;
import app.datacenter.DataCenter;
import app.datacenter.HttpApiImpl;
import app.logger.Logger;
import app.response.ApiResult;
import app.response.ErrorInfo;
import app.support.NetworkUtils;
import app.sync.SyncCallback;

import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.UploadCgmData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * data sync manager
 */

public class DataSyncManager {

    /**
     * Holds the application context from the constructor; the network check, the HTTP client, the
     * broadcast and the preferences write all use it.
     */
    public Context appContext = null;
    /**
     * Created lazily by getInstance; later calls get the same object and their context argument is
     * ignored.
     */
    public static DataSyncManager instance = null;   // singleton
    public final static String TAG = "DataSync";

    /**
     * True from startSync until finishSync or resetSyncing. While it is false the progress
     * increments are ignored, so late callbacks cannot finish a sync.
     */
    public final AtomicBoolean syncing = new AtomicBoolean(false);
    /**
     * Counts returned upload calls in the current sync and is compared with UPLOAD_TOTAL;
     * downloadProgress does the same against downloadTotal.
     */
    public final AtomicInteger uploadProgress = new AtomicInteger(0);
    public final AtomicInteger downloadProgress = new AtomicInteger(0);
    //set while cgm data is uploaded, the download part then waits before it starts
    public final AtomicBoolean uploadInProgress = new AtomicBoolean(false);

    //support to execute methods in queue
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * One upload request is made per sync, so the first upload callback ends the upload step.
     */
    public final static int UPLOAD_TOTAL = 1;
    /**
     * With the value 1, the single fetch or skip in downloadPatientCgm ends the sync.
     */
    public static int downloadTotal = 1;
    /**
     * Each callback is created on first use and then reused across syncs.
     */
    public SyncCallback uploadCallback;
    public SyncCallback downloadCallback;
    /**
     * Snapshot of the records sent in the latest upload run; the success callback copies it for
     * saving.
     */
    public final List<CgmData> cgmDataList = new ArrayList<>();
    /**
     * Set when the download count reaches downloadTotal; within this class it is read only by the
     * log line in finishSync.
     */
    public volatile boolean downloadFinished = false;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating a manager.
     */
    public static DataSyncManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (DataSyncManager.class) {
                if (instance == null) {
                    instance = new DataSyncManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's, so the long-lived singleton does not
     * hold on to an activity.
     */
    public DataSyncManager(final Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Clears the counters and the upload flag for a new sync. It leaves syncing alone; startSync
     * sets that right after.
     */
    public void initSyncData() {
        Logger.log(TAG, "init sync flag");
        downloadFinished = false;

        uploadProgress.set(0);
        downloadProgress.set(0);
        uploadInProgress.set(false);
    }

    public boolean isSyncing() {
        Logger.log(TAG, "isSyncing:" + syncing.get());
        return syncing.get();
    }

    /**
     * Called by finishSync; clearing syncing here is what lets the next startSync go ahead.
     */
    public void resetStatusData() {
        Logger.log(TAG, "reset sync data status");
        syncing.set(false);
        uploadProgress.set(0);
        downloadProgress.set(0);
    }

    /**
     * Clears only the flag and leaves the counters; any callback still pending is then ignored by
     * the inc methods.
     */
    public void resetSyncing() {
        Logger.log(TAG, "reset syncing");
        syncing.set(false);
    }

    /**
     * Returns doing nothing when offline or when a sync is already running. The upload is only
     * queued, so the timer broadcast is normally sent before the upload task starts.
     */
    public void startSync() {
        boolean hasNetwork = NetworkUtils.isNetworkConnected(appContext);
        if (!hasNetwork) {
            Logger.log(TAG, "network disconnected, cannot sync data");
            return;
        }

        if (isSyncing()) {
            Logger.log(TAG, "data is syncing, wait please");
            return;
        }

        // Counters go back to zero so the new sync counts from 0 toward the totals.
        initSyncData();
//      add one sync task into execute queue
        syncing.set(true);
        scheduleUpload();
        sendSyncTimerBroadcast();

    }

    /**
     * Ends a sync on success and on failure alike, because failed calls count toward progress too.
     * The stored time is the moment the sync finished.
     */
    private void finishSync() {
        Logger.log(TAG, "data sync result finish:" + downloadFinished);
        resetStatusData();
        long syncTime = System.currentTimeMillis();
        SharedDataStore.saveLatestSyncTime(appContext, syncTime);
    }

    /**
     * Sends an implicit broadcast with a fixed action string; that string is the only link to
     * whatever receives it.
     */
    private void sendSyncTimerBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.fenrazo.action.DATA_SYNC_TIMER");
        appContext.sendBroadcast(intent);
    }

    private void scheduleDownload() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The flag is true only when this sync had records to upload, and then the
                // download first waits AppConstants.DELAY_SHORT_MS. An interrupt cuts the wait
                // short and the download still runs.
                if (uploadInProgress.get()) {
                    //data was uploaded in this sync, wait 3s before downloading
                    try {
                        Thread.sleep(AppConstants.DELAY_SHORT_MS);
                    } catch (InterruptedException ex) {
                        Logger.log(TAG, "data sync download sleep 3s fail:" + ex.getMessage());
                    }
                }
                Logger.log(TAG, "download part start");
                downloadPatientCgm();
            }
        });
    }

    private void scheduleUpload() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.log(TAG, "upload part start");
                uploadCgmData();
            }
        });
    }

    /**
     * Fetches CGM data for the patient returned by getPatient(-1); success and failure each count
     * as one finished download.
     */
    private void downloadPatientCgm() {

        if (downloadCallback == null) {
            downloadCallback = new SyncCallback() {

                @Override
                public <T> void onSuccess(T data, ApiResult apiResult, ErrorInfo errorInfo) {
                    Logger.log(TAG, "download cgmData success");
                    incDownloadProgress();
                }

                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                    Logger.log(TAG, "download cgmData fail:" + errorInfo.toString());
                    incDownloadProgress();
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {

                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {

                }
            };
        }

        HSPatientModel patient = DataCenter.getInstance().getPatientStore().getPatient(-1);
        // Without a patient no request is made, but progress is still bumped so the sync can
        // finish.
        if (patient != null) {
            Logger.log(TAG, "download cgmData start patientId = " + patient.getPatientId() + ", cgmSN = " + patient.getCgmSn());
            HttpApiImpl.getInstance(appContext).fetchCgmData(patient.getPatientId(), patient.getCgmSn(), downloadCallback);
        } else {
            incDownloadProgress();
        }
    }

    /**
     * Example: during a sync uploadProgress goes from 0 to 1, which equals UPLOAD_TOTAL, so the
     * download is queued. Outside a sync nothing changes.
     */
    private void incUploadProgress() {
        if (syncing.get()) {
            uploadProgress.incrementAndGet();
            checkUploadProgress();
        }
    }

    private void checkUploadProgress() {
        Logger.log(TAG, "upload progress: " + uploadProgress.get() + "/" + UPLOAD_TOTAL);
        //progress equals 1 means upload api has return.
        if (uploadProgress.get() == UPLOAD_TOTAL) {
            Logger.log(TAG, "upload finish, start download");
            scheduleDownload();
        }
    }

    /**
     * Same pattern for downloads: with downloadTotal 1, the first callback moves the count from 0
     * to 1 and finishes the sync.
     */
    private void incDownloadProgress() {
        if (syncing.get()) {
            downloadProgress.incrementAndGet();
            checkDownloadProgress();
        }
    }

    private void checkDownloadProgress() {
        Logger.log(TAG, "download progress: " + downloadProgress.get() + "/" + downloadTotal);
        //progress equals downloadTotal means all download tasks have return.
        if (downloadProgress.get() == downloadTotal) {
            Logger.log(TAG, "download finish");
            downloadFinished = true;
            finishSync();
        }
    }

    /**
     * Reads pending CGM records from DataCenter, copies them into the field and posts them in one
     * request whose callback advances upload progress.
     */
    private void uploadCgmData() {
        List<CgmData> cgmDataList = DataCenter.getInstance().getCgmData();

        // The field is refilled on every upload run; the success callback saves a copy of it, so
        // a later run's refill does not change the list being saved.
        this.cgmDataList.clear();
        //query cgm data from user db
        if (cgmDataList == null || cgmDataList.isEmpty()) {
            // With no records, progress is counted at once and uploadInProgress stays false, so
            // the download is queued with no delay.
            Logger.log(TAG, "no cgm data upload");
            incUploadProgress();
            return;
        }

        // Makes the later download task wait before it fetches.
        uploadInProgress.set(true);
        this.cgmDataList.addAll(cgmDataList);

        if (uploadCallback == null) {
            uploadCallback = new SyncCallback() {
                @Override
                public <T> void onSuccess(T o, ApiResult apiResult, ErrorInfo errorInfo) {
                    Logger.log(TAG, "upload(sync) cgm data success");
                    incUploadProgress();
                    // Progress is counted first, which queues the download; the save of the sent
                    // records is queued after it.
                    saveCgmDataAsync(new ArrayList<>(DataSyncManager.this.cgmDataList));
                }

                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                    Logger.log(TAG, "upload(sync) cgm data fail:" + errorInfo);
                    incUploadProgress();
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {

                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {

                }
            };
        }

        // Each CgmData becomes an UploadCgmData; only these six fields are copied into the
        // request.
        List<UploadCgmData> uploadCgmDataList = new ArrayList<>();

        for (CgmData cgmData : this.cgmDataList) {
            UploadCgmData data = new UploadCgmData();
            data.setCgmSN(cgmData.getCgmSN());
            data.setManufactor(cgmData.getManufactor());
            data.setMeasureTime(cgmData.getMeasureTime());
            data.setValue(cgmData.getValue());
            data.setDataType(cgmData.getDataType());
            data.setIndex(cgmData.getIndex());
            uploadCgmDataList.add(data);
        }

        Logger.log(TAG, "upload(sync) cgm data start, num=" + uploadCgmDataList.size());
        HttpApiImpl.getInstance(appContext).uploadCgmData(uploadCgmDataList, uploadCallback);
    }

    /**
     * Runs the database write on the executor, off the caller's thread; the caller passes its own
     * list.
     */
    public void saveCgmDataAsync(final List<CgmData> cgmDataList) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DataCenter.getInstance().saveCgmDataList(cgmDataList);
            }
        });
    }

    /**
     * A standalone fetch outside the sync flow: it does not touch syncing or the counters. A null
     * callback is replaced by one that only logs.
     */
    public void downloadCgmData(final int patientId, final String cgmSn, SyncCallback callback) {
        Logger.log(TAG, "download cgm data start, patient=" + patientId + ", sensor=" + cgmSn);
        if (callback == null) {
            SyncCallback syncCallback = new SyncCallback() {
                @Override
                public <T> void onSuccess(T o, ApiResult apiResult, ErrorInfo errorInfo) {
                    Logger.log(TAG, "download cgm data success");
                }

                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                    Logger.log(TAG, "download cgm data fail:" + errorInfo);
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {

                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {

                }
            };
            HttpApiImpl.getInstance(appContext).fetchCgmData(patientId, cgmSn, syncCallback);
        } else {
            HttpApiImpl.getInstance(appContext).fetchCgmData(patientId, cgmSn, callback);
        }
    }

}
