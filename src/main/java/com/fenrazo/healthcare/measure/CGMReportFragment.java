/*
 * Shows the patient's sensor report as an image and caches both its URL and the downloaded file.
 * loadReport goes to the server when no fetch time is saved or the saved one is older than
 * HOUR_MS. Otherwise it reloads the saved URL when online or decodes the cached report.jpg when
 * offline. Glide downloads the URL as a File, saveReportImage copies it to report.jpg and decodes
 * it into imageReport, and the URL, sensor serial and reportFetchTime are stored together.
 * reportLoading and the progress dialog follow the server request, and the dialog opens only from
 * lazyLoad when the page becomes visible mid-request.
 */
package com.fenrazo.healthcare.measure;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.AppConstants;
import app.common.client.base.BaseFragment;
import c.c.a.datasync.SharedDataStore;
import c.c.a.dialog.ProgressDialog;
import app.support.NetworkUtils;
import app.logger.Logger;
import app.datacenter.HttpApiImpl;
import app.response.ApiResult;
import app.response.ErrorInfo;
import app.sync.SyncCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrazo.healthcare.R;
import com.fenrazo.sdk.model.HSPatientModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CGMReportFragment extends BaseFragment {

    public static final String TAG = "CGMReportFragment";

    @BindView(R.id.image_report) public ImageView imageReport;
    @BindView(R.id.no_cgm_report_view) public LinearLayout noCGMReportView;
    @BindView(R.id.no_report_tip_tv) public TextView tvNoReport;

    public CGMHistoryActivity activity;
    public HSPatientModel patient;

    public boolean needsLazyLoad;
    /** When the report URL being loaded was fetched; saveReportImage stores it with the URL. */
    public long reportFetchTime;
    /**
     * True from the server request until any ending callback or onDestroy. lazyLoad reads it to
     * decide whether to show the dialog.
     */
    public boolean reportLoading = false;
    /**
     * Created on first show and reused. onDestroy dismisses it and drops the reference.
     */
    public ProgressDialog progressDialog;

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cgm_report, container, false);
        activity = (CGMHistoryActivity)getActivity();

        ButterKnife.bind(this, view);
        needsLazyLoad = true;
        return view;
    }

    @Override
    public void lazyLoad() {
        Logger.e(TAG,"lazyLoad");
        // needsLazyLoad is set once per view creation, so the dialog opens at most once per view,
        // on the first visible lazyLoad.
        if (needsLazyLoad && isVisibleToUser) {
            if (reportLoading) {
                showProgressDialog();
            }
            needsLazyLoad = false;
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(View view) {
        patient = activity.getPatient();
        loadReport();
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    private void loadReport() {
        if (patient != null) {
            long lastFetchTime = SharedDataStore.getCgmReportSaveTime(activity,patient.getCgmSn());
            // A save time of 0 means nothing is stored and always fetches. Otherwise it fetches
            // once the saved time is more than HOUR_MS old.
            if (lastFetchTime == 0 || (System.currentTimeMillis() - lastFetchTime) > AppConstants.HOUR_MS) {
                fetchReportFromServer();
            } else {
                if (NetworkUtils.isNetworkConnected(activity)) {
                    String reportUrl = SharedDataStore.getCgmReportImageUrl(activity,patient.getCgmSn());
                    // Keeps the original fetch time, so re-saving this image does not extend the
                    // cache window.
                    reportFetchTime = lastFetchTime;
                    loadReportImage(reportUrl);
                } else {
                    // Offline fallback. The file name is shared by every patient; the glucose
                    // screen drops the file when it stores another sensor's URL. If the file is
                    // missing, decodeFile gives a null bitmap and the empty state is shown.
                    File reportFile = new File(activity.getFilesDir(), "report.jpg");
                    String path = reportFile.getPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        showNoReport();
                        return;
                    }
                    imageReport.setImageBitmap(bitmap);
                    noCGMReportView.setVisibility(View.GONE);
                }
            }
        } else {
            showNoReport();
        }
    }

    private void fetchReportFromServer() {
        if(NetworkUtils.isNetworkConnected(activity)) {
            // Set only when online, so the offline path never opens the dialog.
            reportLoading = true;
            // Every ending callback dismisses the dialog and clears reportLoading. onFinish also
            // calls showNoReport; a report image that loads after it shows itself again.
            HttpApiImpl.getInstance(activity).getPatientCgmImage(patient.getCgmSn(), new SyncCallback() {
                @Override
                public <T> void onSuccess(T t, ApiResult apiResult, ErrorInfo errorInfo) {
                    if (t == null) {
                        Logger.e(TAG, "get report from server success but null");
                        showNoReport();
                    } else {
                        String reportUrl = (String) t;
                        Logger.e(TAG, "get report from server success:" + reportUrl);
                        if (!TextUtils.isEmpty(reportUrl)) {
                            // A fresh URL starts the cache window from now.
                            reportFetchTime = System.currentTimeMillis();
                            loadReportImage(reportUrl);
                        } else {
                            showNoReport();
                        }
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {
                }

                @Override
                public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {
                    showNoReport();
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
                    showNoReport();
                    dismissProgressDialog();
                }
            });
        } else {
            showNoReport();
            // Sets a network-error message over the empty-state text. When the page is hidden,
            // showNoReport changes nothing, but this text is still set.
            tvNoReport.setText("网络异常，请检查后重试");
        }
    }

    private void loadReportImage(String url) {
        // Returns before Glide.with, which rejects an activity that has already been destroyed.
        if (activity.isDestroyed()) {
            return;
        }

        try {
            // Downloads to a File rather than a bitmap, so the bytes can be copied to report.jpg
            // for offline use.
            Glide.with(activity).asFile().load(url)
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // Glide delivers this on the main thread, so the copy and decode in
                            // saveReportImage run there.
                            saveReportImage(resource, url);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            showNoReport();
                        }
                    });
        } catch (Exception e) {
            Logger.e(TAG,"showReportImage exception = " + e.toString());
            showNoReport();
        }
    }

    private void saveReportImage(File file, String url) {
        try {
            // Overwrites the single cached file that the offline path of loadReport reads.
            File saveFile = new File(activity.getFilesDir(),"report.jpg");

            InputStream is = new FileInputStream(file);
            OutputStream os = new FileOutputStream(saveFile);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read reports end of file.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0 , length);
            }
            is.close();
            os.close();

            // Saved after the copy. If the copy throws, this line is skipped and the previous URL
            // and time stay stored.
            SharedDataStore.saveCgmReport(activity,url,patient.getCgmSn(),reportFetchTime);

            Bitmap bitmap = BitmapFactory.decodeFile(saveFile.getPath());
            imageReport.setImageBitmap(bitmap);
            imageReport.setVisibility(View.VISIBLE);
            noCGMReportView.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(TAG,"saveImage exception = " + e.toString());
            showNoReport();
        }
    }

    private void showNoReport() {
        // Returns without touching views once the activity is destroyed. The visibility check
        // below also leaves a hidden page showing whatever it showed before.
        if (activity.isDestroyed()) {
            return;
        }

        if (isVisibleToUser) {
            noCGMReportView.setVisibility(View.VISIBLE);
            tvNoReport.setText(activity.getString(R.string.cgm_report_empty));
            imageReport.setVisibility(View.GONE);
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger.e(TAG,"get cgm image dialog dismiss");
                }
            });
        }
        progressDialog.setMessage(getString(R.string.cgm_report_loading));
        progressDialog.showProgress();
    }

    private void dismissProgressDialog() {
        // Cleared even when no dialog is showing, so a later lazyLoad does not open one for a
        // request that has already finished.
        reportLoading = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG,"dismiss progress dialog");
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.image_report})
    public void onClick(View view) {
        if (view.getId() == R.id.image_report) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Logger.e(TAG, e.toString());
            }

            // No extras are passed. The opened activity receives only the no-animation flag.
            Intent intent = new Intent(activity, ReportImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a pending state cannot reopen the dialog after destruction.
        reportLoading = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
