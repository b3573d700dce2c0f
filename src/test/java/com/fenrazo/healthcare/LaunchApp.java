package com.fenrazo.healthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stub.server.HospitalServer;

/**
 * Starts the app the way a launcher would (the manifest's MAIN/LAUNCHER activity) inside Robolectric,
 * against the server stand-in loaded with data made for this run, and saves the window as a PNG once
 * the glucose screen shows the downloaded readings. Not a test (no *Test name): run it with
 *   mvn -q test -Dtest=LaunchApp [-Dscreenshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two days back, so all twelve readings, the oldest 170 minutes before now, fall after the
        // start with positive indexes.
        long sensorStart = System.currentTimeMillis() - 2 * 24 * 60 * RunData.MINUTE;
        HospitalServer server = RunData.startServer(context, new File("target/launch"), sensorStart);
        RunData.savePatient(sensorStart);

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            // Fails with a readable message instead of a NullPointerException on getComponent().
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        // Resolved from the manifest, so the screenshot always shows whatever activity a launcher
        // would open.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // the screen downloads the run's readings from the stand-in at start and redraws when they are stored
        TextView average = activity.findViewById(R.id.tv_glucose_average);
        // The average reads "--" until readings are stored, so waiting on it waits for the
        // download and redraw.
        RunData.waitFor(() -> average.length() > 0 && !"--".contentEquals(average.getText()));

        View decor = activity.getWindow().getDecorView();
        // Sized by the window that @Config sets up: 360x640 dp at xhdpi is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        // Made absolute so getParentFile() is not null when the property gives a bare file name.
        File out = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless; the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        server.stop();
        System.out.println("LaunchApp: " + launcher.getName() + " -> " + out
                + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
