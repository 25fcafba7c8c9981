/*
 * Lists the locations that others share with the user. Each row shows the sender's name and the
 * last update time, with a navigate button that hands the share to a LocationToMeListener.
 * updateLocation reloads the list from ShareLocationManager.shared().getSharedToMe() and redraws
 * every row.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.android.R;
import com.torreno.android.databinding.LocationToMeItemBinding;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.shareLocation.ShareLocationVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LocationToMeAdapter extends RecyclerView.Adapter<LocationToMeAdapter.ToMeVH> {


    public interface LocationToMeListener {
        /**
         * Receives the share whose navigate button was tapped.
         */
        void onNavigateToLocation(ShareLocationVO vo);
    }

    private ArrayList<ShareLocationVO> locations;

    private LayoutInflater inflater;

    private LocationToMeListener listener;

    public LocationToMeAdapter(Context ctx, ArrayList<ShareLocationVO> locations, LocationToMeListener listener) {
        this.inflater = LayoutInflater.from(ctx);
        this.locations = locations;
        this.listener = listener;
    }

    public void updateLocation() {
        // Replaces the list with the manager's current one and redraws every row, since no diff is
        // computed.
        this.locations = ShareLocationManager.shared().getSharedToMe();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ToMeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocationToMeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.location_to_me_item, parent, false);
        return new ToMeVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ToMeVH holder, int position) {
        ShareLocationVO locationVO = locations.get(position);
        // Shows the sender here, whereas LocationFromMeAdapter shows the recipient.
        holder.binding.txtVwName.setText(locationVO.getFromName());
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yy HH:mm");
        // Uses the modified date, not the created date, read as epoch milliseconds. It is printed
        // in the pattern d-M-yy HH:mm, with unpadded day and month, in the device's default time
        // zone.
        holder.binding.txtVwDate.setText("Last Updated Location On : " + sdf.format(new Date(locationVO.getModifiedDate())));
        // Set again on every bind so a recycled row navigates to the share it now shows.
        holder.binding.btnNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNavigateToLocation(locationVO);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    class ToMeVH extends RecyclerView.ViewHolder {

        public LocationToMeItemBinding binding;

        public ToMeVH(LocationToMeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
