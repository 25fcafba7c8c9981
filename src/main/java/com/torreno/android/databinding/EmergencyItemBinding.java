/*
 * Typed holder for an emergency row's icon and name views; the subclass supplies them from the
 * inflated layout.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.emergency_item: one emergency number: its icon and name.
 */
public abstract class EmergencyItemBinding extends ViewDataBinding {
  /**
   * The row exposes no view for the number.
   */
  @NonNull
  public final ImageView imgVwEmergency;

  @NonNull
  public final TextView txtVwName;

  /**
   * Views arrive in icon, name order.
   */
  protected EmergencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVwEmergency, TextView txtVwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwEmergency = imgVwEmergency;
    this.txtVwName = txtVwName;
  }
}
