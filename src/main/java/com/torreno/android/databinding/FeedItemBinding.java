/*
 * Typed holder for a feed row's image and title views, passed in by the subclass after inflation.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.feed_item: one feed: its image and title.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwFeedImage;

  @NonNull
  public final TextView txtVwFeedTitle;

  /**
   * Parameter order is image then title; the subclass must pass views in that order.
   */
  protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwFeedImage, TextView txtVwFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwFeedImage = imgVwFeedImage;
    this.txtVwFeedTitle = txtVwFeedTitle;
  }
}
