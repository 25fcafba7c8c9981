/*
 * Lists message threads in a RecyclerView, showing for each thread the other party's name, the
 * last message with a prefix naming its sender, and a formatted time. The user string passed to
 * the constructor decides which side of each MessageVO is the current user. Tapping a row hands
 * that MessageVO to MessageThreadsListener.startChatAction.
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
import com.torreno.android.databinding.MessageThreadItemBinding;
import com.torreno.android.messaging.MessageVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// .. adapter class for showing message threads

public class MessageThreadsAdapter
        extends RecyclerView.Adapter<MessageThreadsAdapter.MessageThreadVH> {

    private LayoutInflater inflater;
    /**
     * The list is kept by reference, so changes to it appear only after the adapter is notified.
     */
    private List<MessageVO> threadsList;
    private String user;
    private MessageThreadsListener threadsListener;

    public MessageThreadsAdapter(Context context, ArrayList<MessageVO> threadsList, String user, MessageThreadsListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.threadsList = threadsList;
        this.user = user;
        this.threadsListener = listener;
    }

    @NonNull
    @Override
    public MessageThreadVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageThreadItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_thread_item, parent, false);

        return new MessageThreadVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageThreadVH holder, int position) {
        final MessageVO vo = threadsList.get(position);

        // Shows the counterpart: when the current user sent the message, the recipient's name is
        // shown, otherwise the sender's name.
        holder.binding.txtVwName.setText(vo.getFrom().equals(user) ? vo.getToName() : vo.getFromName());
        // Own messages get a "You : " prefix, others the sender's name and the same separator.
        holder.binding.txtVwMessage.setText((vo.getFrom().equals(user) ? "You : " : vo.getFromName() + " : ") + vo.getMessage());
        // A new formatter is created on every bind; getDate is read as epoch milliseconds, and the
        // pattern gives a one- or two-digit day and month, a two-digit year and 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat("d-M-yy HH:mm");
        holder.binding.txtVwTime.setText(formatter.format(new Date(vo.getDate())));

        // The click listener captures this row's MessageVO, so a recycled holder opens the thread
        // it currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                threadsListener.startChatAction(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return threadsList.size();
    }

    public class MessageThreadVH
            extends RecyclerView.ViewHolder {
        public MessageThreadItemBinding binding;

        public MessageThreadVH(MessageThreadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MessageThreadsListener {
        public void startChatAction(MessageVO messageVO);
    }
}
