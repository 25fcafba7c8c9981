/*
 * Keeps the layout's RecyclerView in a final public field that the protected constructor sets
 * once, after the superclass constructor has taken the binding component, root view and local
 * field count.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_vehicle_details: the list of vehicles found by a search.
 */
public abstract class FragmentVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVehicles;

  protected FragmentVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicles = rvVehicles;
  }
}
