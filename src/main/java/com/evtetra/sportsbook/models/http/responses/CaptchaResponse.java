/*
 * Gson model whose one captcha field is filled from the JSON key "captcha" and read or replaced
 * through its getter and setter.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.Captcha;

public class CaptchaResponse {

    @SerializedName("captcha")
    private Captcha captcha;

    public Captcha getCaptcha() {
        return captcha;
    }

    public void setCaptcha(Captcha captcha) {
        this.captcha = captcha;
    }
}
