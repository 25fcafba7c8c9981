/*
 * Keeps the notification-setter layout's two date fields and two buttons as public final views.
 * The concrete subclass passes each one in once through the constructor, and the binding declares
 * no data variables.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_notification_setter: the insurance and pollution expiry dates,
 * each with its save button.
 */
public abstract class FragmentNotificationSetterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInsurance;

  @NonNull
  public final Button btnPollution;

  @NonNull
  public final EditText edtTxtInsurance;

  @NonNull
  public final EditText edtTxtPollution;

  /**
   * Both Buttons and both EditTexts arrive by position, so a subclass that swapped a same-typed
   * pair would still compile but wire the wrong view.
   */
  protected FragmentNotificationSetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInsurance, Button btnPollution, EditText edtTxtInsurance,
      EditText edtTxtPollution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsurance = btnInsurance;
    this.btnPollution = btnPollution;
    this.edtTxtInsurance = edtTxtInsurance;
    this.edtTxtPollution = edtTxtPollution;
  }
}
