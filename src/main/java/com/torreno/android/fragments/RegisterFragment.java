/*
 * Sign-up form driven by data binding: the layout edits a RegisterModel and calls EventHandler
 * methods. Submitting checks the fields locally, then asks the backend whether the phone number
 * exists; a success response means it is already registered, and otherwise the UserVO is passed to
 * OTPFragment. Signing in goes through LoginDialogFragment, which calls back onSignInWith. A
 * successful login saves "user_data" and starts MainActivity, and a rejected one shows the error
 * and shows the dialog again.
 */
package com.torreno.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.databinding.FragmentRegisterBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.utilities.SharedPreferencesManager;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment extends BaseFragment implements LoginDialogFragment.LoginDialogListener {

    private FragmentRegisterBinding binding;
    private RegisterModel model;
    /**
     * Created lazily on the first sign-in tap and reused afterwards, so the same dialog instance
     * is shown again after a rejected login.
     */
    private LoginDialogFragment loginDialogFragment;

    public RegisterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = new RegisterModel();
        // Inflates with an inflater made from ctx rather than the one passed in, and attaches
        // nothing to the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.fragment_register, container, false);
        // The layout needs both variables to be set before it can call handlers or read fields.
        binding.setEventHandler(new EventHandler());
        binding.setRegisterModel(model);

        return binding.getRoot();
    }

    @Override
    public void onSignInWith(String email, String password) {
        JSONObject requestObject = new JSONObject();
        try {
            // The credentials come straight from the dialog's callback and are not taken from the
            // form model.
            requestObject.put("email", email);
            requestObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/user/mgmt/userlogin", requestObject, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(response);
                    if (responseVO.isSuccess()) {
                        navigateToHome(responseVO);
                    } else {
                        Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        // Shows the dialog again after the error toast so the user can retry
                        // without tapping sign-in again.
                        loginDialogFragment.show(getFragmentManager(), "login_dialog");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    hideProgress();
                    Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void navigateToHome(ResponseVO responseVO) {
        if (responseVO.isSuccess()) {
            String userData = responseVO.getResponseObject().toString();
            SharedPreferencesManager.getInstance(ctx).save("user_data", userData);
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        } else {
            Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void verifyNumber() {
        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            JSONObject requestObject = new JSONObject();
            try {
                // Only the phone number is sent; it goes under "url_suffix" as the lookup key.
                requestObject.put("url_suffix", model.userVO.getPhoneNo());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/user/mgmt/checkphonenum/", requestObject, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(response);
                    // Success here means the number is already registered, so that case blocks
                    // sign-up and only a non-success response moves on to the OTP step.
                    if (responseVO.isSuccess()) {
                        Toast.makeText(ctx, "+91 " + model.userVO.getPhoneNo() + " already exists.", Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle = new Bundle();
                        // UserVO is serializable, which lets OTPFragment read it back with
                        // getSerializable("userVO").
                        bundle.putSerializable("userVO", model.userVO);
                        bundle.putBoolean("isSignUp", true);
                        navigate(R.id.action_registerFragment_to_OTPFragment, bundle);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    hideProgress();
                    Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    public class EventHandler {
        /**
         * Checks run in this order: name, phone, password and confirmation must be non-empty; the
         * passwords must match; the email is validated only if one was entered; then the password
         * length is checked. Example: a matching "abc12" passes the first three checks and is
         * rejected at the six-character check. Only when all pass is the number sent to the
         * backend.
         */
        public void submitAction(View view) {
            if (model.userVO.getFname() != null && !model.userVO.getFname().isEmpty() && model.userVO.getPhoneNo() != null
                    && !model.userVO.getPhoneNo().isEmpty() && model.userVO.getPassword() != null && !model.userVO.getPassword().isEmpty()
                    && model.getConfirmPassword() != null && !model.getConfirmPassword().isEmpty()) {
                if (!model.userVO.getPassword().equals(model.confirmPassword)) {
                    Toast.makeText(ctx, "Password Doesn't Match", Toast.LENGTH_SHORT).show();
                } else {
                    if (model.userVO.getEmail() != null && !model.userVO.getEmail().isEmpty() && !AppHelper.isValidEmail(model.userVO.getEmail())) {
                        Toast.makeText(ctx, "Please enter valid email", Toast.LENGTH_SHORT).show();
                    } else {
                        if (model.userVO.getPassword().length() < 6) {
                            Toast.makeText(ctx, "Password must be 6 characters long", Toast.LENGTH_SHORT).show();
                        } else {
                            verifyNumber();
                        }
                    }
                }
            } else {
                Toast.makeText(ctx, "Please enter all mandatory details", Toast.LENGTH_SHORT).show();
            }
        }

        public void signInAction(View view) {
            if (loginDialogFragment == null) {
                loginDialogFragment = new LoginDialogFragment(RegisterFragment.this);
            }
            // showNow commits right away, so isAdded already reflects the dialog on a quick second
            // tap and stops it being added twice.
            if (!loginDialogFragment.isAdded()) {
                loginDialogFragment.showNow(getFragmentManager(), "login_dialog");
            }
        }
    }

    /**
     * Observable state for the form: the UserVO being filled in, the confirmation text, and a
     * gender flag kept in step with userVO's gender string.
     */
    public class RegisterModel extends BaseObservable {
        private UserVO userVO;
        private String confirmPassword;
        private boolean isMale;

        public RegisterModel() {
            userVO = new UserVO();
            // Starts as "male" so the string agrees with isMale being true before the user touches
            // the gender control.
            userVO.setGender("male");
            isMale = true;
        }

        @Bindable
        public UserVO getUserVO() {
            return userVO;
        }

        public void setUserVO(UserVO userVO) {
            // Compares the JSON forms of both objects, so listeners are notified only when the
            // content actually differs, not merely when the reference does.
            if (!gson().toJson(this.userVO).equals(gson().toJson(userVO))) {
                this.userVO = userVO;
                notifyChange();
            }
        }

        @Bindable
        public boolean isMale() {
            return isMale;
        }

        public void setMale(boolean isMale) {
            if (this.isMale != isMale) {
                this.isMale = isMale;
                // Maps the boolean back to the "male" or "female" string stored on the UserVO,
                // which is what gets sent at registration.
                this.userVO.setGender(this.isMale ? "male" : "female");
                notifyChange();
            }
        }

        @Bindable
        public String getConfirmPassword() {
            return confirmPassword;
        }

        public void setConfirmPassword(String confirmPassword) {
            // Calls equals on the new value, so the argument must be non-null; an equal value
            // causes no notification, which avoids loops with two-way binding.
            if (!confirmPassword.equals(this.confirmPassword)) {
                this.confirmPassword = confirmPassword;
                notifyChange();
            }
        }
    }
}
