/*
 * Gathers app-wide extra keys, broadcast actions, timing values, state codes, glucose thresholds
 * and page identifiers as static constants.
 */
package app.common;

import android.os.Environment;

/**
 * 应用全局常量。
 */
public class AppConstants {

    /** 病人模型的 extra 键。 */
    public static final String EXTRA_PATIENT = "EXTRA_PATIENT_MODEL";

    /** CGM 历史的 extra 键。 */
    public static final String EXTRA_CGM_HISTORY = "EXTRA_CMG_HISTORY_MODEL";

    /** 数据同步广播 Action。 */
    public static final String ACTION_DATA_SYNC = "com.fenrazo.action.DATA_SYNC";

    /** 15 分钟（毫秒）。 */
    public static final long SYNC_INTERVAL_MS = 15 * 60 * 1000L;

    /** 数据同步定时器 Action。 */
    public static final String ACTION_SYNC_TIMER = "com.fenrazo.action.DATA_SYNC_TIMER";

    /** 1 小时（毫秒）。 */
    public static final long HOUR_MS = 60 * 60 * 1000L;

    /**
     * HOUR_MS / 4 is 3,600,000 / 4 = 900,000 ms, the same value as SYNC_INTERVAL_MS.
     */
    public static final long SYNC_TIMER_MS = HOUR_MS / 4;

    public static final int DELAY_SHORT_MS = 3000;

    /**
     * The state codes run from 0 to 4 in order, from idle through error.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_ERROR = 4;

    public static final double GLUCOSE_LOW_THRESHOLD = 3.9;

    public static final double GLUCOSE_HIGH_THRESHOLD = 10.0;

    public static final String EXTRA_SOURCE_PAGE = "source_page";
    public static final String PAGE_PRIVACY = "page_privacy";
    public static final String PAGE_SERVICE = "page_service";

    public static final String APP_KEY = "cj_yapei_freestyle";

    public static final int MAX_ITEMS = 100;

    /** 外部存储根目录路径（以 / 结尾）。 */
    public static final String DATA_DIR_ROOT = Environment.getExternalStorageDirectory().getPath() + "/";

    public static final boolean DEBUG_ENABLED = false;
}
