/*
 * Provides the one direction from the splash screen to the tutorial as an argument-free
 * ActionOnlyNavDirections built from its action id.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToTutorialFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_tutorialFragment);
  }
}
