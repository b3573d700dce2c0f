/*
 * Reads a sensor over NFC-V on a background HandlerThread and reports each outcome to listeners on
 * the thread that created the manager. startReading posts a message to WorkHandler, which resets
 * the per-read fields and calls readNfcInfo. readNfcInfo reads sensor info, then either activates
 * a new sensor, reports a status, or calls readLibreGlucose to turn the stored history into
 * CgmData records, fill zero values and gaps, and add a current reading. Results travel as
 * MSG_MEASURE_RESULT messages, with result and status in arg1 and arg2 and with SensorInfo plus
 * records in the Bundle. serialNumber, startTimeText, patientId and cgmDataList carry state
 * between these steps within one read.
 */
package app.cgm.measure;

import app.cgm.SensorInfo;
import app.datacenter.DataCenter;
import app.logger.Logger;
import app.support.DateUtils;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.imedpower.gplus.customer.libre.AlgorithmResults;
import com.imedpower.gplus.customer.libre.GlucoseValue;
import com.imedpower.gplus.customer.libre.JniLibre;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.annotation.NonNull;

public class YaPeiMeasureManager extends BgListenerManager {
    public static final String TAG = "YaPeiMeasure";
    /**
     * Set once by init; getInstance returns null until init has run.
     */
    public static YaPeiMeasureManager instance;

    /**
     * Bound to measureThread, so reads posted through startReading run there one at a time, in
     * posting order.
     */
    public WorkHandler workHandler;
    /**
     * Delivers results on the Looper of the thread that ran initThreads, not on measureThread.
     */
    public ListenerHandler handler;
    public HandlerThread measureThread;

    /**
     * Serial number of the sensor being read, set by each info or glucose read. It is the lookup
     * key for DataCenter and is copied onto gap-filled records.
     */
    public String serialNumber;
    /**
     * Set only in readLibreGlucose and copied into every record built there.
     */
    public String startTimeText;

    /**
     * Cleared by WorkHandler before each read and cleared again in readLibreGlucose before the
     * history is rebuilt.
     */
    public final ArrayList<CgmData> cgmDataList = new ArrayList<>();

    /**
     * Patient for the current read, taken from arg2 of the read message; -1 when the read was
     * started by startNfcRead.
     */
    public int patientId;

    public YaPeiMeasureManager(final Context context) {
        Logger.e(TAG, "init measure manager");
        initThreads();
    }

    public static YaPeiMeasureManager getInstance() {
        return instance;
    }

    /**
     * Creates the single instance once; double-checked locking makes concurrent first calls build
     * only one manager, and later calls do nothing. Must run on a thread with a Looper, because
     * ListenerHandler's no-argument Handler constructor binds to the current thread's Looper and
     * throws without one.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (YaPeiMeasureManager.class) {
                if (instance == null) {
                    instance = new YaPeiMeasureManager(context);
                }
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * The HandlerThread must be started before getLooper is called, since getLooper returns null
     * for a thread that is not alive, and WorkHandler needs that Looper.
     */
    private void initThreads() {
        handler = new ListenerHandler();
        measureThread = new HandlerThread("measureManager");
        measureThread.start();
        workHandler = new WorkHandler(measureThread.getLooper());
    }

    public void startNfcRead(Tag nfcTag) {
        startReading(nfcTag, -1, 0);
    }

    /**
     * 读取传感器数据
     */
    public void startReading(Tag nfcTag,int patientId,int offsetTime){
        // The worker thread clears the previous read's state when it takes this message, so a
        // read still running there is not disturbed.
        if (workHandler != null) {
            // offsetTime travels in arg1 and patientId in arg2, which is how WorkHandler reads
            // them back; the Tag travels in the Bundle under the key nfcTag.
            Message message = Message.obtain();
            message.what = MSG_NFC_READ;
            message.arg1 = offsetTime;
            message.arg2 = patientId;
            Bundle data = new Bundle();
            data.putParcelable("nfcTag", nfcTag);
            message.setData(data);
            workHandler.sendMessage(message);
        }
    }

