/*
 * Fetches all lost cars from the backend when the view is created and lists them with
 * VehicleDetailsAdapter, with this fragment as the row listener so VehicleDetailsFragment's row
 * actions apply. The request is sent only when a network is available. A success reply is parsed
 * from its response object's "carRegistration" array into VehicleVO items, while an error reply, a
 * failed request or no network each end in a short toast. Chat is overridden only to use this
 * screen's navigation action.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.VehicleDetailsAdapter;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.VehicleVO;
import com.torreno.android.databinding.FragmentLostCarsBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists every car marked as lost; call and chat behave as on the vehicle details screen.
 */
public class LostCarsFragment extends VehicleDetailsFragment {

    private FragmentLostCarsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lost_cars, container, false);
        fetchLostCars();
        return binding.getRoot();
    }

    private void fetchLostCars() {
        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            // The request has no body. The progress shown above is hidden in both callbacks,
            // including replies that are not JSON objects, which JsonObjectResponseHandler routes
            // to onFailure.
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/getalllostcars", null, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        setupLostCarsList(responseVO.getResponseObject().toString());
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

    private void setupLostCarsList(String response) {
        try {
            // If the response object has no "carRegistration" array, the JSONException is only
            // logged and the list gets no adapter.
            String vehicles = new JSONObject(response).getJSONArray("carRegistration").toString();
            // Gson builds an ArrayList for a List type token, which lets the result be assigned to
            // ArrayList. An empty array gives an empty list and shows txtVwNoLostCars.
            ArrayList<VehicleVO> arrayList = gson().fromJson(vehicles, new TypeToken<List<VehicleVO>>(){}.getType());
            binding.txtVwNoLostCars.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvVehicles.setLayoutManager(new LinearLayoutManager(ctx));
            binding.rvVehicles.setAdapter(new VehicleDetailsAdapter(ctx, arrayList, this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void chat(VehicleVO vo) {
        // Navigation has to leave from this screen, so the chat opens through this fragment's own
        // action id.
        openChat(vo.getContactNo(), vo.getPersonName(), R.id.action_lostCarsFragment_to_chatViewFragment);
    }
}
