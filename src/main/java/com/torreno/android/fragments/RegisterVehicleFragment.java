/*
 * Lets the signed-in user register a car through a data-bound form whose model is prefilled with
 * the current user's name and phone numbers. On submit, the handler checks that six text fields
 * are filled, sends them with the user id to the car registration endpoint, and closes the screen
 * on a successful reply. The model and binding are created together in onCreateView. The event
 * handler reads the model's vehicle directly, so form edits reach the request only through the
 * binding writing into that same VehicleVO.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.database.entities.VehicleVO;
import com.torreno.android.databinding.FragmentRegisterVehicleBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterVehicleFragment extends BaseFragment {

    private RegisterVehicleModel model;
    private FragmentRegisterVehicleBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is built before the layout is bound. Its constructor reads the current user
        // from the main activity, so a user must already be set there or construction throws.
        model = new RegisterVehicleModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_vehicle, container, false);
        binding.setEventHandler(new EventHandler());
        binding.setRegisterVehicleModel(model);
        return binding.getRoot();
    }

    /**
     * Model class for Registration of vehicle page
     */
    public class RegisterVehicleModel extends BaseObservable {
        /**
         * Public so the event handler and the binding can read it; setVehicleVO may swap in a
         * different instance.
         */
        public VehicleVO vehicle;

        public RegisterVehicleModel() {
            vehicle = new VehicleVO();
            UserVO currUser = getMainActivity().getCurrentUser();
            vehicle.setPersonName(currUser.getFname());
            vehicle.setContactNo(currUser.getPhoneNo());
            vehicle.setEmergencyNo(currUser.getEmergencyContactNo());
        }

        @Bindable
        public VehicleVO getVehicleVO() {
            return vehicle;
        }

        /**
         * Replaces the vehicle only when the JSON form from gson() differs from the new one, so an
         * equal object keeps the current instance. Observers are notified in both cases because
         * notifyChange runs outside the check.
         */
        public void setVehicleVO(VehicleVO vehicleVO) {
            if (!gson().toJson(vehicle).equals(gson().toJson(vehicleVO))) {
                vehicle = vehicleVO;
            }
            notifyChange();
        }
    }

    public class EventHandler {
        public void submitVehicle(View v) {
            // Fields are checked in order, and the chain stops at the first null or empty one.
            // Every failure leads to the same single message, which does not say which field is
            // missing; the boolean hidePhoneNum is not checked.
            boolean isValidVehicle = true;
            if (model.vehicle.getPersonName() == null || model.vehicle.getPersonName().isEmpty()) {
                isValidVehicle = false;
            } else if (model.vehicle.getContactNo() == null || model.vehicle.getContactNo().isEmpty()) {
                isValidVehicle = false;
            } else if (model.vehicle.getEmergencyNo() == null || model.vehicle.getEmergencyNo().isEmpty()) {
                isValidVehicle = false;
            } else if (model.vehicle.getVehicleNo() == null || model.vehicle.getVehicleNo().isEmpty()) {
                isValidVehicle = false;
            } else if (model.vehicle.getModelNo() == null || model.vehicle.getModelNo().isEmpty()) {
                isValidVehicle = false;
            } else if (model.vehicle.getColor() == null || model.vehicle.getColor().isEmpty()) {
                isValidVehicle = false;
            }
            if (isValidVehicle) {

                // Connectivity is checked before the progress indicator is shown, so an offline
                // tap only shows a toast and leaves no spinner up.
                if (AppHelper.isNetworkAvailable(ctx)) {
                    showProgress();
                    JSONObject jsonObj = new JSONObject();

                    try {
                        jsonObj.put("userId", getMainActivity().getCurrentUser().getUserId());
                        // The type is always the literal car; every other value comes from the
                        // model's current VehicleVO.
                        jsonObj.put("vehicleType", "car");
                        jsonObj.put("vehicleNo", model.getVehicleVO().getVehicleNo());
                        jsonObj.put("modelNo", model.getVehicleVO().getModelNo());
                        jsonObj.put("color", model.getVehicleVO().getColor());
                        jsonObj.put("personName", model.getVehicleVO().getPersonName());
                        jsonObj.put("contactNo", model.getVehicleVO().getContactNo());
                        jsonObj.put("emergencyNo", model.getVehicleVO().getEmergencyNo());
                        jsonObj.put("hidePhoneNum", model.getVehicleVO().isHidePhoneNum());

                        // The reply arrives later through this handler, and both callbacks hide
                        // the progress shown above before showing a toast.
                        NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/register", jsonObj, new JsonObjectResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                super.onSuccess(statusCode, headers, response);
                                hideProgress();
                                // ResponseVO decides success from the reply body, so an HTTP
                                // success can still fail here. Only isSuccess leaves the screen;
                                // otherwise the server's error message is shown and the form stays
                                // filled.
                                ResponseVO resp = new ResponseVO(response);
                                if (resp.isSuccess()) {
                                    Toast.makeText(ctx, "Registered successfully!", Toast.LENGTH_SHORT).show();
                                    // Popping the back stack returns to whichever screen opened
                                    // this form.
                                    findNavController().popBackStack();
                                } else {
                                    Toast.makeText(ctx, resp.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                super.onFailure(statusCode, headers, throwable, errorResponse);
                                hideProgress();
                                Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ctx, "Please fill all mandatory fields", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
