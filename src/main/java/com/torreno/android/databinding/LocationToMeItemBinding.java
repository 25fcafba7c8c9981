package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.location_to_me_item: one location shared with the user: by whom, when,
 * and a button to show it.
 */
public abstract class LocationToMeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView txtVwDate;

  @NonNull
  public final TextView txtVwName;

  /**
   * The order is alphabetical: navigate button, date, name. The two TextViews share a type, so a
   * swapped pair would compile unnoticed.
   */
  protected LocationToMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNavigate, TextView txtVwDate, TextView txtVwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.txtVwDate = txtVwDate;
    this.txtVwName = txtVwName;
  }
}
