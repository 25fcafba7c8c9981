/*
 * Sends the app's backend HTTP calls through one shared asynchronous client, choosing GET or POST
 * for each endpoint path. Callers pass sendRequest one of the path strings, an optional JSON
 * object and a response handler. sendRequest sets or clears the Basic credentials, appends any
 * "url_suffix" value to the path, and then dispatches to executeGETRequest or executePOSTRequest.
 * Those two attach or strip the Authorization header before issuing the call. The singleton
 * instance, its context and its basicAuth field are shared by all callers, and sendRequest
 * rewrites basicAuth on every call before the helpers read it.
 */
package com.torreno.android.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.Base64;

import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequester {

    /**
     * Reads the server root from a JVM system property once at class load, falling back to a
     * built-in default. Every request URL is this value followed by an endpoint path and an
     * optional suffix.
     */
    public static final String BaseURL = System.getProperty("torreno.baseUrl", "http://backend.example");

    /**
     * Paths ending in "/" expect the caller to supply the trailing identifier through
     * "url_suffix". sendRequest matches paths by exact string, so a caller's path must equal one
     * of these strings character for character.
     */
    private static final String WEB_API_URL_GET_FEEDS = "/TorreNoService/cms/mgmt/getfeeds/";
    private static final String WEB_API_URL_GET_FEEDS_CONTENT = "/TorreNoService/cms/mgmt/getfeedcontent";
    private static final String WEB_API_URL_IMAGEDOWNLOAD = "/TorreNoService/cms/mgmt/imagedwnlad/";
    private static final String WEB_API_URL_REGISTRATION = "/TorreNoService/user/mgmt/userregistration";
    private static final String WEB_API_URL_USER_LOGIN = "/TorreNoService/user/mgmt/userlogin";
    private static final String WEB_API_URL_UPDATE_USER_DETAIL = "/TorreNoService/user/mgmt/updateuserdtl";
    private static final String WEB_API_URL_GET_USER_DETAIL = "/TorreNoService/user/mgmt/getuserdtl/";
    private static final String WEB_API_URL_SEARCH_CAR = "/TorreNoService/car/mgmt/search/";
    private static final String WEB_API_URL_VISITOR_LIST = "/TorreNoService/car/mgmt/visitorlist/";
    private static final String WEB_API_URL_VEHICLE_REGISTRATION = "/TorreNoService/car/mgmt/register";
    private static final String WEB_API_URL_VEHICLE_REGISTRATION_DETAIL = "/TorreNoService/car/mgmt/getcardtls/";
    private static final String WEB_API_URL_SUBMIT_FEEDBACK = "/TorreNoService/car/mgmt/feedbackbyuser";
    private static final String WEB_API_URL_LOST_CARS_LIST = "/TorreNoService/car/mgmt/getalllostcars";
    private static final String WEB_API_URL_DELETE_CAR = "/TorreNoService/car/mgmt/deletecardtls/";
    private static final String WEB_API_URL_CHECK_PHONE_NUMBER = "/TorreNoService/user/mgmt/checkphonenum/";
    private static final String WEB_API_URL_PHONE_VERIFICATION = "/TorreNoService/user/mgmt/smsotpsend/";
    private static final String WEB_API_URL_USER_PROFILE_DETAILS = "/TorreNoService/user/mgmt/phonenumdetail/";
    private static final String WEB_API_URL_SEARCH_MARKER = "/TorreNoService/marker/mgmt/searchmarker";
    private static final String WEB_API_URL_UPDATE_CAR_STATUS = "/TorreNoService/car/mgmt/updatecarstatus";

    /**
     * One client for the whole app, so headers added to it stay on later requests until
     * removeAllHeaders runs.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static NetworkRequester sharedInstance;
    private Context context;
    /**
     * Full Authorization header value, built only for the login path and set to null for every
     * other path.
     */
    private String basicAuth;

    private NetworkRequester() {
    }

    /**
     * Creates the instance on first use. Each call then replaces its context with the one passed,
     * so requests are tied to the most recent caller's context.
     */
    public static NetworkRequester getSharedInstance(Context context) {
        if (sharedInstance == null)
            sharedInstance = new NetworkRequester();
        sharedInstance.context = context;

        return sharedInstance;
    }

    /**
     * Issues a GET with no request parameters, so anything a GET endpoint needs must already be in
     * strUrl through the suffix.
     */
    private void executeGETRequest(String strUrl,
                                   JSONObject jsonObject,
                                   AsyncHttpResponseHandler responseHandler) {

        // With credentials, the header is added to the shared client. Without them, all headers
        // are cleared so an earlier login's Authorization value is not sent.
        if (basicAuth != null)
            client.addHeader("Authorization", basicAuth);
        else
            client.removeAllHeaders();

        client.get(context, strUrl, null, responseHandler);
    }

    /**
     * Posts the JSON object as a UTF-8 application/json body, or posts with no body when
     * jsonObject is null.
     */
    private void executePOSTRequest(String strUrl,
                                    JSONObject jsonObject,
                                    AsyncHttpResponseHandler responseHandler) {
        if (basicAuth != null)
            client.addHeader("Authorization", basicAuth);
        else
            client.removeAllHeaders();

        if (jsonObject == null)
            client.post(context, strUrl, null, "application/json", responseHandler);
        else {
            StringEntity entity;
            try {
                entity = new StringEntity(jsonObject.toString(), "application/json", "UTF-8");
                // Sets the Content-Type header on the entity itself as well as passing the content
                // type to post.
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                client.post(context, strUrl, entity, "application/json", responseHandler);

            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is reported unsupported, only the stack trace is printed: no request is
                // sent and responseHandler is never called.
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes one backend call. URLPATH must equal one of the endpoint path strings, inputParam may
     * carry a "url_suffix" and a body, and the handler receives the asynchronous result.
     */
    public void sendRequest(String URLPATH,
                            JSONObject inputParam,
                            AsyncHttpResponseHandler responseHandler) {

        // Login is the only path that sends credentials: the "email" and "password" fields of
        // inputParam become an HTTP Basic header. The POST for this path (index 5) carries no
        // body, so the credentials travel only in that header.
        if (URLPATH.equals(WEB_API_URL_USER_LOGIN)) {
            // Start empty so that a missing email or password key yields an empty part rather than
            // stopping the request.
            String username = "", password = "";
            try {
                username = inputParam.getString("email");
                password = inputParam.getString("password");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String auth = username + ":" + password;
            basicAuth = "Basic " + Base64.encodeToString(auth.getBytes(),
                    Base64.DEFAULT);
            // Base64.DEFAULT wraps long output and ends it with a line break, and a header value
            // cannot contain line breaks, so they are stripped.
            basicAuth = basicAuth.replaceAll("\n", "");
        } else
            basicAuth = null;

        // Defaults to empty so the URL is just base plus path when no suffix is given. For
        // example, the user-detail path with suffix "42" becomes BaseURL +
        // "/TorreNoService/user/mgmt/getuserdtl/42".
        String urlSuffix = "";

        if (inputParam != null && inputParam.has("url_suffix")) {
            try {
                urlSuffix = inputParam.getString("url_suffix");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Any path not listed leaves the index at -1, which matches no case below, so no request
        // is sent and the handler is never invoked.
        int requestIndex = -1;
        switch (URLPATH) {
            case WEB_API_URL_GET_FEEDS:
                requestIndex = 0;
                break;
            case WEB_API_URL_GET_FEEDS_CONTENT:
                requestIndex = 1;
                break;
            case WEB_API_URL_SEARCH_MARKER:
                requestIndex = 2;
                break;
            case WEB_API_URL_SEARCH_CAR:
                requestIndex = 3;
                break;
            case WEB_API_URL_UPDATE_CAR_STATUS:
                requestIndex = 4;
                break;
            case WEB_API_URL_USER_LOGIN:
                requestIndex = 5;
                break;
            case WEB_API_URL_GET_USER_DETAIL:
                requestIndex = 6;
                break;
            case WEB_API_URL_IMAGEDOWNLOAD:
                requestIndex = 7;
                break;
            case WEB_API_URL_REGISTRATION:
                requestIndex = 8;
                break;
            case WEB_API_URL_UPDATE_USER_DETAIL:
                requestIndex = 9;
                break;
            case WEB_API_URL_VISITOR_LIST:
                requestIndex = 10;
                break;
            case WEB_API_URL_VEHICLE_REGISTRATION:
                requestIndex = 11;
                break;
            case WEB_API_URL_VEHICLE_REGISTRATION_DETAIL:
                requestIndex = 12;
                break;
            case WEB_API_URL_SUBMIT_FEEDBACK:
                requestIndex = 13;
                break;
            case WEB_API_URL_LOST_CARS_LIST:
                requestIndex = 14;
                break;
            case WEB_API_URL_DELETE_CAR:
                requestIndex = 15;
                break;
            case WEB_API_URL_CHECK_PHONE_NUMBER:
                requestIndex = 16;
                break;
            case WEB_API_URL_PHONE_VERIFICATION:
                requestIndex = 17;
                break;
            case WEB_API_URL_USER_PROFILE_DETAILS:
                requestIndex = 18;
                break;
            default:
                break;
        }
        // Each index picks the HTTP method and whether inputParam is sent as a body. Search car
        // (3), login (5) and phone verification (17) post with no body. GET cases never send a
        // body, since executeGETRequest passes no parameters.
        switch (requestIndex) {
            case 0:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 1:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 2:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 3:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;
            case 4:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 5:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;
            case 6:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 7:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 8:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 9:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 10:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 11:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 12:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;
            case 13:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 14:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 15:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        inputParam, responseHandler);
                break;
            case 16:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;
            case 17:
                executePOSTRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;
            case 18:
                executeGETRequest(BaseURL + URLPATH + urlSuffix,
                        null, responseHandler);
                break;

        }
    }
}
