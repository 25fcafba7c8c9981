/*
 * Holds the navigation directions out of the search screen. Each static method wraps one action id
 * in an ActionOnlyNavDirections, which carries the action but no arguments. A caller that needs a
 * bundle must pass it separately, as SearchVehicleFragment does through navigate with an id and
 * bundle.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class SearchVehicleFragmentDirections {
  /**
   * The private constructor stops instantiation from other classes, so the class serves only as a
   * set of static factories.
   */
  private SearchVehicleFragmentDirections() {
  }

  /**
   * Offers the details action without arguments, while the search screen navigates by id with a
   * bundle holding the vehicles string.
   */
  @NonNull
  public static NavDirections actionSearchVehicleFragmentToVehicleDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_vehicleDetailsFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToLocationSharingFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_locationSharingFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToLostCarsFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_lostCarsFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToNotificationSetterFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_notificationSetterFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToRegisterVehicleFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_registerVehicleFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_userProfileFragment);
  }

  @NonNull
  public static NavDirections actionSearchVehicleFragmentToVehiclesListFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchVehicleFragment_to_vehiclesListFragment);
  }
}
