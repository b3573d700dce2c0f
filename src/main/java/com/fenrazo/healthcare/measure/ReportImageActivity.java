/*
 * Shows a saved report image full screen in a zoomable view, and closes on any tap on the image or
 * its surrounding layout. The layout is set and bound in initContentView, and the status bar is
 * styled in initWidget. startInvoke then loads the image file.
 */
package com.fenrazo.healthcare.measure;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.base.BaseActivity;

import java.io.File;

public class ReportImageActivity extends BaseActivity {
    public static final String TAG = "ReportImageActivity";

    @BindView(R.id.image_report)
    public SubsamplingScaleImageView imageReport;

    @BindView(R.id.rl_report_image)
    public RelativeLayout layoutReportImage;

    @Override
    public void initWidget() {
        // Window bar setup with the black color resource
        ImmersionBar.with(this).statusBarColor(R.color.color_black).fullScreen(true).init();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_report_image);
        ButterKnife.bind(this);
    }

    @Override
    public void startInvoke() {
        // The image comes from report.jpg in the app's internal files directory. What is shown is
        // whatever that file holds when this method runs.
        File file = new File(getFilesDir(), "report.jpg");
        this.imageReport.setImage(ImageSource.uri(Uri.fromFile(file)));
    }

    @OnClick({R.id.rl_report_image, R.id.image_report})
    public void onClick(View view) {
        int id = view.getId();
        // Both bound ids lead to the same exit, so a tap anywhere on the image or the layout
        // closes the screen.
        if (id == R.id.image_report || id == R.id.rl_report_image) {
            finish();
            // Passing 0 for both animations closes the activity without a transition animation.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public String getTag() {
        return "ReportImageActivity";
    }
}
