/*
 * Typed holder for the chat thread list and its empty-state text, handed in by the subclass after
 * inflation.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_chat_threads: the list of chat threads and the empty-state
 * text.
 */
public abstract class FragmentChatThreadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvThreads;

  @NonNull
  public final TextView txtVwNoNetwork;

  /**
   * Views come in list, text order; the subclass casts them from slots 1 and 2.
   */
  protected FragmentChatThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvThreads, TextView txtVwNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThreads = rvThreads;
    this.txtVwNoNetwork = txtVwNoNetwork;
  }
}
