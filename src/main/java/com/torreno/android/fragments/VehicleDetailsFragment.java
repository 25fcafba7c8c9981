/*
 * Lists the vehicles passed in the fragment arguments and turns each row's call or chat request
 * into a phone call, a private-number notice, or an open chat. The arguments hold a JSON string.
 * Its carRegistration array is deserialized with Gson into VehicleVO objects for
 * VehicleDetailsAdapter. The adapter reports taps back through VehicleDetailListener, which this
 * fragment implements.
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
import com.torreno.android.database.entities.VehicleVO;
import com.torreno.android.databinding.FragmentVehicleDetailsBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleDetailsFragment extends BaseFragment implements VehicleDetailsAdapter.VehicleDetailListener {

    private FragmentVehicleDetailsBinding binding;

    public VehicleDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_details, container, false);
        // Requires arguments containing a "vehicles" string that is a JSON object.
        String vehicleJson = getArguments().getString("vehicles");
        setupVehicleList(vehicleJson);
        return binding.getRoot();
    }

    private void setupVehicleList(String vehicleJson) {
        try {
            JSONObject jsonObject = new JSONObject(vehicleJson);
            String vehicles = jsonObject.getJSONArray("carRegistration").toString();
            // The array is turned back into text so Gson can map it into a typed list through the
            // TypeToken.
            ArrayList<VehicleVO> arrayList = gson().fromJson(vehicles, new TypeToken<List<VehicleVO>>(){}.getType());
            VehicleDetailsAdapter adapter = new VehicleDetailsAdapter(ctx, arrayList, this);
            binding.rvVehicles.setLayoutManager(new LinearLayoutManager(ctx));
            binding.rvVehicles.setAdapter(adapter);
        } catch (JSONException e) {
            // On malformed JSON or a missing carRegistration array, no adapter is set and the list
            // stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void call(VehicleVO vo) {
        // When the owner has hidden their number, no call is made; the toast points the user to
        // chat instead.
        if(vo.isHidePhoneNum()) {
            Toast.makeText(ctx, vo.getPersonName() + "'s phone number is private. You can't call directly. Please contact from chat option.", Toast.LENGTH_SHORT).show();
        } else {
            getMainActivity().makeCall(vo.getContactNo());
        }
    }

    @Override
    public void chat(VehicleVO vo) {
        // Chat is keyed by the owner's contact number even when that number is hidden from
        // calling.
        openChat(vo.getContactNo(), vo.getPersonName(), R.id.action_vehicleDetailsFragment_to_chatViewFragment);
    }
}
