/*
 * Writes log messages as timestamped lines into per-tag, per-day files under the app's files
 * folder. Each public level method first compares its level with the shared static config, then
 * picks a tag: the one passed in, or one taken from the caller's source file name. LoggerConfig
 * then decides whether the text goes to the default tag's file, the tag's own file, or nowhere.
 * For every entry, the single LogFileWriter opens the file in append mode, writes one line,
 * flushes and closes it. setConfig must run before any logging call, since every method reads
 * config.level first and a null config throws there.
 */
package app.logger;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Logger
{

    /**
     * These carry the same numbers as android.util.Log (VERBOSE 2 up to ASSERT 7), so values from
     * either class can go to LoggerConfig.Builder.setLevel.
     */
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;
    public static final int ASSERT = Log.ASSERT;

    /**
     * Shared by every logging call and by LogFileWriter; it is null until setConfig runs.
     */
    public static LoggerConfig config = null;

    /**
     * Turns one tag and message pair into one appended line and keeps no file open between
     * entries.
     */
    public static final class LogFileWriter
    {
        /**
         * The file of the most recent open, replaced on each write.
         */
        public File file;
        /**
         * Null between writes, because writeLine opens and closes it around each single line.
         */
        public OutputStream stream;
        /**
         * The lazy singleton in getInstance is synchronized, so one writer exists, and writeLine,
         * synchronized on it, serializes writes to the same file.
         */
        public static LogFileWriter instance;

        private String getLogDirectory(String folder)
        {
            // Log files stay in the app's own files folder, which needs no storage permission.
            // Here folder is the configured folder string, which is why the default folder
            // carries its own leading slash. For example, "/Demo" gives "<files dir>/Demo/log/".
            return getConfig().context.getFilesDir().toString() + folder + "/log/";
        }

        /**
         * Joins directory, date, separator, tag and extension with nothing added between them.
         * With folder "/Demo", separator "-Demo-", tag "Net" and extension ".log" this gives
         * "<files dir>/Demo/log/<yyyy-MM-dd>-Demo-Net.log"; an empty or null tag uses defaultTag
         * instead.
         */
        private String buildFileName(String dirPath, String tag)
        {

            String dateString = formatDate("yyyy-MM-dd");
            String tagString = TextUtils.isEmpty(tag) ? getConfig().defaultTag : tag;
            String filename = dirPath + dateString + getConfig().separator + tagString + getConfig().extension;

            return filename;
        }

        /**
         * Builds the directory and file name from the current config and date, creates both when
         * missing, and opens the file into stream.
         */
        private boolean openFile(String folder, String tag)
        {
            FileNotFoundException exceptionFileNotFound = null;
            IOException exceptionIO = null;

            try {
                final String dirPath = getLogDirectory(folder);

                if(TextUtils.isEmpty(dirPath)) {
                    return false;
                }

                File dirFile = new File(dirPath);

                // mkdirs creates every missing level and its result is not checked; if it fails,
                // the file creation below throws and is caught.
                if(!dirFile.exists()) {
                    dirFile.mkdirs();
                }

                String filename = buildFileName(dirPath, tag);
                file = new File(filename);

                if(!file.exists()) {
                    file.createNewFile();
                }

                // Append mode keeps earlier lines of the same day and tag; a FileNotFoundException
                // here leaves stream null.
                stream = new FileOutputStream(file, true);  //以追加方式打开文件流
            } catch(FileNotFoundException e) {
                exceptionFileNotFound = e;
            } catch(IOException e) {
                exceptionIO = e;
            }

            if(null != exceptionFileNotFound) {
                exceptionFileNotFound.printStackTrace();
            } else if(null != exceptionIO) {
                exceptionIO.printStackTrace();
            }

            // Success means a stream was opened; any caught exception has left stream null, since
            // writeLine cleared it before calling.
            return null != stream;
        }

        /**
         * 关闭文件流
         */
        private void closeStream()
        {
            // Closing twice is harmless, because after the first close stream is null and the body
            // is skipped.
            try {
                if(stream != null) {
                    stream.close();
                    stream = null;
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }

        private String formatDate(String format)
        {
            // A new formatter is made per call, since SimpleDateFormat keeps mutable state and is
            // not thread-safe.
            SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
            return df.format(Calendar.getInstance().getTime());
        }

        /**
         * 写入一条日志记录
         *
         * @param tag
         * @param message
         */
        private synchronized void writeLine(String tag, String message)
        {
            UnsupportedEncodingException exceptionEncoding = null;
            IOException exceptionIO = null;
            try {
                //先关闭可能残留的文件流
                closeStream();

                if(stream == null) {
                    // The file is reopened for every line, so the name is rebuilt from the current
                    // date and a write after midnight goes straight to the new day's file; if
                    // opening fails, the entry is dropped without notice.
                    if(!openFile(getConfig().folder, tag)) {
                        return;
                    }
                }

                if(stream != null) {
                    String timestampStr = formatDate("yyyy-MM-dd HH:mm:ss");
                    // Each entry becomes "[yyyy-MM-dd HH:mm:ss] message" ended by CRLF; the tag
                    // goes only into the file name, not into the line.
                    String line = "[" + timestampStr + "] "
                            + message + "\r\n";
                    // Text is written as UTF-8 bytes whatever the device's default charset is.
                    stream.write(line.getBytes(StandardCharsets.UTF_8));
                    stream.flush();
                }

                //写入完成后关闭文件流
                closeStream();
            } catch(UnsupportedEncodingException e) {
                exceptionEncoding = e;
            } catch(IOException e) {
                exceptionIO = e;
                // Releases the stream when write or flush failed midway, so the next entry starts
                // from a closed state.
                closeStream();
            }

            if(null != exceptionEncoding) {
                exceptionEncoding.printStackTrace();
            } else if(null != exceptionIO) {
                exceptionIO.printStackTrace();
            }
        }

        /**
         * Every Logger level method uses this entry, which only forwards to the synchronized
         * writeLine on the given writer.
         */
        public static void writeEntry(LogFileWriter w, String tag, String message) {
            w.writeLine(tag, message);
        }

        public static synchronized LogFileWriter getInstance() {
            if(instance == null) {
                instance = new LogFileWriter();
            }
            return instance;
        }
    }

    /**
     * 获取当前设置的配置信息
     * 
     * @return LoggerConfig
     */
    public static LoggerConfig getConfig()
    {
        // Returns whatever setConfig last stored, possibly null; LogFileWriter reads folder,
        // separator, extension, defaultTag and context through it.
        return config;
    }

    /**
     * debug级别
     * @param text
     */
    public static void debug(String text) {
        int level = DEBUG;
        // Entries below config.level are dropped. With config.level set to Log.INFO (4), DEBUG (3)
        // returns here while error (6) is written; with the builder's default ASSERT (7), every
        // level used in this class returns.
        if(level < config.level) {
            return;
        }

        // Without an explicit tag, the caller's source file name becomes the tag, so calls from
        // MainActivity.java land in the MainActivity file.
        String tag = getCallerTag();
        // Unlisted tags fall to the default file only while enabled is true, and listed tags go to
        // their own file only when mapped to true. With enabled true and a map of {"Net": false},
        // tag "UI" goes to the default file and "Net" is dropped.
        if(config.isDefaultTag(tag)) {
            //一个问题是: 一个模块的默认日志与其他模块的日志都被写进了同一个默认日志文件中
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * debug级别
     * @param tag
     * @param text
     */
    public static void debug(String tag, String text) {
        int level = DEBUG;
        if(level < config.level) {
            return;
        }

        // The explicit tag skips the stack lookup; a null or empty tag that is not a map key goes
        // to the default file like any other unlisted tag.
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * debug级别
     * @param tag
     * @param text
     * @param throwable
     */
    public static void debug(String tag, String text, Throwable throwable) {
        int level = DEBUG;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * error级别
     * @param text
     */
    public static void error(String text) {
        int level = ERROR;
        if(level < config.level) {
            return;
        }

        // getCallerTag must be called directly from this method, since it reads a fixed stack
        // depth meant to land on this method's caller.
        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * error级别 
     * @param tag
     * @param text
     */
    public static void error(String tag, String text) {
        int level = ERROR;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * error级别 
     * @param tag
     * @param text
     * @param throwable
     */
    public static void error(String tag, String text, Throwable throwable) {
        int level = ERROR;
        if(level < config.level) {
            return;
        }

        // The message and the stack trace are two separate entries, each with its own timestamp,
        // in the same file.
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
            // The trace text contains line breaks and ends with a tab, so this entry spans several
            // lines in the file.
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, stackTraceToString(throwable));
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, stackTraceToString(throwable));
        }
    }

    /**
     * error级别 
     * @param text
     * @param throwable
     */
    public static void error(String text, Throwable throwable) {
        int level = ERROR;
        if(level < config.level) {
            return;
        }

        // The caller tag is resolved once and reused for both entries, so message and trace share
        // a file.
        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, stackTraceToString(throwable));
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, stackTraceToString(throwable));
        }
    }

    /**
     * Derives a tag from the source file name of a fixed frame on the current thread's stack; any
     * exception and any empty result fall back to defaultTag.
     */
    public static String getCallerTag()
    {
        String tag = "";
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // The fixed index assumes a constant call depth between the caller and here, so
            // wrapping the level methods in another helper shifts the frame that is read.
            String fileName = stackTrace[4].getFileName();
            // "MainActivity.java" minus five characters gives "MainActivity"; a null name or one
            // shorter than five characters throws and is caught below.
            tag = fileName.substring(0, fileName.length() - 5);
        } catch(Exception e) {
            tag = config.defaultTag;
            e.printStackTrace();
        }

        // A file name of exactly ".java" leaves an empty string, which also maps to defaultTag.
        if(TextUtils.isEmpty(tag)) {
            tag = config.defaultTag;
        }

        return tag;
    }

    /**
     * info级别 
     * @param text
     */
    public static void info(String text) {
        // Same flow as debug(text) at INFO (4): a threshold of INFO or lower lets it through.
        int level = INFO;
        if(level < config.level) {
            return;
        }

        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * info级别 
     * @param tag
     * @param text
     */
    public static void info(String tag, String text) {
        int level = INFO;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * info级别 
     * @param tag
     * @param text
     * @param throwable
     */
    public static void info(String tag, String text, Throwable throwable) {
        int level = INFO;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * info级别 
     * @param text
     * @param throwable
     */
    public static void info(String text, Throwable throwable) {
        int level = INFO;
        if(level < config.level) {
            return;
        }

        // As in info(text), getCallerTag is called directly from here, so the fixed stack depth
        // still finds the caller.
        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * Replaces the shared config for all later calls, including writes already waiting on
     * writeLine's lock, since LogFileWriter reads it on each write.
     */
    public static void setConfig(LoggerConfig newConfig)
    {
        Logger.config = newConfig;
    }

    /**
     * 将stracktrace内容转换成字符串
     *
     * @param ex
     * @return 返回的字符串以制表符结尾
     */
    public static String stackTraceToString(Throwable ex)
    {
        ByteArrayOutputStream baos = null;
        PrintStream ps = null;
        StringBuilder sb = new StringBuilder();
        try {
            baos = new ByteArrayOutputStream();
            ps = new PrintStream(baos);
            // printStackTrace writes the trace including its "Caused by" sections; a null ex
            // throws here, is caught, and an empty string is returned.
            ex.printStackTrace(ps);
            byte[] data = baos.toByteArray();
            while(true) {
                ex = ex.getCause();
                if(ex != null) {
                    ex.printStackTrace(ps);
                } else {
                    break;
                }
            }

            // new String uses the platform default charset, matching the PrintStream, which was
            // built without one.
            sb.append(new String(data));
            sb.append("\t");
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(ps != null) {
                    ps.close();
                }

                if(baos != null) {
                    baos.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * verbose级别 
     * @param text
     */
    public static void verbose(String text) {
        // VERBOSE (2) is the lowest level, so these entries pass only when config.level is 2 or
        // less.
        int level = VERBOSE;
        if(level < config.level) {
            return;
        }

        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * verbose级别 
     * @param tag
     * @param text
     */
    public static void verbose(String tag, String text) {
        int level = VERBOSE;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * verbose级别 
     * @param tag
     * @param text
     * @param throwable
     */
    public static void verbose(String tag, String text, Throwable throwable) {
        int level = VERBOSE;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * warn级别
     * @param text
     */
    public static void warn(String text) {
        // WARN (5) passes with a threshold of WARN or below, while an ERROR (6) threshold drops
        // it.
        int level = WARN;
        if(level < config.level) {
            return;
        }

        String tag = getCallerTag();
        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * warn级别
     * @param tag
     * @param text
     */
    public static void warn(String tag, String text) {
        int level = WARN;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * warn级别
     * @param tag
     * @param text
     * @param throwable
     */
    public static void warn(String tag, String text, Throwable throwable) {
        int level = WARN;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, text);
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, text);
        }
    }

    /**
     * warn级别
     * @param tag
     * @param throwable
     */
    public static void warn(String tag, Throwable throwable) {
        // Writes only the stack trace, with no message line before it; a null throwable gives an
        // empty entry, a bare timestamp line.
        int level = WARN;
        if(level < config.level) {
            return;
        }

        if(config.isDefaultTag(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), config.defaultTag, stackTraceToString(throwable));
        } else if(config.isTagEnabled(tag)) {
            LogFileWriter.writeEntry(LogFileWriter.getInstance(), tag, stackTraceToString(throwable));
        }
    }

    /**
     * The short aliases e, log and warning pass their tag straight to error, info and warn, with
     * no stack lookup.
     */
    public static void e(String tag, String text) {
        error(tag, text);
    }

    /**
     * log writes at INFO, not at a level of its own.
     */
    public static void log(String tag, String text) {
        info(tag, text);
    }

    public static void warning(String tag, String text) {
        warn(tag, text);
    }
}
