/*
 * Robolectric test of the map tab. It grants fine location, sets a GPS fix, opens the map through
 * bottom navigation, and compares the fragment's places with what the backend's marker search
 * returns for the same category and coordinates. The comparison is made first for the spinner's
 * default category and then after choosing the second one.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.database.entities.MarkerCategoryVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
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
    public void choosingACategoryKeepsItsPlacesNearTheUser() {
        TestSupport.backend();
        // The permission, the enabled GPS provider and the simulated fix are all in place before
        // MainActivity starts, so the map can read the location when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location mayurVihar = new Location(LocationManager.GPS_PROVIDER);
        mayurVihar.setLatitude(28.6);
        mayurVihar.setLongitude(77.29);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(mayurVihar);

        MainActivity activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.mapViewFragment);
        TestSupport.until(() -> activity.findViewById(R.id.spinnerCategory) != null);
        Spinner categories = activity.findViewById(R.id.spinnerCategory);
        // The category spinner is expected to offer four categories.
        assertEquals(4, categories.getAdapter().getCount());
        // The fragment is held so its places field can be read directly while waiting.
        MapViewFragment map = (MapViewFragment) TestSupport.current(activity, R.id.mainNavHost);

        // The spinner's first category is searched once laid out, then the chosen one; each time the
        // places kept are those the backend finds for that category near the user.
        List<String> petrolPumps = placesNearMayurVihar("Petrol Pump"), hospitals = placesNearMayurVihar("Hospital");
        // Laying out lets the spinner report its first selection, which starts the search for that
        // category.
        TestSupport.layOut(activity);
        // The names are compared as lists, so the same places must appear in the same order as in
        // the backend reply.
        TestSupport.until(() -> names(map.places).equals(petrolPumps));
        // Index 1 is the "Hospital" category, as the last assertion confirms.
        categories.setSelection(1);
        TestSupport.layOut(activity);
        TestSupport.until(() -> names(map.places).equals(hospitals));
        assertEquals("Hospital", ((MarkerCategoryVO) categories.getSelectedItem()).getCatName());
    }

    private static List<String> names(List<JSONObject> places) {
        // optString gives an empty string, not an error, for a place without a name.
        return places.stream().map(place -> place.optString("name")).collect(Collectors.toList());
    }

    /**
     * Posts the category and coordinates and reads responseObject.markerList. A non-empty result
     * is required so that an empty places list cannot pass the comparison.
     */
    private static List<String> placesNearMayurVihar(String category) {
        JsonObject search = new JsonObject();
        search.addProperty("category", category);
        search.addProperty("latitude", 28.6);
        search.addProperty("longitude", 77.29);
        JsonArray found = TestSupport.call("/TorreNoService/marker/mgmt/searchmarker", search)
                .getAsJsonObject("responseObject").getAsJsonArray("markerList");
        List<String> names = new ArrayList<>();
        found.forEach(place -> names.add(place.getAsJsonObject().get("name").getAsString()));
        assertFalse(names.isEmpty());
        return names;
    }
}
