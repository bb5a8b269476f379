/*
 * Declares the mobile API's calls for Retrofit, which builds the implementation: each method maps
 * to one request whose path is relative to the base address of the Retrofit instance that creates
 * it. Request objects marked @Body are serialised by that instance's converter, and each call
 * hands its reply back as a Flowable for callers to unwrap. Several calls share a request type and
 * differ only in path, so the path alone tells the server which action is meant.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.Imggaming;
import com.evtetra.sportsbook.models.http.requests.AddUserInfoRequest;
import com.evtetra.sportsbook.models.http.requests.CallSkypeRequest;
import com.evtetra.sportsbook.models.http.requests.ChangePasswordRequest;
import com.evtetra.sportsbook.models.http.requests.ChangePhoneRequest;
import com.evtetra.sportsbook.models.http.requests.ConfirmRequest;
import com.evtetra.sportsbook.models.http.requests.CreateUserRequest;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.requests.OfferAcceptStatusRequest;
import com.evtetra.sportsbook.models.http.requests.PassportDataRequest;
import com.evtetra.sportsbook.models.http.requests.RestorePasswordRequest;
import com.evtetra.sportsbook.models.http.requests.SendPhoneCodeRequest;
import com.evtetra.sportsbook.models.http.requests.SnilsAndInnRequest;
import com.evtetra.sportsbook.models.http.requests.SubmitItemTypeRequest;
import com.evtetra.sportsbook.models.http.requests.UpdateAppRequest;
import com.evtetra.sportsbook.models.http.requests.VideoTranslationLinkRequest;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The mobile API. Every call posts a JSON body to the path named after it, relative to the API
 * address, and returns the raw {code, data, message} envelope that GsonMapper unwraps.
 */
public interface HttpDataSource {

    /**
     * Sends the LoginHttpRequest as the JSON body; the Flowable emits the raw reply object, not a
     * parsed login model.
     */
    @POST("login")
    Flowable<JsonObject> login(@Body LoginHttpRequest request);

    /**
     * The deposit and withdraw checks take only the plain HttpRequest, so they send nothing beyond
     * what that type holds.
     */
    @POST("canDeposit")
    Flowable<JsonObject> canDeposit(@Body HttpRequest request);

    @POST("canWithdraw")
    Flowable<JsonObject> canWithdraw(@Body HttpRequest request);

    @POST("changePhone")
    Flowable<JsonObject> changePhone(@Body ChangePhoneRequest request);

    @POST("changePassword")
    Flowable<JsonObject> changePassword(@Body ChangePasswordRequest request);

    /**
     * Email and phone confirmation share ConfirmRequest, so one request body works for either;
     * only the path tells the server which contact is confirmed.
     */
    @POST("confirmEmail")
    Flowable<JsonObject> confirmEmail(@Body ConfirmRequest request);

    @POST("confirmPhone")
    Flowable<JsonObject> confirmPhone(@Body ConfirmRequest request);

    @POST("resendPhoneCode")
    Flowable<JsonObject> resendPhoneCode(@Body HttpRequest request);

    @POST("sendEmailForRestorePassword")
    Flowable<JsonObject> sendEmailForRestorePassword(@Body RestorePasswordRequest request);

    @POST("createUser")
    Flowable<JsonObject> createUser(@Body CreateUserRequest request);

    @POST("getIdentType")
    Flowable<JsonObject> getIdentType(@Body HttpRequest request);

    @POST("submitIdentType")
    Flowable<JsonObject> submitIdentType(@Body SubmitItemTypeRequest request);

    @POST("getUserStatus")
    Flowable<JsonObject> getUserStatus(@Body HttpRequest request);

    @POST("sendPhoneCode")
    Flowable<JsonObject> sendPhoneCode(@Body SendPhoneCodeRequest request);

    @POST("setOfferAcceptStatus")
    Flowable<JsonObject> setOfferAcceptStatus(@Body OfferAcceptStatusRequest request);

    @POST("isUpdateApp")
    Flowable<JsonObject> isUpdateApp(@Body UpdateAppRequest request);

    @POST("requestSkypeCall")
    Flowable<JsonObject> requestSkypeCall(@Body CallSkypeRequest request);

    @POST("requestSkypeTimeLeft")
    Flowable<JsonObject> requestSkypeTimeLeft(@Body HttpRequest request);

    @POST("submitInnSnils")
    Flowable<JsonObject> submitInnSnils(@Body SnilsAndInnRequest request);

    /**
     * Both passport calls send the same PassportDataRequest, so a caller can switch between them
     * without building a different body.
     */
    @POST("submitPersonalData")
    Flowable<JsonObject> submitPersonalData(@Body PassportDataRequest request);

    @POST("submitAndCheckPersonalData")
    Flowable<JsonObject> submitAndCheckPersonalData(@Body PassportDataRequest request);

    @POST("addUserInfo")
    Flowable<JsonObject> addUserInfo(@Body AddUserInfoRequest request);

    @POST("getVideoTranslationLink")
    Flowable<JsonObject> getVideoTranslationLink(@Body VideoTranslationLinkRequest request);

    @POST("getVideoTranslationsList")
    Flowable<JsonObject> getVideoTranslationsList();

    @POST("getPersonalData")
    Flowable<JsonObject> getPersonalData(@Body HttpRequest request);

    /**
     * Reads the stream document of an IMG translation from the full address the link call gave.
     */
    @GET
    Flowable<Imggaming> getImgGaming(@Url String url);
}
