/*
 * Interceptor that reruns a request after an automatic relogin. It runs the request, reads the
 * JSON envelope's code without consuming the body, and for code 1 or 15 posts the stored account
 * name and password to the login endpoint through the same chain. When that login returns code 0
 * with a non-empty token, it stores the token through AuthDelegate, copies it into the original
 * JSON body as authToken and sends the request again. Any other outcome returns the first
 * response.
 */
package com.evtetra.sportsbook.source.interceptors;

import okio.Buffer;
import okio.BufferedSource;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.HttpResponse;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.provider.OkHttpProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.util.CrashlyticsUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Authenticator implements Interceptor {

    /**
     * These codes are compared with the code field of the parsed JSON envelope, not with HTTP
     * status codes.
     */
    public static final int SUCCESS_CODE = 0;

    public static final int LOST_SESSION = 1; //потеря сессии

    public static final int INVALID_AUTH_KEY = 15; //неверный auth_key

    private final AuthDelegate authDelegate;

    private final Gson gson;

    private final PrivateDataManager privateDataManager;

    public Authenticator(AuthDelegate authDelegate, Gson gson, PrivateDataManager privateDataManager) {
        this.authDelegate = authDelegate;
        this.gson = gson;
        this.privateDataManager = privateDataManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The original request always runs first; relogin is considered only after its reply has
        // been inspected.
        Response response = chain.proceed(request);

        // The body is read from a cloned buffer, so the Response returned below can still be
        // consumed by its caller.
        String responseBodyString = readResponseBody(response);

        // A missing body (null) or an empty one leaves nothing to inspect, so the reply passes
        // through as is.
        if (TextUtils.isEmpty(responseBodyString)) {
            return response;
        }

        // Malformed JSON comes back as null from parseResponse and is treated like a reply that
        // needs no relogin.
        HttpResponse<JsonObject> baseResponse = parseResponse(responseBodyString,
                new TypeToken<HttpResponse<JsonObject>>() {}.getType());
        if (baseResponse == null) {
            return response;
        }

        int responseCode = baseResponse.getCode();
        String accountName = authDelegate.getAccountName();
        String password = authDelegate.getPassword();

        if (responseCode == SUCCESS_CODE) {
            return response;
        }

        // Relogin happens only for codes 1 and 15, and only when both credentials are non-empty;
        // for example, code 15 with an empty password returns the original response.
        if ((responseCode != LOST_SESSION
                && responseCode != INVALID_AUTH_KEY)
                || TextUtils.isEmpty(accountName)
                || TextUtils.isEmpty(password)) {
            return response;
        }

        LoginHttpRequest reloginBody = new LoginHttpRequest(accountName, password);

        // The login URL is the API base URL with "login" appended and no separator added, so a
        // base of .../api/ gives .../api/login; the body is the credentials serialised as JSON.
        Request reloginRequest = new Request.Builder()
                .url(String.format(Locale.getDefault(), "%s%s", privateDataManager.getApiUrl(),
                        "login"))
                .method("POST",
                        RequestBody.create(OkHttpProvider.TYPE_JSON, gson.toJson(reloginBody)))
                .build();

        // chain.proceed hands the login request only to the interceptors after this one, so it is
        // not inspected here again and cannot trigger a nested relogin.
        Response reloginResponse = chain.proceed(reloginRequest);
        String reloginResponseBody = readResponseBody(reloginResponse);

        if (TextUtils.isEmpty(reloginResponseBody)) {
            // When the login attempt fails, the caller gets the original error response, not the
            // login reply.
            return response;
        }

        HttpResponse<UserLoginData> reloginBaseResponse = parseResponse(reloginResponseBody,
                new TypeToken<HttpResponse<UserLoginData>>() {}.getType());

        if (reloginBaseResponse == null
                || reloginBaseResponse.getCode() != SUCCESS_CODE
                || reloginBaseResponse.getData() == null) {
            return response;
        }

        String authToken = reloginBaseResponse.getData().getToken();

        if (TextUtils.isEmpty(authToken)) {
            return response;
        }

        // The token is stored before the retry so that later requests built elsewhere can pick it
        // up.
        authDelegate.setAuthToken(authToken);

        if (!TextUtils.isEmpty(authToken)) {
            // repeat the original request with the new token put into its JSON body
            RequestBody requestBody = request.body();
            // A request with no body, such as a GET, is retried unchanged, because the token is
            // only injected into JSON bodies.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // Gson returns null for an empty body, which is then replaced by an empty object;
                // this parse is not wrapped in a try, so a body that is not a JSON object throws
                // out of intercept.
                JsonObject requestBodyString = gson.fromJson(buffer.readUtf8(), JsonObject.class);
                if (requestBodyString == null) {
                    requestBodyString = new JsonObject();
                }
                // addProperty overwrites any authToken already present in the body.
                requestBodyString.addProperty("authToken", authToken);
                // The rebuilt request keeps its method, URL and headers, but its body is
                // re-encoded as TYPE_JSON whatever its original content type was.
                request = request.newBuilder().method(request.method(),
                        RequestBody.create(OkHttpProvider.TYPE_JSON, requestBodyString.toString())).build();
            }
        }
        // The retried request's response replaces the first one; when no token was obtained,
        // execution has already returned above.
        return chain.proceed(request);
    }

    /**
     * Returns null when there is no body. Otherwise it buffers the whole body with
     * request(Long.MAX_VALUE) and decodes a clone of the buffer as UTF-8, ignoring any
     * Content-Type charset, which leaves the source's bytes unread.
     */
    private static String readResponseBody(Response response) throws IOException {
        String responseBodyString = null;
        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            responseBodyString = buffer.clone().readString(charset);
        }

        return responseBodyString;
    }

    /**
     * Deserialises into the given generic type; a JsonSyntaxException is logged through
     * CrashlyticsUtils and turned into a null result.
     */
    private <T> T parseResponse(String responseBodyString, Type type) {
        T response = null;
        try {
            response = gson.fromJson(responseBodyString, type);
        } catch (JsonSyntaxException e) {
            CrashlyticsUtils.saveException("error json syntax from server", e);
        }
        return response;
    }
}
