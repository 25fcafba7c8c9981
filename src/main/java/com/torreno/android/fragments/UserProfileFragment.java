/*
 * Loads the signed-in user's profile from the server into an observable model that the layout
 * binds to, and sends the edited profile back on submit. onCreateView builds the binding, model
 * and event handler once and starts the fetch. The fetch callback replaces the model's UserVO and
 * gender flag, then notifies the binding. EventHandler.submitAction checks the first name and
 * email, builds a JSON payload from the model, and posts it. Both requests check connectivity
 * first, show progress while in flight and report the outcome with a toast.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.databinding.FragmentUserProfileBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileFragment extends BaseFragment {

    private FragmentUserProfileBinding binding;
    /**
     * Shared by the binding, the fetch callback and EventHandler; created together with the
     * binding.
     */
    private UserModel model;

    public UserProfileFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view re-creation, so a returning fragment reuses the same
        // root view and model and fetches user details only once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container,false);
            model = new UserModel();
            binding.setUserModel(model);
            binding.setEventHandler(new EventHandler());
            getUserDetails();
        }
        return binding.getRoot();
    }

    private void getUserDetails() {
        JSONObject postData = new JSONObject();
        try {
            // The current user's id is sent under the url_suffix key rather than as a field.
            postData.put("url_suffix", getMainActivity().getCurrentUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            NetworkRequester.getSharedInstance(ctx)
                    .sendRequest("/TorreNoService/user/mgmt/getuserdtl/", postData, new JsonObjectResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            // Progress is hidden before the result is checked, so it ends on both
                            // the success and the error branch.
                            hideProgress();
                            ResponseVO responseVO = new ResponseVO(response);
                            if (responseVO.isSuccess()) {
                                model.userVO = gson().fromJson(responseVO.getResponseObject().toString(), UserVO.class);
                                // Any gender other than exactly "female", including null, counts
                                // as male; for example "Female" gives isMale true.
                                model.isMale = !"female".equals(model.userVO.getGender());
                                // The fields are set directly, bypassing the setters and their
                                // change checks, so this one notifyChange refreshes every bound
                                // view.
                                model.notifyChange();
                            } else {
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
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Backs two-way data binding; the setters notify only on a real change, so bound views writing
     * back the same value do not trigger further updates.
     */
    public class UserModel extends BaseObservable {

        private UserVO userVO = new UserVO();
        private boolean isMale;

        /**
         * Before the fetch returns, the form shows a male user with an empty UserVO.
         */
        public UserModel() {
            userVO.setGender("male");
            isMale = true;
        }

        @Bindable
        public UserVO getUserVO() {
            return userVO;
        }

        public void setUserVO(UserVO userVO) {
            // Equality is decided by comparing the Gson JSON of the old and new objects, so a
            // different instance with identical field values causes no change or notification.
            if(!gson().toJson(this.userVO).equals(gson().toJson(userVO))) {
                this.userVO = userVO;
                notifyChange();
            }
        }

        @Bindable
        public boolean isMale() {
            return isMale;
        }

        public void setMale(boolean male) {
            if (this.isMale != male) {
                this.isMale = male;
                // Keeps the gender string inside userVO in step with the toggle, because
                // submitAction sends the string, not the flag.
                userVO.setGender(isMale ? "male" : "female");
                notifyChange();
            }
        }
    }

    /**
     * Bound into the layout as the event handler; each method takes the clicked View, as
     * data-binding click handlers do.
     */
    public class EventHandler {
        public void viewHistory(View v) {
            navigate(R.id.action_userProfileFragment_to_visitorsHistoryFragment);
        }

        public void submitAction(View v) {
            // First name is the only mandatory field; null and empty are both rejected before any
            // network call.
            if(model.userVO.getFname() == null || model.userVO.getFname().isEmpty()) {
                Toast.makeText(ctx, "Please enter all mandatory details", Toast.LENGTH_SHORT).show();
                return;
            }

            // Email is optional, but must be valid when given
            if(model.userVO.getEmail() != null && !model.userVO.getEmail().isEmpty() && !AppHelper.isValidEmail(model.userVO.getEmail())) {
                Toast.makeText(ctx, "Please enter valid email", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject postData = new JSONObject();
            try {
                postData.put("fname", model.userVO.getFname());
                postData.put("email", model.userVO.getEmail());
                postData.put("emergencyContactNo", model.userVO.getEmergencyContactNo());
                postData.put("gender", model.userVO.getGender());
                // userId comes from the activity's current user, not from the edited model, so the
                // update always targets the signed-in account.
                postData.put("userId", getMainActivity().getCurrentUser().getUserId());
                postData.put("mobileNoVisible", model.userVO.isMobileNoVisible());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (AppHelper.isNetworkAvailable(ctx)) {
                showProgress();
                NetworkRequester.getSharedInstance(ctx)
                        .sendRequest("/TorreNoService/user/mgmt/updateuserdtl", postData, new JsonObjectResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                super.onSuccess(statusCode, headers, response);
                                hideProgress();
                                ResponseVO responseVO = new ResponseVO(response);
                                if (responseVO.isSuccess()) {
                                    Toast.makeText(ctx, "User detail updated!", Toast.LENGTH_SHORT).show();
                                } else {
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
            } else {
                Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
