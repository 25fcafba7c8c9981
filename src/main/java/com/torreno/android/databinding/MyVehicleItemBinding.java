/*
 * Holds the car count view as a public field and the two bindable variables a row needs. A
 * concrete subclass implements both setters, recording which variable changed in its dirty flags
 * and scheduling a rebind, and reads the protected fields when views are refreshed or a button is
 * clicked.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.adapters.MyVehicleAdapter;
import com.torreno.android.database.entities.VehicleVO;

/**
 * Binding for R.layout.my_vehicle_item: one of the user's cars, with its delete and mark-lost
 * buttons sent to the adapter's EventHandler.
 */
public abstract class MyVehicleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVwCarCount;

  @Bindable
  protected VehicleVO mVehicle;

  @Bindable
  protected MyVehicleAdapter.EventHandler mEventHandler;

  protected MyVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVwCarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVwCarCount = txtVwCarCount;
  }

  public abstract void setVehicle(@Nullable VehicleVO vehicle);


  public abstract void setEventHandler(@Nullable MyVehicleAdapter.EventHandler eventHandler);

}
