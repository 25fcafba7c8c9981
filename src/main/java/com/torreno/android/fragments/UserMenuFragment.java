/*
 * Shows the app menu in a vertical list with divider lines and handles the action code reported
 * for each tapped row. The fragment passes itself to MainMenuAdapter as its listener. Depending on
 * the code, it starts a share or mail intent, opens the document screen with a type argument,
 * restarts at the splash screen, or hands the code to navigate.
 */
package com.torreno.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.activities.SplashActivity;
import com.torreno.android.adapters.MainMenuAdapter;
import com.torreno.android.databinding.FragmentUserMenuBinding;
import com.torreno.android.utilities.SharedPreferencesManager;

/**
 * Lists the app menu and turns a tapped entry's action into sharing, feedback mail, a document
 * screen, a tutorial restart or a navigation action.
 */
public class UserMenuFragment extends BaseFragment implements MainMenuAdapter.MenuItemListener {

    private FragmentUserMenuBinding binding;

    public UserMenuFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupMenu needs the binding, so it must come after the inflate call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_menu, container, false);
        setupMenu();
        return binding.getRoot();
    }

    private void setupMenu() {
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvMenu.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        // The adapter reports taps back through onMenuTapped because this fragment is its
        // MenuItemListener.
        binding.rvMenu.setAdapter(new MainMenuAdapter(ctx, this));
    }

    /**
     * Actions -1 through 4 are fixed ones; any other value is treated as a navigation action
     * id, so menu ids must never fall in that range.
     */
    @Override
    public void onMenuTapped(int action) {
        if (action == -1) {
            // Plain-text share with no target package, so the system lets the user choose any app
            // that accepts ACTION_SEND.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String link = "https://play.google.com/store/apps/details?id=com.torreno.android";
            sendIntent.putExtra(Intent.EXTRA_TEXT,"Hey check out Car Helpo at: " + link);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (action == 0) {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - CarHelpo");
                emailIntent.setType("text/html");
                // Pins the mail intent to one mail app package; when no activity resolves for it,
                // the null check means nothing is started and no error is shown.
                emailIntent.setPackage("com.google.android.gm");
                if (emailIntent.resolveActivity(ctx.getPackageManager()) != null) {
                    startActivity(emailIntent);
                }

            } catch (Exception e){
                e.printStackTrace();

                // On an exception, builds the same mail without a package restriction, so any app
                // handling text/html ACTION_SEND can take it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - CarHelpo");

                if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        } else if(action == 1) {
            Bundle bundle = new Bundle();
            // The "type" string picks which document the PDF viewer screen shows; codes 1, 2 and 3
            // share one action and differ only in this value.
            bundle.putString("type", "help");
            navigate(R.id.action_userMenuFragment_to_PDFViewerFragment, bundle);
        } else if(action == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "about");
            navigate(R.id.action_userMenuFragment_to_PDFViewerFragment, bundle);
        } else if(action == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "privacy");
            navigate(R.id.action_userMenuFragment_to_PDFViewerFragment, bundle);
        } else if(action == 4) {
            // Writes already_launched as false, then starts SplashActivity from the hosting
            // activity; this fragment and its activity are not finished here.
            SharedPreferencesManager.getInstance(ctx).save("already_launched", false);
            getActivity().startActivity(new Intent(ctx, SplashActivity.class));
        } else {
            // For example, a row whose action is a navigation action id from R.id goes straight to
            // navigate as that id.
            navigate(action);
        }
    }
}
