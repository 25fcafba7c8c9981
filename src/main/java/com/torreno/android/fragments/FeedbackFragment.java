/*
 * Feedback form that sends the user's text to the server. On submit, empty input shows a prompt.
 * Otherwise the keyboard is hidden, a JSON body with the user id and text is built, and if the
 * network is up it is posted to the feedback endpoint with progress shown. On success the field is
 * cleared; a server-side error shows the server's message, and a transport failure shows a generic
 * notice.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.databinding.FragmentFeedbackBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends BaseFragment {

    private FragmentFeedbackBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty input is rejected; input of only spaces is sent.
                if(binding.editText.getEditableText().toString().isEmpty()){
                    Toast.makeText(ctx, "Please enter your feedback before submit", Toast.LENGTH_SHORT).show();
                }else{
                    AppHelper.hideKeyboard(getActivity());

                    // If a put throws, the exception is printed and the request still goes out
                    // with whatever fields were already added.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("userId", getMainActivity().getCurrentUser().getUserId());
                        jsonObject.put("feedback", binding.editText.getEditableText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The network is checked after the body is built, so when offline the body is
                    // simply discarded.
                    if (AppHelper.isNetworkAvailable(ctx )){
                        showProgress();
                        NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/feedbackbyuser", jsonObject, new JsonObjectResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                super.onSuccess(statusCode, headers, response);
                                // Progress is hidden before the result is shown, on both the
                                // success and failure paths.
                                hideProgress();
                                ResponseVO responseVO = new ResponseVO(response);
                                if(responseVO.isSuccess()){
                                    // The field is cleared only when the server reports success,
                                    // so the text is kept for a retry after any error.
                                    binding.editText.setText("");
                                    Toast.makeText(ctx, "Thank you for submitting your feedback.", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                super.onFailure(statusCode, headers, throwable, errorResponse);
                                hideProgress();
                                Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return binding.getRoot();
    }
}
