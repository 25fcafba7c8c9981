/*
 * Exposes the feeds layout's RecyclerView as a public final field. It is assigned once through the
 * protected constructor by the concrete subclass that finds and casts it.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_feeds: the list of feeds.
 */
public abstract class FragmentFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeeds;

  protected FragmentFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeeds = rvFeeds;
  }
}
