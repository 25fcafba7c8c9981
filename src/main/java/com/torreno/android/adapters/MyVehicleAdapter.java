/*
 * Lists the user's vehicles through data binding: each row gets its VehicleVO, a one-based
 * position number and an EventHandler. The EventHandler forwards delete, edit and mark-as-lost
 * requests to MyVehicleListener. The row layout works out which vehicle a request is for, not the
 * adapter.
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
import com.torreno.android.databinding.MyVehicleItemBinding;

import java.util.ArrayList;

// .. adapter for showing vehicles

public class MyVehicleAdapter
        extends RecyclerView.Adapter<MyVehicleAdapter.MyVehicleVH>
{
    private LayoutInflater inflater;
    private ArrayList<VehicleVO> vehicles;
    private MyVehicleListener vehicleListener;

    public MyVehicleAdapter(Context context, ArrayList<VehicleVO> vehicles, MyVehicleListener listener) {
        this.vehicles = vehicles;
        this.inflater = LayoutInflater.from(context);
        this.vehicleListener = listener;
    }

    @NonNull
    @Override
    public MyVehicleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyVehicleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_vehicle_item, parent, false);
        return new MyVehicleVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVehicleVH holder, int position) {
        final VehicleVO vo = vehicles.get(position);

        // The layout fills its vehicle fields from this bound variable, so the adapter sets no
        // text for them itself.
        holder.binding.setVehicle(vo);

        // Rows are numbered from one, so position 0 shows "1" and position 4 shows "5".
        holder.binding.txtVwCarCount.setText(String.valueOf(position + 1));
        // A fresh handler is created on every bind; it holds no row state because each method
        // receives the vehicle as an argument.
        holder.binding.setEventHandler(new EventHandler());
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public class MyVehicleVH
            extends RecyclerView.ViewHolder {

        MyVehicleItemBinding binding;

        public MyVehicleVH(MyVehicleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each method takes a View and a VehicleVO and ignores the View, passing only the vehicle on
     * to the listener.
     */
    public class EventHandler {

        public void deleteAction(View view, VehicleVO vo) {
            vehicleListener.onDeleteAction(vo);
        }

        public void editAction(View view, VehicleVO vo) {
            vehicleListener.onEditAction(vo);
        }

        public void markAsLostAction(View view, VehicleVO vo) {
            vehicleListener.onMarkAsLostAction(vo);
        }
    }

    public interface MyVehicleListener {
        public void onDeleteAction(VehicleVO vo);
        public void onEditAction(VehicleVO vo);
        public void onMarkAsLostAction(VehicleVO vo);
    }
}
