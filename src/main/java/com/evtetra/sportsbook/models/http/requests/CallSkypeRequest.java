package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for a Skype identification call to the given nickname.
 */
public class CallSkypeRequest extends HttpRequest {

    /**
     * The server key is skypeLogin, though the field holds a nickname.
     */
    @SerializedName("skypeLogin")
    private final String skypeNickname;

    public CallSkypeRequest(String authToken, String skypeNickname) {
        super(authToken);
        this.skypeNickname = skypeNickname;
    }
}
