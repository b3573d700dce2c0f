/*
 * Reads the app's launcher label and builds an app-specific external storage folder from it,
 * caching each result in a public static field. getExternalDirPath calls getAppLabel, so calling
 * it also fills appLabel.
 */
package app.logger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.File;

public class AppInfo
{

    /**
     * Holds the last label found by getAppLabel and stays empty until a lookup succeeds.
     */
    public static String appLabel = "";
    public static String externalDirPath = "";

    /**
     * 获取app在Launcher中显示的名字
     * @param context
     * @return
     */
    public static String getAppLabel(Context context)
    {
        if(null == context) {
            return null;
        }

        // Any Throwable from the lookup is printed and turns into a null return, leaving appLabel
        // as it was.
        try {
            String ret = null;
            PackageManager pm = context.getPackageManager();
            ret = String.valueOf(pm.getApplicationLabel(context.getApplicationInfo()));    //此方法用来获取程序名称
            appLabel = ret;

            return ret;
        } catch(Throwable ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String getLabelFromResources(Context cxt){

        // Only the two listed exceptions are caught, so a null cxt throws to the caller.
        try{
            PackageManager pm = cxt.getPackageManager() ;
            PackageInfo pi = pm.getPackageInfo(cxt.getPackageName(), 0);
            // If the label is a hard-coded string rather than a resource, labelRes is 0, and
            // getString then throws Resources.NotFoundException, caught below to return null.
            int labelRes = pi.applicationInfo.labelRes;
            return cxt.getResources().getString(labelRes);
        } catch(PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取扩展存储区目录
     * @param context
     * @return
     */
    public static String getExternalDirPath(Context context)
    {
        if(null == context) {
            return null;
        }

        try {
            String ret = null;
            // The label becomes the type folder name, so a label of "Demo" gives "<external files
            // dir>/Demo".
            File file = context.getExternalFilesDir(getAppLabel(context));

            if(file != null) {
                if(!file.exists()) {
                    file.mkdirs();
                }
            }

            // If getExternalFilesDir returned null, this call throws, the catch prints it and null
            // is returned, leaving externalDirPath unchanged.
            ret = (externalDirPath = file.getAbsolutePath());
            return ret;
        } catch(Throwable ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
