/*
 * Shared base for the app's fragments: it keeps the attached Context and one progress dialog,
 * wraps navigation so that a fragment without a view skips it quietly, reaches the hosting
 * MainActivity for the signed-in user, and opens one-to-one chats. ctx and progressDialog are only
 * set in onAttach, so showProgress, hideProgress and any subclass use of ctx (in onCreateView or
 * in network callbacks) depend on the fragment being attached first.
 */
package com.torreno.android.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torreno.android.activities.MainActivity;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.messaging.MessageManager;
import com.torreno.android.messaging.MessageVO;
import com.torreno.android.utilities.AppHelper;
import com.google.gson.Gson;

public class BaseFragment extends Fragment {

    /**
     * Context from the latest onAttach; it is null before the fragment is first attached.
     */
    Context ctx;
    ProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the fragment returns to the foreground, so a keyboard
        // left open by an earlier screen does not cover this one.
        AppHelper.hideKeyboard(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // A new dialog is built on every attach, so it is always bound to the current context
        // rather than one from an earlier attach.
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Loading, please wait...");
    }

    /**
     * Navigation.findNavController(View) needs a view in the nav host's hierarchy, so this returns
     * null before onCreateView has returned or after the view is destroyed.
     */
    NavController findNavController() {
        View view = getView();

        return view != null ? Navigation.findNavController(view) : null;
    }

    /**
     * Does nothing when there is no view, for example when a network callback arrives after the
     * user has left the screen.
     */
    void navigate(int destinationID, Bundle arguments) {
        NavController navController = findNavController();
        if (navController != null) navController.navigate(destinationID, arguments);
    }

    void navigate(int destinationID) {
        NavController navController = findNavController();
        if (navController != null) navController.navigate(destinationID);
    }

    void showProgress() {
        progressDialog.show();
    }

    void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Returns an empty string rather than null when nobody is signed in, so callers can
     * concatenate or compare the result directly.
     */
    String getUserMobile() {
        UserVO currentUser = getMainActivity().getCurrentUser();
        return (currentUser != null) ? currentUser.getPhoneNo() : "";
    }

    /**
     * Opens a chat with another user through the given navigation action; the room is greeted
     * first.
     */
    void openChat(String to, String toName, int actionId) {
        MessageVO messageVO = new MessageVO();
        messageVO.setFrom(getMainActivity().getCurrentUser().getPhoneNo());
        messageVO.setFromName(getMainActivity().getCurrentUser().getFname());
        messageVO.setTo(to);
        messageVO.setToName(toName);
        // The room id is stored on the message before it is put in the bundle, so the chat screen
        // gets it with the message.
        messageVO.setRoomId(messageVO.roomId());

        // Opening a chat with yourself does nothing: when the recipient equals your own phone
        // number, no greeting is sent and no navigation happens.
        if (!messageVO.getTo().equals(messageVO.getFrom())) {
            MessageManager.shared().sendTextMessageUser(messageVO.getTo(), messageVO.getToName(), messageVO.getFromName(), "Hi!");
            Bundle bundle = new Bundle();
            bundle.putSerializable("messageVO", messageVO);
            navigate(actionId, bundle);
        }
    }

    /**
     * Returns a new Gson on each call, so callers share no parser state.
     */
    Gson gson() {
        return new Gson();
    }
}
