/*
 * Keeps five views of the OTP layout as public final fields: a message text, the code field, a
 * timer text and two buttons. The concrete subclass's constructor sets each one once, and no data
 * variables are declared.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_ot: the OTP screen's message, code field, timer and buttons.
 */
public abstract class FragmentOtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtTxtOTP;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtVwTimer;

  /**
   * Both Buttons and both TextViews arrive by position, so swapping a same-typed pair compiles yet
   * would, say, put the timer view in textView5.
   */
  protected FragmentOtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResend, Button btnVerify, EditText edtTxtOTP, TextView textView5,
      TextView txtVwTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.edtTxtOTP = edtTxtOTP;
    this.textView5 = textView5;
    this.txtVwTimer = txtVwTimer;
  }
}
