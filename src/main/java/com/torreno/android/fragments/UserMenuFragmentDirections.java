/*
 * Static factories, one for each navigation action leaving the user menu screen, each wrapping a
 * single action id with no arguments. The private constructor blocks instantiation.
 * UserMenuFragment does not call these; it navigates by the raw action ids that menu rows report.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class UserMenuFragmentDirections {
  private UserMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_userProfileFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_feedbackFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToRegisterVehicleFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_registerVehicleFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToVehiclesListFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_vehiclesListFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToNotificationSetterFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_notificationSetterFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToLocationSharingFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_locationSharingFragment);
  }

  @NonNull
  public static NavDirections actionUserMenuFragmentToLostCarsFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_lostCarsFragment);
  }

  /**
   * Returns directions with no arguments; UserMenuFragment reaches the same action id but passes
   * its own Bundle holding the "type" key.
   */
  @NonNull
  public static NavDirections actionUserMenuFragmentToPDFViewerFragment() {
    return new ActionOnlyNavDirections(R.id.action_userMenuFragment_to_PDFViewerFragment);
  }
}
