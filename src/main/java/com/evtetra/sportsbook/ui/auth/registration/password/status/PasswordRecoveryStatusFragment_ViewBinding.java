/*
 * Binds the fragment's send-again button and routes its clicks to onRepeatClick; unbind undoes
 * both. The constructor fails with an exception if the layout has no btnSendAgain view. The view
 * is kept in a field so that unbind can remove its listener later.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class PasswordRecoveryStatusFragment_ViewBinding implements Unbinder {
    private PasswordRecoveryStatusFragment target;

    private View sendAgainView;

    public PasswordRecoveryStatusFragment_ViewBinding(final PasswordRecoveryStatusFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSendAgain, "field 'mSendAgainButton' and method 'onRepeatClick'");
        target.mSendAgainButton = Utils.castView(view, R.id.btnSendAgain, "field 'mSendAgainButton'", TextView.class);
        sendAgainView = view;
        // The debouncing listener ignores a click that comes too close after another one, which
        // limits duplicate resend requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRepeatClick();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordRecoveryStatusFragment target = this.target;
        // The first call sets target to null, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSendAgainButton = null;

        sendAgainView.setOnClickListener(null);
        sendAgainView = null;
    }
}
