/*
 * Connects ChangePasswordController's fields to views in the inflated layout and routes the
 * change-password button's click to changePassword. The constructor looks up each required view by
 * id, failing if one is missing or has the wrong type, and keeps the button so unbind can remove
 * its listener. unbind clears every bound field and that listener, and may run only once.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class ChangePasswordController_ViewBinding implements Unbinder {
    private ChangePasswordController target;

    private View changePasswordView;

    public ChangePasswordController_ViewBinding(ChangePasswordController target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'mChangePasswordButton' and method 'changePassword'");
        target.mChangePasswordButton = Utils.castView(view, R.id.btnChangePassword, "field 'mChangePasswordButton'", TextView.class);
        changePasswordView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled on the main thread, which limits double submissions from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changePassword();
            }
        });
        target.mCurrentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.vilCurrentPassword, "field 'mCurrentPasswordLayout'", ValidationTextInputLayout.class);
        target.mNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.vilNewPassword, "field 'mNewPasswordLayout'", ValidationTextInputLayout.class);
        target.mConfirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.vilConfirmPassword, "field 'mConfirmPasswordLayout'", ValidationTextInputLayout.class);
    }

    @Override
    public void unbind() {
        ChangePasswordController target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChangePasswordButton = null;
        target.mCurrentPasswordLayout = null;
        target.mNewPasswordLayout = null;
        target.mConfirmPasswordLayout = null;

        // Removing the listener drops the button's reference to the anonymous listener and,
        // through it, to the controller.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
