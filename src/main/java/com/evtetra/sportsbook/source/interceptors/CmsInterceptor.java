/*
 * Rewrites every outgoing request. It sets Accept-Language to the device's current default
 * language code, and for GET requests it also appends an os query parameter holding the configured
 * value, unless that value is null or empty. Requests with other methods get only the header.
 */
package com.evtetra.sportsbook.source.interceptors;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CmsInterceptor implements Interceptor {

    public static final String ACCEPT_LANGUAGE = "Accept-Language";

    public static final String OS = "os";

    private final String osValue;

    public CmsInterceptor(String osValue) {
        this.osValue = osValue;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any Accept-Language value the request already had.
        Request.Builder newReq = request.newBuilder().header(ACCEPT_LANGUAGE,
                Locale.getDefault().getLanguage());
        if (request.method().equals("GET") && !TextUtils.isEmpty(osValue)) {
            // addQueryParameter appends rather than replaces, so a URL that already has an os
            // parameter ends up with two.
            HttpUrl url = request.url().newBuilder().addQueryParameter(OS, osValue).build();
            newReq.url(url);
        }

        return chain.proceed(newReq.build());
    }
}
