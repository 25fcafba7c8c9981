/*
 * Lists other vehicles with their details through data binding, binding a VehicleVO and an
 * EventHandler to each row. The EventHandler forwards call and chat requests for a vehicle to
 * VehicleDetailListener. Unlike its constructor, setVehicles can swap in a whole new list after
 * creation.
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
import com.torreno.android.database.entities.VehicleVO;
import com.torreno.android.databinding.VehicleDetailsItemBinding;

import java.util.ArrayList;

// .. adapter class for vehicle details list

public class VehicleDetailsAdapter
        extends RecyclerView.Adapter<VehicleDetailsAdapter.VehicleDetailsVH> {

    private LayoutInflater inflater;
    private ArrayList<VehicleVO> vehicles;
    private VehicleDetailListener vehicleDetailListener;

    public VehicleDetailsAdapter(Context context, ArrayList<VehicleVO> vehicles, VehicleDetailListener listener) {
        this.vehicles = vehicles;
        this.inflater = LayoutInflater.from(context);
        this.vehicleDetailListener = listener;
    }

    @NonNull
    @Override
    public VehicleDetailsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VehicleDetailsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.vehicle_details_item, parent, false);
        return new VehicleDetailsVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleDetailsVH holder, int position) {
        final VehicleVO vo = vehicles.get(position);

        // The row layout fills its fields from this bound vehicle, so no text is set here.
        holder.binding.setVehicle(vo);

        // A new handler is created on every bind; its methods take the vehicle as an argument, so
        // it keeps no per-row state.
        holder.binding.setEventHandler(new EventHandler());
    }

    /**
     * The adapter now uses the new list reference and redraws every row, since
     * notifyDataSetChanged reports no finer-grained changes.
     */
    public void setVehicles(ArrayList<VehicleVO> vehicles) {
        this.vehicles = vehicles;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public class VehicleDetailsVH
            extends RecyclerView.ViewHolder
    {
        VehicleDetailsItemBinding binding;

        public VehicleDetailsVH(VehicleDetailsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Both methods ignore their View argument and pass only the vehicle to the listener.
     */
    public class EventHandler {

        public void callAction(View view, VehicleVO vo) {
            vehicleDetailListener.call(vo);
        }

        public void chatAction(View view, VehicleVO vo) {
            vehicleDetailListener.chat(vo);
        }
    }

    public interface VehicleDetailListener {
        public void call(VehicleVO vo);
        public void chat(VehicleVO vo);
    }
}
