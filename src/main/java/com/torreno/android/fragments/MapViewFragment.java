/*
 * Shows a map with markers for places of one of four fixed categories, chosen in a spinner. Each
 * selection sends the category to the marker search service, plus the last GPS position when there
 * is permission and a stored fix, and the reply's "markerList" entries replace the stored places.
 * The map arrives asynchronously, so both onMapReady and setupPlaces call showPlaces, which draws
 * only once the map is set; whichever of the two finishes last does the drawing. After
 * onDestroyView the map is null again, so a late reply is stored but not drawn.
 */
package com.torreno.android.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.adapters.MapCatInfoWindow;
import com.torreno.android.adapters.MapCategoryAdapter;
import com.torreno.android.database.entities.MarkerCategoryVO;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.databinding.FragmentMapViewBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map of the bottom navigation: places of the category chosen in the spinner, searched near
 * the user's last known location and shown as markers.
 */
public class MapViewFragment extends BaseFragment implements OnMapReadyCallback {

    private FragmentMapViewBinding binding;
    /**
     * Its order is the spinner's order, so the selected position indexes straight into it.
     */
    private ArrayList<MarkerCategoryVO> categories;
    /**
     * Null until onMapReady and again after onDestroyView; showPlaces checks it before drawing.
     */
    private GoogleMap map;

    // The places of the last reply, kept so a reply that comes before the map is ready is drawn
    // once it is.
    ArrayList<JSONObject> places = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_view, container, false);

        categories = new ArrayList<>();
        categories.add(new MarkerCategoryVO("Petrol Pump", R.drawable.icon_car));
        categories.add(new MarkerCategoryVO("Hospital", R.drawable.emergency_ambulance));
        categories.add(new MarkerCategoryVO("Police Station", R.drawable.emergency_police));
        categories.add(new MarkerCategoryVO("Car Service", R.drawable.icon_cars));
        binding.spinnerCategory.setAdapter(new MapCategoryAdapter(ctx, R.layout.map_cat_items, categories));
        // The spinner reports its first item as selected once laid out, which starts the first
        // search.
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category's name is the search key. For example, picking position 1 sends
                // "Hospital".
                searchPlaces(categories.get(position).getCatName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Without Play services the map never calls back; the spinner and the search still work.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map lets a reply that arrives after the view is gone update places without
        // drawing on a destroyed map.
        map = null;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // Inflated with no parent and handed to MapCatInfoWindow, which the map then uses for
        // marker info windows.
        View infoView = LayoutInflater.from(ctx).inflate(R.layout.map_info_window, null);
        map.setInfoWindowAdapter(new MapCatInfoWindow(infoView));
        // Draws any places whose reply came in before the map was ready.
        showPlaces();
    }

    private void searchPlaces(String category) {
        // With no network nothing is sent, and the progress indicator is never shown.
        if (AppHelper.isNetworkAvailable(ctx)) {
            JSONObject object = new JSONObject();
            try {
                object.put("category", category);
                // Without the permission or a known location the search is sent without a position.
                Location location = lastKnownLocation();
                if (location != null) {
                    object.put("latitude", location.getLatitude());
                    object.put("longitude", location.getLongitude());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/marker/mgmt/searchmarker", object, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        // A reply without "markerList" clears the stored places and the markers.
                        setupPlaces(responseVO.getResponseObject());
                    } else {
                        Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    hideProgress();
                    Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private Location lastKnownLocation() {
        // Only the fine-location permission is checked, so a coarse-only grant also leads to a
        // search without a position.
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider's stored fix is read and no new fix is requested, so this is null
        // when GPS has none.
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /**
     * Keeps the places of the reply's "markerList" ({name, address, category, latitude,
     * longitude}) and draws them; a missing list means no places.
     */
    private void setupPlaces(JSONObject responseObject) {
        // A new list replaces the old one, so places from the previous category are dropped.
        places = new ArrayList<>();
        JSONArray markerList = responseObject.optJSONArray("markerList");
        if (markerList != null) {
            for (int i = 0; i < markerList.length(); i++) {
                places.add(markerList.optJSONObject(i));
            }
        }
        showPlaces();
    }

    private void showPlaces() {
        if (map == null) return;
        // Removes the markers of the previous search before the current places are drawn.
        map.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (JSONObject place : places) {
            // optDouble and optString don't throw when a field is missing.
            LatLng position = new LatLng(place.optDouble("latitude"), place.optDouble("longitude"));
            bounds.include(position);
            map.addMarker(new MarkerOptions()
                    .position(position)
                    .title(place.optString("name"))
                    .snippet(place.optString("address")));
        }
        // LatLngBounds.Builder.build throws when no point was included, so the camera moves only
        // when there is at least one place.
        if (!places.isEmpty()) {
            // The camera centres on the middle of the bounds at a fixed zoom of 12 rather than
            // fitting them. For example, places at latitudes 18.5 and 18.7 centre it at 18.6.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 12));
        }
    }
}
