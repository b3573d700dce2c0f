/*
 * Binds CGMHistoryActivity's views by id into its public fields and routes back-button clicks to
 * its onClick through a debouncing listener. The two-argument constructor does the work, and the
 * one-argument form searches the window's decor view. unbind nulls every bound field and detaches
 * the click listener, and it may run only once.
 */
package com.fenrazo.healthcare.measure;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrazo.healthcare.R;

public class CGMHistoryActivity_ViewBinding implements Unbinder {
  public CGMHistoryActivity target;

  /**
   * Held separately so unbind can remove the click listener after the activity's field has been
   * cleared.
   */
  public View btnBackView;

  @UiThread
  public CGMHistoryActivity_ViewBinding(CGMHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CGMHistoryActivity_ViewBinding(final CGMHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.activity_title_layout_btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.activity_title_layout_btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // Debounced so that a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTabRg = Utils.findRequiredViewAsType(source, R.id.rg_glucose_data, "field 'mTabRg'", RadioGroup.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", ViewPager.class);
    target.rbGlucoseData = Utils.findRequiredViewAsType(source, R.id.rb_history_glucose_data, "field 'rbGlucoseData'", RadioButton.class);
    target.rbGlucoseReport = Utils.findRequiredViewAsType(source, R.id.rb_history_glucose_report, "field 'rbGlucoseReport'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGMHistoryActivity target = this.target;
    // target doubles as the cleared marker: the first unbind nulls it, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mTabRg = null;
    target.containerView = null;
    target.rbGlucoseData = null;
    target.rbGlucoseReport = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
