/*
 * Stand-in for the betting backend, for tests and the start command: the mobile HTTP API.
 * Each call is a JSON POST to <api>/<method>; the reply is {"code","data","message"}, code 0 on
 * success. Login and tokens, registration statuses and steps, personal data, phone and e-mail
 * codes (the "SMS" and "e-mail" are printed to stdout), password restore, offer status, deposit
 * and withdraw checks, app update and video links, all from BackendState.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class MobileApi {

    /** Reply codes: 1 and 15 are the ones the app's Authenticator logs in again on. */
    static final int OK = 0;
    static final int LOST_SESSION = 1;
    static final int WRONG_LOGIN = 2;
    static final int WRONG_PASSWORD = 3;
    static final int ALREADY_REGISTERED = 4;
    static final int WRONG_CODE = 5;
    static final int UNKNOWN_EMAIL = 6;
    static final int INVALID_DATA = 7;
    static final int INVALID_AUTH_KEY = 15;

    /** How long identification and the Skype call take, in milliseconds. */
    private static final long IDENT_WAIT = 30_000;
    private static final long SKYPE_WAIT = 10 * 60_000;

    private final BackendState state;
    private final StandInBackend backend;

    MobileApi(BackendState state, StandInBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    /** Thrown by a call to answer with a non-zero code. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    MockResponse handle(RecordedRequest request, String method) {
        String text = request.getBody().readUtf8();
        JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        JsonObject reply = new JsonObject();
        synchronized (state) {
            try {
                reply.add("data", call(method, body));
                reply.addProperty("code", OK);
            } catch (Failure failure) {
                reply.addProperty("code", failure.code);
                reply.addProperty("message", failure.getMessage());
            }
        }
        return json(reply.toString());
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private JsonElement call(String method, JsonObject body) {
        switch (method) {
            case "login": {
                String token = state.login(text(body, "login"), text(body, "password"));
                if (token == null) throw new Failure(WRONG_LOGIN, "Неверный логин или пароль");
                BackendState.User user = state.userByToken(token);
                JsonObject data = statusOf(user);
                data.addProperty("authToken", token);
                return data;
            }
            case "sendPhoneCode": {
                String phone = text(body, "phone");
                if (state.findUser(phone) != null) throw new Failure(ALREADY_REGISTERED, "Телефон уже зарегистрирован");
                sendSms(phone);
                return new JsonObject();
            }
            case "createUser":
                return createUser(body);
            case "confirmEmail": {
                BackendState.User user = state.emailCodes.remove(text(body, "code"));
                if (user == null) throw new Failure(WRONG_CODE, "Неверный код");
                user.status = 10;
                return new JsonObject();
            }
            case "sendEmailForRestorePassword": {
                BackendState.User user = state.users.get(text(body, "email"));
                if (user == null) throw new Failure(UNKNOWN_EMAIL, "Пользователь не найден");
                user.password = "Pw" + state.newCode(6);
                System.out.println("[stand-in backend] e-mail to " + user.login + ": новый пароль " + user.password);
                return new JsonObject();
            }
            case "isUpdateApp":
                return update(text(body, "appVersion"));
            case "getVideoTranslationsList": {
                JsonObject list = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : state.video.entrySet()) {
                    if (state.findGame(Long.parseLong(entry.getKey())) != null) list.add(entry.getKey(), entry.getValue());
                }
                return SwarmApi.wrap("videoTranslations", list);
            }
        }

        BackendState.User user = state.userByToken(text(body, "authToken"));
        if (user == null) throw new Failure(INVALID_AUTH_KEY, "Неверный ключ авторизации");
        switch (method) {
            case "getUserStatus":
                if (user.status >= 13 && user.status <= 15 && System.currentTimeMillis() >= user.waitUntil) {
                    user.status = 7;
                }
                return statusOf(user);
            case "canDeposit":
                return SwarmApi.object("depositStatus", user.offerAcceptStatus == 2 ? 0 : 1);
            case "canWithdraw":
                if (user.status == 6 && System.currentTimeMillis() >= user.waitUntil) user.status = 7;
                return withdrawStatus(user);
            case "getPersonalData":
                return SwarmApi.wrap("personalData", user.personalData);
            case "setOfferAcceptStatus":
                user.offerAcceptStatus = Math.max(user.offerAcceptStatus, (int) SwarmApi.number(body, "status"));
                return statusOf(user);
            case "changePhone":
                checkPassword(user, text(body, "password"));
                user.phone = digits(text(body, "phone"), 11, "phone");
                user.personalData.addProperty("phone", user.phone);
                sendSms(user.phone);
                return new JsonObject();
            case "changePassword": {
                checkPassword(user, text(body, "currentPassword"));
                String password = text(body, "newPassword");
                if (password == null || password.length() < 6) throw new Failure(INVALID_DATA, "Слишком короткий пароль");
                user.password = password;
                return SwarmApi.object("code", 0);
            }
            case "resendPhoneCode":
                sendSms(user.phone);
                return new JsonObject();
            case "confirmPhone":
                if (!text(body, "code").equals(state.phoneCodes.get(user.phone))) throw new Failure(WRONG_CODE, "Неверный код");
                state.phoneCodes.remove(user.phone);
                user.status = 10;
                return statusOf(user);
            case "addUserInfo":
                user.personalData.addProperty("birthdate", required(body, "birthday"));
                user.personalData.addProperty("surname", required(body, "surname"));
                user.personalData.addProperty("name", required(body, "name"));
                user.personalData.addProperty("middleName", text(body, "patronymic"));
                user.status = 10;
                return statusOf(user);
            case "submitPersonalData":
            case "submitAndCheckPersonalData": {
                JsonObject data = body.getAsJsonObject("personalData");
                for (String key : new String[]{"docSeries", "docNum", "issueDate", "issuePlace", "codePlace", "gender",
                        "birthplace", "region", "locality", "street", "house"}) {
                    required(data, key);
                }
                for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                    user.personalData.add(entry.getKey(), entry.getValue());
                }
                // the form takes a Russian passport, so the citizenship (an ISO3 code) is Russia's
                if (!user.personalData.has("citizenship")) user.personalData.addProperty("citizenship", "RUS");
                if (user.status == 10) user.status = 11;
                return method.equals("submitPersonalData") ? statusOf(user) : withdrawStatus(user);
            }
            case "getIdentType":
                return SwarmApi.wrap("identType", user.identType);
            case "submitIdentType": {
                int type = (int) SwarmApi.number(body, "identType");
                if (!user.identType.contains(new JsonPrimitive(type))) {
                    throw new Failure(INVALID_DATA, "Способ недоступен");
                }
                user.status = type == 3 ? 12 : 5;
                return statusOf(user);
            }
            case "submitInnSnils": {
                // The app sends one or both numbers; an empty one is not checked.
                String snils = text(body, "snils");
                String inn = text(body, "inn");
                if ((snils == null || snils.isEmpty()) && (inn == null || inn.isEmpty())) throw new Failure(INVALID_DATA, "Не заполнены СНИЛС и ИНН");
                if (snils != null && !snils.isEmpty()) user.snils = digits(snils, 11, "snils");
                if (inn != null && !inn.isEmpty()) user.inn = digits(inn, 12, "inn");
                user.status = 13;
                user.waitUntil = System.currentTimeMillis() + IDENT_WAIT;
                return statusOf(user);
            }
            case "requestSkypeCall":
                user.skype = required(body, "skypeLogin");
                user.waitUntil = System.currentTimeMillis() + SKYPE_WAIT;
                user.status = 6;
                return statusOf(user);
            case "requestSkypeTimeLeft": {
                if (user.status == 6 && System.currentTimeMillis() >= user.waitUntil) user.status = 7;
                return waitTime(statusOf(user), user);
            }
            case "getVideoTranslationLink": {
                JsonArray translations = state.video.getAsJsonArray(text(body, "gameId"));
                if (translations != null) {
                    for (JsonElement translation : translations) {
                        if (translation.getAsJsonObject().get("translationId").getAsString().equals(text(body, "translationId"))) {
                            return SwarmApi.object("videoTranslation", backend.url() + "img/" + text(body, "gameId"));
                        }
                    }
                }
                throw new Failure(INVALID_DATA, "Трансляция не найдена");
            }
            default:
                throw new Failure(INVALID_DATA, "Неизвестный метод " + method);
        }
    }

    private JsonObject createUser(JsonObject body) {
        String email = required(body, "email");
        String phone = digits(text(body, "phone"), 11, "phone");
        if (state.users.containsKey(email) || state.findUser(phone) != null) {
            throw new Failure(ALREADY_REGISTERED, "Пользователь уже зарегистрирован");
        }
        if (!required(body, "smsCode").equals(state.phoneCodes.get(phone))) throw new Failure(WRONG_CODE, "Неверный код из SMS");
        String password = required(body, "password");
        state.phoneCodes.remove(phone);
        BackendState.User user = new BackendState.User();
        user.id = state.nextId();
        user.login = email;
        user.password = password;
        user.phone = phone;
        user.status = 0;
        user.identType.add(2);
        user.identType.add(3);
        user.personalData.addProperty("id", user.id);
        user.personalData.addProperty("name", required(body, "firstName"));
        user.personalData.addProperty("surname", required(body, "lastName"));
        user.personalData.addProperty("middleName", text(body, "patronymic"));
        user.personalData.addProperty("birthdate", required(body, "birthday"));
        user.personalData.addProperty("email", email);
        user.personalData.addProperty("phone", phone);
        state.users.put(email, user);
        String code = state.newCode(6);
        state.emailCodes.put(code, user);
        System.out.println("[stand-in backend] e-mail to " + email + ": код подтверждения " + code);
        return new JsonObject();
    }

    private void sendSms(String phone) {
        String code = state.newCode(4);
        state.phoneCodes.put(digits(phone, 11, "phone"), code);
        System.out.println("[stand-in backend] SMS to +" + phone + ": код " + code);
    }

    private static JsonObject statusOf(BackendState.User user) {
        JsonObject data = SwarmApi.object("status", user.status);
        data.addProperty("offerAcceptStatus", user.offerAcceptStatus);
        return data;
    }

    /** 0 may withdraw; 1 passport data missing; 2 identification (Skype) pending; 3 offer not accepted. */
    private static JsonObject withdrawStatus(BackendState.User user) {
        int status = user.offerAcceptStatus < 2 ? 3
                : !user.personalData.has("docNum") ? 1
                : user.status != 7 ? 2 : 0;
        JsonObject data = SwarmApi.object("withdrawStatus", status);
        if (status == 2 && user.skype != null) data.addProperty("skypeLogin", user.skype);
        return waitTime(data, user);
    }

    /**
     * Adds how long the Skype call is still to wait for: "timeLeft" in milliseconds, and
     * "timeOfDay" 0 while the operators work (9 to 21 h), else 1 (the call comes the next day).
     */
    private static JsonObject waitTime(JsonObject data, BackendState.User user) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        data.addProperty("timeOfDay", hour >= 9 && hour < 21 ? 0 : 1);
        data.addProperty("timeLeft", Math.max(0, user.waitUntil - System.currentTimeMillis()));
        return data;
    }

    /** 2 when the version is below the minimum, 1 when below the actual one, else 0. */
    private JsonObject update(String version) {
        String actual = state.app.get("actualVersion").getAsString();
        int status = compare(version, state.app.get("minVersion").getAsString()) < 0 ? 2 : compare(version, actual) < 0 ? 1 : 0;
        JsonObject data = SwarmApi.object("updateStatus", status);
        data.addProperty("actualVersion", actual);
        data.addProperty("link", backend.url() + "files/sportsbook-" + actual + ".apk");
        return data;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static void checkPassword(BackendState.User user, String password) {
        if (!user.password.equals(password)) throw new Failure(WRONG_PASSWORD, "Неверный пароль");
    }

    private static String text(JsonObject body, String key) {
        return SwarmApi.string(body, key);
    }

    private static String required(JsonObject body, String key) {
        String value = text(body, key);
        if (value == null || value.trim().isEmpty()) throw new Failure(INVALID_DATA, "Не заполнено поле " + key);
        return value;
    }

    private static String digits(String value, int length, String key) {
        String digits = value == null ? "" : value.replaceAll("\\D", "");
        if (digits.length() != length) throw new Failure(INVALID_DATA, "Неверный формат поля " + key);
        return digits;
    }
}
