/*
 * Holds a captcha token and url, read from the "token" and "url" JSON keys, with plain getters and
 * setters.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class Captcha {
    @SerializedName("token")
    private String token;
    @SerializedName("url")
    private String url;
    
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
