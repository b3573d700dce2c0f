package com.fenrazo.healthcare.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.logger.Logger;
import app.support.ToastUtils;

/**
 * Runs a screen's set-up once, in onCreate: initContentView (layout, binding, extras), initWidget
 * (views), then startInvoke (data and listeners). onNewIntent does not run them again.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first step that throws ends the set-up, and the steps after it never run. The error
        // is only logged, so the activity still opens.
        try {
            initContentView();
            initWidget();
            startInvoke();
        } catch (Exception e) {
            Logger.error(getTag(), "init failed", e);
        }
    }

    public abstract void initContentView() throws Exception;

    public abstract void initWidget() throws Exception;

    public abstract void startInvoke() throws Exception;

    public abstract String getTag();

    public void showToast(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
