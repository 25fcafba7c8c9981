/*
 * Splits a backend reply into three fields once, in the constructor; missing keys give false and
 * an empty string.
 */
package com.torreno.android.database.entities;

import org.json.JSONObject;

/**
 * The one reply shape of the backend: {"success": ..., "responseObject": {...}, "errorMessage": "..."}.
 */
public class ResponseVO {
    private boolean success;
    private JSONObject responseObject;
    private String errorMessage;

    public ResponseVO(JSONObject response) {
        success = response.optBoolean("success");
        responseObject = response.optJSONObject("responseObject");
        // A missing or non-object responseObject becomes an empty object, so callers never get
        // null from getResponseObject.
        if (responseObject == null) responseObject = new JSONObject();
        errorMessage = response.optString("errorMessage");
    }

    public boolean isSuccess() {
        return success;
    }

    public JSONObject getResponseObject() {
        return responseObject;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
