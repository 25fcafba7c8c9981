/*
 * Exposes the emergency dialog layout's one RecyclerView as a public final field. It is assigned
 * once, when a concrete subclass passes it with the binding component and root to the protected
 * constructor.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_emergency_dialog: the list of emergency numbers.
 */
public abstract class FragmentEmergencyDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmergencyNumbers;

  protected FragmentEmergencyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmergencyNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmergencyNumbers = rvEmergencyNumbers;
  }
}
