/*
 * Shows the current patient's continuous glucose sensor: latest reading, wear status, average,
 * in-range share and a chart, all drawn from local data in refreshView. On start it loads the
 * patient and either uploads pending local readings through DataSyncManager or downloads readings
 * and refreshes the report link, and it keeps DataSyncService bound through SyncHandler, rebinding
 * after a disconnect. NFC foreground dispatch is on only between onResume and onPause; a
 * discovered tag reaches onNewIntent, goes to a shared CgmProcessor, and the result comes back
 * through onMeasureMessage. EventBus events for patient, data and report updates re-run sync or
 * redraw on the main thread.
 */
package com.fenrazo.healthcare.measure;

import androidx.annotation.NonNull;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cgm.CgmProcessor;
import app.cgm.SensorInfo;
import c.c.a.datasync.DataSyncManager;
import c.c.a.datasync.SharedDataStore;
import c.c.a.dialog.ProgressDialog;
import app.cgm.measure.BgListenerManager;
import app.cgm.measure.MeasureListener;
import app.cgm.measure.YaPeiMeasureManager;
import app.common.AppConstants;
import app.common.SoundPlayer;
import app.support.CgmChartUtils;
import app.support.DateUtils;
import app.support.NetworkUtils;
import app.support.PercentUtils;
import app.logger.Logger;
import app.sync.SyncCallback;
import app.datacenter.DataCenter;
import app.datacenter.HttpApiImpl;
import app.event.CgmDataUpdateEvent;
import app.event.CgmReportUpdateEvent;
import app.event.PatientUpdatedEvent;
import app.response.ApiResult;
import app.response.ErrorInfo;

