package com.torreno.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torreno.android.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the backend replacement, points
 * the app at it, launches SplashActivity under Robolectric, and shows the splash screen and then
 * the tutorial's first page as text and as screenshots in target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before the activity is built, so the backend is already up for the app's first
        // requests.
        System.out.println("Backend replacement at " + TestSupport.backend().baseUrl());
        try (ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup()) {
            show(controller.get(), "splash");
            // Moves the paused main looper's clock on by 2 seconds so posts due within that time
            // run, which takes the splash on to the tutorial.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(controller.get(), "tutorial");
        }
    }

    private static void show(SplashActivity activity, String name) throws Exception {
        // Runs pending main-thread work so the screen is up to date before it is read and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = TestSupport.layOut(activity);
        System.out.println("== " + name + " screen: " + TestSupport.texts(root));
        // layOut has to give the root a non-zero size, or createBitmap throws. Real pixels depend
        // on the NATIVE graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The directory is relative to the working directory and is created on the first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }
}
