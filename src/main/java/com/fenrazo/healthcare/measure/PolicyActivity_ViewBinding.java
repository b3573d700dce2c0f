/*
 * Binds PolicyActivity's WebView and title text to its fields. It also hooks the back button,
 * which has no field, to the activity's onClick through a debounced listener. unbind clears all of
 * this once and throws on a second call.
 */
package com.fenrazo.healthcare.measure;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrazo.healthcare.R;

public class PolicyActivity_ViewBinding implements Unbinder {
    public PolicyActivity target;
    public View viewBack;

    @UiThread
    public PolicyActivity_ViewBinding(PolicyActivity target) {
        // The views are looked up under the decor view, so setContentView must already have run or
        // the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
        this.target = target;
        target.policyWebView = Utils.findRequiredViewAsType(source, R.id.policy_webview, "field 'policyWebView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Only the listener needs this view, so it is kept in viewBack solely for unbind to detach
        // it.
        View view = Utils.findRequiredView(source, R.id.activity_title_layout_btn_back, "method 'onClick'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind throw at the check above.
        this.target = null;
        target.policyWebView = null;
        target.tvTitle = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
