/*
 * Supplies a NavDirections for the register-to-OTP navigation action with no arguments; the
 * private constructor leaves only static use.
 */
package com.torreno.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torreno.android.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_OTPFragment);
  }
}
