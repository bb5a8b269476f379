/*
 * Connects SettingsController to its layout. The constructor finds four widgets by id and type,
 * stores them in the controller's fields and routes taps on the change-password button to
 * onChangePasswordClick; unbind undoes all of this.
 */
package com.evtetra.sportsbook.ui.main.account.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.PreferenceSpinner;
import com.evtetra.sportsbook.widget.VideoStreamSwitcher;
import com.evtetra.sportsbook.widget.settings.PreferenceSpinner2;
import com.evtetra.sportsbook.widget.settings.streaming.VideoStreamingSpinner;

public class SettingsController_ViewBinding implements Unbinder {
    private SettingsController target;

    private View changePasswordView;

    public SettingsController_ViewBinding(final SettingsController target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the view is absent or of another
        // type, so a layout mismatch surfaces at bind time.
        target.mVideoStreamingSwitcher = Utils.findRequiredViewAsType(source, R.id.psVideoStreaming, "field 'mVideoStreamingSwitcher'", VideoStreamSwitcher.class);
        target.mVideoStreamingSpinner = Utils.findRequiredViewAsType(source, R.id.psStreamingType, "field 'mVideoStreamingSpinner'", VideoStreamingSpinner.class);
        target.mAutoCoefficientSpinner = Utils.findRequiredViewAsType(source, R.id.psAutoCoefficient, "field 'mAutoCoefficientSpinner'", PreferenceSpinner2.class);
        target.mCoefficientSpinner = Utils.findRequiredViewAsType(source, R.id.psCoefficient, "field 'mCoefficientSpinner'", PreferenceSpinner.class);
        view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'onChangePasswordClick'");
        // Kept so unbind can remove the click listener from this same view.
        changePasswordView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not trigger
        // onChangePasswordClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChangePasswordClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsController target = this.target;
        // target doubles as the bound flag; it is nulled before the fields are cleared, so a
        // second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoStreamingSwitcher = null;
        target.mVideoStreamingSpinner = null;
        target.mAutoCoefficientSpinner = null;
        target.mCoefficientSpinner = null;

        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
