/*
 * Stand-in for OkHttpDataSourceFactory of ExoPlayer 2's OkHttp extension
 * (com.google.android.exoplayer2.ext.okhttp): not served in a usable form for this app's old API.
 * Own code; it keeps the client and user agent it is given and opens no connection.
 */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements DataSource.Factory {

    private final Call.Factory callFactory;
    private final String userAgent;

    /**
     * The listener is ignored; ExoPlayer hands it to each data source as transfer listener.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, DefaultBandwidthMeter listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }
}
