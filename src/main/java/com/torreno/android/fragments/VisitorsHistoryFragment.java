/*
 * Lists the current user's visitors in a RecyclerView and lets the user call or chat with each
 * one. onCreateView inflates the binding and calls getVisitorsList. That method sends the user id
 * to the visitor list endpoint and, on a success reply, builds a VisitorsListAdapter directly
 * inside the callback. The adapter reports row actions through
 * VisitorsListAdapter.VisitorListener. Calls go through the main activity, and chats go through
 * openChat with a navigation action id.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.VisitorsListAdapter;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.VisitorVO;
import com.torreno.android.databinding.FragmentVisitorsHistoryBinding;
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

public class VisitorsHistoryFragment extends BaseFragment implements VisitorsListAdapter.VisitorListener {


    private FragmentVisitorsHistoryBinding binding;

    public VisitorsHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitors_history, container, false);

        getVisitorsList();

        return binding.getRoot();
    }

    /**
     * The request body is built before the network check, so it is prepared even when no request
     * goes out. A failed put is only logged, and the request is then sent without url_suffix.
     */
    private void getVisitorsList() {
        JSONObject object = new JSONObject();
        try {
            object.put("url_suffix", getMainActivity().getCurrentUser().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppHelper.isNetworkAvailable(ctx)) {
            showProgress();
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/visitorlist/", object, new JsonObjectResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    super.onSuccess(statusCode, headers, object);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(object);
                    if (responseVO.isSuccess()) {
                        // Starts as an empty array, so a missing visitors key still produces an
                        // empty list and an empty adapter instead of leaving the screen unchanged.
                        JSONArray jsonArray = new JSONArray();
                        try {
                            jsonArray = responseVO.getResponseObject().getJSONArray("visitors");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The TypeToken keeps the List<VisitorVO> element type for Gson; an array
                        // of three objects gives three rows.
                        ArrayList<VisitorVO> arrayList = gson().fromJson(jsonArray.toString(), new TypeToken<List<VisitorVO>>(){}.getType());
                        // VisitorsHistoryFragment.this is needed because a bare this here would
                        // refer to the anonymous response handler, not to the listener.
                        VisitorsListAdapter adapter = new VisitorsListAdapter(ctx, arrayList, VisitorsHistoryFragment.this);
                        binding.rvVisitors.setLayoutManager(new LinearLayoutManager(ctx));
                        binding.rvVisitors.setAdapter(adapter);
                    } else {
                        Toast.makeText(ctx, responseVO.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    hideProgress();
                    // The status code and error body are ignored; every failure shows the same
                    // message.
                    Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Branches on isMobileNoVisible: when it returns true, only a toast pointing to chat is shown.
     * Otherwise the number from getPhoneNo is handed to the main activity to dial.
     */
    @Override
    public void onCallAction(VisitorVO vo) {
        if (vo.isMobileNoVisible()) {
            Toast.makeText(ctx, vo.getFname() + "'s phone number is private. You can't call directly. Please contact from chat option.", Toast.LENGTH_SHORT).show();
        } else {
            getMainActivity().makeCall(vo.getPhoneNo());
        }
    }

    @Override
    public void onChatAction(VisitorVO vo) {
        // Hands openChat the visitor's phone number, the first name, and the navigation action
        // leading from this screen to the chat view.
        openChat(vo.getPhoneNo(), vo.getFname(), R.id.action_visitorsHistoryFragment_to_chatViewFragment);
    }
}
