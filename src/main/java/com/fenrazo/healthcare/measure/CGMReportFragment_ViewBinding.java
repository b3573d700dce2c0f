/*
 * Binds a CGMReportFragment's views from a given root view. The constructor looks up the report
 * image, the empty-state layout and its tip text, and stores them in the fragment's fields. Taps
 * on the image are routed to the fragment's onClick. unbind reverses this once, clearing those
 * fields and detaching the listener.
 */
package com.fenrazo.healthcare.measure;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrazo.healthcare.R;

public class CGMReportFragment_ViewBinding implements Unbinder {
    public CGMReportFragment target;
    public View viewImageReport;

    @UiThread
    public CGMReportFragment_ViewBinding(final CGMReportFragment target, View source) {
        this.target = target;
        // The description string is what findRequiredView puts in its error when the id is missing
        // under source, so a layout without image_report fails here.
        View viewImgReport = Utils.findRequiredView(source, R.id.image_report, "field 'imageReport' and method 'onClick'");
        target.imageReport = Utils.castView(viewImgReport, R.id.image_report, "field 'imageReport'", ImageView.class);
        this.viewImageReport = viewImgReport;
        // The debouncing listener drops a rapid repeat tap instead of calling onClick twice.
        viewImgReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noCGMReportView = Utils.findRequiredViewAsType(source, R.id.no_cgm_report_view, "field 'noCGMReportView'", LinearLayout.class);
        target.tvNoReport = Utils.findRequiredViewAsType(source, R.id.no_report_tip_tv, "field 'tvNoReport'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CGMReportFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before anything else, so a second unbind hits the check above and
        // throws.
        this.target = null;
        target.imageReport = null;
        target.noCGMReportView = null;
        target.tvNoReport = null;
        // The listener is detached through viewImageReport because target.imageReport is already
        // null at this point.
        this.viewImageReport.setOnClickListener(null);
        this.viewImageReport = null;
    }
}
