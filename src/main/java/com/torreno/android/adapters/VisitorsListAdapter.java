/*
 * Shows a list of visitors in a RecyclerView, binding each VisitorVO to its row and wiring the
 * row's call and chat cards to VisitorListener. Each click handler is set anew on every bind and
 * captures that row's visitor.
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
import com.torreno.android.database.entities.VisitorVO;
import com.torreno.android.databinding.VisitorItemBinding;

import java.util.ArrayList;

// .. adapter for showing list of visitors

public class VisitorsListAdapter
        extends RecyclerView.Adapter<VisitorsListAdapter.VisitorsListVH> {

    private LayoutInflater inflater;
    /**
     * The list is kept by reference, so changes made by the caller appear only after the adapter
     * is notified.
     */
    private ArrayList<VisitorVO> visitorVOS;
    private VisitorListener visitorListener;

    public VisitorsListAdapter(Context context, ArrayList<VisitorVO> visitorVOS, VisitorListener listener) {
        this.visitorVOS = visitorVOS;
        this.inflater = LayoutInflater.from(context);
        this.visitorListener = listener;
    }

    @NonNull
    @Override
    public VisitorsListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VisitorItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.visitor_item, parent, false);

        return new VisitorsListVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorsListVH holder, int position) {
        final VisitorVO vo = visitorVOS.get(position);

        // The layout fills its visitor fields from this bound variable; only the two click actions
        // are wired up in code.
        holder.binding.setVisitorVO(vo);

        // Replacing the listener on each bind keeps a recycled holder from reporting the visitor
        // it showed before.
        holder.binding.cvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitorListener.onCallAction(vo);
            }
        });

        holder.binding.cvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitorListener.onChatAction(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return visitorVOS.size();
    }

    public class VisitorsListVH
            extends RecyclerView.ViewHolder {

        VisitorItemBinding binding;

        public VisitorsListVH(VisitorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface VisitorListener {
        public void onCallAction(VisitorVO vo);
        public void onChatAction(VisitorVO vo);
    }
}
