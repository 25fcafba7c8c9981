/*
 * Lists the location shares the user has sent. Each row shows the recipient's name and when the
 * share was created, with a cancel button that hands the share to a LocationFromMeListener.
 * updateLocation reloads the list from ShareLocationManager.shared().getSharedFromMe() and redraws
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
import com.torreno.android.databinding.LocationFromMeItemBinding;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.shareLocation.ShareLocationVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LocationFromMeAdapter extends RecyclerView.Adapter<LocationFromMeAdapter.FromMeVH> {

    public interface LocationFromMeListener {
        /**
         * Receives the share whose cancel button was tapped. The adapter does not remove that
         * share itself; updateLocation picks up the manager's current list afterwards.
         */
        void onLocationCancel(ShareLocationVO vo);
    }

    private ArrayList<ShareLocationVO> locations;

    private LayoutInflater inflater;

    private LocationFromMeListener listener;

    public LocationFromMeAdapter(Context ctx, ArrayList<ShareLocationVO> locations, LocationFromMeListener listener) {
        this.inflater = LayoutInflater.from(ctx);
        this.locations = locations;
        this.listener = listener;
    }

    public void updateLocation() {
        // Swaps in the manager's list in place of the one given to the constructor, and redraws
        // every row since no diff is computed.
        this.locations = ShareLocationManager.shared().getSharedFromMe();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FromMeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocationFromMeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.location_from_me_item, parent, false);
        return new FromMeVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FromMeVH holder, int position) {
        ShareLocationVO locationVO = locations.get(position);
        holder.binding.txtVwName.setText(locationVO.getToName());
        // Shows day and month unpadded, a two-digit year and 24-hour time. A new formatter is
        // created on each bind and uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yy HH:mm");
        // getCreatedDate is passed to new Date, so its value is read as milliseconds since the
        // epoch.
        holder.binding.txtVwDate.setText("Location Shared On : " + sdf.format(new Date(locationVO.getCreatedDate())));
        holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLocationCancel(locationVO);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    class FromMeVH extends RecyclerView.ViewHolder {

        public LocationFromMeItemBinding binding;

        public FromMeVH(LocationFromMeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
