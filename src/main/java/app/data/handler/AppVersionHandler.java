package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;

/**
 * Every operation here is a no-op: execute returns null and save always reports false.
 */
public class AppVersionHandler extends BaseRequest<String, Object> {
    public static final String TAG = "AppVersionHandler";

    public AppVersionHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {

    }

    @Override
    public String execute(Object... params) {
        return null;
    }

    @Override
    public boolean save(String s) {
        return false;
    }
}
