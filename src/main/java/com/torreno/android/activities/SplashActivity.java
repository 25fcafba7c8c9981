/*
 * Shows the splash screen, inflating its layout through data binding, and offers an SMS permission
 * check that reports its outcome to a listener the caller passes in. checkForSMSPermission stores
 * that listener and then either answers at once or asks the system. When it asks,
 * onRequestPermissionsResult answers later through the same stored listener, so
 * checkForSMSPermission must be called before that callback can fire.
 */
package com.torreno.android.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {


    /**
     * Callback told whether the SMS permissions were granted.
     */
    public interface PermissionListener {
        void permissionResponse(boolean granted);
    }

    private ActivitySplashBinding binding;

    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the setContentView call below is what attaches the root
        // view to the screen.
        binding = DataBindingUtil.inflate(LayoutInflater.from(SplashActivity.this), R.layout.activity_splash, null, false);
        setContentView(binding.getRoot());
    }

    public void checkForSMSPermission(PermissionListener listener) {
        // Kept in a field because a permission request is answered asynchronously, in
        // onRequestPermissionsResult.
        permissionListener = listener;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {

            // Asks for both SMS permissions in one system dialog under request code 1002.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}, 1002);

        } else {
            listener.permissionResponse(true);
        }
    }


    /**
     * Empty body with no call to super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false so that an empty result array reports not granted, which happens when the
        // request is interrupted. A mixed result such as [GRANTED, DENIED] also yields false.
        boolean allGranted = false;
        if (grantResults.length != 0) { // Checking the length of input
            allGranted = true;
            for (int result : grantResults) { // Iterating through all the permission results
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Here it will be false if any permission is not granted.
                    allGranted = false;
                    break;
                }
            }
        }
        permissionListener.permissionResponse(allGranted);
    }
}
