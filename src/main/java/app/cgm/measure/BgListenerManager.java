/*
 * Base class for measurement managers. It holds the message codes, result codes and sensor state
 * numbers. It also keeps one static listener list that every subclass instance adds to and removes
 * from, and logs each change under the subclass's tag.
 */
package app.cgm.measure;

import app.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BgListenerManager {

    public static final int MSG_NFC_READ = 14;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_ACTIVATE = 3;
    public static final int RESULT_NOT_INIT = 4;
    public static final int RESULT_ERROR = 5;
    public static final int MSG_MEASURE_RESULT = 6;
    public static final int MSG_BROADCAST = 7;

    /**
     * 传感器各种状态描述:
     */
    public static final int STATE_NEW = 1; // 未启用 -> 需要激活
    public static final int STATE_WARMING = 2; // 暖机阶段
    public static final int STATE_READY = 3; // 测量中
    public static final int STATE_EXPIRED = 4;

    /**
     * Because the list is static, all managers share it. A listener is held at most once, since
     * addListener checks contains before adding, and removal matches by equals.
     */
    public static final List<MeasureListener> listeners = new ArrayList<>();

    /**
     * Tag for every log line written by addListener and removeListener.
     */
    public abstract String getLogTag();

    /**
     * 增加监听
     */
    public void addListener(MeasureListener listener) {
        if (listeners.contains(listener)) {
            Logger.e(getLogTag(), "already has listener: " + listener);
        } else {
            Logger.e(getLogTag(), "add BG listener: " + listener);
            listeners.add(listener);
        }
    }

    /**
     * 删除监听
     */
    public void removeListener(MeasureListener listener) {
        if (listeners.contains(listener)) {
            Logger.e(getLogTag(), "remove BG listener: " + listener);
            listeners.remove(listener);
        } else {
            Logger.e(getLogTag(), "no BG listener: " + listener);
        }
    }
}
