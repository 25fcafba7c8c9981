/*
 * Static factory for the tutorial-to-register navigation action; it carries only the action id,
 * and the private constructor blocks instantiation.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class TutorialFragmentDirections {
  private TutorialFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTutorialFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_tutorialFragment_to_registerFragment);
  }
}
