/*
 * Binds CGMHistoryFragment's three layout views from the inflated source into its fields. Each
 * lookup throws if the id is missing or has another view type. unbind clears those fields and the
 * held fragment reference. A second call throws IllegalStateException because the reference is
 * already null.
 */
package com.fenrazo.healthcare.measure;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrazo.healthcare.R;

public class CGMHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the already-cleared marker.
   */
  public CGMHistoryFragment fragment;

  @UiThread
  public CGMHistoryFragment_ViewBinding(CGMHistoryFragment fragment, View source) {
    this.fragment = fragment;

    fragment.noCGMDataView = Utils.findRequiredViewAsType(source, R.id.no_cgm_data_view, "field 'noCGMDataView'", LinearLayout.class);
    fragment.cgmHistoryData = Utils.findRequiredViewAsType(source, R.id.cgm_history_data_layout, "field 'cgmHistoryData'", LinearLayout.class);
    fragment.mCgmListView = Utils.findRequiredViewAsType(source, R.id.cgm_history_rec_view, "field 'mCgmListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGMHistoryFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.noCGMDataView = null;
    target.cgmHistoryData = null;
    target.mCgmListView = null;
  }
}
