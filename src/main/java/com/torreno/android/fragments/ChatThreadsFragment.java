/*
 * Shows the signed-in user's chat threads. When the network is up, it shows progress and starts a
 * messaging session for the user's phone number plus a fixed suffix; on success startSetup
 * re-checks once a second until MessagesThreadManager is initialized, then registers this fragment
 * as the thread listener and builds the list. Listener callbacks rebuild the list, and tapping a
 * thread navigates to the chat view with that thread's message. The retry loop lives on the
 * handler and is tied to the view, while the listener is tied to the fragment's whole lifetime.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.MessageThreadsAdapter;
import com.torreno.android.databinding.FragmentChatThreadsBinding;
import com.torreno.android.messaging.MessageVO;
import com.torreno.android.messaging.MessagesThreadManager;
import com.torreno.android.messaging.UserAuthManager;
import com.torreno.android.utilities.AppHelper;

import java.util.ArrayList;

public class ChatThreadsFragment extends BaseFragment implements MessagesThreadManager.MessageListener, MessageThreadsAdapter.MessageThreadsListener {

    private FragmentChatThreadsBinding binding;
    /**
     * Delayed setup retries are posted here; onDestroyView clears every pending one with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops thread updates from reaching a destroyed fragment.
        MessagesThreadManager.shared().setThreadListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The polling stops with the view; the next view signs in and polls again.
        handler.removeCallbacksAndMessages(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_threads, container, false);

        // When offline, no sign-in or progress happens and only the notice is shown; the list
        // stays empty until the view is created again.
        if (AppHelper.isNetworkAvailable(this.ctx)){
            showProgress();
            binding.txtVwNoNetwork.setVisibility(View.GONE);
            // The session id is the phone number with a fixed suffix appended; with no signed-in
            // user getUserMobile returns "", so the id is the suffix alone.
            UserAuthManager.shared().initSessionForUser(getUserMobile() + "@messaging.example", new UserAuthManager.AuthManagerListener() {
                @Override
                public void singInResponse(boolean isLoggedIn) {
                    // A failed sign-in hides the progress dialog and tells the user.
                    if (isLoggedIn){
                        startSetup();
                    } else {
                        hideProgress();
                        Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            binding.txtVwNoNetwork.setVisibility(View.VISIBLE);
            binding.txtVwNoNetwork.setText("No Internet Connection");
        }

        return binding.getRoot();
    }

    // Polls once a second until the thread manager is ready
    private void startSetup(){
        // Once the manager is ready, the progress is hidden and the listener is registered before
        // the first build, so later updates reach this fragment. Example: if the manager becomes
        // ready on the third check, the list appears about two seconds after sign-in (immediate
        // check, then retries at 1 s and 2 s).
        if(MessagesThreadManager.shared().isInitialized()){
            hideProgress();
            MessagesThreadManager.shared().setThreadListener(this);
            setUpMessageThreads();
        }else{
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startSetup();
                }
            }, 1000);
        }
    }

    @Override
    public void newMessageReceivedFor(String threadID, MessageVO vo) {
        // The no-network text view doubles as the empty-state label: with zero threads it shows
        // "No chats available", otherwise it is hidden and the list is rebuilt.
        if(MessagesThreadManager.shared().getMessageThreads().size() == 0){
            binding.txtVwNoNetwork.setVisibility(View.VISIBLE);
            binding.txtVwNoNetwork.setText("No chats available");
        }else{
            binding.txtVwNoNetwork.setVisibility(View.GONE);
            setUpMessageThreadsUI();
        }
    }

    @Override
    public void setUpMessageThreads() {
        // The initial build uses the same empty-or-list rule as new-message updates.
        if(MessagesThreadManager.shared().getMessageThreads().size() == 0){
            binding.txtVwNoNetwork.setVisibility(View.VISIBLE);
            binding.txtVwNoNetwork.setText("No chats available");
        }else{
            binding.txtVwNoNetwork.setVisibility(View.GONE);
            setUpMessageThreadsUI();
        }
    }

    private void setUpMessageThreadsUI(){
        // A new adapter is built on every update from the manager's current list; the cast to
        // ArrayList throws ClassCastException if the manager returns any other List type.
        MessageThreadsAdapter adapter = new MessageThreadsAdapter(ctx, (ArrayList<MessageVO>) MessagesThreadManager.shared().getMessageThreads(), getUserMobile(), this);
        binding.rvThreads.setLayoutManager(new LinearLayoutManager(ctx));
        // Item decorations accumulate on each add, so the divider is added only on the first build
        // for this RecyclerView.
        if (binding.rvThreads.getItemDecorationCount() == 0) {
            binding.rvThreads.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        }
        binding.rvThreads.setAdapter(adapter);
    }

    @Override
    public void startChatAction(MessageVO messageVO) {
        // The thread's message goes under the "messageVO" key, which is the key ChatViewFragment
        // reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageVO", messageVO);
        navigate(R.id.action_chatThreadsFragment_to_chatViewFragment, bundle);
    }
}
