/*
 * Immutable Gson-mapped holder of a stream event id with its HLS and RTMP URLs; toString prints
 * all three values.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class Imggaming {

    /**
     * Filled from the JSON key eventId, not id.
     */
    @SerializedName("eventId")
    private final long mId;
    @SerializedName("hlsUrl")
    private final String mHlsUrl;
    @SerializedName("rtmpUrl")
    private final String mRtmpUrl;

    public Imggaming(long id, String hlsUrl, String rtmpUrl) {
        mId = id;
        mHlsUrl = hlsUrl;
        mRtmpUrl = rtmpUrl;
    }

    public long getId() {
        return mId;
    }

    public String getHlsUrl() {
        return mHlsUrl;
    }

    public String getRtmpUrl() {
        return mRtmpUrl;
    }

    @Override
    public String toString() {
        return "Imggaming{"
                + "mId=" + mId
                + ", mHlsUrl='" + mHlsUrl + '\''
                + ", mRtmpUrl='" + mRtmpUrl + '\''
                + '}';
    }
}
