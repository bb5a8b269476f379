/*
 * Handles a loaded Captcha: a usable one is stored on the presenter and its url is shown, and any
 * other result shows the CMS error instead.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.net.Uri;
import android.text.TextUtils;

import com.evtetra.sportsbook.models.Captcha;

import io.reactivex.functions.Consumer;

final class CaptchaLoadedConsumer implements Consumer {

    private final InnPresenter presenter;

    CaptchaLoadedConsumer(InnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final Captcha captcha = (Captcha) o;
        // Token and url must both be non-empty; if either is missing, presenter.captcha keeps
        // whatever value it had before.
        if (!TextUtils.isEmpty(captcha.getToken()) && !TextUtils.isEmpty(captcha.getUrl())) {
            this.presenter.captcha = captcha;
            presenter.getViewState().showCaptcha(Uri.parse(captcha.getUrl()));
        } else {
            presenter.getViewState().showErrorCms();
        }
    }
}
