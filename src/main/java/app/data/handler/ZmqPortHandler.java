/*
 * Satisfies the BaseRequest contract without touching storage: execute always returns null, save
 * stores nothing and returns false, and clear does nothing.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;

public class ZmqPortHandler extends BaseRequest<String, Object> {
    public static final String TAG = "ZMQPortHandler";
    public ZmqPortHandler(Context context) {
        super(context);
    }

    @Override
    public String execute(Object... params) {
        return null;
    }
    @Override
    public boolean save(String timeValue) { return false; }
    @Override
    public void clear(Object... params) {


    }
}
