package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_item: one chat message, the other user's bubble on the left and the
 * user's own on the right.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVwMe;

  @NonNull
  public final TextView txtVwOtherUser;

  /**
   * The views are passed in as the parent constructor lists them, the user's own bubble first.
   */
  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVwMe, TextView txtVwOtherUser) {
    super(_bindingComponent, _root, _localFieldCount);
    // Which bubble to show per message is decided by the code that fills this binding.
    this.txtVwMe = txtVwMe;
    this.txtVwOtherUser = txtVwOtherUser;
  }
}
