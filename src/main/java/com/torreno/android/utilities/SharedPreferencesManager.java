/*
 * One shared instance reads and writes a single private preferences file. getInstance sets the
 * preferences each time it is called, so other methods work through the instance it returns.
 */
package com.torreno.android.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings (flags, saved dates and the signed-in user's data).
 */
public class SharedPreferencesManager {

    private static final String PREFERENCES_NAME = "car_helpo_preferences";
    private static SharedPreferencesManager sharedInstance;
    private SharedPreferences preferences;

    private SharedPreferencesManager() {
    }

    public static SharedPreferencesManager getInstance(Context context) {
        if (sharedInstance == null)
            sharedInstance = new SharedPreferencesManager();
        // Rebound from the given context on every call; the file name is fixed, so each call
        // reaches the same stored data.
        sharedInstance.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        return sharedInstance;
    }

    public boolean getBool(String key) {
        // Missing keys read as false here and as null in getString.
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void save(String key, boolean value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
