/*
 * Gson body of the registration call. It does not extend HttpRequest, so it has no authToken key,
 * and it sends the SMS code together with the form fields.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the registration; the phone is sent as digits only.
 */
public class CreateUserRequest {

    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("email")
    private final String email;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("smsCode")
    private final String smsCode;

    @SerializedName("password")
    private final String password;

    @SerializedName("patronymic")
    private final String patronymic;

    /**
     * The arguments are positional and all are strings: lastName comes before firstName, and
     * patronymic comes last. A swapped pair would compile and be sent under the wrong keys. Null
     * values are left out of the JSON by the shared Gson.
     */
    public CreateUserRequest(String birthday, String lastName, String firstName, String email, String phone, String smsCode, String password, String patronymic) {
        this.birthday = birthday;
        this.lastName = lastName;
        this.firstName = firstName;
        this.email = email;
        this.phone = phone;
        this.smsCode = smsCode;
        this.password = password;
        this.patronymic = patronymic;
    }
}
