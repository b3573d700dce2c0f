/*
 * Holds the settings Logger reads on each call: minimum level, global switch, folder, file-name
 * separator, extension, default tag and a per-tag on/off map. A Builder collects them, and build()
 * fills unset ones with defaults drawn from the app's label before copying them into the config.
 * isDefaultTag and isTagEnabled together route a tag to the default file, to its own file, or
 * nowhere.
 */
package app.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * 日志系统配置:
 *
 * 1. 每个类或模块使用独立的日志文件
 * 2. 每天使用新的日志文件记录
 * 3. 程序出错时, 有可以回溯的信息
 * 4. 日志的记录可以配置
 */
public final class LoggerConfig {
    public Context context;            //Android context
    public int level;                  //日志输出等级
    public boolean enabled;            //全局, 日志系统启动许开关
    public String folder;              //日志存储的顶级文件夹
    public String separator;           //文件名字段分隔符
    public String defaultTag;          //默认的tag值, 参考DefaultNames.DEFAULT_TAG
    public String extension;           //文件后缀名
    public HashMap<String, Boolean> tagEnabled;        //tag的日志启用情况


    /**
     * 判断指定的tag是否使用默认tag
     * 
     * @param tag
     * @return 全局日志已启用 且 tag不在<code>tagEnabled</code> 中
     */
    public boolean isDefaultTag(String tag)
    {
        // True for any tag missing from the map while enabled is set; with enabled false it is
        // always false, so only mapped tags can still be written.
        return this.enabled && (null == this.tagEnabled || this.tagEnabled.size() <= 0 || !this.tagEnabled.containsKey(tag));
    }

    /**
     * 检测指定Tag是否在<code>tagEnabled</code> 中且已启用
     *
     * @param tag
     * @return true 如果tag在<code>tagEnabled</code> 中且已启用
     */
    public boolean isTagEnabled(String tag)
    {
        // A listed tag needs a true value, and being present with false blocks it. This check
        // ignores enabled, so with the global switch off, a tag mapped to true is still written to
        // its own file.
        return null != this.tagEnabled && this.tagEnabled.size() > 0 && this.tagEnabled.containsKey(tag) && this.tagEnabled.get(tag);
    }

    /**
     * Copies the builder's fields as they are; build() applies defaults first, while calling this
     * constructor directly keeps unset fields at zero, false or null.
     */
    public LoggerConfig(Builder builder)
    {
        this.context = Builder.getContext(builder);
        this.level = Builder.getLevel(builder);
        this.enabled = Builder.isEnabled(builder);
        this.folder = Builder.getFolder(builder);
        this.separator = Builder.getSeparator(builder);
        this.extension = Builder.getExtension(builder);
        this.defaultTag = Builder.getDefaultTag(builder);
        this.tagEnabled = Builder.getTagEnabled(builder);
    }

    public static class DefaultNames
    {
        public static final String DEFAULT_TAG = "default";
        public static final String EXTENSION = ".log";

        public static String getFolderName(Context context)
        {
            // A label "Demo" gives "/Demo", which getLogDirectory appends to the files folder.
            return "/" + getAppLabel(context);
        }

        public static String getExtension()
        {
            return EXTENSION;
        }

        public static String getDefaultTag()
        {
            return DEFAULT_TAG;
        }

        public static String getSeparator(Context context)
        {
            // A label "Demo" gives "-Demo-", placed between the date and the tag in each file
            // name.
            return "-" + getAppLabel(context) + "-";
        }

        /**
         * Asks the application context's package manager for this package's ApplicationInfo and
         * returns its label cast to String; a NameNotFoundException is swallowed and leaves ai
         * null.
         */
        public static String getAppLabel(Context context)
        {
            PackageManager pm = null;
            ApplicationInfo ai = null;
            String result = null;

            try {
                Context appContext = context.getApplicationContext();
                pm = appContext.getPackageManager();
                ai = pm.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            result = (String) pm.getApplicationLabel(ai);
            return result;
        }


    }

    /**
     * A mutable collector whose setters return this, so calls can be chained before build().
     */
    public static class Builder
    {
        public Context context;
        public int level;
        public boolean enabled;
        public String folder;
        public String separator;
        public String defaultTag;
        public String extension;
        public HashMap<String, Boolean> tagEnabled;

