/*
 * Binds GlucoseMeasureActivity's widgets by id: the device name and state labels, the latest
 * glucose value, the measure time, the in-range and average labels, the line chart, the empty-data
 * layout and two status icons. Four views also get a debounced listener: the "more" label, the
 * chart frame, the report layout and the policy icon. Each of those listeners forwards every tap
 * to the activity's single onClick, which must tell them apart by view id. unbind undoes all of it
 * once and throws if called again.
 */
package com.fenrazo.healthcare.measure;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenrazo.healthcare.R;

public class GlucoseMeasureActivity_ViewBinding implements Unbinder {
    public GlucoseMeasureActivity target;
    public View viewTvMore;
    public View viewLineChart;
    public View viewViewReport;
    public View viewImgPolicy;

    @UiThread
    public GlucoseMeasureActivity_ViewBinding(GlucoseMeasureActivity target) {
        // The lookup root is the window's decor view, so the activity's content view must already
        // be set. Otherwise the first lookup finds no tv_device_name and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlucoseMeasureActivity_ViewBinding(final GlucoseMeasureActivity target, View source) {
        this.target = target;
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
        target.tvRealGlucose = Utils.findRequiredViewAsType(source, R.id.tv_last_glucose, "field 'tvRealGlucose'", TextView.class);
        target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tvMeasureTime'", TextView.class);
        target.tvInRange = Utils.findRequiredViewAsType(source, R.id.tv_in_range, "field 'tvInRange'", TextView.class);
        target.tvGlucoseAverage = Utils.findRequiredViewAsType(source, R.id.tv_glucose_average, "field 'tvGlucoseAverage'", TextView.class);
        // The plain View is kept so it can be both cast into tvMore and stored in viewTvMore for
        // unbind. castView throws if the view is not a TextView.
        View viewTVMore = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(viewTVMore, R.id.tv_more, "field 'tvMore'", TextView.class);
        this.viewTvMore = viewTVMore;
        viewTVMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // LineChart is MPAndroidChart's chart class. The lookup throws an exception naming
        // lineChart if the view with this id is of another class.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart_glucose, "field 'lineChart'", LineChart.class);
        target.noCgmDataView = Utils.findRequiredViewAsType(source, R.id.no_cgm_data_view, "field 'noCgmDataView'", LinearLayout.class);
        target.imgClock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'imgClock'", ImageView.class);
        target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
        // This view is bound the same way as tv_more: it is cast into the activity's
        // layout_line_chart field and kept in viewLineChart, so unbind can detach its listener.
        View viewFLLineChart = Utils.findRequiredView(source, R.id.layout_line_chart, "field 'layout_line_chart' and method 'onClick'");
        target.layout_line_chart = Utils.castView(viewFLLineChart, R.id.layout_line_chart, "field 'layout_line_chart'", FrameLayout.class);
        this.viewLineChart = viewFLLineChart;
        viewFLLineChart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewLLViewReport = Utils.findRequiredView(source, R.id.layout_view_report, "field 'layoutViewReport' and method 'onClick'");
        target.layoutViewReport = Utils.castView(viewLLViewReport, R.id.layout_view_report, "field 'layoutViewReport'", LinearLayout.class);
        this.viewViewReport = viewLLViewReport;
        viewLLViewReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewImgPolicy = Utils.findRequiredView(source, R.id.img_policy, "field 'imgPolicy' and method 'onClick'");
        target.imgPolicy = Utils.castView(viewImgPolicy, R.id.img_policy, "field 'imgPolicy'", ImageView.class);
        this.viewImgPolicy = viewImgPolicy;
        viewImgPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GlucoseMeasureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeat unbind throw at the check above, instead of calling
        // setOnClickListener on view fields that are already null.
        this.target = null;
        target.tvDeviceName = null;
        target.tvDeviceState = null;
        target.tvRealGlucose = null;
        target.tvMeasureTime = null;
        target.tvInRange = null;
        target.tvGlucoseAverage = null;
        target.tvMore = null;
        target.lineChart = null;
        target.noCgmDataView = null;
        target.imgClock = null;
        target.imgConnect = null;
        target.layout_line_chart = null;
        target.layoutViewReport = null;
        target.imgPolicy = null;
        // Each listener is removed through the stored view because the matching activity fields
        // are already null by this point. The four pairs mirror the four listeners set in the
        // constructor.
        this.viewTvMore.setOnClickListener(null);
        this.viewTvMore = null;
        this.viewLineChart.setOnClickListener(null);
        this.viewLineChart = null;
        this.viewViewReport.setOnClickListener(null);
        this.viewViewReport = null;
        this.viewImgPolicy.setOnClickListener(null);
        this.viewImgPolicy = null;
    }
}
