/*
 * Lists emergency entries as rows with an icon and a name, and reports the entry of a tapped row
 * to the EmergencyListener given at construction. The adapter keeps the caller's list and
 * listener. Each bind fills the row from the item at that position and wires the tap to that item.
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
import com.torreno.android.database.entities.EmergencyVO;
import com.torreno.android.databinding.EmergencyItemBinding;

import java.util.ArrayList;

public class EmergencyAdapter extends RecyclerView.Adapter<EmergencyAdapter.EmergencyVH> {

    private LayoutInflater inflater;

    private ArrayList<EmergencyVO> emergencyVOS;

    private EmergencyListener emergencyListener;

    public interface EmergencyListener {
        /**
         * Receives the entry whose row was tapped.
         */
        void onEmergencyNumberSelected(EmergencyVO vo);
    }


    public EmergencyAdapter(Context ctx, ArrayList<EmergencyVO> emergencyVOList, EmergencyListener listener) {
        this.inflater = LayoutInflater.from(ctx);
        this.emergencyListener = listener;
        this.emergencyVOS = emergencyVOList;
    }

    @NonNull
    @Override
    public EmergencyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmergencyItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.emergency_item, parent, false);
        return new EmergencyVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmergencyVH holder, int position) {
        EmergencyVO vo = emergencyVOS.get(position);
        // getImgSrc is passed straight to setImageResource, so it must be a drawable resource id.
        holder.binding.imgVwEmergency.setImageResource(vo.getImgSrc());
        holder.binding.txtVwName.setText(vo.getName());
        // A new click listener is set on every bind, so a recycled row reports the entry it shows
        // now, not the one it was created for.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyListener.onEmergencyNumberSelected(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return emergencyVOS.size();
    }

    public class EmergencyVH extends RecyclerView.ViewHolder {

        public EmergencyItemBinding binding;
        public EmergencyVH(EmergencyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
