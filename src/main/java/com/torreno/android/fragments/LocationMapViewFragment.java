package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.databinding.FragmentLocationMapViewBinding;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.shareLocation.ShareLocationVO;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one location shared with the user on a map and moves its marker whenever
 * ShareLocationManager reports a new location for that share's room.
 */
public class LocationMapViewFragment extends BaseFragment implements OnMapReadyCallback, ShareLocationManager.ShareLocationListener {

    private FragmentLocationMapViewBinding binding;
    private ShareLocationVO shareLocation;
    private GoogleMap map;
    private Marker marker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_map_view, container, false);

        if (getArguments() != null) {
            shareLocation = (ShareLocationVO) getArguments().getSerializable("shareLocation");
        }
        showSharedBy();
        ShareLocationManager.shared().setLocationListener(this);

        // Without Play services the map never calls back; the screen still opens.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.locationMap);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next screen may already have set itself as the listener; only this one's is cleared.
        if (ShareLocationManager.shared().getLocationListener() == this) {
            ShareLocationManager.shared().setLocationListener(null);
        }
        map = null;
        marker = null;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        LatLng latLng = sharedLatLng();
        if (latLng != null) {
            marker = map.addMarker(new MarkerOptions().position(latLng).title(shareLocation.getFromName()));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    public void doneSetUpLocations() {

    }

    @Override
    public void newLocationReceivedFor(String roomId, ShareLocationVO temp) {
        if (shareLocation == null || !shareLocation.roomId().equals(roomId)) return;
        shareLocation = temp;
        showSharedBy();
        LatLng latLng = sharedLatLng();
        if (map != null && latLng != null) {
            if (marker != null) {
                marker.setPosition(latLng);
            } else {
                marker = map.addMarker(new MarkerOptions().position(latLng).title(shareLocation.getFromName()));
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    private void showSharedBy() {
        if (shareLocation == null) return;
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yy HH:mm");
        binding.txtVwSharedBy.setText(shareLocation.getFromName() + "\nLast updated : "
                + sdf.format(new Date(shareLocation.getModifiedDate())));
    }

    /**
     * The share's "lat,lng" location, or null when it is missing or malformed.
     */
    private LatLng sharedLatLng() {
        if (shareLocation == null || shareLocation.getLocation() == null) return null;
        String[] parts = shareLocation.getLocation().split(",");
        if (parts.length != 2) return null;
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
