package c.c.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenrazo.healthcare.R;

/**
 * we need use the dialog to show the whole screen content. It needs erase the system header and nav bar.
 */

public class FullScreenDialog extends Dialog {

    public Context context;
    public Window window = null;
    public int layoutId;

    public FullScreenDialog(final Context context, final int layoutId) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        //keep the keyboard hidden at first and resize the content when it shows
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawableResource(R.color.transparent);

        setCancelable(true);
        this.layoutId = layoutId;
    }

    /**
     * the method to hide the soft keyboard.
     */
    public void hideKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * hide the system bar, to use in the full screen dialog.
     */
    public void setImmersiveMode() {
        //set the dialog layout's decordview, and hide the navigation bar and status bar
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * bind a touch listener to user touch action in not edittext view, to hide the keyboard.
     * @param view the instance to bind the hiding keyboard listener. can be a viewgroup, and will check the children recursively.
     */
    public void bindKeyboardHiding(final View view) {
        // EditText fields keep their own touch handling, so tapping one can still bring up the
        // keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    hideKeyboard();
                    // Returning false lets the touch go on to the view's own handlers, so buttons
                    // still get clicks.
                    return false;
                }
            });
        }
        // Recurses into children, so every non-EditText view in the tree hides the keyboard when
        // touched, containers included.
        if (view instanceof ViewGroup) {
            for (int i = 0, count = ((ViewGroup) view).getChildCount(); i < count; i++) {
                View v = ((ViewGroup) view).getChildAt(i);
                bindKeyboardHiding(v);
            }
        }
    }

    @Override
    public void dismiss() {
        //when dismiss the dialog, hide the keyboard
        if (getCurrentFocus() instanceof EditText) {
            InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layoutId);

        // Widens the dialog to the full display width after the content is set; height stays as
        // the layout gives it.
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        layoutParams.width = size.x;
        window.setAttributes((WindowManager.LayoutParams) layoutParams);

        // The first child of the content frame is the root of layoutId, set by setContentView just
        // above.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogContentView = viewGroup.getChildAt(0);
        //bind the content view's not edittext component to hide keyboard
        bindKeyboardHiding(dialogContentView);
        // Called after setContentView so the decor view exists when the system bars are hidden.
        setImmersiveMode();
    }

}
