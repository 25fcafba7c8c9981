/*
 * Builds the main screen and starts the signed-in user's background work. onCreate inflates the
 * layout, links the bottom bar to the navigation host, then starts messaging sign-in and GPS
 * updates. The phone number from the user JSON in shared preferences keys both messaging and
 * location sharing. One listener carries GPS fixes to ShareLocationManager until onDestroy removes
 * it.
 */
package com.torreno.android.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.torreno.android.R;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.databinding.ActivityMainBinding;
import com.torreno.android.messaging.MessagesThreadManager;
import com.torreno.android.messaging.UserAuthManager;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.utilities.SharedPreferencesManager;
import com.google.gson.Gson;

/**
 * The main screen: bottom navigation between the top-level screens, and the messaging and
 * location sharing services of the signed-in user.
 */
public class MainActivity extends AppCompatActivity {

    private static final int LOCATION_PERMISSION_REQUEST = 1003;

    private ActivityMainBinding binding;

    /**
     * Kept in a field so onDestroy removes the very instance that was registered.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            ShareLocationManager.shared().updateLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        // The nav host is a fragment, not a binding field, so it is looked up by id; the cast
        // needs mainNavHost to be a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHostFragment.getNavController());

        // The user has reached the main screen, so the next launch skips the tutorial.
        SharedPreferencesManager.getInstance(this).save("already_launched", true);
        startServices();
        startLocationUpdates();
    }

    /**
     * Parses the saved JSON on each call, so callers get a fresh copy and edits to it are not
     * saved.
     */
    public UserVO getCurrentUser() {
        String userData = SharedPreferencesManager.getInstance(this).getString("user_data");
        return new Gson().fromJson(userData, UserVO.class);
    }

    /**
     * ACTION_DIAL only fills in the dialer; the user still places the call.
     */
    public void makeCall(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    private void startServices() {
        final String phone = getCurrentUser().getPhoneNo();
        UserAuthManager.shared().initSessionForUser(phone + "@messaging.example", signedIn -> {
            if (signedIn) {
                MessagesThreadManager.shared().setActivityContext(MainActivity.this);
                MessagesThreadManager.shared().setMessageThreadListener(phone);
                ShareLocationManager.shared().startSettingLocation(phone);
            }
        });
    }

    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without permission only the dialog is shown; onRequestPermissionsResult calls back
            // here once it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // At most one fix every 10000 ms, and only after 10 m of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty if the dialog is cancelled, hence the length check; a denial
        // leaves updates off.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }
}
