/*
 * Shows one of two bundled HTML documents in a WebView. initContentView inflates the layout, binds
 * the views and reads the "source_page" extra. initWidget then uses that value to choose between
 * the privacy policy and the service agreement, and sets the title to match. The back button
 * finishes the activity, and onDestroy releases the WebView.
 */
package com.fenrazo.healthcare.measure;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.base.BaseActivity;

public class PolicyActivity extends BaseActivity {
    public static final String TAG = "PolicyActivity";

    @BindView(R.id.policy_webview)
    public WebView policyWebView;
    /**
     * This is overwritten in initContentView with the intent extra, which is null when the caller
     * put none.
     */
    public String sourcePage = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void initWidget() throws Exception {
        this.policyWebView.getSettings().setJavaScriptEnabled(true);
        this.policyWebView.getSettings().setDefaultTextEncodingName("utf-8");
        this.policyWebView.setBackgroundColor(getColor(R.color.color_ebedf5));
        // The color drawable set just above gets alpha 0, so it is drawn fully transparent.
        Drawable background = this.policyWebView.getBackground();
        if (background != null) {
            background.setAlpha(0);
        }
        // Only the exact value "page_privacy" picks the privacy page. A null, empty or any other
        // value falls through to the service agreement.
        if ("page_privacy".equals(this.sourcePage)) {
            this.tvTitle.setText("隐私政策");
            this.policyWebView.loadUrl("file:///android_asset/privacyPolicy.html");
            return;
        }
        this.tvTitle.setText("服务协议");
        this.policyWebView.loadUrl("file:///android_asset/serviceAgreement.html");
    }

    @Override
    public void startInvoke() throws Exception {
    }

    @Override
    public void initContentView() throws Exception {
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        // initWidget reads this value and the bound views, so it depends on this method having run
        // first.
        this.sourcePage = getIntent().getStringExtra("source_page");
    }

    @OnClick({R.id.activity_title_layout_btn_back})
    public void onClick(View view) {
        if (view.getId() == R.id.activity_title_layout_btn_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when the views were never bound, and destroy is skipped in that case.
        WebView webView = this.policyWebView;
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public String getTag() {
        return "PolicyActivity";
    }
}
