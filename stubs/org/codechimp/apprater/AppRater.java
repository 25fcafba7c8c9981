// Stand-in for the AppRater library (org.codechimp.apprater), written from this app's one call
// (SearchVehicleFragment: app_launched on each home view). Not the real library: it counts the
// calls and, after a few, asks once whether to rate the app.
package org.codechimp.apprater;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppRater {
    private static final String PREFS = "rating_prompt";
    private static final String CALLS = "home_views";
    private static final String ANSWERED = "answered";
    private static final int CALLS_BEFORE_ASKING = 3;

    private AppRater() {}

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(ANSWERED, false)) return;
        int calls = prefs.getInt(CALLS, 0) + 1;
        prefs.edit().putInt(CALLS, calls).apply();
        // Only calls are counted, unlike the library, which also waits a number of days after
        // first launch.
        if (calls == CALLS_BEFORE_ASKING) ask(context, prefs);
    }

    private static void ask(Context context, SharedPreferences prefs) {
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        new AlertDialog.Builder(context)
                .setTitle("Like " + app + "?")
                .setMessage("Give it a few stars on the store.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean(ANSWERED, true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No store on this device.
                    }
                })
                // Asks again after as many calls more.
                .setNeutralButton("Later", (dialog, which) -> prefs.edit().putInt(CALLS, 0).apply())
                .setNegativeButton("Never", (dialog, which) -> prefs.edit().putBoolean(ANSWERED, true).apply())
                .show();
    }
}
