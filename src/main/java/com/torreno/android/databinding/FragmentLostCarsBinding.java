/*
 * Exposes the lost-cars layout's vehicle list and its empty-state text as public final fields. A
 * concrete subclass finds and casts both views and hands them to the protected constructor, after
 * which they are never reassigned.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_lost_cars: the list of lost cars and its empty message.
 */
public abstract class FragmentLostCarsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView txtVwNoLostCars;

  protected FragmentLostCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVehicles, TextView txtVwNoLostCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicles = rvVehicles;
    this.txtVwNoLostCars = txtVwNoLostCars;
  }
}
