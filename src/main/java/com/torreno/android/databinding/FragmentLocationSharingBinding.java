/*
 * Holds the location-sharing layout's two lists and their two empty-state texts as public final
 * fields. A concrete subclass locates and casts each view, then fills them once through the
 * protected constructor. The binding writes no values into them, so all content comes from the
 * code that holds the binding.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_location_sharing: the locations shared by the user and shared
 * with the user, each list with its empty message.
 */
public abstract class FragmentLocationSharingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSharedFromMe;

  @NonNull
  public final RecyclerView rvSharedToMe;

  @NonNull
  public final TextView txtVwNoSharedFromMe;

  @NonNull
  public final TextView txtVwNoSharedToMe;

  /**
   * The parameter order differs from the id table order: both lists come first, then both texts.
   */
  protected FragmentLocationSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSharedFromMe, RecyclerView rvSharedToMe, TextView txtVwNoSharedFromMe,
      TextView txtVwNoSharedToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSharedFromMe = rvSharedFromMe;
    this.rvSharedToMe = rvSharedToMe;
    this.txtVwNoSharedFromMe = txtVwNoSharedFromMe;
    this.txtVwNoSharedToMe = txtVwNoSharedToMe;
  }
}
