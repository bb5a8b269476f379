/*
 * Holds the app-update check response that Gson maps from "updateStatus", "actualVersion" and
 * "link". The fields have no setters and no public constructor. They are written only by Gson
 * through their serialized names or by the Parcel constructor. The object can then be passed
 * through a Parcel.
 */
package com.evtetra.sportsbook.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateAppResponse implements Parcelable {

    /**
     * Only 0 has a named constant; isHardUpdate tests for 2 directly.
     */
    public static final int STATUS_NO_UPDATE = 0;

    @SuppressWarnings("unused")
    @SerializedName("updateStatus")
    private int updateStatus;
    @SuppressWarnings("unused")
    @SerializedName("actualVersion")
    private String actualVersion;
    @SuppressWarnings("unused")
    @SerializedName("link")
    private String downloadLink;

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getActualVersion() {
        return actualVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    /**
     * True only for status 2; 0, 1 and any other value return false.
     */
    public boolean isHardUpdate() {
        return updateStatus == 2;
    }

    /**
     * Reads in the same order writeToParcel writes: status, version, link.
     */
    private UpdateAppResponse(Parcel in) {
        updateStatus = in.readInt();
        actualVersion = in.readString();
        downloadLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(updateStatus);
        dest.writeString(actualVersion);
        dest.writeString(downloadLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateAppResponse> CREATOR = new Creator<UpdateAppResponse>() {
        @Override
        public UpdateAppResponse createFromParcel(Parcel in) {
            return new UpdateAppResponse(in);
        }

        @Override
        public UpdateAppResponse[] newArray(int size) {
            return new UpdateAppResponse[size];
        }
    };
}
