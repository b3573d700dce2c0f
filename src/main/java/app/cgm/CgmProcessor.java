/*
 * Drives one CGM sensor read over NFC. startNfcRead refuses to start a second read while one is
 * running, shows a progress dialog, arms a 15-second timeout and asks YaPeiMeasureManager to read
 * the tag. Results come back as Messages through dispatchMessage, which clears the reading flag
 * and the timeout before passing result messages to handleCgmMessage. That method plays a sound
 * and then either shows a failure dialog or matches the sensor to the first saved patient, writes
 * the sensor details onto it and stores the readings through DataCenter. All of these steps share
 * the reading and idle flags, the two dialogs and the cgmData list, so every read must begin with
 * startNfcRead before any result arrives.
 */
package app.cgm;

import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import app.cgm.measure.BgListenerManager;
import app.cgm.measure.YaPeiMeasureManager;
import app.common.SoundPlayer;
import app.datacenter.DataCenter;
import c.c.a.dialog.FullScreenDialog;
import c.c.a.dialog.ProgressDialog;
import app.logger.Logger;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.base.BaseActivity;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import java.util.ArrayList;
import java.util.List;

/**
 * CGM 业务处理器。
 *
 * <p>封装「启动 NFC 读取 → 接收 {@link com.fenrazo.sdk.model.CgmData} 列表 → 弹窗与存库」的流程，
 * 回调消息通过 {@link #handleCgmMessage(Message)} / {@link #dispatchMessage(Message)}
 * 转交给本类处理。</p>
 *
 * <p>状态约定：</p>
 * <ul>
 *     <li>{@link #reading} 表示「正在读取 NFC」，期间禁止重复启动；</li>
 *     <li>{@link #idle} 表示本次读取已收尾；</li>
 *     <li>兜底超时 {@value #TIMEOUT_MS}ms，超时后释放 {@link #reading}。</li>
 * </ul>
 */
public class CgmProcessor {
    /** 日志 TAG。 */
    public static final String TAG = "LibreCgmProcessor";

    /** 单次读取等待上限（毫秒）。 */
    public static final long TIMEOUT_MS = 15_000L;

    /** Handler：超时检查。 */
    public static final int MSG_TIMEOUT = 1;

    /** 对话框与字符串资源所用的 Activity。 */
    public final BaseActivity activity;

    /** 本次读取的患者；可为 null。 */
    public HSPatientModel patientModel;

    /** 读取过程中的进度对话框。 */
    public ProgressDialog progressDialog;

    /** 展示读取结果的对话框。 */
    public FullScreenDialog resultDialog;

    public FullScreenDialog pendingDialog;

    /** 超时处理 Handler。 */
    public final TimeoutHandler timeoutHandler;

    /** 当前是否正在读取 NFC。开始读取时置 true，收到结果或超时后置 false。 */
    public boolean reading = false;

    /** {@code true} 表示本次读取已收尾。 */
    public boolean idle = true;

    /** 本次读取到的 CGM 数据，由 {@link #uploadCgmData} 写库。 */
    public final ArrayList<CgmData> cgmData = new ArrayList<>();

    /**
     * Minutes between readings, passed to DataCenter.updateCgmData together with a department id of 0.
     */
    public int interval = 5;

    /**
     * 构造处理器，同时创建 TimeoutHandler。
     *
     * @param activity 调用方 Activity
     */
    public CgmProcessor(BaseActivity activity) {
        this.activity = activity;
        // The handler is created here, so it binds to the Looper of the thread that builds the
        // processor, and timeout messages are handled on that thread.
        timeoutHandler = new TimeoutHandler();
    }

