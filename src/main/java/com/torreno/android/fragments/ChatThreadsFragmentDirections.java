/*
 * Holds a static factory for the argument-free navigation action from the thread list to the chat
 * view, and a private constructor so the class is never instantiated.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class ChatThreadsFragmentDirections {
  private ChatThreadsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChatThreadsFragmentToChatViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatThreadsFragment_to_chatViewFragment);
  }
}
