/*
 * Shows toasts through one static Toast field. Each call cancels whatever toast is showing, then
 * creates and shows a new one from the application context, so only the latest message stays on
 * screen. Errors while showing are logged, not thrown. showLongToast and showShortToast only fix
 * the duration passed to showToast.
 */
package app.support;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.widget.Toast;

import app.logger.Logger;

import com.fenrazo.healthcare.HealthCareApplication;

public class ToastUtils {

    /**
     * Holds the most recent toast so the next call from any method here can cancel it.
     */
    public static Toast toast;

    /**
     * 显示toast
     *
     * @param msg      消息
     *                 duration 显示时常
     */
    public static void showToast(String msg, int duration) {
        try {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(HealthCareApplication.appContext, msg, duration);
            toast.show();
        } catch (Exception e) {
            Logger.e("Toast", "show toast ex:" + e.getMessage());
        }
    }

    /**
     * toast显示在屏幕高度
     *
     * @param msg      消息
     */
    public static void showToastLower(Activity context, String msg) {
        try {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(HealthCareApplication.appContext, msg, Toast.LENGTH_SHORT);
            // The activity is used only to read the display size; the toast itself uses the
            // application context.
            Display mdisp =   context.getWindowManager().getDefaultDisplay();//获取屏幕分辨率
            Point mPoint = new Point();
            mdisp.getSize(mPoint);
            // Offsets down from center by a third of the screen height, so the toast sits in the
            // lower part of the screen.
            toast.setGravity(Gravity.CENTER, 0, mPoint.y / 3);
            toast.show();
        } catch (Exception e) {
            Logger.e("Toast", "show toast bottom ex:" + e.getMessage());
        }
    }

    /**
     * toast显示在屏幕中间
     *
     * @param msg      消息
     */
    public static void showToastCenter(String msg) {
        try {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(HealthCareApplication.appContext, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Logger.e("Toast", "show toast center ex:" + e.getMessage());
        }
    }


    /**
     * 显示长毫秒toast
     */
    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * 显示短毫秒toast
     */
    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

}
