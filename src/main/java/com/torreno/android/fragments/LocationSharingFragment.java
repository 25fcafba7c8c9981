package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.LocationFromMeAdapter;
import com.torreno.android.adapters.LocationToMeAdapter;
import com.torreno.android.databinding.FragmentLocationSharingBinding;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.shareLocation.ShareLocationVO;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Lists the locations the user shares with others and the ones shared with the user, kept up to
 * date as ShareLocationManager's listener.
 */
public class LocationSharingFragment extends BaseFragment implements ShareLocationManager.ShareLocationListener,
        LocationFromMeAdapter.LocationFromMeListener, LocationToMeAdapter.LocationToMeListener {

    /**
     * Set only in onCreateView; doneSetUpLocations and showEmptyMessages need it, so the listener
     * is registered after the inflate.
     */
    private FragmentLocationSharingBinding binding;
    private LocationFromMeAdapter fromMeAdapter;
    private LocationToMeAdapter toMeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_sharing, container, false);

        // Registered only once the binding exists, because the manager may call back into the
        // views at any time after this.
        ShareLocationManager.shared().setLocationListener(this);
        // MainActivity starts the manager; until its first load ends, doneSetUpLocations builds
        // the lists later.
        if (ShareLocationManager.shared().isInitialized()) {
            doneSetUpLocations();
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
    }

    /**
     * Runs either right away from onCreateView or later from the manager. Each call replaces both
     * adapters with new ones over the manager's current lists.
     */
    @Override
    public void doneSetUpLocations() {
        ShareLocationManager manager = ShareLocationManager.shared();
        // The adapters are given the manager's lists as they are returned, and showEmptyMessages
        // reads the same lists.
        fromMeAdapter = new LocationFromMeAdapter(ctx, manager.getSharedFromMe(), this);
        toMeAdapter = new LocationToMeAdapter(ctx, manager.getSharedToMe(), this);
        binding.rvSharedFromMe.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvSharedFromMe.setAdapter(fromMeAdapter);
        binding.rvSharedToMe.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvSharedToMe.setAdapter(toMeAdapter);
        showEmptyMessages();
    }

    @Override
    public void newLocationReceivedFor(String roomId, ShareLocationVO shareLocation) {
        // Expects doneSetUpLocations to have run, because the adapters are only created there.
        fromMeAdapter.updateLocation();
        toMeAdapter.updateLocation();
        showEmptyMessages();
    }

    /**
     * Each message shows only while its own list is empty, so one section can be empty while the
     * other is filled.
     */
    private void showEmptyMessages() {
        ShareLocationManager manager = ShareLocationManager.shared();
        binding.txtVwNoSharedFromMe.setVisibility(manager.getSharedFromMe().isEmpty() ? View.VISIBLE : View.GONE);
        binding.txtVwNoSharedToMe.setVisibility(manager.getSharedToMe().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLocationCancel(ShareLocationVO vo) {
        // The manager's child-removed listener drops the share from its list and reports back
        // through newLocationReceivedFor.
        FirebaseDatabase.getInstance().getReference().child("shared_location")
                .child(vo.getRoomId()).removeValue();
    }

    @Override
    public void onNavigateToLocation(ShareLocationVO vo) {
        // The whole share travels in the bundle as a Serializable.
        Bundle bundle = new Bundle();
        // The key "shareLocation" has to match the one LocationMapViewFragment reads.
        bundle.putSerializable("shareLocation", vo);
        navigate(R.id.action_locationSharingFragment_to_locationMapViewFragment, bundle);
    }
}
