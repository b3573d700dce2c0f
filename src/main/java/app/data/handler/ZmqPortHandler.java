package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;

public class ZmqPortHandler extends BaseRequest<String, Object> {
    public static final String TAG = "ZMQPortHandler";
    public ZmqPortHandler(Context context) {
        super(context);
    }

    @Override
    public String loadData(Object... params) {
        return null;
    }
    @Override
    public boolean saveData(String timeValue) { return false; }
    @Override
    public void reset(Object... params) {

    }
}
