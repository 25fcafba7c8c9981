/*
 * Second step of sign-up. It takes the UserVO passed in the arguments, generates a four-digit code
 * on the device, asks the backend to send that code by SMS to the user's phone, and checks the
 * typed code against the copy it keeps locally. On a match it posts the full registration, and on
 * a successful response it saves the returned user data and replaces the current activity with
 * MainActivity. The OTP field is shared between sendOTP and the verify handler, and each send
 * overwrites it, so only the most recent code is accepted. Resending stays disabled while a
 * five-minute countdown runs.
 */
package com.torreno.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.databinding.FragmentOtBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.utilities.SharedPreferencesManager;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPFragment extends BaseFragment {

    private FragmentOtBinding binding;
    private String OTP;
    private UserVO userVO;
    private CountDownTimer countDownTimer;

    public OTPFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ot, viewGroup, false);
        // The arguments must hold a serializable "userVO", which RegisterFragment puts there
        // before it navigates here.
        userVO = (UserVO) getArguments().getSerializable("userVO");
        binding.textView5.setText("OTP has been sent to : +91 " + userVO.getPhoneNo());
        // A code is sent as soon as the view is created, so recreating the view sends a fresh
        // code.
        sendOTP();
        binding.btnResend.setOnClickListener(view -> {
            sendOTP();
        });
        binding.btnVerify.setOnClickListener(view -> {
            // OTP is never null here, because sendOTP runs during onCreateView and sets it before
            // the network check, even when offline.
            if (OTP.equals(binding.edtTxtOTP.getEditableText().toString())) {
                requestToRegisterUser();
            } else {
                Toast.makeText(ctx, "Invalid OTP", Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is created in onCreateView through sendOTP, and cancelling it stops ticks from
        // writing to the view after it is destroyed.
        countDownTimer.cancel();
    }

    private void sendOTP() {
        // The timer starts before the network check, so resend stays disabled for five minutes
        // even when nothing was sent. Resend is disabled until onFinish, so only one timer runs at
        // a time.
        startTimer();
        // The new code replaces the old one in memory before the request goes out, so an older SMS
        // code stops matching right away.
        OTP = String.valueOf(AppHelper.getRandom(1000, 9999));

        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            JSONObject requestObject = new JSONObject();
            try {
                // The phone number and the code travel together under the "url_suffix" key,
                // separated by a slash.
                requestObject.put("url_suffix", userVO.getPhoneNo() + "/" + OTP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/user/mgmt/smsotpsend/", requestObject, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The response body is not inspected, so any success status counts as sent.
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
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

    private void startTimer() {

        binding.txtVwTimer.setVisibility(View.VISIBLE);
        binding.btnResend.setEnabled(false);

        // 300000 ms is five minutes, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(300000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 125400 ms left gives 125 seconds, then 2 minutes and 5 seconds, so the
                // label shows "(02:05)".
                long secondsLeft = millisUntilFinished / 1000;
                long secondsOfHour = secondsLeft % 3600;
                long minutes = secondsOfHour / 60;
                long seconds = secondsLeft % 60;
                String timerText = "(" + String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds) + ")";
                binding.txtVwTimer.setText(timerText);
            }

            public void onFinish() {
                binding.txtVwTimer.setVisibility(View.GONE);
                binding.btnResend.setEnabled(true);
            }
        }.start();
    }

    private void navigateToHome(ResponseVO responseVO) {
        // Only a success response stores "user_data" and opens MainActivity; finishing the current
        // activity removes the sign-up screens from the back stack.
        if (responseVO.isSuccess()) {
            String userData = responseVO.getResponseObject().toString();
            SharedPreferencesManager.getInstance(ctx).save("user_data", userData);
            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        } else {
            Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void requestToRegisterUser() {
        // The body mirrors the UserVO fields, including the password, and is built before the
        // network check.
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("fname", userVO.getFname());
            requestObject.put("email", userVO.getEmail());
            requestObject.put("phoneNo", userVO.getPhoneNo());
            requestObject.put("emergencyContactNo", userVO.getEmergencyContactNo());
            requestObject.put("password", userVO.getPassword());
            requestObject.put("gender", userVO.getGender());
            requestObject.put("mobileNoVisible", userVO.isMobileNoVisible());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/user/mgmt/userregistration", requestObject, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(response);
                    navigateToHome(responseVO);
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
}
