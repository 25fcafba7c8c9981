/*
 * Feeds a RecyclerView with chat messages and shows each one on the sender's side. Messages whose
 * sender matches the stored user go in the "me" text view, and all others go in the other-user
 * view. Rows are inflated through data binding into ChatViewVH holders, and setChats swaps in a
 * whole new list and redraws it.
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
import com.torreno.android.databinding.ChatItemBinding;
import com.torreno.android.messaging.MessageVO;

import java.util.ArrayList;

public class ChatViewAdapter extends RecyclerView.Adapter<ChatViewAdapter.ChatViewVH> {

    private LayoutInflater inflater;

    private ArrayList<MessageVO> chats;

    /**
     * Sender name compared with each message's getFrom to decide which side the message appears
     * on.
     */
    private String user;

    public ChatViewAdapter(Context ctx, ArrayList<MessageVO> chats, String user) {
        this.inflater = LayoutInflater.from(ctx);
        this.chats = chats;
        this.user = user;
    }

    /**
     * Replaces the list reference rather than copying the list, then refreshes every row, since no
     * diff is computed.
     */
    public void setChats(ArrayList<MessageVO> chats) {
        this.chats = chats;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatViewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatItemBinding chatItemBinding = DataBindingUtil.inflate(inflater, R.layout.chat_item, parent, false);
        return new ChatViewVH(chatItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewVH holder, int position) {
        MessageVO chat = chats.get(position);
        // Both views get their visibility set on every bind because holders are recycled.
        // INVISIBLE keeps the hidden view's space in the row layout.
        if (chat.getFrom().equals(user)) {
            holder.binding.txtVwOtherUser.setVisibility(View.INVISIBLE);
            holder.binding.txtVwMe.setVisibility(View.VISIBLE);
            holder.binding.txtVwMe.setText(chat.getMessage());
        } else {
            holder.binding.txtVwOtherUser.setVisibility(View.VISIBLE);
            holder.binding.txtVwMe.setVisibility(View.INVISIBLE);
            holder.binding.txtVwOtherUser.setText(chat.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public class ChatViewVH extends RecyclerView.ViewHolder {

        public ChatItemBinding binding;

        public ChatViewVH(ChatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
