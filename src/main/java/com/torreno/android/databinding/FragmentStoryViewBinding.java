/*
 * Keeps the story layout's image, title text, story text and share button as public final fields.
 * The concrete subclass's constructor sets each one once, and no data variables are declared.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_story_view: one feed story with its image and a share button.
 */
public abstract class FragmentStoryViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgVwFeed;

  @NonNull
  public final TextView txtVwStory;

  @NonNull
  public final TextView txtVwTitle;

  /**
   * txtVwStory and txtVwTitle are both TextViews passed by position, so swapping them compiles but
   * shows each text in the other's view.
   */
  protected FragmentStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, ImageView imgVwFeed, TextView txtVwStory, TextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgVwFeed = imgVwFeed;
    this.txtVwStory = txtVwStory;
    this.txtVwTitle = txtVwTitle;
  }
}
