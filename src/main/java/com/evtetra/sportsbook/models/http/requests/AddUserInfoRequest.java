/*
 * Gson body that adds the birthday, surname, name and patronymic to the profile; the session token
 * is written by HttpRequest.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body that completes the profile with the birthday and the full name.
 */
public class AddUserInfoRequest extends HttpRequest {

    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("surname")
    private final String surname;

    @SerializedName("name")
    private final String name;

    @SerializedName("patronymic")
    private final String patronymic;

    /**
     * The arguments are stored as given; a null field is left out of the JSON, because the shared
     * Gson does not serialise nulls.
     */
    public AddUserInfoRequest(String authToken, String birthday, String surname, String name, String patronymic) {
        super(authToken);
        this.birthday = birthday;
        this.surname = surname;
        this.name = name;
        this.patronymic = patronymic;
    }
}
