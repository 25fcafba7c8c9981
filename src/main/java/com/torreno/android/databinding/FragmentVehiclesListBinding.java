/*
 * Exposes the list layout's RecyclerView through a final public field, assigned exactly once in
 * the protected constructor right after the superclass has stored the component, root and field
 * count.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_vehicles_list: the list of the user's vehicles.
 */
public abstract class FragmentVehiclesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVehicles;

  protected FragmentVehiclesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicles = rvVehicles;
  }
}
