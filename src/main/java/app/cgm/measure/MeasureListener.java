/*
 * Callback that receives each measurement Message a manager's handler delivers.
 */
package app.cgm.measure;

import android.os.Message;

public interface MeasureListener {
    void onMeasureMessage(Message message);
}
