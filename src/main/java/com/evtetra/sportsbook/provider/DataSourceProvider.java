/*
 * Each provide method is synchronized on the class and builds its source on first use. The three
 * Retrofit sources share one Gson and the RxJava2 call adapter, but each uses a different client:
 * the API source uses the client with Authenticator, the CMS source the one with CmsInterceptor,
 * and the suggestion source the bare base client. A caller that kept an earlier instance keeps
 * that instance's address after a rebuild.
 */
package com.evtetra.sportsbook.provider;

import android.content.Context;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.source.ChatDataSource;
import com.evtetra.sportsbook.source.CmsDataSource;
import com.evtetra.sportsbook.source.DaDataSource;
import com.evtetra.sportsbook.source.HttpDataSource;
import com.evtetra.sportsbook.source.WebSocketDataSource;
import com.evtetra.sportsbook.source.WebSocketDataSourceImpl;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one instance of each data source. The API, CMS and address-suggestion sources are built
 * anew when the address saved in the settings has changed since; the socket reads its address each
 * time it opens.
 */
public final class DataSourceProvider {

    /**
     * Replaced whenever the API address in the settings differs from httpDataSourceUrl.
     */
    private static HttpDataSource httpDataSource;

    /**
     * The address httpDataSource was built for, checked on each call.
     */
    private static String httpDataSourceUrl;

    private static CmsDataSource cmsDataSource;

    private static String cmsDataSourceUrl;

    private static DaDataSource daDataSource;

    private static String daDataSourceUrl;

    private static WebSocketDataSource webSocketDataSource;

    private static ChatDataSource chatDataSource;

    private DataSourceProvider() {
    }

    public static synchronized HttpDataSource provideHttpDataSource() {
        // This is null until AppDelegate.onCreate has run, so no source can be built before that.
        Context context = AppDelegate.getAppContext();
        String apiUrl = PrivateDataManagerProvider.provide(context).getApiUrl();
        // apiUrl is the receiver of equals, so a null address from the settings throws here. The
        // cached url is null only before the first build, when the first condition already holds.
        // For example, if the address changes from A to B, the next call sees that B does not
        // equal A and builds a new source.
        if (httpDataSource == null || !apiUrl.equals(httpDataSourceUrl)) {
            // OkHttpProvider caches the API client, so a rebuild changes only the base address,
            // not the interceptors.
            httpDataSource = retrofit(apiUrl, OkHttpProvider.provideApiClient(context)).create(HttpDataSource.class);
            // Set after create succeeds, so a failed build leaves the old source and its address
            // paired.
            httpDataSourceUrl = apiUrl;
        }
        return httpDataSource;
    }

    public static synchronized CmsDataSource provideCmsDataSource() {
        // Same check as the API source, against the CMS address.
        String cmsUrl = PrivateDataManagerProvider.provide(AppDelegate.getAppContext()).getCmsUrl();
        if (cmsDataSource == null || !cmsUrl.equals(cmsDataSourceUrl)) {
            cmsDataSource = retrofit(cmsUrl, OkHttpProvider.provideCmsClient()).create(CmsDataSource.class);
            cmsDataSourceUrl = cmsUrl;
        }
        return cmsDataSource;
    }

    public static synchronized DaDataSource provideDaDataSource() {
        String suggestionsUrl = PrivateDataManagerProvider.provide(AppDelegate.getAppContext()).getSuggestionsUrl();
        if (daDataSource == null || !suggestionsUrl.equals(daDataSourceUrl)) {
            // Address suggestions use the bare base client, with neither Authenticator nor
            // CmsInterceptor.
            daDataSource = retrofit(suggestionsUrl, OkHttpProvider.provideOkHttpClient()).create(DaDataSource.class);
            daDataSourceUrl = suggestionsUrl;
        }
        return daDataSource;
    }

    public static synchronized WebSocketDataSource provideWebSocketDataSource() {
        // Built only once; there is no address check here.
        if (webSocketDataSource == null) {
            Context context = AppDelegate.getAppContext();
            // Calls provideHttpDataSource while holding the class lock. Java locks are reentrant,
            // so the nested synchronized call does not block.
            webSocketDataSource = new WebSocketDataSourceImpl(OkHttpProvider.provideOkHttpClient(),
                    PrivateDataManagerProvider.provide(context),
                    AuthDelegateProvider.provideAuthDelegate(context),
                    provideHttpDataSource());
        }
        return webSocketDataSource;
    }

    public static synchronized ChatDataSource provideChatDataSource() {
        if (chatDataSource == null) {
            // Gets the application context from AppDelegate, which is null before
            // AppDelegate.onCreate.
            chatDataSource = new ChatDataSource(AppDelegate.getAppContext());
        }
        return chatDataSource;
    }

    /**
     * Retrofit rejects a base URL that does not end in a slash, so each address in the settings
     * must end with one.
     */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.INSTANCE))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
