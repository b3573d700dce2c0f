/*
 * Shows the current patient's sensor readings in a RecyclerView, or an empty-state panel when
 * there is no patient or no data. onCreateContentView inflates, binds and subscribes to EventBus.
 * initView attaches an adapter over cgmDataList, and initData takes the patient from the host
 * activity and loads. Each CgmDataUpdateEvent reloads on the main thread. loadCgmData refills the
 * list in place, so the adapter and the fragment keep sharing one list object.
 */
package com.fenrazo.healthcare.measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.client.adapter.CgmListAdapter;
import app.common.client.base.BaseFragment;
import app.logger.Logger;
import app.datacenter.DataCenter;
import app.event.CgmDataUpdateEvent;

import com.fenrazo.healthcare.R;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CGMHistoryFragment extends BaseFragment {

    public static final String TAG = "CGMHistoryFragment";

    @BindView(R.id.cgm_history_data_layout) public LinearLayout cgmHistoryData;
    @BindView(R.id.no_cgm_data_view) public LinearLayout noCGMDataView;
    @BindView(R.id.cgm_history_rec_view) public RecyclerView mCgmListView;

    /**
     * Cast without a check, so this fragment only works inside CGMHistoryActivity.
     */
    public CGMHistoryActivity activity;

    public HSPatientModel patient;
    /**
     * Final and shared with the adapter. It is cleared and refilled, never reassigned.
     */
    public final List<CgmData> cgmDataList = new ArrayList<>();
    public CgmListAdapter adapter;
    public boolean needsLazyLoad;

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cgm_history, container, false);
        activity = (CGMHistoryActivity)getActivity();

        ButterKnife.bind(this, view);

        // The guard avoids EventBus's exception on a second register call when the view is created
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        needsLazyLoad = true;

        return view;
    }

    @Override
    public void initView(View view) {
        adapter = new CgmListAdapter(activity, cgmDataList, false);
        mCgmListView.setLayoutManager(new LinearLayoutManager(activity));
        mCgmListView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        Logger.e(TAG,"lazyLoad");
        // Only clears the flag. This page loads its data in initData, not lazily.
        if (needsLazyLoad && isVisibleToUser) {

            needsLazyLoad = false;
        }
    }

    @Override
    public void initData(View view) {
        patient = activity.getPatient();
        loadCgmData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCGMDataUpdate(CgmDataUpdateEvent event) {
        Logger.e(TAG,"cgm data update");
        loadCgmData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreateContentView.
        EventBus.getDefault().unregister(this);
    }

    private void loadCgmData() {
        if (patient != null) {
            // Filters by patient id and sensor serial.
            List<CgmData> dataList = DataCenter.getInstance()
                    .getCgmDataFiltered(patient.getPatientId(),patient.getCgmSn(),false);
            if (dataList != null && !dataList.isEmpty()) {
                noCGMDataView.setVisibility(View.GONE);
                cgmHistoryData.setVisibility(View.VISIBLE);
                // On an empty result the earlier rows stay in cgmDataList, but the list panel is
                // hidden.
                cgmDataList.clear();
                cgmDataList.addAll(dataList);
                Logger.e(TAG,"cgm data num="+cgmDataList.size());
                if (adapter != null) {
                    // adapter is null only if a load runs before initView.
                    adapter.setData(cgmDataList);
                }
            } else {
                Logger.e(TAG,"no cgm data");
                noCGMDataView.setVisibility(View.VISIBLE);
                cgmHistoryData.setVisibility(View.GONE);
            }
        } else {
            noCGMDataView.setVisibility(View.VISIBLE);
            cgmHistoryData.setVisibility(View.GONE);
            Logger.e(TAG,"mPatient == null");
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }

}
