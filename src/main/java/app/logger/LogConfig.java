/*
 * Fixed build constants: the debug switch is off, plus a log tag, a release build type, and a
 * version code and name.
 */
package app.logger;

/**
 * 构建配置常量
 */
public final class LogConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String LOG_TAG = "com.example.logger";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
