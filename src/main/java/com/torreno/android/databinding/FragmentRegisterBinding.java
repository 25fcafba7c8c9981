/*
 * Declares the sign-up layout's seventeen views as public final fields, plus two @Bindable
 * properties for an event handler and a model. The setters for those two properties are left
 * abstract for the concrete binding class. That class must pass all views once through the
 * constructor, in its exact parameter order.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.fragments.RegisterFragment;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_register: the sign-up form, two-way bound to a RegisterModel, with
 * its two buttons sent to an EventHandler.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout altPhoneWrapper;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout cPasswordWrapper;

  @NonNull
  public final CheckBox checkBoxPrivatePhone;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextInputLayout nameWrappper;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView textVwEmPhoneIcon;

  @NonNull
  public final TextView textVwGender;

  @NonNull
  public final TextView textVwPhoneIcon;

  @NonNull
  public final TextView txtVwEmergency;

  @NonNull
  public final TextView txtVwHeading;

  @NonNull
  public final TextView txtVwSubHeading;

  /**
   * Protected so the concrete class's setter can store the handler. Like any Java object field, it
   * is null until something assigns it.
   */
  @Bindable
  protected RegisterFragment.EventHandler mEventHandler;

  @Bindable
  protected RegisterFragment.RegisterModel mRegisterModel;

  /**
   * Six TextInputLayouts, six TextViews and two RadioButtons arrive by position. A swap between
   * same-typed arguments, such as emailWrapper and phoneWrapper, compiles but stores the wrong
   * view in each field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout altPhoneWrapper, Button btnSubmit, TextInputLayout cPasswordWrapper,
      CheckBox checkBoxPrivatePhone, TextInputLayout emailWrapper, TextInputLayout nameWrappper,
      TextInputLayout passwordWrapper, TextInputLayout phoneWrapper, RadioButton radioFemale,
      RadioGroup radioGender, RadioButton radioMale, TextView textVwEmPhoneIcon,
      TextView textVwGender, TextView textVwPhoneIcon, TextView txtVwEmergency,
      TextView txtVwHeading, TextView txtVwSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altPhoneWrapper = altPhoneWrapper;
    this.btnSubmit = btnSubmit;
    this.cPasswordWrapper = cPasswordWrapper;
    this.checkBoxPrivatePhone = checkBoxPrivatePhone;
    this.emailWrapper = emailWrapper;
    this.nameWrappper = nameWrappper;
    this.passwordWrapper = passwordWrapper;
    this.phoneWrapper = phoneWrapper;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioMale = radioMale;
    this.textVwEmPhoneIcon = textVwEmPhoneIcon;
    this.textVwGender = textVwGender;
    this.textVwPhoneIcon = textVwPhoneIcon;
    this.txtVwEmergency = txtVwEmergency;
    this.txtVwHeading = txtVwHeading;
    this.txtVwSubHeading = txtVwSubHeading;
  }

  public abstract void setEventHandler(@Nullable RegisterFragment.EventHandler eventHandler);


  /**
   * Also abstract, and it takes null too.
   */
  public abstract void setRegisterModel(@Nullable RegisterFragment.RegisterModel registerModel);

}