    /** 关闭正在显示的对话框。 */
    private void dismissDialogs() {
        if (activity.isDestroyed()) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.log(TAG, "dismiss progress dialog");
            progressDialog.dismiss();
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            Logger.log(TAG, "dismiss result dialog");
            resultDialog.dismiss();
        }
    }

    /** 播放成功或失败的音效。 */
    private void playSound(boolean success) {
        if (success)
            SoundPlayer.playSound(3, 0);
        else {
            // Plays key 2 (scan_fail) with loop 1, so the failure sound repeats once, while success
            // plays key 3 with no loop.
            SoundPlayer.playSound(2, 1);
        }
    }

    /**
     * 处理 CGM 数据：有数据则存库，无数据则把 cgmDataOffset 置 0 并保存病人。
     *
     * @param patient 关联病人
     * @param sensorInfo 传感器信息
     */
    private void uploadCgmData(HSPatientModel patient, SensorInfo sensorInfo) {
        // 无数据：cgmDataOffset 置 0 并保存病人
        if (cgmData.isEmpty()) {
            Logger.log(TAG, "no cgm data and cgm state=" + sensorInfo.getState());
            // With the offset reset to 0, the next startNfcRead for this patient passes offset 0
            // to startReading.
            patient.setCgmDataOffset(0);
            List<HSPatientModel> patients = new ArrayList<>();
            patients.add(patient);
            // savePatients takes a list, so the single patient is wrapped in a one-element list.
            DataCenter.getInstance().savePatients(patients);
        } else {
            Logger.log(TAG, "startTime = " + patient.getCgmStartTime());
            // Only an arg1 3 message adds readings after startNfcRead clears the list. Status and
            // activation messages therefore always reach the empty branch above.
            DataCenter.getInstance().updateCgmData(cgmData, patient, 0, interval);
        }
    }

    /** 关闭对话框，把传感器信息写入病人后保存数据。 */
    private void bindPatient(SensorInfo sensorInfo, HSPatientModel targetPatient) {
        dismissDialogs();
        HSPatientModel patient;
        if (targetPatient == null) { // 病人未录入，先保存一些基本信息
            Logger.log(TAG, "sensor(" + sensorInfo.getSensorSN() + ") not bind patient");
            // Both branches mark the read as finished, so a later dismiss of the progress dialog
            // lets its listener drop the instance.
            idle = true;
            patient = new HSPatientModel();
            // A new patient has no id or name yet; a matched patient keeps its own.
            patient.setPatientId(-1);
            patient.setPatientName("");
        } else {
            Logger.log(TAG, "sensor(" + sensorInfo.getSensorSN() + ") already bind " + targetPatient.shortCgm());
            idle = true;
            patient = targetPatient;
        }

        patient.setCgmSn(sensorInfo.getSensorSN());
        patient.setCgmStartTime(sensorInfo.getStartTime());
        // A run time of 20160 or more sets study status 2 and anything lower sets 1. For example,
        // 20159 gives 1 and 20160 gives 2.
        if (sensorInfo.getSensorRunTime() >= 20160) {
            patient.setCgmStudyStatus(2);
        } else {
            patient.setCgmStudyStatus(1);
        }
        // The serial number, start time and status are set first, so both upload branches store
        // them with the patient.
        uploadCgmData(patient, sensorInfo);
    }

    /**
     * 取出已保存的第一个病人；传感器 SN 与之不同时先调用 clearCgm，再交给 {@link #bindPatient}。
     *
     * @param sensorInfo 解码后的 SensorInfo。
     */
    private void matchPatient(SensorInfo sensorInfo) {
        List<HSPatientModel> patients = DataCenter.getInstance().getPatients();
        HSPatientModel targetPatient = null;

        if (patients != null && patients.size() > 0) {
            // Only the first saved patient is considered, in whatever order DataCenter returns the
            // list.
            targetPatient = patients.get(0);
            // A different serial number means a new sensor, so clearCgm runs first. The same
            // patient is still passed on, and bindPatient then writes the new serial number onto
            // it. TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(sensorInfo.getSensorSN(), targetPatient.getCgmSn())) {
                DataCenter.getInstance().clearCgm();
            }
        }

        bindPatient(sensorInfo, targetPatient);
    }

    /** 显示读取进度对话框并启动超时计时。 */
    private void showProgressDialog() {
        // The dialog is created lazily. Its dismiss listener drops the reference only when idle is
        // true, so a dismiss in the middle of a read keeps the same instance for reuse.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOnDismissListener(dialog -> {
                Logger.log(TAG, "get cgm data result dialog dismiss");
                if (idle)
                    progressDialog = null;
            });
        }
        // If the dialog is already showing, neither the timer nor the message is touched.
        if (progressDialog.isShowing())
            return;

        if (resultDialog != null && resultDialog.isShowing())
            resultDialog.dismiss();

        // Any earlier timeout is removed before a new one is posted, so a single MSG_TIMEOUT fires
        // 15000 ms after the latest start unless a result cancels it.
        if (timeoutHandler.hasMessages(MSG_TIMEOUT))
            timeoutHandler.removeMessages(MSG_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT_MS);

        Logger.log(TAG, "show get cgm data progress dialog");
        progressDialog.setMessage(activity.getString(R.string.data_uploading));
        progressDialog.showProgress();
    }

    /**
     * 显示读取结果对话框。
     */
    private void showResultDialog(boolean success, String msg) {
        // idle is set before dismissing, so the progress dialog's dismiss listener sees idle and
        // releases its instance.
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.log(TAG, "show get cgm data result, success=" + success);
            idle = true;
            dismissDialogs();
        }

        // The dialog is built once and cannot be cancelled by touch or back, so only the confirm
        // button closes it.
        if (resultDialog == null) {
            resultDialog = new FullScreenDialog(activity, R.layout.dialog_nfc_result);
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
        }
        // If a result dialog is already up, the new message is dropped and the first message stays
        // visible.
        if (resultDialog.isShowing()) {
            return;
        }

        resultDialog.show();
        TextView tvTip = resultDialog.findViewById(R.id.tv_tip);
        tvTip.setText(msg);
        // The click listener is set again on each show and only dismisses the dialog.
        resultDialog.findViewById(R.id.btn_result_confirm).setOnClickListener(v -> {
            Logger.log(TAG, "click btn_result_confirm");
            resultDialog.dismiss();
        });
    }

    /** 本次读取是否已收尾。 */
    public boolean isIdle() {
        return idle;
    }

    /**
     * 处理回调：cgm 状态消息 / 激活结果 / 读取结果。
     *
     * @param msg 回传的 Message，{@code arg1} 标识子类型
     */
    public void handleCgmMessage(Message msg) {
        // arg1 picks the callback kind: 1 is sensor status, 2 is activation result, 3 is readings
        // and 4 is read failure. Any other value is ignored.
        if (msg.arg1 == 1) { // cgm status
            Logger.log(TAG, "cgm status msg");
            int cgmStatus = msg.arg2;
            // A state with no case here produces no sound, no dialog and no save.
            switch (cgmStatus) {
                case BgListenerManager.STATE_WARMING:
                    // fall through
                case BgListenerManager.STATE_READY:
                case 5:
                    playSound(true);
                    // States 2, 3 and 5 count as a usable sensor and go straight to patient
                    // matching.
                    SensorInfo cgmInfo = (SensorInfo) msg.getData().getSerializable("cgmInfo");
                    matchPatient(cgmInfo);
                    break;
                case BgListenerManager.STATE_EXPIRED:
                    // sensor expired
                    playSound(false);
                    showResultDialog(false, activity.getString(R.string.sensor_expired));
                    break;
                case 6:
                    // sensor abnormal
                    playSound(false);
                    showResultDialog(false, activity.getString(R.string.sensor_abnormal));
                    break;
            }
        } else if (msg.arg1 == 2) {
            // activate sensor result
            if (msg.arg2 > 0) {
                // A positive arg2 counts as success. Zero or a negative value shows the activation
                // failure dialog.
                Logger.log(TAG, "activate sensor success");
                playSound(true);
                SensorInfo cgmInfo = (SensorInfo) msg.getData().getSerializable("cgmInfo");
                matchPatient(cgmInfo);
            } else {
                Logger.log(TAG, "activate sensor fail");
                playSound(false);
                showResultDialog(false, activity.getString(R.string.activate_sensor_fail));
            }
        } else if (msg.arg1 == 3) {
            playSound(true);
            Bundle data = msg.getData();
            SensorInfo cgmInfo = (SensorInfo) data.getSerializable("cgmInfo");
            // The unchecked cast relies on the sender putting an ArrayList of CgmData under
            // cgmDataList. If that entry is missing, addAll throws on the null list.
            ArrayList<CgmData> cgmDataList = (ArrayList<CgmData>) data.getSerializable("cgmDataList");
            // The values are appended to the list that startNfcRead cleared, so only this read's
            // values are uploaded.
            cgmData.addAll(cgmDataList);
            Logger.log(TAG, "read cgm glucose num:" + cgmData.size());
            matchPatient(cgmInfo);
        } else if (msg.arg1 == 4) {
            // 读取 cgm 数据失败
            int readState = msg.arg2;
            // Read states 7 and 8 share the not-enough-time message, and every other value shows
            // the unknown-error message.
            switch (readState) {
                case 7:
                    // fall through
                case 8:
                    playSound(false);
                    showResultDialog(false, activity.getString(R.string.sensor_not_enough_time));
                    break;
                default:
                    playSound(false);
                    showResultDialog(false, activity.getString(R.string.sensor_unknown_error));
                    break;
            }
        }
    }

    /**
     * 处理读取回调：{@code 3} = 读取错误 / {@code 6} = 读取结果。
     *
     * @param msg 回传的 Message
     */
    public void dispatchMessage(Message msg) {
        // The message codes are local. what 3 reports a failed read, and what 6 carries a result
        // whose arg1 and arg2 handleCgmMessage decodes. Other what values are ignored.
        int MSG_GET_CGM_DATA_ERROR = 3;
        int MSG_GET_CGM_DATA_RESULT = 6;
        if (MSG_GET_CGM_DATA_ERROR == msg.what) {
            // 获取 cgm 数据失败
            Logger.log(TAG, "process read data error msg");
            // Clearing reading and removing the timeout first lets a new startNfcRead begin and
            // stops the timeout from showing a second failure.
            reading = false;
            timeoutHandler.removeMessages(MSG_TIMEOUT);
            playSound(false);
            showResultDialog(false, activity.getString(R.string.get_cgm_data_fail));
        } else if (MSG_GET_CGM_DATA_RESULT == msg.what) {
            Logger.log(TAG, "process read cgm data result msg");
            reading = false;
            timeoutHandler.removeMessages(MSG_TIMEOUT);
            handleCgmMessage(msg);
        }
    }

    /**
     * 触发一次 NFC 读取。
     *
     * @param tag     NFC Tag
     * @param patient 当前病人，可为 null
     */
    public void startNfcRead(Tag tag, HSPatientModel patient) {
        // A call made while a read is running only logs and returns. The reading flag is released
        // by a result, an error or the timeout.
        if (reading) {
            Logger.log(TAG, "reading(nfc) cgm, wait please");
            return;
        } else {
            reading = true;
            idle = false;
        }
        // Old readings are dropped, so the list holds only data from this read.
        cgmData.clear();
        this.patientModel = patient;
        showProgressDialog();
        // Without a patient, the plain NFC read starts. With a patient, its id and stored offset
        // are passed, for example offset 0 after an earlier read that returned no data.
        if (this.patientModel == null)
            YaPeiMeasureManager.getInstance().startNfcRead(tag);
        else
            YaPeiMeasureManager.getInstance().startReading(tag, this.patientModel.getPatientId(), this.patientModel.getCgmDataOffset());
    }

    /** 内部 Handler：在 {@link #TIMEOUT_MS} 内未收到结果时触发兜底收尾。 */
    public class TimeoutHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // This runs only if dispatchMessage has not removed the message first. It frees
            // reading and shows the fetch failure. showResultDialog sets idle only if the progress
            // dialog is still showing.
            if (msg.what == MSG_TIMEOUT) {
                Logger.log(TAG, "get cmg data timeout");
                reading = false;
                timeoutHandler.removeMessages(MSG_TIMEOUT);
                showResultDialog(false, activity.getString(R.string.get_cgm_data_fail));
                playSound(false);
            }
        }
    }
}
