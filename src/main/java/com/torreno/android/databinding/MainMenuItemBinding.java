/*
 * Keeps the menu row's icon ImageView and title TextView in final public fields, assigned once in
 * the protected constructor after the superclass has the binding component, root view and local
 * field count.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.main_menu_item: one user menu entry: its icon and title.
 */
public abstract class MainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwMenuIcon;

  @NonNull
  public final TextView txtVwMenuTitle;

  protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwMenuIcon, TextView txtVwMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwMenuIcon = imgVwMenuIcon;
    this.txtVwMenuTitle = txtVwMenuTitle;
  }
}
