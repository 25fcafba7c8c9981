/*
 * Static factory for the single navigation action from the profile screen to the visitors history
 * screen; it carries no arguments.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class UserProfileFragmentDirections {
  private UserProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserProfileFragmentToVisitorsHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_userProfileFragment_to_visitorsHistoryFragment);
  }
}
