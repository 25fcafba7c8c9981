package com.torreno.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.utilities.SharedPreferencesManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import backend.TorreNoServiceServer;

/**
 * What the tests share: one backend replacement for the test run (the app is pointed at it before
 * its network client loads), fresh singletons for each test, users made on the backend, and
 * waiting for work that other threads post to the main looper.
 */
public final class TestSupport {
    /**
     * Held for the whole run: backend() starts it only while this is null, and withBackendDown
     * replaces it on the same port.
     */
    private static TorreNoServiceServer server;
    /**
     * Counts calls to newPhone; its last digit keeps numbers made within the same clock reading
     * apart.
     */
    private static final AtomicInteger phones = new AtomicInteger();

    private TestSupport() {}

    /** Starts the backend once and forgets the app's singletons of the previous test. */
    public static TorreNoServiceServer backend() {
        // The backend starts only once, and the base URL property is set only then, before the
        // app's network client loads; later restarts reuse the port so this address stays right.
        if (server == null) {
            server = TorreNoServiceServer.start(0);
            System.setProperty("torreno.baseUrl", server.baseUrl());
        }
        // Each test gets fresh instances of these singletons, so no listener, cache or signed-in
        // state from an earlier test carries over.
        for (String name : new String[]{"com.torreno.android.messaging.MessagesThreadManager",
                "com.torreno.android.messaging.UserAuthManager", "com.torreno.android.shareLocation.ShareLocationManager",
                "com.google.firebase.database.FirebaseDatabase", "com.google.firebase.auth.FirebaseAuth"}) {
            forgetSingleton(name);
        }
        return server;
    }

    /**
     * Clears only static fields whose type is exactly the class itself; fields of other types are
     * kept. A class that can't be found fails the test.
     */
    private static void forgetSingleton(String className) {
        try {
            Class<?> type = Class.forName(className);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        // 9000000000 + (clock mod 100000000) × 10 + counter mod 10, e.g. clock ending 12345678 and
        // counter 3 gives 9123456783; with a non-negative clock it stays ten digits, up to
        // 9999999999.
        return String.valueOf(9000000000L + System.nanoTime() % 100000000L * 10 + phones.incrementAndGet() % 10);
    }

    /** POSTs (or GETs, without a body) to the backend and returns its reply. */
    public static JsonObject call(String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // A null body leaves the default GET; any body makes it a JSON POST.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // A status of 400 or more throws here, so an error reply fails the test.
            try (InputStream in = connection.getInputStream()) {
                // The reply must be a JSON object; an array or plain text fails the test.
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a user on the backend and returns it as the backend sends it. */
    public static JsonObject registerUser(String name, String phone, boolean privatePhone) {
        JsonObject user = new JsonObject();
        user.addProperty("fname", name);
        user.addProperty("email", "");
        user.addProperty("phoneNo", phone);
        user.addProperty("emergencyContactNo", "9811100000");
        user.addProperty("password", "secret1");
        user.addProperty("gender", "male");
        user.addProperty("mobileNoVisible", privatePhone);
        // Returns the responseObject member, so callers get the stored user, including its userId.
        return call("/TorreNoService/user/mgmt/userregistration", user).getAsJsonObject("responseObject");
    }

    /** Registers a car of the user on the backend and returns it. */
    public static JsonObject registerCar(JsonObject owner, String plate, boolean hidePhone) {
        JsonObject car = new JsonObject();
        // owner must be a user as registerUser returns it: userId, fname and phoneNo are read from
        // it.
        car.addProperty("userId", owner.get("userId").getAsString());
        car.addProperty("vehicleType", "car");
        car.addProperty("vehicleNo", plate);
        car.addProperty("modelNo", "Swift");
        car.addProperty("color", "Red");
        car.addProperty("personName", owner.get("fname").getAsString());
        car.addProperty("contactNo", owner.get("phoneNo").getAsString());
        car.addProperty("emergencyNo", "9811100000");
        car.addProperty("hidePhoneNum", hidePhone);
        return call("/TorreNoService/car/mgmt/register", car).getAsJsonObject("responseObject");
    }

    /** Saves the user as signed in, as sign-up and sign-in do. */
    public static void signIn(JsonObject user) {
        // Only the stored user_data string changes; the backend is not called.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).save("user_data", user.toString());
    }

    /** Signs the user in and opens the main screen, as the app does after sign-in. */
    public static MainActivity startMain(JsonObject user) {
        signIn(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity's start posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs the main looper until the condition holds (work posted by other threads included); the
     * looper's clock moves on with the wall clock, so delayed work runs too.
     */
    public static void until(BooleanSupplier done) {
        // The cast holds only in paused looper mode.
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            // Moves the looper clock 50 ms ahead and runs what became due, so delayed work runs
            // too.
            main.idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            long leftMs = (deadline - System.nanoTime()) / 1_000_000L;
            // Fails after 10 s of wall-clock time.
            if (leftMs <= 0) throw new AssertionError("condition not met within 10 s");
            // Waits for work that other threads post, at most 50 ms and never past the deadline;
            // with 30 ms left it waits 30.
            main.poll(Math.min(leftMs, 50));
        }
    }

    /** Keeps the main looper running for a while of wall-clock time. */
    public static void runFor(long ms) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.nanoTime() + ms * 1_000_000L;
        long left;
        // Time is counted in whole milliseconds, so less than 1 ms left ends the loop.
        while ((left = (end - System.nanoTime()) / 1_000_000L) > 0) {
            main.idle();
            main.poll(Math.min(left, 50));
        }
        // Runs what the last poll took in.
        main.idle();
    }

    /** The fragment on screen in the activity's navigation host. */
    public static Fragment current(FragmentActivity activity, int navHostId) {
        // navHostId must name a NavHostFragment; its primary navigation fragment is the
        // destination on screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(navHostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Every text shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty text counts.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The views of a type under the view, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The view itself comes before its children, so the order is depth-first.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Runs the steps while the backend can't be reached, then starts it again on its port. */
    public static void withBackendDown(Runnable steps) {
        // The port is kept because the app's base URL was set once with it.
        int port = server.port();
        server.stop();
        try {
            steps.run();
        } finally {
            // Restarted in finally, so a failing step doesn't leave later tests without a backend.
            server = TorreNoServiceServer.start(port);
        }
    }

    /** Runs the steps while every request on the backend's port gets this status and body, not JSON. */
    public static void withBackendAnswering(int status, String body, Runnable steps) {
        int port = server.port();
        withBackendDown(() -> {
            HttpServer other;
            try {
                // Binds the port freed by the stopped backend; if the port is still held, the test
                // fails.
                other = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            other.createContext("/", exchange -> {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                // The length is the byte count, not the character count.
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            other.start();
            try {
                steps.run();
            } finally {
                // stop(0) frees the port at once, so the real backend can start on it again.
                other.stop(0);
            }
        });
    }

    /** Lays the activity's window out at a phone's size, so lists create their rows. */
    public static View layOut(Activity activity) {
        return layOut(activity.getWindow().getDecorView());
    }

    public static View layOut(View root) {
        // Exactly 480 × 800; without a measure and layout a RecyclerView creates no rows, and
        // findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }
}
