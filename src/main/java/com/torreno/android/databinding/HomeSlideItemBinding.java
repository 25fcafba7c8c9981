/*
 * Keeps the slide layout's two ImageViews and two TextViews in final public fields, all assigned
 * once by the protected constructor after the superclass stores the component, root and field
 * count.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.home_slide_item: one home slide: a blurred background image, the image,
 * a title and details.
 */
public abstract class HomeSlideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwTutorialFont;

  @NonNull
  public final ImageView imgVwTutorialIcon;

  @NonNull
  public final TextView txtVwDetails;

  @NonNull
  public final TextView txtVwTitle;

  /**
   * Parameters are in alphabetical order of field name, so the implementation passes slots 2, 1, 4
   * and 3 to match.
   */
  protected HomeSlideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwTutorialFont, ImageView imgVwTutorialIcon, TextView txtVwDetails,
      TextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwTutorialFont = imgVwTutorialFont;
    this.imgVwTutorialIcon = imgVwTutorialIcon;
    this.txtVwDetails = txtVwDetails;
    this.txtVwTitle = txtVwTitle;
  }
}
