package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.message_thread_item: one chat thread: the other person's name, the time
 * and the last message.
 */
public abstract class MessageThreadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVwMessage;

  @NonNull
  public final TextView txtVwName;

  @NonNull
  public final TextView txtVwTime;

  /**
   * The parameter order is message, name, time, which is not the slot order. The Impl passes slots
   * 3, 1, 2, so keep both in step when views change.
   */
  protected MessageThreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVwMessage, TextView txtVwName, TextView txtVwTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVwMessage = txtVwMessage;
    this.txtVwName = txtVwName;
    this.txtVwTime = txtVwTime;
  }
}
