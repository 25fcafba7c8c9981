/*
 * Shows a splash layout and, two seconds after each resume, either opens the tutorial or starts
 * MainActivity and finishes the hosting activity. The tutorial opens when the already_launched
 * preference reads false. The delayed step is posted in onResume and dropped in onPause, so
 * leaving during the wait cancels it, and returning restarts the full two seconds.
 */
package com.torreno.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.databinding.FragmentSplashBinding;
import com.torreno.android.utilities.SharedPreferencesManager;

public class SplashFragment extends BaseFragment {

    private FragmentSplashBinding binding;
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through a LayoutInflater obtained from ctx rather than the inflater passed in.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.fragment_splash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        //if tutorial not seen yet, show it; otherwise go straight to the main screen
        if (!SharedPreferencesManager.getInstance(ctx).getBool("already_launched")) {
            // Posted from onResume and removed in onPause, so one delayed navigation is pending
            // only while the splash is on screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigate(R.id.action_splashFragment_to_tutorialFragment);
                }
            }, 2 * 1000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the hosting activity removes the splash screen's activity from the
                    // task, so Back from MainActivity does not return here.
                    getActivity().finish();
                }
            }, 2 * 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending runnable and message on this handler, whichever
        // branch posted it.
        handler.removeCallbacksAndMessages(null);
    }
}
