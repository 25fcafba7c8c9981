/*
 * Holds a static factory for the argument-free navigation action from the feed list to the story
 * view, and a private constructor so the class is never instantiated.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class FeedsFragmentDirections {
  private FeedsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeedsFragmentToStoryViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedsFragment_to_storyViewFragment);
  }
}
