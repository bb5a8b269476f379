/*
 * Gson body of the INN lookup, sent without a session token. With the person and document data it
 * carries a captcha pair: its token and the text typed for it.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the INN lookup; dates are yyyy-MM-dd, and the keys are the ones the CMS reports field
 * errors under.
 */
public class GetInnRequest {

    @SerializedName("first_name")
    private final String firstName;

    /**
     * The patronymic goes under middle_name.
     */
    @SerializedName("middle_name")
    private final String patronymic;

    /**
     * secondName is sent under last_name.
     */
    @SerializedName("last_name")
    private final String secondName;

    @SerializedName("birthdate")
    private final String birthDate;

    @SerializedName("document_number")
    private final String documentNumber;

    @SerializedName("document_date")
    private final String docDate;

    /**
     * The captcha token and the captcha text are sent together in one request.
     */
    @SerializedName("captcha_token")
    private final String captchaToken;

    @SerializedName("captcha")
    private final String captchaText;

    /**
     * The order is first name, patronymic, second name, birth date, document number, document
     * date, captcha token and captcha text. All are strings, so swapped arguments compile.
     */
    public GetInnRequest(String firstName, String patronymic, String secondName, String birthDate, String documentNumber, String docDate, String captchaToken, String captchaText) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.secondName = secondName;
        this.birthDate = birthDate;
        this.documentNumber = documentNumber;
        this.docDate = docDate;
        this.captchaToken = captchaToken;
        this.captchaText = captchaText;
    }
}
