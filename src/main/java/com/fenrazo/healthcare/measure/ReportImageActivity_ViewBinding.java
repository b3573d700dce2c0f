/*
 * Binds ReportImageActivity's zoomable report image and its surrounding RelativeLayout to the
 * activity's fields. Both views get a debounced click listener that calls the activity's onClick.
 * Their plain View references are kept in this object so unbind can remove the listeners after
 * clearing the activity's fields. unbind works once and throws on any later call.
 */
package com.fenrazo.healthcare.measure;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenrazo.healthcare.R;

public class ReportImageActivity_ViewBinding implements Unbinder {
    public ReportImageActivity target;
    public View viewImageReport;
    public View viewReportImageLayout;

    @UiThread
    public ReportImageActivity_ViewBinding(ReportImageActivity target) {
        // The window's decor view is the lookup root, so the layout must be set before this runs
        // or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportImageActivity_ViewBinding(final ReportImageActivity target, View source) {
        this.target = target;
        View viewImgReport = Utils.findRequiredView(source, R.id.image_report, "field 'imageReport' and method 'onClick'");
        // castView throws if the view with id image_report is not a SubsamplingScaleImageView.
        target.imageReport = Utils.castView(viewImgReport, R.id.image_report, "field 'imageReport'", SubsamplingScaleImageView.class);
        this.viewImageReport = viewImgReport;
        viewImgReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout gets its own listener, so a tap outside the image also reaches onClick.
        View viewRLReportImage = Utils.findRequiredView(source, R.id.rl_report_image, "field 'layoutReportImage' and method 'onClick'");
        target.layoutReportImage = Utils.castView(viewRLReportImage, R.id.rl_report_image, "field 'layoutReportImage'", RelativeLayout.class);
        this.viewReportImageLayout = viewRLReportImage;
        viewRLReportImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeat unbind is rejected by the check above, rather than failing
        // on the already-null view fields below.
        this.target = null;
        target.imageReport = null;
        target.layoutReportImage = null;
        // Listeners are removed through the stored views because the activity's fields were just
        // set to null.
        this.viewImageReport.setOnClickListener(null);
        this.viewImageReport = null;
        this.viewReportImageLayout.setOnClickListener(null);
        this.viewReportImageLayout = null;
    }
}
