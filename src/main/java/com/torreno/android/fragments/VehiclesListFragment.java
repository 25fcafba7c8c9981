/*
 * Shows the current user's registered vehicles in a RecyclerView and lets the user delete a
 * vehicle or toggle its lost status, using the shared NetworkRequester for every request.
 * onCreateView inflates the binding and starts fetchVehiclesList, whose success handler parses the
 * reply and builds a fresh adapter. The adapter reports row actions back to this fragment through
 * MyVehicleAdapter.MyVehicleListener. Delete and mark-as-lost first ask for confirmation and then
 * send their own request. On a success reply they call fetchVehiclesList again, so the list is
 * rebuilt from the server rather than edited in place.
 */
package com.torreno.android.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.MyVehicleAdapter;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.VehicleVO;
import com.torreno.android.databinding.FragmentVehiclesListBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehiclesListFragment extends BaseFragment implements MyVehicleAdapter.MyVehicleListener {
    /**
     * Set in onCreateView; the network callbacks use it later to reach rvVehicles, so they rely on
     * the view having been inflated first.
     */
    private FragmentVehiclesListBinding binding;

    public VehiclesListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicles_list, container, false);

        // The fetch starts before the root view is returned, but the binding already exists here,
        // so the asynchronous callback can fill rvVehicles whenever the reply arrives.
        fetchVehiclesList();

        return binding.getRoot();
    }

    /**
     * Sends the user id held by the main activity to NetworkRequester under url_suffix, together
     * with the path. The progress indicator is shown before sending and hidden in both the success
     * and failure callbacks.
     */
    private void fetchVehiclesList() {
        if (AppHelper.isNetworkAvailable(ctx)) {
            JSONObject object = new JSONObject();
            try {
                object.put("url_suffix", getMainActivity().getCurrentUser().getUserId());
            } catch (JSONException e) {
                // A failed put is only logged; the request below is still sent, just without
                // url_suffix.
                e.printStackTrace();
            }

            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/getcardtls/", object, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    // Hidden before the reply is inspected, so the indicator is dismissed whether
                    // the server reports success or an error.
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        // The response object is turned back into a string here and parsed again
                        // in setupVehicleList.
                        setupVehicleList(responseVO.getResponseObject().toString());
                    } else {
                        Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    hideProgress();
                    // The status code and error body are ignored, so every transport failure shows
                    // this same message.
                    Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects an object with a carRegistration array; for example, an array of two objects gives a
     * two-item list. Gson maps each element to VehicleVO through the TypeToken, which keeps the
     * List<VehicleVO> element type.
     */
    private void setupVehicleList(String vehicleJson) {
        try {
            JSONObject json = new JSONObject(vehicleJson);
            JSONArray jsonArray = json.getJSONArray("carRegistration");
            ArrayList<VehicleVO> arrayList = gson().fromJson(jsonArray.toString(), new TypeToken<List<VehicleVO>>(){}.getType());
            // A new adapter and layout manager are installed on every call, so a refresh after
            // delete or mark-as-lost replaces the whole list.
            MyVehicleAdapter adapter = new MyVehicleAdapter(ctx, arrayList, this);
            binding.rvVehicles.setLayoutManager(new LinearLayoutManager(ctx));
            binding.rvVehicles.setAdapter(adapter);
        } catch (JSONException e) {
            // If carRegistration is missing or malformed, the error is only logged and rvVehicles
            // keeps whatever adapter it had before, possibly none.
            e.printStackTrace();
        }
    }

    /**
     * The adapter calls this for a row's delete action; nothing is sent unless the user picks the
     * positive button.
     */
    @Override
    public void onDeleteAction(VehicleVO vo) {
        AppHelper.getAlertDialog(ctx, "Are you sure, you want to delete this vehicle?",
                "Yes", "No",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button proceeds; any other choice leaves the vehicle
                // untouched.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteVehicle(vo);
                }
            }
        }).show();
    }

    /**
     * Sends the vehicle id as url_suffix to the delete endpoint. On a success reply it refetches
     * the list so the removed row disappears.
     */
    private void deleteVehicle(VehicleVO vo) {
        if (AppHelper.isNetworkAvailable(ctx)) {
            JSONObject object = new JSONObject();
            try {
                object.put("url_suffix", vo.getVehicleId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/deletecardtls/", object, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        fetchVehiclesList();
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
     * Branches on the vehicle's current flag. A vehicle already marked lost gets a plain
     * confirmation and an empty description. A vehicle not marked lost gets a dialog with a text
     * field for an optional description.
     */
    @Override
    public void onMarkAsLostAction(VehicleVO vo) {
        if (vo.isMarkLost()) {
            AppHelper.getAlertDialog(ctx, "Are you sure, you want to submit request?",
                    "Yes", "No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                markAsLost("", vo);
                            }
                        }
                    }).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage("Are you sure, you want to submit request?");
            final EditText input = new EditText(ctx);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setHint("Description (optional)");
            // Caps the description at 100 characters; setSingleLine(false) lets the text wrap over
            // several lines.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            input.setSingleLine(false);
            builder.setView(input);
            // The text is read when the button is pressed, not when the dialog is built, so
            // whatever the user typed is sent. An empty field sends an empty string.
            builder.setPositiveButton("MARK AS LOST", (dialog, which) -> markAsLost(input.getText().toString(), vo));
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.show();
        }
    }

    /**
     * Posts carid, description and the inverse of the current markLost flag, so each call toggles
     * the status: a vehicle with markLost true is sent false, and one with false is sent true. On
     * success the list is refetched so the row shows the flag stored on the server.
     */
    private void markAsLost(String description, VehicleVO vo) {
        if (AppHelper.isNetworkAvailable(ctx)) {
            JSONObject object = new JSONObject();
            try {
                object.put("carid", vo.getVehicleId());
                object.put("description", description);
                object.put("markLost", !vo.isMarkLost());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/updatecarstatus", object, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        fetchVehiclesList();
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

    @Override
    public void onEditAction(VehicleVO vo) {

    }
}
