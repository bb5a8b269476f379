package com.evtetra.sportsbook.provider;

import android.content.Context;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.source.interceptors.Authenticator;
import com.evtetra.sportsbook.source.interceptors.CmsInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * The HTTP clients: one base client (it also carries the swarm socket and its pings), and two
 * built on it, for the mobile API (logs in again on a lost session) and for the CMS.
 */
public final class OkHttpProvider {

    public static final MediaType TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The value of the "os" parameter the CMS gets on GET requests.
     */
    private static final String OS = "android";

    private static OkHttpClient client;

    private static OkHttpClient apiClient;

    private static OkHttpClient cmsClient;

    private OkHttpProvider() {
    }

    public static synchronized OkHttpClient provideOkHttpClient() {
        if (client == null) {
            // The 30-second ping keeps idle web socket and HTTP/2 connections alive. The clients
            // below inherit it.
            client = new OkHttpClient.Builder()
                    .pingInterval(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Only the first caller's context is used.
     */
    public static synchronized OkHttpClient provideApiClient(Context context) {
        if (apiClient == null) {
            // newBuilder shares the base client's connection pool and dispatcher, so the only
            // difference between the clients is the added interceptor.
            apiClient = provideOkHttpClient().newBuilder()
                    .addInterceptor(new Authenticator(AuthDelegateProvider.provideAuthDelegate(context),
                            GsonProvider.INSTANCE, PrivateDataManagerProvider.provide(context)))
                    .build();
        }
        return apiClient;
    }

    public static synchronized OkHttpClient provideCmsClient() {
        if (cmsClient == null) {
            cmsClient = provideOkHttpClient().newBuilder()
                    .addInterceptor(new CmsInterceptor(OS))
                    .build();
        }
        return cmsClient;
    }
}
