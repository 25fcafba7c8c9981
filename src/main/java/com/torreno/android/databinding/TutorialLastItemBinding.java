/*
 * Binds the views of the tutorial_last_item layout to typed fields. These are a register Button
 * plus the same image and text fields as TutorialItemBinding. The inflate overloads build a new
 * view tree from R.layout.tutorial_last_item, while bind wraps one that already exists. Overloads
 * without a component fill in DataBindingUtil's default component, and all paths end in
 * ViewDataBinding's inflateInternal or bind. A concrete subclass hands the located views to the
 * protected constructor.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;

public abstract class TutorialLastItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView imgAppName;

  @NonNull
  public final ImageView imgVwTutorialIcon;

  @NonNull
  public final TextView txtVwAppName;

  @NonNull
  public final TextView txtVwDetails;

  @NonNull
  public final TextView txtVwTitle;

  /**
   * The views are assigned unchanged in parameter order, so a subclass must pass btnRegister first
   * and then the images and texts already cast.
   */
  protected TutorialLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, ImageView imgAppName, ImageView imgVwTutorialIcon, TextView txtVwAppName,
      TextView txtVwDetails, TextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.imgAppName = imgAppName;
    this.imgVwTutorialIcon = imgVwTutorialIcon;
    this.txtVwAppName = txtVwAppName;
    this.txtVwDetails = txtVwDetails;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static TutorialLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialLastItemBinding>inflateInternal(inflater, R.layout.tutorial_last_item, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view stays detached and gets no container layout
    // parameters.
    return ViewDataBinding.<TutorialLastItemBinding>inflateInternal(inflater, R.layout.tutorial_last_item, null, false, component);
  }

  public static TutorialLastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialLastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, so view is expected to be a
    // tutorial_last_item root.
    return (TutorialLastItemBinding)bind(component, view, R.layout.tutorial_last_item);
  }
}
