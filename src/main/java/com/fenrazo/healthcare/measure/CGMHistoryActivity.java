/*
 * Hosts two glucose pages in a ViewPager, the data list at index 0 and the report at index 1, and
 * keeps the radio group and the pager in step both ways. initContentView binds views and reads the
 * patient and starting tab from the intent. initWidget wires the radio listener and then builds
 * the pager through setupTabs, so it needs the bound views. The fragments fetch the patient back
 * through getPatient, and startInvoke requests a sync.
 */
package com.fenrazo.healthcare.measure;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.client.adapter.TabPagerAdapter;
import c.c.a.datasync.DataSyncManager;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.base.BaseActivity;
import com.fenrazo.sdk.model.HSPatientModel;

import java.util.ArrayList;
import java.util.List;

public class CGMHistoryActivity extends BaseActivity {

    public static final String PAGE_NAME = "CGMHistory";

    @BindView(R.id.activity_title_layout_btn_back) public Button btnBack;
    @BindView(R.id.rg_glucose_data) public RadioGroup mTabRg;
    @BindView(R.id.container_view) public ViewPager containerView;
    @BindView(R.id.rb_history_glucose_data) public RadioButton rbGlucoseData;
    @BindView(R.id.rb_history_glucose_report) public RadioButton rbGlucoseReport;

    public HSPatientModel patient;
    /**
     * 1 opens the data page (pager index 0). Any other value opens the report page (index 1).
     */
    public int initialTab = 1;

    @Override
    public String getTag() {
        return PAGE_NAME;
    }

    private void setupTabs() {
        List<androidx.fragment.app.Fragment> fragmentLis = new ArrayList<>();
        // Pager index follows list order, 0 for data and 1 for report. Both the page listener and
        // the radio listener assume this order.
        fragmentLis.add(new CGMHistoryFragment());
        fragmentLis.add(new CGMReportFragment());

        TabPagerAdapter vpAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentLis);
        containerView.setAdapter(vpAdapter);

        containerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page to radio. Checking the radio fires the radio listener, which sets the page
                // that is already current.
                if (position == 0) {
                    rbGlucoseData.setChecked(true);
                } else {
                    rbGlucoseReport.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // show data   1~data  2~report
        if (initialTab == 1) {
            rbGlucoseData.setChecked(true);
            containerView.setCurrentItem(0);
        } else {
            rbGlucoseReport.setChecked(true);
            containerView.setCurrentItem(1);
        }
    }

    @Override
    public void initWidget() {
        mTabRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the data button selects the report page.
            if (R.id.rb_history_glucose_data == checkedId) {
                containerView.setCurrentItem(0);
            } else {
                containerView.setCurrentItem(1);
            }
        });

        setupTabs();
    }

    @Override
    public void initContentView() throws Exception {
        setContentView(R.layout.activity_cgm_history);
        ButterKnife.bind(this);

        // Null when the extra is absent. Both fragments check for that and show their empty state.
        patient = (HSPatientModel) getIntent().getSerializableExtra("EXTRA_PATIENT_MODEL");
        // A missing extra defaults to 1, the data page.
        initialTab = getIntent().getIntExtra("EXTRA_CMG_HISTORY_MODEL",1);
    }

    @Override
    public void startInvoke() throws Exception {
        // Requests a sync each time this screen starts.
        DataSyncManager.getInstance(getApplicationContext()).startSync();
    }

    public HSPatientModel getPatient() {
        return patient;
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
    }
}
