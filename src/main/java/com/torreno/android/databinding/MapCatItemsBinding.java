/*
 * Exposes the icon and name views of one category row as public final fields; it declares no
 * bindable variables, so whoever holds the binding fills both views directly through these fields.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.map_cat_items: one map category: its icon and name.
 */
public abstract class MapCatItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVwCatIcon;

  @NonNull
  public final TextView txtVwCatName;

  protected MapCatItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwCatIcon, TextView txtVwCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwCatIcon = imgVwCatIcon;
    this.txtVwCatName = txtVwCatName;
  }
}
