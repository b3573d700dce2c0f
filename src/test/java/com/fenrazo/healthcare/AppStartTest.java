/*
 * Checks that a fresh Application start creates the DataCenter and the sensor manager and writes
 * at least one file under files/HealthCare/log. It also checks that the launcher intent opens
 * GlucoseMeasureActivity showing '--' as the device name. RunData.reset at the end drops the
 * singletons for later tests.
 */
package com.fenrazo.healthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.cgm.measure.YaPeiMeasureManager;
import app.datacenter.DataCenter;

import com.fenrazo.healthcare.measure.GlucoseMeasureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startWritesTheLogStartsSdkAndSensorManagerAndOpensTheGlucoseScreen() {
        RunData.freshStart();
        Context context = RuntimeEnvironment.getApplication();

        assertNotNull(DataCenter.getInstance());
        // the sensor manager's listener handler runs on the main thread's looper
        assertNotNull(YaPeiMeasureManager.getInstance());
        // File.list returns null for a missing folder, so a missing folder and an empty one both
        // fail the check.
        String[] logs = new File(context.getFilesDir(), "HealthCare/log").list();
        assertTrue(logs != null && logs.length > 0);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(GlucoseMeasureActivity.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume before the device name is
        // read.
        Activity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class, launch).setup().get();
        assertEquals("--", ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());
        RunData.reset();
    }
}
