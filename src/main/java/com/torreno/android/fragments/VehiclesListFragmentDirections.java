/*
 * Supplies the navigation action from the vehicles list to the vehicle registration screen as an
 * argument-free NavDirections, and the private constructor leaves only the static factory.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class VehiclesListFragmentDirections {
  private VehiclesListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVehiclesListFragmentToRegisterVehicleFragment() {
    return new ActionOnlyNavDirections(R.id.action_vehiclesListFragment_to_registerVehicleFragment);
  }
}
