/*
 * A dialog that cannot be cancelled by the user; it shows a spinner with a message and can then
 * switch to a success or failure icon with new text. The views are looked up in onCreate, which
 * the platform runs on the first show, so showProgress and showResult skip any view that is still
 * null. A message set earlier with setMessage is applied in onCreate. onCreate also sets the
 * window width and hides the system bars.
 */
package c.c.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrazo.healthcare.R;

/**
 * custom dialog to implement the progress display.
 */

public class ProgressDialog extends Dialog {

    public Context context;
    public String message;
    /**
     * The window from getWindow(), cached in the constructor and used again in onCreate.
     */
    public Window window;
    /**
     * Stays null until onCreate has run.
     */
    public TextView contentText;
    public ProgressBar progressBar;
    public ImageView resultImage;

    /**
     * Zero means use the full display width; any other value is the width in pixels applied in
     * onCreate.
     */
    public int dialogWidth = 0;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        window = this.getWindow();
        //让dialog位于窗口中间
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawableResource(R.color.transparent);
        // Back presses and outside taps do not close it; code has to call dismiss.
        setCancelable(false);
    }

    /**
     * hide system content view
     */
    public void hideSystemUi() {
        // Sets the flags through the window attributes, and the navigation, fullscreen and
        // immersive flags are applied together.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                View.SYSTEM_UI_FLAG_IMMERSIVE|
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        // EditText extends TextView, so a focused input field gets its keyboard hidden before the
        // dialog closes.
        if (view instanceof TextView) {
            InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * show in progress state
     */
    public void showProgress() {
        // Before the first show the views are null, so only show runs, and onCreate then picks up
        // the stored message.
        if (resultImage != null) {
            resultImage.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (contentText != null) {
            contentText.setText(message);
        }
        super.show();
    }

    /**
     * show task result after in progress finished
     * @param success result status, true-finish success, otherwise fail
     * @param msg show the message simultaneously
     */
    public void showResult(boolean success, String msg) {
        // Does not call show; it only changes a dialog that is already built.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (resultImage != null) {
            resultImage.setVisibility(View.VISIBLE);
            if (success) {
                resultImage.setImageResource(R.mipmap.icon_success);
            } else {
                resultImage.setImageResource(R.mipmap.icon_fail);
            }
        }

        if (contentText != null) {
            contentText.setText(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_progress);

        progressBar = findViewById(R.id.progress_bar);
        resultImage = findViewById(R.id.result_img);
        contentText = findViewById(R.id.content_tv);

        progressBar.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.GONE);
        // An empty or null message falls back to the built-in waiting text.
        if (TextUtils.isEmpty(message)) {
            contentText.setText("请稍等...");
        } else {
            contentText.setText(message);
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // This first width is always replaced below, by dialogWidth when it is set and otherwise
        // by the display width. Example: dialogWidth 600 gives a 600-pixel dialog.
        layoutParams.width = size.x;
        //set the dialog's width programmably
        if (dialogWidth != 0) {
            layoutParams.width = dialogWidth;
        } else {
            layoutParams.width = display.getWidth();
        }
        window.setAttributes(layoutParams);

        hideSystemUi();
    }

}
