/*
 * Checks runtime permissions against the application context. It also offers a dialog that sends
 * the user to this app's system settings page to grant them by hand.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.fenrazo.healthcare.HealthCareApplication;

public class PermissionUtils {
    /**
     * 检查是否已授予权限
     * @param permission 权限
     * @return true 或者 false
     */
    public static boolean hasPermission (String permission) {
        // Before Android 6.0 (API 23), permissions are granted at install, so the runtime check
        // always passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(HealthCareApplication.getInstance().getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only if every listed permission is granted; an empty list gives true.
     */
    public static boolean hasPermissions (String...permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Back or an outside touch cannot dismiss the dialog. Both listeners are called directly, so
     * neither may be null.
     */
    public static void showPermissionDialog(final Context context, String msg,
                                            final DialogInterface.OnClickListener yesLs, final DialogInterface.OnClickListener cancelLs) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // yesLs runs first, and then the settings screen for context's package opens.
                yesLs.onClick(dialogInterface, i);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + context.getPackageName());//跳转到当前应用的详情界面
                intent.setData(uri);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cancelLs.onClick(dialogInterface, i);
            }
        });
        builder.show();
    }
}
