/*
 * Acts as a thin typed front for HttpDataSource. Each method hands its request to the matching
 * data source call and composes GsonMapper.parse: with a class argument where a model type is
 * returned, and without one where a raw JsonObject is returned. No scheduler is applied here, so
 * threading is left to the data source and the callers. getImgGaming is the only method returned
 * as is, without GsonMapper.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Imggaming;
import com.evtetra.sportsbook.models.UpdateAppResponse;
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
import com.evtetra.sportsbook.models.http.responses.DepositResponse;
import com.evtetra.sportsbook.models.http.responses.IdentsTypeResponse;
import com.evtetra.sportsbook.models.http.responses.OfferAcceptStatusResponse;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.source.HttpDataSource;
import com.evtetra.sportsbook.util.GsonMapper;

import io.reactivex.Flowable;

public class HttpRepository {

    private final HttpDataSource httpDataSource;

    public HttpRepository(HttpDataSource httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    public Flowable<UserLoginData> login(LoginHttpRequest request) {
        return httpDataSource.login(request).compose(GsonMapper.parse(UserLoginData.class));
    }

    /**
     * canDeposit is parsed into DepositResponse, while the matching withdrawal check stays raw
     * JSON.
     */
    public Flowable<DepositResponse> canDeposit(HttpRequest request) {
        return httpDataSource.canDeposit(request).compose(GsonMapper.parse(DepositResponse.class));
    }

    /**
     * Uses the same data source call and chain as skypeCanWithdraw. The raw JsonObject fits
     * CanWithdrawResponseAnalyzer.getWithDrawStatus, which maps its withdrawStatus field to a
     * result code.
     */
    public Flowable<JsonObject> canWithdrawApi(HttpRequest request) {
        return httpDataSource.canWithdraw(request).compose(GsonMapper.parse());
    }

    public Flowable<JsonObject> changePhone(ChangePhoneRequest request) {
        return httpDataSource.changePhone(request).compose(GsonMapper.parse());
    }

    public Flowable<JsonObject> changePassword(ChangePasswordRequest request) {
        return httpDataSource.changePassword(request).compose(GsonMapper.parse());
    }

    /**
     * confirmEmail and confirmPhone take the same ConfirmRequest and differ only in the data
     * source call.
     */
    public Flowable<JsonObject> confirmEmail(ConfirmRequest request) {
        return httpDataSource.confirmEmail(request).compose(GsonMapper.parse());
    }

    public Flowable<JsonObject> confirmPhone(ConfirmRequest request) {
        return httpDataSource.confirmPhone(request).compose(GsonMapper.parse());
    }

    /**
     * Unlike sendPhoneCode, which takes a SendPhoneCodeRequest, resending needs only the base
     * HttpRequest.
     */
    public Flowable<JsonObject> resendPhoneCode(HttpRequest request) {
        return httpDataSource.resendPhoneCode(request).compose(GsonMapper.parse());
    }

    public Flowable<JsonObject> sendEmailForRestorePassword(RestorePasswordRequest request) {
        return httpDataSource.sendEmailForRestorePassword(request).compose(GsonMapper.parse());
    }

    /**
     * createUser, changePhone, changePassword and the confirm calls all return a raw JsonObject,
     * so any field lookup is left to the caller.
     */
    public Flowable<JsonObject> createUser(CreateUserRequest request) {
        return httpDataSource.createUser(request).compose(GsonMapper.parse());
    }

    public Flowable<IdentsTypeResponse> getIdentType(HttpRequest request) {
        return httpDataSource.getIdentType(request).compose(GsonMapper.parse(IdentsTypeResponse.class));
    }

    /**
     * StatusResponse is the shared result type of submitIdentType, getUserStatus,
     * requestCallSkype, submitInnSnils, submitPersonalData and addUserInfo.
     */
    public Flowable<StatusResponse> submitIdentType(SubmitItemTypeRequest request) {
        return httpDataSource.submitIdentType(request).compose(GsonMapper.parse(StatusResponse.class));
    }

    public Flowable<StatusResponse> getUserStatus(HttpRequest request) {
        return httpDataSource.getUserStatus(request).compose(GsonMapper.parse(StatusResponse.class));
    }

    public Flowable<JsonObject> sendPhoneCode(SendPhoneCodeRequest request) {
        return httpDataSource.sendPhoneCode(request).compose(GsonMapper.parse());
    }

    public Flowable<OfferAcceptStatusResponse> setOfferAcceptStatus(OfferAcceptStatusRequest request) {
        return httpDataSource.setOfferAcceptStatus(request).compose(GsonMapper.parse(OfferAcceptStatusResponse.class));
    }

    public Flowable<UpdateAppResponse> isUpdateApp(UpdateAppRequest request) {
        return httpDataSource.isUpdateApp(request).compose(GsonMapper.parse(UpdateAppResponse.class));
    }

    /**
     * Forwards to requestSkypeCall on the data source, whose name differs from this method's.
     */
    public Flowable<StatusResponse> requestCallSkype(CallSkypeRequest request) {
        return httpDataSource.requestSkypeCall(request).compose(GsonMapper.parse(StatusResponse.class));
    }

    public Flowable<StatusResponse> submitInnSnils(SnilsAndInnRequest request) {
        return httpDataSource.submitInnSnils(request).compose(GsonMapper.parse(StatusResponse.class));
    }

    /**
     * Takes the same PassportDataRequest as submitAndCheckPersonalData, but goes to
     * submitPersonalData and yields a typed StatusResponse, while the other yields raw JSON.
     */
    public Flowable<StatusResponse> submitPersonalData(PassportDataRequest request) {
        return httpDataSource.submitPersonalData(request).compose(GsonMapper.parse(StatusResponse.class));
    }

    public Flowable<JsonObject> submitAndCheckPersonalData(PassportDataRequest request) {
        return httpDataSource.submitAndCheckPersonalData(request).compose(GsonMapper.parse());
    }

    /**
     * Identical to canWithdrawApi: the same data source call and the same untyped parse.
     */
    public Flowable<JsonObject> skypeCanWithdraw(HttpRequest request) {
        return httpDataSource.canWithdraw(request).compose(GsonMapper.parse());
    }

    public Flowable<JsonObject> requestSkypeTimeLeft(HttpRequest request) {
        return httpDataSource.requestSkypeTimeLeft(request).compose(GsonMapper.parse());
    }

    /**
     * The data source already yields Imggaming, so no GsonMapper step is added.
     */
    public Flowable<com.evtetra.sportsbook.models.Imggaming> getImgGaming(String eventId) {
        return httpDataSource.getImgGaming(eventId);
    }

    public Flowable<StatusResponse> addUserInfo(AddUserInfoRequest addUserInfoRequest) {
        return httpDataSource.addUserInfo(addUserInfoRequest).compose(GsonMapper.parse(StatusResponse.class));
    }

    /**
     * The result stays a raw JsonObject, so reading the link from it is left to the caller.
     */
    public Flowable<JsonObject> getVideoTranslationLink(VideoTranslationLinkRequest request) {
        return httpDataSource.getVideoTranslationLink(request).compose(GsonMapper.parse());
    }
}
