/*
 * Stateless static helpers that the screens share for the keyboard, connectivity, validation,
 * dialogs, resource lookup and the saved expiry dates.
 */
package com.torreno.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.util.Random;

public class AppHelper {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so there is an object to ask for a
        // window token.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so this returns false instead of
        // throwing.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isValidEmail(String email) {
        // email must not be null, because Pattern.matcher throws on null.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A random number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        // max must be at least min, or nextInt gets a bound below 1 and throws. For example, min 1
        // and max 6 call nextInt(6), which gives 0..5, and adding 1 gives 1..6.
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * A two-button dialog; both buttons report to the listener, which tells them apart by "which".
     */
    public static AlertDialog getAlertDialog(Context context, String message, String positive, String negative,
                                             DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener)
                .create();
    }

    public static int getResource(Context context, String type, String name) {
        // Returns 0 when no resource of that type and name exists. For example, type "drawable"
        // and name "icon_car" give the same id as R.drawable.icon_car.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getInsuranceExpiryDateString(Context context) {
        // Null until a date has been saved under this key, because getString defaults to null.
        return SharedPreferencesManager.getInstance(context).getString("insurance_expiry_date");
    }

    public static String getPollutionExpiryDateString(Context context) {
        return SharedPreferencesManager.getInstance(context).getString("pollution_expiry_date");
    }
}
