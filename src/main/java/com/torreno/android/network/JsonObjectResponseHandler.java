package com.torreno.android.network;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The handler of the app's backend requests. Every reply is a JSON object, so a reply that is not
 * one (an error page, plain text, an array) reaches onFailure(int, Header[], Throwable, JSONObject)
 * with no object: the screen hides its progress and tells the user, as for any failed request.
 */
public class JsonObjectResponseHandler extends JsonHttpResponseHandler {

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onFailure(statusCode, headers, throwable, (JSONObject) null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // An array reply is turned into a failure, so screens never see a success without an
        // object.
        onFailure(statusCode, headers, new JSONException("Unexpected response type JSONArray"), (JSONObject) null);
    }
}