        public Builder(Context appContext)
        {
            // build() uses this context for the folder and separator defaults when those are
            // empty, and LogFileWriter later uses it for the files folder.
            this.context = appContext;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getLevel(Builder builder)
        {
            return builder.level;
        }

        public static boolean isEnabled(Builder builder)
        {
            return builder.enabled;
        }

        public static String getFolder(Builder builder)
        {
            return builder.folder;
        }

        public static String getSeparator(Builder builder)
        {
            return builder.separator;
        }

        public static String getExtension(Builder builder)
        {
            return builder.extension;
        }

        public static String getDefaultTag(Builder builder)
        {
            return builder.defaultTag;
        }

        public static HashMap getTagEnabled(Builder builder)
        {
            // Returns the map object itself, so the builder and the config share one map.
            return builder.tagEnabled;
        }

        /**
         * 设置默认Tag<br/>
         * 设置默认Tag, 将无Tag的log信息记录到默认Tag标识的文件中
         * @param tag 默认tag, 默认为<code>DEFAULT_TAG</code>的值
         * @return this
         */
        public Builder setDefaultTag(String tag)
        {
            this.defaultTag = tag;
            return this;
        }

        /**
         * 默认值:
         * <p>
         * 	{@link LoggerConfig.DefaultNames#getFolderName(Context)}
         * <p/>
         * @param folder 日志存储的根文件夹路径
         * @return this
         */
        public Builder setFolder(String folder)
        {
            this.folder = folder;
            return this;
        }

        /**
         * 设置日志存储文件名字段分隔符
         * 默认值: 
         * <p>
         * 	用“-”加上getAppLabel()函数得到的标签, 再加上”-“, 如: -Android-
         * <p/>
         * @param separator 分隔符
         * @return this
         * @see {@link LoggerConfig.DefaultNames#getAppLabel(Context)}
         */
        public Builder setSeparator(String separator)
        {
            this.separator = separator;
            return this;
        }

        /**
         * 设置Tag控制表<br/>
         * <b>注意:</b> 传递的参数内容将被直接使用, 不是副本, 不建议在函数外修改内容<br/>.
         * @param tagMap
         * @return this
         */
        public Builder setTagMap(HashMap tagMap)
        {
            // Calling this after enableTag replaces the map and drops the tags set so far; calling
            // it before lets enableTag add into the caller's map.
            this.tagEnabled = tagMap;
            return this;
        }

        /**
         * 日志文件记录的最小等级, 低于设置等级的log将被忽略, 不输出到日志文件中  
         * @param level
         * @return this
         */
        public Builder setLevel(int level)
        {
            this.level = level;
            return this;
        }

        /**
         * 是否启用日志文件写入
         * @param enabled
         * @return this
         */
        public Builder setEnabled(boolean enabled)
        {
            this.enabled = enabled;
            return this;
        }

        /**
         * 设置日志文件保存扩展名
         * 默认值： 
         * <p>
         * 	.log
         * <p/>
         * @param extension 日志文件扩展名
         * @return this
         */
        public Builder setExtension(String extension)
        {
            this.extension = extension;
            return this;
        }

        /**
         * 设置指定Tag的启用状态
         *
         * @param tag
         */
        public Builder enableTag(String tag, boolean enable)
        {
            if(this.tagEnabled == null) {
                this.tagEnabled = new HashMap<>();
            }

            // A repeated tag overwrites its earlier value; false keeps the tag listed, so
            // isDefaultTag no longer sends it to the default file.
            this.tagEnabled.put(tag, enable);
            return this;
        }

        /**
         * 构造{@link LoggerConfig}对象.
         * @return LoggerConfig
         */
        public LoggerConfig build()
        {
            // Defaults must be filled before the copy, since the constructor reads the builder's
            // fields as they stand.
            applyDefaults();
            return new LoggerConfig(this);
        }

        /**
         * Fills only fields that are still zero, empty or null; enabled has no default and stays
         * false unless setEnabled(true) ran.
         */
        private void applyDefaults()
        {
            // Zero is not an android.util.Log level, so it marks an unset level; ASSERT (7) is
            // above every level Logger writes at, so a config without setLevel drops all entries.
            if(this.level == 0) {
                this.level = Log.ASSERT;
            }

            // An empty or null folder or separator falls back to a value built from the app label,
            // which needs a non-null context.
            if(TextUtils.isEmpty(this.folder)) {
                this.folder = DefaultNames.getFolderName(this.context);
            }

            if(TextUtils.isEmpty(this.separator)) {
                this.separator = DefaultNames.getSeparator(this.context);
            }

            if(TextUtils.isEmpty(this.extension)) {
                this.extension = DefaultNames.getExtension();
            }

            if(TextUtils.isEmpty(this.defaultTag)) {
                this.defaultTag = DefaultNames.getDefaultTag();
            }

            // After build(), tagEnabled is never null, so an empty map means every tag is
            // unlisted.
            if(this.tagEnabled == null) {
                this.tagEnabled = new HashMap<>();
            }
        }
    }
}
