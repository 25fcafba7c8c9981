/*
 * Feed screen: on view creation it loads the feed list from the CMS endpoint, parses the
 * "contentList" array with Gson into FeedVO items and shows them. Tapping an item sends its id to
 * the detail endpoint, parses the returned object as a FeedVO, and navigates to the story view
 * with it under "feed". Both requests share the same handling: progress shown while in flight, the
 * server's message on a reported error, a generic notice on failure, and a notice instead of a
 * request when offline.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.adapters.FeedsListAdapter;
import com.torreno.android.database.entities.FeedVO;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.databinding.FragmentFeedsBinding;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedsFragment extends BaseFragment implements FeedsListAdapter.FeedClickListener {

    FragmentFeedsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_feeds,container,false);
        getFeeds();
        return binding.getRoot();
    }

    private void getFeeds(){
        if (AppHelper.isNetworkAvailable(ctx)){
            showProgress();
            // The list request sends no body.
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/cms/mgmt/getfeedcontent", null, new JsonObjectResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(response);
                    if (responseVO.isSuccess()){
                        // The response object is turned into a string here and parsed back into
                        // JSON in setupFeedsList.
                        setupFeedsList(responseVO.getResponseObject().toString());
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

    private void setupFeedsList(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The response must contain a "contentList" array; if it does not, the JSONException
            // is caught and printed, and no list is shown.
            String feedList = jsonObject.getJSONArray("contentList").toString();

            // The TypeToken keeps the List<FeedVO> element type for Gson; Gson's default List is
            // an ArrayList, which the assignment relies on.
            Type type = new TypeToken<List<FeedVO>>(){}.getType();
            ArrayList<FeedVO> list = gson().fromJson(feedList, type);

            // The fragment is passed as the click listener, so taps come back to onFeedClicked
            // with the item's id.
            FeedsListAdapter adapter = new FeedsListAdapter(ctx, list, FeedsFragment.this);
            binding.rvFeeds.setLayoutManager(new LinearLayoutManager(ctx));
            binding.rvFeeds.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFeedClicked(int feedId) {
        if (AppHelper.isNetworkAvailable(ctx)){
            showProgress();
            JSONObject jsonObject = new JSONObject();
            try {
                // The tapped item's feed id is sent in the request body as url_suffix, not in
                // the path.
                jsonObject.put("url_suffix", feedId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The detail path ends with a slash and carries no id; the id travels only in the
            // body.
            NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/cms/mgmt/getfeeds/", jsonObject, new JsonObjectResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    hideProgress();
                    ResponseVO responseVO = new ResponseVO(response);
                    if (responseVO.isSuccess()){
                        // The response object is mapped straight onto one FeedVO and passed whole
                        // to the story view.
                        FeedVO feedVO = gson().fromJson(responseVO.getResponseObject().toString(), FeedVO.class);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feed", feedVO);

                        // If the view is gone by the time the response arrives, navigate skips the
                        // navigation.
                        navigate(R.id.action_feedsFragment_to_storyViewFragment, bundle);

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