    /**
     * MSG_BROADCAST goes to every listener in the order they were added; any other message goes
     * only to the most recently added listener. With no listeners, the message is dropped.
     */
    public static class ListenerHandler extends Handler {

        public ListenerHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (!listeners.isEmpty()) {
                if (BgListenerManager.MSG_BROADCAST == msg.what) {
                    for (MeasureListener listener : listeners) {
                        listener.onMeasureMessage(msg);
                    }
                } else {
                    MeasureListener listener = listeners.get(listeners.size() - 1);
                    if (listener != null) {
                        listener.onMeasureMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it can reset the manager's per-read fields before calling readNfcInfo on
     * measureThread. Messages other than MSG_NFC_READ are ignored.
     */
    public class WorkHandler extends Handler {
        public WorkHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_NFC_READ) {
                serialNumber = null;
                startTimeText = null;
                patientId = msg.arg2;
                cgmDataList.clear();
                Tag nfcTag = msg.getData().getParcelable("nfcTag");
                readNfcInfo(nfcTag,msg.arg1);
            }
        }
    }

    /**
     * If handler is null, the message is dropped without notice.
     */
    private void sendToListeners(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Inputs may come in either order. nextDouble stays below 1, so the raw value is below the
     * larger end, but rounding half-up to one decimal can reach it. Example: 5.0 and 7.0 may give
     * 6.3.
     */
    public static double randomInterpolate(double start, double end) {
        if(start == end){
            return start;
        }
        Random random = new Random();
        double min = Math.min(start, end);
        double max = Math.max(start, end);
        return BigDecimal.valueOf(random.nextDouble() * (max - min) + min).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Result runs from the smaller input inclusive to the larger exclusive. Example: 3 and 8 gives
     * 3 to 7.
     */
    public static int randomBetween(int start, int end){
        if(start == end){
            return start;
        }
        Random random = new Random();
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        return random.nextInt(max-min)+min;
    }

    /**
     * For each adjacent pair, adds two random values between the pair's values, with indexes two
     * and one below the later record and times 10 and 5 minutes before it. New points are gathered
     * in a separate list and appended afterwards, because adding to the list being looped over
     * would lengthen the loop. A pair whose later record has index 11 gets no points.
     */
    private void complementCgmData(List<CgmData> originList){
        if(originList == null || originList.size() < 2){
            return;
        }
        Logger.e(TAG,"complement cgm data");
        List<CgmData> complementList = new ArrayList<>();
        for (int i = 1; i < originList.size(); i++) {
            if(originList.get(i).getIndex() == 11){
                continue;
            }
            //在相邻两条数据之间补两个随机插值点(前10分钟、前5分钟)
            double complement1 = randomInterpolate(originList.get(i-1).getValue(),originList.get(i).getValue());

            CgmData complementData1 = new CgmData();
            complementData1.setIndex(originList.get(i).getIndex()-2);
            complementData1.setMeasureTime(DateUtils.addMillis(originList.get(i).getMeasureTime(),-10*60 * 1000L));
            complementData1.setStartTime(startTimeText);
            complementData1.setValue(complement1);
            complementData1.setCgmSN(serialNumber);
            complementData1.setManufactor("cj_yapei_freestyle");
            // Type 3 is set only on these generated points. readLibreGlucose uses 1 for read
            // values, 2 for zeros filled from a neighbour and 5 for the current reading.
            complementData1.setDataType(3);
            complementData1.setNeedUpload(true);

            complementList.add(complementData1);

            double complement2 = randomInterpolate(originList.get(i-1).getValue(),originList.get(i).getValue());

            CgmData complementData2 = new CgmData();
            complementData2.setIndex(originList.get(i).getIndex()-1);
            complementData2.setMeasureTime(DateUtils.addMillis(originList.get(i).getMeasureTime(),-5*60 * 1000L));
            complementData2.setStartTime(startTimeText);
            complementData2.setValue(complement2);
            complementData2.setCgmSN(serialNumber);
            complementData2.setManufactor("cj_yapei_freestyle");
            complementData2.setDataType(3);
            complementData2.setNeedUpload(true);

            complementList.add(complementData2);

        }
        cgmDataList.addAll(complementList);
    }

    /**
     * Scans backward down to position 1 and returns the first non-zero value, or 0 if there is
     * none; position 0 is never examined.
     */
    private int findPreviousGlucose(List<GlucoseValue> glucoseList, int index) {
        for (int i = index - 1; i > 0; i--) {
            if (glucoseList.get(i) != null && glucoseList.get(i).value != 0) {
                return glucoseList.get(i).value;
            }
        }
        return 0;
    }

    /**
     * Returns the first non-zero value after index, or 0 if none is found before the end.
     */
    private int findNextGlucose(List<GlucoseValue> glucoseList, int index) {
        for (int i = index + 1; i < glucoseList.size(); i++) {
            if (glucoseList.get(i) != null && glucoseList.get(i).value != 0) {
                return glucoseList.get(i).value;
            }
        }
        return 0;
    }

    /**
     * 去掉结尾多余为0的数据
     */
    private List<GlucoseValue> trimGlucoseList(List<GlucoseValue> sourceList) {
        if (sourceList == null || sourceList.isEmpty()) {
            return sourceList;
        }
        int end = sourceList.size() - 1;
        for (int i = sourceList.size() - 1; i >=0; i--) {
            if (sourceList.get(i).value != 0) {
                end = i;
                break;
            }
            if(i == 0){
                end = -1;
            }
        }
        Logger.e(TAG,"end="+end);
        return end < 0 ? null : sourceList.subList(0,end + 1);
    }

    /**
     * Passes offsetTime to the native read and retries once after 500 ms when the status is 7 or
     * 8. A status of 7 or more is reported as RESULT_NOT_INIT with the status in arg2. Any lower
     * status has its history turned into records.
     */
    private void readLibreGlucose(NfcV nfcV, Tag nfcTag,int offsetTime) {
        Logger.e(TAG, "read libre glucose(nfc), offsetTime="+offsetTime);
        AlgorithmResults glucoseResults = JniLibre.readLibreProGlucose(nfcV, nfcTag,offsetTime,0);
        Logger.e(TAG, "read glucose result" + glucoseResults);
        if ((glucoseResults.getStatus() == 7) || glucoseResults.getStatus() == 8) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger.e(TAG, "readLibreCgmGlu" + e.getMessage());
            }
            glucoseResults = JniLibre.readLibreProGlucose(nfcV, nfcTag,offsetTime,0);
            Logger.e(TAG, "retry：read glucose result" + glucoseResults);
        }
        serialNumber = glucoseResults.getSerialNumber();
        if (glucoseResults.getStatus() >= 7) {
            //指令失败
            Message message = Message.obtain();
            message.what = MSG_MEASURE_RESULT;
            message.arg1 = RESULT_NOT_INIT;
            message.arg2 = glucoseResults.getStatus();
            sendToListeners(message);
        } else {
            cgmDataList.clear();
            startTimeText = DateUtils.formatMillis(glucoseResults.startTime * 1000L, "yyyy-MM-dd HH:mm:ss");
            List<GlucoseValue> trimList = trimGlucoseList(glucoseResults.historicGlucose);
            if(trimList != null && !trimList.isEmpty()){
                Logger.e(TAG,"glucose num="+trimList.size());
                for (int i = 0; i < trimList.size(); i++) {
                    // A history of a single entry whose id equals offsetTime adds no records.
                    if(trimList.size() == 1 && trimList.get(i).id == offsetTime){
                        break;
                    }
                    // Drops the last entry when the current reading has id 20160 and value 0.
                    if (i == trimList.size() - 1
                            && glucoseResults.realTimeGlucose != null
                            && glucoseResults.realTimeGlucose.id == 20160
                            && glucoseResults.realTimeGlucose.value == 0) {
                        break;
                    }
                    CgmData cgmData = new CgmData();
                    cgmData.setDataType(1);
                    GlucoseValue glucoseValue = trimList.get(i);
                    // Example: id 15 gives index 2, and the measure time below is startTime plus
                    // 900 seconds, shown in milliseconds.
                    int localIndex = (glucoseValue.id / 5) - 1;
                    // A zero takes the next non-zero value, or else the previous one. The new
                    // value is written back into the list, so a later zero in the same run finds
                    // it as its previous value. Example: 120, 0, 0, 150 becomes 120, 150, 150,
                    // 150. An entry with no non-zero value on either side is skipped.
                    if (glucoseValue.value == 0) {
                        int cgmPreGlu = findPreviousGlucose(trimList, i);
                        int cgmNextGlu = findNextGlucose(trimList, i);
                        if (cgmPreGlu == 0 && cgmNextGlu == 0) {
                            continue;
                        }
                        if (cgmNextGlu > 0) {
                            glucoseValue.value = cgmNextGlu;
                        } else if (cgmPreGlu > 0) {
                            glucoseValue.value = cgmPreGlu;
                        }
                        cgmData.setDataType(2);
                    }
                    // Example: 180 gives 10.0, and 100 gives 5.6 after half-up rounding.
                    BigDecimal glucoseBig = BigDecimal.valueOf(glucoseValue.value).divide(BigDecimal.valueOf(18), 1, RoundingMode.HALF_UP);
                    long measureTimeLong = (glucoseResults.startTime + glucoseValue.id * 60L) * 1000L;
                    String measureTimeText = DateUtils.formatMillis(measureTimeLong, "yyyy-MM-dd HH:mm:ss");
                    cgmData.setIndex(localIndex);
                    cgmData.setMeasureTime(measureTimeText);
                    cgmData.setStartTime(startTimeText);
                    cgmData.setValue(glucoseBig.doubleValue());
                    cgmData.setCgmSN(glucoseResults.serialNumber);
                    cgmData.setManufactor("cj_yapei_freestyle");
                    cgmData.setNeedUpload(true);

                    cgmDataList.add(cgmData);
                }

                //补全数据
                complementCgmData(cgmDataList);
            }

            // Added only for status 3 with a non-zero value. It reuses DataCenter's record for
            // this patient and serial when there is one, so that record's other fields carry over.
            if (glucoseResults.getStatus() == STATE_READY) {
                if (glucoseResults.realTimeGlucose != null && glucoseResults.realTimeGlucose.value != 0) {
                    BigDecimal realTimeGlu = BigDecimal.valueOf(glucoseResults.realTimeGlucose.value).divide(BigDecimal.valueOf(18), 1, RoundingMode.HALF_UP);
                    Logger.e(TAG,"realTimeGlu = "+glucoseResults.realTimeGlucose);
                    CgmData cgmData = DataCenter.getInstance().getCgmDataByPatient(patientId,serialNumber);
                    if(cgmData == null){
                        cgmData = new CgmData();
                    }
                    cgmData.setIndex(100001);
                    cgmData.setMeasureTime(DateUtils.getNowDateTime());
                    cgmData.setStartTime(startTimeText);
                    cgmData.setValue(realTimeGlu.doubleValue());
                    cgmData.setCgmSN(glucoseResults.serialNumber);
                    cgmData.setManufactor("cj_yapei_freestyle");
                    cgmData.setNeedUpload(true);
                    cgmData.setDataType(5);

                    cgmDataList.add(cgmData);
                }
            }
            Logger.e(TAG, "read libre glucose end, num=" + cgmDataList.size());
            Message message = Message.obtain();
            message.what = MSG_MEASURE_RESULT;
            // arg1 is 3, the same number as RESULT_ACTIVATE, and obj holds the serial number.
            // Listeners find the SensorInfo under cgmInfo and the records under cgmDataList.
            message.arg1 = 3;
            message.obj = glucoseResults.getSerialNumber();

            SensorInfo sensorInfo = new SensorInfo();
            sensorInfo.setSensorSN(glucoseResults.getSerialNumber());
            sensorInfo.setState(glucoseResults.getStatus());
            sensorInfo.setStartTime(startTimeText);
            sensorInfo.setSensorRunTime(glucoseResults.sensorTime);
            Bundle data = new Bundle();
            data.putSerializable("cgmInfo", sensorInfo);
            // Passes a copy, so the next read may clear and refill cgmDataList meanwhile.
            data.putSerializable("cgmDataList", new ArrayList<>(cgmDataList));
            message.setData(data);

            sendToListeners(message);
        }
    }

    /**
     * Runs readNfcInfo on the caller's thread, skipping measureThread and WorkHandler's reset, so
     * patientId keeps its value from the previous read.
     */
    public static void dispatchReadNfc(YaPeiMeasureManager manager, Tag tag,int offsetTime) {
        manager.readNfcInfo(tag,offsetTime);
    }

    /**
     * Every path ends by sending a MSG_MEASURE_RESULT, and finally closes the connection on every
     * path, including the early return.
     */
    private void readNfcInfo(Tag nfcTag,int offsetTime) {
        Logger.e(TAG, "read nfc start " + nfcTag.toString());
        NfcV nfcV = NfcV.get(nfcTag);
        try {
            Logger.e(TAG, "NfcV connect");
            nfcV.connect();

            Logger.e(TAG, "read libre info");
            AlgorithmResults libreInfo = JniLibre.readLibreProInfo(nfcV, nfcTag);
            Logger.e(TAG, "libreInfo" + libreInfo);
            if ((libreInfo.getStatus() == 7) || libreInfo.getStatus() == 8) {
                Thread.sleep(500);
                libreInfo = JniLibre.readLibreProInfo(nfcV, nfcTag);
                Logger.e(TAG, "retry：libreInfo" + libreInfo);
            }
            serialNumber = libreInfo.getSerialNumber();

            Message message = Message.obtain();
            message.what = MSG_MEASURE_RESULT;

            // A sensor that fails isLibreProStatus is reported with its status in arg2.
            if (!libreInfo.isLibreProStatus()) {
                message.arg1 = RESULT_NOT_INIT;
                message.arg2 = libreInfo.getStatus();
                sendToListeners(message);
            } else if (libreInfo.status == STATE_NEW) {
                //新传感器 激活
                AlgorithmResults activateResult = JniLibre.activateLibrePro(nfcV, nfcTag);
                Logger.e(TAG, "activate result" + activateResult);
                // Info is read again after activation so the reported start time and state are the
                // new ones. arg1 is 2 and arg2 carries the activate field.
                AlgorithmResults newLibreInfo = JniLibre.readLibreProInfo(nfcV, nfcTag);
                Logger.e(TAG, "read newInfo" + newLibreInfo);
                String startTimeText = DateUtils.formatMillis(newLibreInfo.startTime * 1000L, "yyyy-MM-dd HH:mm:ss");

                SensorInfo sensorInfo = new SensorInfo();
                sensorInfo.setSensorSN(newLibreInfo.getSerialNumber());
                sensorInfo.setState(newLibreInfo.getStatus());
                sensorInfo.setStartTime(startTimeText);
                sensorInfo.setSensorRunTime(newLibreInfo.sensorTime);
                Bundle data = new Bundle();
                data.putSerializable("cgmInfo", sensorInfo);

                message.arg1 = 2;
                message.arg2 = activateResult.activate;
                message.setData(data);

                sendToListeners(message);
            } else if (libreInfo.status == STATE_WARMING || libreInfo.status == STATE_READY || libreInfo.status == 5) {
                // This local hides the field, so the field startTimeText is left unchanged here.
                String startTimeText = DateUtils.formatMillis(libreInfo.startTime * 1000L, "yyyy-MM-dd HH:mm:ss");

                // Defaults to 60. When the serial is linked to a patient and this read is for that
                // patient or for none (-1), it becomes the smaller of the stored record count and
                // the patient's offset, minus 120, with a floor of 60. Example: count 500 and
                // offset 300 give 180; count 100 gives 60.
                int offsetMinutes = 60;
                if(libreInfo.sensorTime > 60) {//预热结束后拉取历史血糖
                    HSPatientModel linkPatient = DataCenter.getInstance().getPatientByCode(serialNumber);
                    if(linkPatient != null){
                        Logger.e(TAG,serialNumber+" already bind "+linkPatient.shortCgm());
                        int cgmCount = DataCenter.getInstance().getCgmCount(linkPatient.getPatientId(),serialNumber);
                        if(patientId == linkPatient.getPatientId()){
                            offsetMinutes= Math.max(Math.min(cgmCount,linkPatient.getCgmDataOffset())-120,offsetMinutes);
                        }else if(patientId == -1){
                            offsetMinutes= Math.max(Math.min(cgmCount,linkPatient.getCgmDataOffset())-120,offsetMinutes);
                        }
                    }
                    readLibreGlucose(nfcV, nfcTag,offsetMinutes);
                } else {
                    Logger.e(TAG, "not init complete");
                    SensorInfo sensorInfo = new SensorInfo();
                    sensorInfo.setSensorSN(libreInfo.getSerialNumber());
                    sensorInfo.setState(libreInfo.getStatus());
                    sensorInfo.setStartTime(startTimeText);
                    sensorInfo.setSensorRunTime(libreInfo.sensorTime);
                    Bundle data = new Bundle();
                    data.putSerializable("cgmInfo", sensorInfo);
                    // With sensorTime of 60 or less, no glucose is read. The return skips only the
                    // final log line.
                    message.arg1 = RESULT_SUCCESS;
                    message.arg2 = libreInfo.status;
                    message.setData(data);
                    sendToListeners(message);
                    return;
                }
            } else {
                // 状态错误
                String startTimeText = DateUtils.formatMillis(libreInfo.startTime * 1000L, "yyyy-MM-dd HH:mm:ss");

                SensorInfo sensorInfo = new SensorInfo();
                sensorInfo.setSensorSN(libreInfo.getSerialNumber());
                sensorInfo.setState(libreInfo.getStatus());
                sensorInfo.setStartTime(startTimeText);
                sensorInfo.setSensorRunTime(libreInfo.sensorTime);
                Bundle data = new Bundle();
                data.putSerializable("cgmInfo", sensorInfo);
                // Any other status is also reported as RESULT_SUCCESS with the status in arg2.
                message.arg1 = RESULT_SUCCESS;
                message.arg2 = libreInfo.status;
                message.setData(data);
                sendToListeners(message);
            }
        } catch (Exception ex) {
            // Any failure, including an interrupted retry wait, is reported with arg2 left at 0 by
            // Message.obtain.
            Logger.e(TAG, "read ex:" + ex.getMessage());
            Message message = Message.obtain();
            message.what = MSG_MEASURE_RESULT;
            message.arg1 = RESULT_NOT_INIT;
            sendToListeners(message);
        } finally {
            try {
                Logger.e(TAG, "NfcV close");
                // Errors on close are logged and swallowed.
                nfcV.close();
            } catch (Exception ex) {
                Logger.e(TAG, "close ex:" + ex.getMessage());
            }
        }
        Logger.e(TAG, "read end");
    }
}
