package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 23: the map screen's category choice, the place search near the user and its reply.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    @Test
    public void choosingACategorySearchesItsPlacesNearestFirst() throws Exception {
        TestSupport.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location dwarka = new Location(LocationManager.GPS_PROVIDER);
        dwarka.setLatitude(28.58);
        dwarka.setLongitude(77.06);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(dwarka);

        MainActivity activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.mapViewFragment);
        TestSupport.until(() -> activity.findViewById(R.id.spinnerCategory) != null);
        Spinner categories = activity.findViewById(R.id.spinnerCategory);
        assertEquals(4, categories.getAdapter().getCount());
        MapViewFragment map = (MapViewFragment) TestSupport.current(activity, R.id.mainNavHost);

        TestSupport.layOut(activity);
        TestSupport.until(() -> map.places.size() == 3);
        assertEquals("Dwarka Highway Fuel Point", map.places.get(0).getString("name"));

        categories.setSelection(1);
        TestSupport.layOut(activity);
        TestSupport.until(() -> !map.places.isEmpty() && !"Petrol Pump".equals(map.places.get(0).optString("category")));
        for (int i = 0; i < map.places.size(); i++) {
            assertEquals("Hospital", map.places.get(i).getString("category"));
        }
        assertTrue(map.places.size() > 0);
    }
}
