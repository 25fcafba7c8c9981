/*
 * Static factory for the single navigation action from vehicle details to the chat screen; it
 * carries no arguments.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class VehicleDetailsFragmentDirections {
  private VehicleDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVehicleDetailsFragmentToChatViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_vehicleDetailsFragment_to_chatViewFragment);
  }
}
