package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.location_from_me_item: one location the user shares: with whom, since
 * when, and a button to stop.
 */
public abstract class LocationFromMeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView txtVwDate;

  @NonNull
  public final TextView txtVwName;

  /**
   * Parameters are alphabetical by name: button, date, name. Date and name are both TextViews, so
   * swapping them still compiles.
   */
  protected LocationFromMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView txtVwDate, TextView txtVwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txtVwDate = txtVwDate;
    this.txtVwName = txtVwName;
  }
}
