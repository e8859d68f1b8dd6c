/*
 * Runs whole app launches under Robolectric as one test. Each round starts SplashActivity with the
 * launcher intent, advances the fake clock past the splash delay, and builds the activity the
 * splash started. It then lets posted work and network replies run for about three seconds of real
 * time. Finally it prints the front activity and its visible texts, saves a PNG of its window, and
 * taps the guide's enter button if present, so the next round follows a returning user.
 */
package com.braremex.searchrepaircar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braremex.searchrepaircar.activity.SplashActivity;
import com.braremex.searchrepaircar.application.DWApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start command (see README): runs the app in Robolectric against the API stand-in that
 * the README starts, with the app's own DWApplication. Launches the app -Dlaunches times (default 2;
 * preferences are kept between launches), and for each prints the activity in front and its texts
 * and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = DWApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int launches = Integer.getInteger("launches", 2);
        for (int i = 1; i <= launches; i++) {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(SplashActivity.class, launcher).setup();
            // 2000 ms of fake clock covers the splash delay, which LaunchTest places between 1900
            // and 2100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            // getNextStartedActivity also removes the intent, so each round sees only what its own
            // splash started.
            Intent next = shadowOf(app).getNextStartedActivity();
            Activity front = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Replies from background threads arrive in real time, while idle runs only what is
            // already queued, so idling alternates with real sleeps.
            for (int t = 0; t < 30; t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View root = front.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("launch " + i + ": " + front.getClass().getSimpleName() + " in front");
            System.out.println("texts:" + texts);
            // The shots system property picks the folder, target by default.
            File picture = new File(System.getProperty("shots", "target"), "launch-" + i + ".png");
            savePicture(root, picture);
            System.out.println("picture: " + picture.getAbsolutePath());
            if (front.findViewById(R.id.tv_gui_enter) != null) {
                front.findViewById(R.id.tv_gui_enter).performClick();
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // An invisible or gone view stops the walk, so texts inside it are skipped along with its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void savePicture(View root, File file) throws Exception {
        // The root must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
