/*
 * Shows one conversation. It reads the MessageVO passed under "messageVO", works out the other
 * party's display name, and registers with MessagesThreadManager as the chat listener; both
 * listener callbacks redraw the list from the manager's current chat messages. Typed text, or one
 * of three canned parking-related suggestions, is sent to the other party through MessageManager.
 * The chat listener is removed in onDestroy.
 */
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
import com.torreno.android.adapters.ChatViewAdapter;
import com.torreno.android.databinding.FragmentChatViewBinding;
import com.torreno.android.messaging.MessageManager;
import com.torreno.android.messaging.MessageVO;
import com.torreno.android.messaging.MessagesThreadManager;

import java.util.ArrayList;

public class ChatViewFragment extends BaseFragment implements MessagesThreadManager.MessageListener{

    private MessageVO messageVO;
    private FragmentChatViewBinding binding;
    private ChatViewAdapter adapter;
    /**
     * Default display name, kept only until onCreateView replaces it from the message.
     */
    private String otherUsername = "OtherUser";

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessagesThreadManager.shared().removeChatListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must hold a MessageVO under this key, as put there by openChat or
        // startChatAction; without one this throws a NullPointerException.
        messageVO = (MessageVO) getArguments().getSerializable("messageVO");
        // If the current user sent the message, the other party is its recipient, otherwise its
        // sender. Example: when from equals your number, toName is used.
        otherUsername = messageVO.getFrom().equals(getUserMobile()) ? messageVO.getToName(): messageVO.getFromName();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_view, container, false);
        fetchMessages();
        setupSuggestions();
        setupSendButtonAction();
        return binding.getRoot();
    }

    private void setupSendButtonAction(){
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is not sent, but text that passes the check is sent with
                // its surrounding spaces kept.
                String text = binding.edtTextMessage.getEditableText().toString();
                if(!(text.trim().isEmpty())){
                    sendText(text);
                }
            }
        });
    }

    private void setupSuggestions(){
        binding.txtVwSug1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText("Hi, You have parked your vehicle wrong. Please reach to your vehicle.");
            }
        });
        binding.txtVwSug2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText("Hi, Window of your vehicle is open. Please reach to your vehicle.");
            }
        });
        binding.txtVwSug3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText("Hi, Your vehicle is blocking my vehicle. Please reach to your vehicle.");
            }
        });
    }

    private void sendText(String text){
        // The input is cleared on every send, including suggestion taps that never used it.
        binding.edtTextMessage.setText("");

        // The recipient is chosen by the same sender test as otherUsername, so the message always
        // goes to the other party.
        MessageManager.shared().sendTextMessageUser((messageVO.getFrom().equals(getUserMobile())) ? messageVO.getTo(): messageVO.getFrom(), otherUsername, getMainActivity().getCurrentUser().getFname(), text);
    }

    private void fetchMessages(){
        MessagesThreadManager.shared().setupChatListener(messageVO, this);
    }

    private void setUpChatView(ArrayList<MessageVO> messageVOS){
        // An empty list leaves the view as it is, which also keeps the scroll below from targeting
        // position -1.
        if(messageVOS.size() > 0){
            // The adapter is created once per view and then updated in place, which keeps the
            // RecyclerView's state across updates.
            if(binding.rvChats.getAdapter() == null){
                adapter = new ChatViewAdapter(ctx,messageVOS, getUserMobile());
                binding.rvChats.setLayoutManager(new LinearLayoutManager(ctx));
                binding.rvChats.setAdapter(adapter);
            }else{
                adapter.setChats(messageVOS);
            }
            // Scrolls to the last message. Example: with 5 messages, it scrolls to position 4.
            binding.rvChats.smoothScrollToPosition(binding.rvChats.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void newMessageReceivedFor(String threadID, MessageVO vo) {
        setUpChatView((ArrayList<MessageVO>) MessagesThreadManager.shared().getMessagesChats());
    }

    @Override
    public void setUpMessageThreads() {
        // Both callbacks ignore their arguments and redraw from the manager's full chat list.
        setUpChatView((ArrayList<MessageVO>) MessagesThreadManager.shared().getMessagesChats());
    }
}