import com.github.mikephil.charting.charts.LineChart;
import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.base.BaseActivity;
import com.fenrazo.healthcare.data.DataSyncService;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlucoseMeasureActivity extends BaseActivity implements MeasureListener {

    public static final String TAG = "GlucoseMeasure";
    /**
     * These two codes go only to syncHandler; MSG_LOAD_TIMEOUT has the same value as MSG_BIND but
     * goes to timeoutHandler, so the two never meet in one handler.
     */
    public static final int MSG_BIND = 1;
    public static final int MSG_UNBIND = 2;
    public static final int MSG_LOAD_TIMEOUT = 1;

    @BindView(R.id.tv_last_glucose) public TextView tvRealGlucose;
    @BindView(R.id.tv_measure_time) public TextView tvMeasureTime;
    @BindView(R.id.tv_device_name) public TextView tvDeviceName;
    @BindView(R.id.tv_device_state) public TextView tvDeviceState;
    @BindView(R.id.tv_glucose_average) public TextView tvGlucoseAverage;
    @BindView(R.id.tv_in_range) public TextView tvInRange;
    @BindView(R.id.tv_more) public TextView tvMore;
    @BindView(R.id.img_clock) public ImageView imgClock;
    @BindView(R.id.img_connect) public ImageView imgConnect;
    @BindView(R.id.line_chart_glucose) public LineChart lineChart;
    @BindView(R.id.img_policy) public ImageView imgPolicy;
    @BindView(R.id.no_cgm_data_view) public LinearLayout noCgmDataView;
    @BindView(R.id.layout_line_chart) public FrameLayout layout_line_chart;
    @BindView(R.id.layout_view_report) public LinearLayout layoutViewReport;

    /**
     * Guards the enable and disable calls so each runs once per resume/pause pair, even when the
     * adapter call would repeat.
     */
    public boolean nfcDispatchEnabled = false;
    public SyncHandler syncHandler;
    public CountDownTimer initCountdownTimer;
    public NfcAdapter nfcAdapter;
    public CgmProcessor cgmProcessor;
    public HSPatientModel patient;
    public DataSyncConnection dataSyncConnection;
    /**
     * onNewIntent sets this to 2 when a tag read starts and onMeasureMessage sets it back to 0, so
     * a result that arrives with no read running is ignored.
     */
    public int cgmReadState = 0; // 0-空闲，2-NFC扫描中
    /**
     * Replaced as a whole in refreshView and then read by updateStatistics and the chart, so it
     * always holds the last list drawn.
     */
    public List<CgmData> cgmDataList = new ArrayList<>(); //血糖数据
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    public long lastBackPressTime = 0;

    public final List<String> policyItems = new ArrayList<>();
    public ListPopupWindow policyMenu;

    public ProgressDialog loadingDialog;
    /**
     * Handles every message as a load timeout without checking what; refreshView removes the
     * pending timeout, and showLoadResult also posts the delayed dismiss on this handler.
     */
    public final Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Logger.e(TAG, "load cgm data timeout");
            showLoadResult();
        }
    };


    @Override
    public void initWidget() throws Exception {
        CgmChartUtils.styleChart(lineChart);
        CgmChartUtils.showCgmChart(lineChart, 0, cgmDataList, patient);
        initPolicyMenu();
    }

    @Override
    public void initContentView() throws Exception {
        setContentView(R.layout.activity_glucose_measure);
        ButterKnife.bind(this);

        // The bind is queued rather than called directly, so it runs on the main looper after this
        // setup returns and in order with later unbind and rebind messages.
        if (syncHandler == null) {
            syncHandler = new SyncHandler();
        }
        syncHandler.sendEmptyMessage(MSG_BIND);
    }

    @Override
    public void startInvoke() throws Exception {
        YaPeiMeasureManager.getInstance().addListener(this);
        // EventBus throws if the same subscriber registers twice, so the check lets this run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // patient can be null here; syncCgmData and refreshView both take that case and show
        // placeholders.
        patient = DataCenter.getInstance().getPatientStore().getPatient(-1);

        syncCgmData();// 同步cgm数据, 从服务器获取报告保存到本地
        initNfc(); // 初始化NFC
        SoundPlayer.init();
    }

    @Override
    public void onMeasureMessage(Message msg) {
        // For any other message code nothing happens, and the read state stays as it is.
        if (msg.what == BgListenerManager.MSG_MEASURE_RESULT) {
            if (cgmReadState == 0) {
                return;
            }
            // Cleared before the result is handled, so a second result for the same scan is
            // dropped.
            cgmReadState = 0;
            // Only these arg1/arg2 pairs carry a SensorInfo under "cgmInfo"; sensor state 5
            // switches the header to the wear-ended state before the processor sees the message.
            if ((msg.arg1 == 1 && (msg.arg2 == 2 || msg.arg2 == 3)) || (msg.arg1 == 2 && msg.arg2 > 0)) {
                SensorInfo sensorInfo = (SensorInfo) msg.getData().getSerializable("cgmInfo");
                if (sensorInfo.getState() == 5) {
                    imgConnect.setVisibility(View.GONE);
                    tvDeviceState.setText("佩戴结束");
                }
            }
            // Created lazily and shared with onNewIntent, so the processor that started the read
            // also gets its result.
            if (cgmProcessor == null) {
                cgmProcessor = new CgmProcessor(this);
            }
            cgmProcessor.dispatchMessage(msg); //处理扫描结果回调
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Listener removal and unbind happen in finish, so they also run when the app exits through
     * finishAffinity, and again in onDestroy for a destroy without finish (a configuration change);
     * pending bind retries are cleared first so an unbind is not followed by a stale rebind.
     */
    @Override
    public void finish() {
        super.finish();
        YaPeiMeasureManager.getInstance().removeListener(this);

        if (syncHandler != null) {
            syncHandler.removeCallbacksAndMessages(null);
            syncHandler.sendEmptyMessage(MSG_UNBIND);
        }
    }

    /**
     * Runs bind and unbind on the main looper in the order they were queued; a retry sends an
     * unbind at once and a bind after a delay, so the unbind always runs first.
     */
    public class SyncHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UNBIND:
                    Logger.e(TAG, "handle unbind data sync service");
                    unbindDataSyncService();
                    break;
                case MSG_BIND:
                    Logger.e(TAG, "handle bind data sync service");
                    bindDataSyncService();
                    break;
            }
        }
    }

    public class DataSyncConnection implements ServiceConnection {

        @Override
        public void onBindingDied(ComponentName name) {
            Logger.e(TAG, "data sync service died");
            // The immediate unbind drops the old connection object, so the bind 1000 ms later
            // builds a new DataSyncConnection.
            syncHandler.sendEmptyMessage(MSG_UNBIND);
            syncHandler.sendEmptyMessageDelayed(MSG_BIND, 1000);
        }

        @Override
        public void onNullBinding(ComponentName name) {
            // A null binding is only logged, with no retry.
            Logger.e(TAG, "data sync service null binding");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.e(TAG, "data sync service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.e(TAG, "data sync service disconnected");
            // Same recovery as a dead binding: unbind now, rebind after 1000 ms.
            syncHandler.sendEmptyMessage(MSG_UNBIND);
            syncHandler.sendEmptyMessageDelayed(MSG_BIND, 1000);
        }
    }

    private void bindDataSyncService() {
        Intent serviceIntent = new Intent(this, DataSyncService.class);
        // Reused if an earlier bind left one in place; unbindDataSyncService nulls it, so each
        // bind after an unbind gets a new object.
        if (dataSyncConnection == null) {
            dataSyncConnection = new DataSyncConnection();
        }
        // BIND_AUTO_CREATE starts the service if it is not running, so binding alone keeps it
        // alive while this screen is up.
        bindService(serviceIntent, dataSyncConnection, Context.BIND_AUTO_CREATE);
        Logger.e(TAG, "bind data sync service");
    }

    /**
     * Unbinding is tried whenever a connection object exists, even if the bind never succeeded; the
     * object is dropped after it, so a second unbind before the next bind does nothing.
     */
    private void unbindDataSyncService() {
        if (dataSyncConnection != null) {
            unbindService(dataSyncConnection);
            dataSyncConnection = null;
        }
        Logger.e(TAG, "unbind data sync service");
    }

    /**
     * 同步cgm数据, 从服务器获取报告保存到本地
     */
    private void syncCgmData() {
        // With network and a patient there are two paths. With no pending local readings, it
        // downloads and checks the report. Otherwise it draws the local data and starts an upload.
        // Without a network or a patient it only redraws from local data.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (patient != null) {
                List pendingUploadList = DataCenter.getInstance().getCgmDataList(patient.getPatientId(), patient.getCgmSn()); // 获取待上传的血糖数据
                if (pendingUploadList == null || pendingUploadList.isEmpty()) {
                    // This path does not call refreshView here; the loading dialog stays until a
                    // redraw or the 15-second timeout.
                    downloadCgmData();
                    fetchReportIfStale();
                    return;
                }
                refreshView(); // 更新cgm数据
                if (pendingUploadList != null && pendingUploadList.size() > 0) {
                    Logger.e(TAG, "待上传的血糖数据 size= " + pendingUploadList.size());
                    // On this path the report check is not made here; onCGMReportUpdate calls
                    // fetchReportIfStale when that event arrives.
                    DataSyncManager.getInstance(this).startSync(); // 上传数据
                } else {
                    Logger.e(TAG, "没有要上传的血糖数据");
                    fetchReportIfStale();
                }
            } else {
                refreshView();
            }
        } else {
            refreshView();
        }
    }

    /**
     * 从服务器获取cgm数据保存到本地
     */
    private void downloadCgmData() {
        // With no patient nothing is shown or requested, not even the loading dialog.
        if (patient != null) {
            showLoadingDialog();
            DataSyncManager.getInstance(GlucoseMeasureActivity.this).downloadCgmData(patient.getPatientId(), patient.getCgmSn(), new SyncCallback() {
                @Override
                public <T> void onSuccess(T data, ApiResult apiResult, ErrorInfo resultErrorInfo) {
                    // Success only logs; the screen is redrawn when a CgmDataUpdateEvent calls
                    // refreshView, and otherwise the dialog ends at the timeout.
                    Logger.e(TAG, "download cgm data success");
                }

                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                    Logger.e(TAG, "download cgm data fail:" + errorInfo);
                    // The callback thread is not known here, so the redraw is moved to the UI
                    // thread; refreshView also cancels the timeout and closes the dialog.
                    runOnUiThread(() -> refreshView());
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {
                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {
                }
            });
        }
    }

    /**
     * 从服务器获取报告保存到本地
     */
    private void fetchReportIfStale() {
        // Needs a non-null patient, because it reads the sensor number. A save time of 0 means no
        // report is stored for this sensor.
        long cgmReportSaveTime = SharedDataStore.getCgmReportSaveTime(this, patient.getCgmSn());
        long intervalTime = System.currentTimeMillis() - cgmReportSaveTime;
        // For example, a report saved at time T is fetched again only once now is later than T +
        // HOUR_MS; inside that window the interval is just logged.
        if (cgmReportSaveTime == 0 || intervalTime > AppConstants.HOUR_MS) {
            fetchReport();
            return;
        }
        Logger.e(TAG, "距上次获取报告间隔 intervalTime = " + intervalTime);
    }

    private void fetchReport() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Only the sensor number is sent; with no network nothing is fetched and the stored
            // save time stays, so the next check tries again.
            HttpApiImpl.getInstance(this).getPatientCgmImage(patient.getCgmSn(), new SyncCallback() {
                @Override
                public <T> void onSuccess(T data, ApiResult apiResult, ErrorInfo resultErrorInfo) {
                    if (data == null) {
                        Logger.e(TAG, "get report from server success but null");
                        return;
                    }
                    // The result is taken as a String URL; an empty one is not saved, so the save
                    // time does not change.
                    String reportUrl = (String) data;
                    Logger.e(TAG, "get report from server success:" + reportUrl);
                    if (!TextUtils.isEmpty(reportUrl)) {
                        // report.jpg is the report page's download for the sensor stored last; it
                        // goes when another sensor's URL is stored, so it is never shown for this one.
                        if (SharedDataStore.getCgmReportSaveTime(GlucoseMeasureActivity.this, patient.getCgmSn()) == 0) {
                            new File(getFilesDir(), "report.jpg").delete();
                        }
                        // Saving the current time restarts the staleness window that
                        // fetchReportIfStale checks.
                        SharedDataStore.saveCgmReport(GlucoseMeasureActivity.this, reportUrl, patient.getCgmSn(), System.currentTimeMillis());
                    }
                }

                // A failure stores nothing, so the report still counts as stale on the next check.
                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {
                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {

                }
            });
        }
    }

    private void initNfc() {
        // Null on devices without NFC; every later NFC call checks for null, so the screen works
        // without it.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Logger.e(TAG, "设备不支持 NFC");
        } else {
            // The enabled state is only logged; foreground dispatch is still set up when NFC is
            // switched off.
            Logger.e(TAG, "设备支持 NFC, enable=" + nfcAdapter.isEnabled());
        }
    }

    private void initPolicyMenu() {
        // Cleared first so that building the menu again does not add the entries twice.
        policyItems.clear();
        policyItems.add("隐私政策");
        policyItems.add("服务协议");

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_interval, policyItems);

        policyMenu = new ListPopupWindow(this);
        policyMenu.setAdapter(arrayAdapter);
        policyMenu.setBackgroundDrawable(getDrawable(R.drawable.right_angle_white));
        // ListPopupWindow takes this width in pixels.
        policyMenu.setWidth(360);
        policyMenu.setAnchorView(imgPolicy);
        // Non-modal, so touches outside the popup still reach the screen under it.
        policyMenu.setModal(false);
        policyMenu.setOnItemClickListener((parent, view, position, id) -> {
            Logger.e(TAG, "select policyMenu：" + policyItems.get(position));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor(R.color.color_555555));
            }
            policyMenu.dismiss();
            Intent intent = new Intent(GlucoseMeasureActivity.this, PolicyActivity.class);
            // The position follows the order the items were added: 0 opens the privacy page and
            // any other position opens the service page.
            if (position == 0) {
                intent.putExtra("source_page", "page_privacy");
            } else {
                intent.putExtra("source_page", "page_service");
            }
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientsUpdate(PatientUpdatedEvent event) {
        Logger.e(TAG, "patients update event");

        List<HSPatientModel> patients = event.getPatients();
        if (patients == null || patients.size() <= 0) {
            Logger.e(TAG, "patients = null");
            return;
        }

        patient = patients.get(0);
        // Marks initialisation as finished before the sync, so a redraw during the sync sees the
        // flag.
        SharedDataStore.saveTimerFinish(this, true); // 设置初始化结束
        syncCgmData();// 同步cgm数据, 从服务器获取报告保存到本地
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCGMDataUpdate(CgmDataUpdateEvent event) {
        Logger.e(TAG, "cgm data update");
        refreshView(); // 更新cgm数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCGMReportUpdate(CgmReportUpdateEvent event) {
        Logger.e(TAG, "cgm data upload success");
        // Calls fetchReportIfStale, which reads the patient's sensor number, so it needs a patient
        // to be set.
        fetchReportIfStale();
    }

    @OnClick({R.id.tv_more, R.id.layout_line_chart, R.id.layout_view_report, R.id.img_policy})
    public void onClick(View view) {
        // The chart, report and "more" views all open CGMHistoryActivity. "more" passes mode 1 and
        // the other two pass mode 2. The current patient is passed even if it is null.
        switch (view.getId()) {
            case R.id.layout_line_chart:
            case R.id.layout_view_report:
            case R.id.tv_more:
                Intent intent = new Intent(GlucoseMeasureActivity.this, CGMHistoryActivity.class);
                intent.putExtra("EXTRA_PATIENT_MODEL", patient);
                if (view.getId() == R.id.tv_more) {
                    intent.putExtra("EXTRA_CMG_HISTORY_MODEL", 1);
                } else {
                    intent.putExtra("EXTRA_CMG_HISTORY_MODEL", 2);
                }
                startActivity(intent);
                break;
            case R.id.img_policy:
                // Null only if initWidget has not run yet; the click is then ignored.
                if (policyMenu != null) {
                    policyMenu.show();
                }
                break;
        }
    }

    private void refreshView() {
        // Any redraw ends the loading state: the pending timeout is cancelled and the dialog is
        // closed.
        timeoutHandler.removeMessages(MSG_LOAD_TIMEOUT);
        dismissLoadingDialog();

        if (patient != null) {
            tvDeviceName.setText(patient.getCgmSn());
            imgClock.setVisibility(View.GONE);

            // The same filtered list feeds the fallback latest reading (its element 0) and the
            // statistics and chart below.
            List<CgmData> list = DataCenter.getInstance().getCgmDataFiltered(patient.getPatientId(), patient.getCgmSn(), false);

            // Only status 1 counts as an active wear; any other status shows wear ended and stops
            // the countdown.
            if (patient.getCgmStudyStatus() == 1) {
                // Whole calendar days are counted from the sensor start day; 0 to 14 shows "day N"
                // with N one more, e.g. a start yesterday gives day 2, and anything else,
                // including a start in the future, shows wear ended.
                double wearingDays = DateUtils.dayDiffFromNow(patient.getCgmStartTime());
                if (wearingDays >= 0 && wearingDays <= 14) {
                    imgConnect.setVisibility(View.VISIBLE);
                    tvDeviceState.setText("佩戴" + (int) Math.ceil(wearingDays + 1) + "天");
                } else {
                    imgConnect.setVisibility(View.GONE);
                    tvDeviceState.setText("佩戴结束");
                }

                // For a start 20 minutes ago the countdown gets HOUR_MS minus 20 minutes. A start
                // in the future or more than HOUR_MS ago cancels any countdown instead.
                long millsFromStart = System.currentTimeMillis() - DateUtils.parseToMillis(patient.getCgmStartTime(), "yyyy-MM-dd HH:mm:ss");
                if (millsFromStart > 0 && millsFromStart < AppConstants.HOUR_MS) {
                    // Clears the finished flag while the countdown runs. startCountdown cancels
                    // any earlier timer, so a redraw in this window restarts it and does not add a
                    // second one.
                    SharedDataStore.saveTimerFinish(this, false);
                    startCountdown(AppConstants.HOUR_MS - millsFromStart); // 1小时倒计时
                } else {
                    cancelCountdown();
                }

                //当前血糖
                CgmData cgmData = DataCenter.getInstance().getCgmDataByPatient(patient.getPatientId(), patient.getCgmSn());
                // The stored latest reading is shown only if it was measured on today's calendar
                // date; an older one falls back to the list's first entry or the empty-data text.
                if (cgmData != null) {
                    String nowString = DateUtils.nowString();
                    if (DateUtils.isSameDay(cgmData.getMeasureTime(), nowString)) {
                        imgClock.setVisibility(View.GONE);
                        tvRealGlucose.setText(cgmData.getValue() + "");
                        tvMeasureTime.setTextColor(getResources().getColor(R.color.color_797bae));
                        String time = DateUtils.toTargetFormat(cgmData.getMeasureTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                        tvMeasureTime.setText(time);
                    } else {
                        updateMeasureTime(list);
                    }
                } else {
                    updateMeasureTime(list);
                }

            } else {
                cancelCountdown();
                imgConnect.setVisibility(View.GONE);
                tvDeviceState.setText("佩戴结束");
                updateMeasureTime(list);
            }

            //统计时段内血糖数据
            if (list == null || list.isEmpty()) {
                tvInRange.setText("--");
                tvGlucoseAverage.setText("--");
                lineChart.setVisibility(View.VISIBLE);
                noCgmDataView.setVisibility(View.GONE);
                cgmDataList.clear();
                CgmChartUtils.showCgmChart(lineChart, 0, cgmDataList, patient);
            } else {
                lineChart.setVisibility(View.VISIBLE);
                noCgmDataView.setVisibility(View.GONE);
                cgmDataList.clear();
                // The list is copied into cgmDataList, so updateStatistics and the chart work on
                // this snapshot.
                cgmDataList.addAll(list);
                updateStatistics();
            }
            Logger.e(TAG, "cgm data num=" + cgmDataList.size());
        } else {
            // With no patient everything shows placeholders and any countdown is stopped, so no
            // timer can later overwrite the prompt text.
            tvRealGlucose.setText("--");
            tvMeasureTime.setText(R.string.nfc_read_sensor);
            tvMeasureTime.setTextColor(getResources().getColor(R.color.color_797bae));
            tvInRange.setText("--");
            tvGlucoseAverage.setText("--");
            tvDeviceName.setText("--");
            tvDeviceState.setText("未激活探头");
            lineChart.setVisibility(View.VISIBLE);
            noCgmDataView.setVisibility(View.GONE);
            imgClock.setVisibility(View.GONE);
            cancelCountdown();
            cgmDataList.clear();
            CgmChartUtils.showCgmChart(lineChart, 0, cgmDataList, patient);
        }
    }

    private void updateMeasureTime(List<CgmData> list) {
        // With no readings the timer-finished icon is shown. The SharedDataStore flag then picks
        // which of the two prompt texts appears.
        if (list == null || list.isEmpty()) {
            imgClock.setVisibility(View.VISIBLE);
            imgClock.setImageResource(R.mipmap.icon_timer_finish);
            tvRealGlucose.setText("--");
            tvMeasureTime.setTextColor(getResources().getColor(R.color.color_797bae));
            if (SharedDataStore.getTimerFinishScan(this)) {
                tvMeasureTime.setText("初始化完成，暂无血糖数据");
            } else {
                tvMeasureTime.setText("初始化完成，贴近CGM探头获取数据");
            }
        } else {
            imgClock.setVisibility(View.GONE);
            // Element 0 is taken as the reading to show, so the order of the filtered list decides
            // what appears.
            tvRealGlucose.setText(list.get(0).getValue() + "");
            tvMeasureTime.setTextColor(getResources().getColor(R.color.color_797bae));
            String time = DateUtils.toTargetFormat(list.get(0).getMeasureTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            tvMeasureTime.setText(time);
        }
    }

    private void updateStatistics() {
        double sum = 0;
        int low = 0, high = 0, normal = 0, ok = 0;
        double max = 0;
        for (CgmData data : cgmDataList) {
            // Readings below 2.2 or above 27.8 are left out of everything: average, counts and
            // max. For 1.5, 5.0 and 30.0 only 5.0 counts, so ok is 1 and the average is 5.0.
            if (data.getValue() < 2.2 || data.getValue() > 27.8) {
                continue;
            }
            sum = sum + data.getValue();
            // Values equal to a threshold count as normal, since only strictly lower or strictly
            // higher values are counted apart.
            if (data.getValue() < AppConstants.GLUCOSE_LOW_THRESHOLD) {
                low++;
            } else {
                if (data.getValue() > AppConstants.GLUCOSE_HIGH_THRESHOLD) high++;
            }
            ok++;
            if (data.getValue() > max) max = data.getValue();
        }
        if (ok == 0) {
            tvGlucoseAverage.setText("0");
        } else {
            // DecimalFormat rounds half-even, so an average of 6.25 shows as "6.2". Counted values
            // are at least 2.2, so the integer digit is always present.
            DecimalFormat df = new DecimalFormat("#.0");
            String newGlucoseTxt = df.format(sum / ok);
            tvGlucoseAverage.setText(newGlucoseTxt);
        }
        // normal is everything counted that is neither low nor high, so the three parts add up to
        // ok.
        normal = ok - low - high;
        int[] parts = {low, high, normal};
        PercentUtils.roundedPercent(parts, 0, 1);
        PercentUtils.roundedPercent(parts, 1, 1);
        // The in-range share is the value roundedPercent returns for index 2, the normal count.
        double inRangePercent = PercentUtils.roundedPercent(parts, 2, 1);

        // with no reading left the share is 0/0, shown as 0 like the average above
        tvInRange.setText((ok == 0 ? 0 : inRangePercent) + "%");

        // max stays 0 when no reading is counted and is passed on as the chart's upper value.
        CgmChartUtils.showCgmChart(lineChart, max, cgmDataList, patient);
    }

    private void startCountdown(long millisInFuture) {
        // Cancelled first so that only one timer ever writes to the measure-time text.
        cancelCountdown();

        initCountdownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // The minutes are rounded down and the last minute shows seconds: 125000 ms left
                // shows 2 minutes, and 45000 ms shows 45 seconds.
                long mins = millisUntilFinished / (60 * 1000);
                if (mins == 0) {
                    long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
                    tvMeasureTime.setText("初始化中，" + seconds + "秒后可扫描数据");
                } else {
                    tvMeasureTime.setText("初始化中，" + mins + "分钟后可扫描数据");
                }
                imgClock.setVisibility(View.VISIBLE);
                imgClock.setImageResource(R.mipmap.icon_clock);
                tvMeasureTime.setTextColor(getResources().getColor(R.color.color_fcbf2c));
            }

            @Override
            public void onFinish() {
                // When the timer ends, the screen shows the ready-to-scan state. The
                // SharedDataStore flag is not changed here.
                imgClock.setVisibility(View.VISIBLE);
                imgClock.setImageResource(R.mipmap.icon_timer_finish);
                tvMeasureTime.setTextColor(getResources().getColor(R.color.color_797bae));
                tvMeasureTime.setText("初始化完成，贴近CGM探头获取数据");
            }
        }.start();
    }

    private void cancelCountdown() {
        // Nulled after cancel, so further calls do nothing.
        if (initCountdownTimer != null) {
            initCountdownTimer.cancel();
            initCountdownTimer = null;
        }
    }

    private void enableNfcForeground() {
        if (nfcAdapter != null && !nfcDispatchEnabled) {
            Logger.e(TAG, "NFC enable foreground dispatch");
            // Only TECH_DISCOVERED is caught. Each inner tech array must match as a whole, so a
            // tag has to support both NfcV and NdefFormatable.
            IntentFilter[] filters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
            String[][] techLists = new String[][]{new String[]{"android.nfc.tech.NfcV", "android.nfc.tech.NdefFormatable"}};
            // SINGLE_TOP sends the tag intent to this running instance through onNewIntent instead
            // of starting a new activity.
            Intent intent = new Intent(this, GlucoseMeasureActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //设置后，onNewIntent可以接收到数据

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            // Android allows foreground dispatch only while the activity is resumed, so this is
            // paired with disableNfcForeground in onPause.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, techLists); //onResume enable()
            nfcDispatchEnabled = true;
        }
    }

    private void disableNfcForeground() {
        if (nfcAdapter != null && nfcDispatchEnabled) {
            Logger.e(TAG, "NFC disable foreground dispatch");
            nfcAdapter.disableForegroundDispatch(this);
            nfcDispatchEnabled = false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止 NFC 前台调度
        disableNfcForeground();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开启 NFC 前台调度
        enableNfcForeground();
    }

    @Override
    public void onDestroy() {
        // Repeats the cleanup from finish for a destroy without finish. The handler's queue is
        // emptied, so the unbind is called directly rather than queued.
        super.onDestroy();
        cancelCountdown();
        // The countdown is cancelled and the bus unregistered here, so no timer tick or event
        // touches the views after destroy.
        EventBus.getDefault().unregister(this);
        YaPeiMeasureManager.getInstance().removeListener(this);
        if (syncHandler != null) {
            syncHandler.removeCallbacksAndMessages(null);
        }
        unbindDataSyncService();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tech-discovered intents start a read; other intents delivered to this instance are
        // ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Logger.e(TAG, "onNewIntent, tech discovered");
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // A tag that arrives while a read is still running is dropped, and the read state is
            // left as it was.
            if (cgmProcessor != null && ! cgmProcessor.isIdle()) {
                Logger.e(TAG, "cgm process not complete");
                return;
            }
            // Set before the read starts, so onMeasureMessage accepts the result that follows.
            cgmReadState = 2;
            if (cgmProcessor == null) {
                cgmProcessor = new CgmProcessor(this);
            }
            cgmProcessor.startNfcRead(tag, patient);
        }
    }

    private void showLoadingDialog() {
        // Built once and nulled on dismiss, so the next show builds a new dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading_data));
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loadingDialog = null;
                }
            });
        }
        // If it is already showing, the running timeout is kept and not restarted.
        if (loadingDialog.isShowing()) return;

        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeMessages(MSG_LOAD_TIMEOUT);
        }
        // After 15 s with no redraw, showLoadResult closes the dialog 1 s later, so it lasts about
        // 16 s at most.
        timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 15 * 1000);
        Logger.e(TAG, "show load cgm data progress dialog");
        loadingDialog.show();
    }

    private void showLoadResult() {
        // These guards stop a late timeout from touching a dialog after the activity is destroyed
        // or the dialog is already gone.
        if (isDestroyed()) return;
        if (loadingDialog == null || !loadingDialog.isShowing()) return;
        Logger.e(TAG, "show load cgm data result");
        timeoutHandler.postDelayed(() -> dismissLoadingDialog(), 1000);
    }

    private void dismissLoadingDialog() {
        if (isDestroyed()) return;
        if (loadingDialog == null || !loadingDialog.isShowing()) return;
        Logger.e(TAG, "dismiss progress dialog");
        loadingDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Two presses less than 2000 ms apart exit. Presses at 0 and 1500 ms exit; presses at
            // 0 and 2500 ms show the toast again and restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
                return false;
            } else {
                // finishAffinity closes this task's activities, then System.exit ends the process,
                // so nothing after it runs.
                finishAffinity();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
