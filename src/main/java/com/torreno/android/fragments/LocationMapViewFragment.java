/*
 * The share taken from the arguments, or the latest update for its room, is kept in shareLocation,
 * and the header text, the marker and the camera are all derived from it. The map and marker exist
 * only between onMapReady and onDestroyView, so an update arriving before the map is ready only
 * changes the stored share and the text, and onMapReady then uses that share.
 */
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

        // Requires arguments holding a ShareLocationVO under the key shareLocation; without them
        // this line or a later roomId call throws.
        shareLocation = (ShareLocationVO) getArguments().getSerializable("shareLocation");
        showSharedBy();
        ShareLocationManager.shared().setLocationListener(this);

        // Without Play services the map never calls back; the screen still opens.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.locationMap);
        mapFragment.getMapAsync(this);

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
        // Marker and camera both use the current share, which may already hold an update received
        // before the map was ready; zoom 15 is applied only here, and later moves keep the user's
        // zoom.
        marker = map.addMarker(new MarkerOptions().position(sharedLatLng()).title(shareLocation.getFromName()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(sharedLatLng(), 15));
    }

    @Override
    public void doneSetUpLocations() {

    }

    @Override
    public void newLocationReceivedFor(String roomId, ShareLocationVO shareLocation) {
        // Updates for other rooms are ignored, and since roomId is compared with equals, an update
        // must carry exactly the same room string.
        if (!this.shareLocation.roomId().equals(roomId)) return;
        this.shareLocation = shareLocation;
        showSharedBy();
        // The marker is null before onMapReady and after onDestroyView; map is set and cleared
        // together with it, so a non-null marker means map can be used.
        if (marker != null) {
            marker.setPosition(sharedLatLng());
            map.moveCamera(CameraUpdateFactory.newLatLng(sharedLatLng()));
        }
    }

    private void showSharedBy() {
        // The pattern d-M-yy HH:mm prints day and month without leading zeros, a two-digit year
        // and a 24-hour time; the modified date is read as milliseconds since the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yy HH:mm");
        binding.txtVwSharedBy.setText(shareLocation.getFromName() + "\nLast updated : "
                + sdf.format(new Date(shareLocation.getModifiedDate())));
    }

    /**
     * The share's location, kept as "lat,lng".
     */
    private LatLng sharedLatLng() {
        // For example "12.5,77.6" gives latitude 12.5 and longitude 77.6; parseDouble trims
        // spaces, so "12.5, 77.6" also works, while a value with no comma throws
        // ArrayIndexOutOfBoundsException and any extra parts are ignored.
        String[] parts = shareLocation.getLocation().split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
