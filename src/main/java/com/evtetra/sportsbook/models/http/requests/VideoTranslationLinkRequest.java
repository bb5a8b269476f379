/*
 * Gson body asking for a translation's stream link. It sends the game id, provider name and
 * translation id with the session token.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for the stream link of one translation of a game.
 */
public class VideoTranslationLinkRequest extends HttpRequest {

    @SerializedName("gameId")
    private final long gameId;

    @SerializedName("providerName")
    private final String providerName;

    @SerializedName("translationId")
    private final String translationId;

    /**
     * Unlike the other token bodies, the token here is the second argument, after gameId.
     */
    public VideoTranslationLinkRequest(long gameId, String authToken, String providerName, String translationId) {
        super(authToken);
        this.gameId = gameId;
        this.providerName = providerName;
        this.translationId = translationId;
    }

    /**
     * This is the only getter; Gson alone reads the other fields.
     */
    public long getGameId() {
        return gameId;
    }
}
