/*
 * Binds the views of the tutorial_item layout to typed fields, so callers reach its two images and
 * three texts directly. The inflate overloads build a new view tree from R.layout.tutorial_item,
 * while bind wraps a view tree that was already inflated. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overload that takes one. Those overloads
 * end in ViewDataBinding's inflateInternal or bind. A concrete subclass passes the located views
 * in through the protected constructor.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;

public abstract class TutorialItemBinding extends ViewDataBinding {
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
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it. Each view argument is stored unchanged, so the caller must pass them already cast and in
   * exactly this order.
   */
  protected TutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAppName, ImageView imgVwTutorialIcon, TextView txtVwAppName,
      TextView txtVwDetails, TextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppName = imgAppName;
    this.imgVwTutorialIcon = imgVwTutorialIcon;
    this.txtVwAppName = txtVwAppName;
    this.txtVwDetails = txtVwDetails;
    this.txtVwTitle = txtVwTitle;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view stays detached and gets no container layout
    // parameters.
    return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.tutorial_item, null, false, component);
  }

  public static TutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view is expected to be the root
    // of a tutorial_item layout.
    return (TutorialItemBinding)bind(component, view, R.layout.tutorial_item);
  }
}
