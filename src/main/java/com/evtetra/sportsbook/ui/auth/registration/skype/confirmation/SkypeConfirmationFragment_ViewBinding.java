/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view by id and fails if one is
 * missing, using the description strings in the error message. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class SkypeConfirmationFragment_ViewBinding implements Unbinder {

    private SkypeConfirmationFragment target;
    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View confirmView;
    private View skypeDownloadView;

    public SkypeConfirmationFragment_ViewBinding(final SkypeConfirmationFragment target, View source) {
        this.target = target;

        View view;
        target.mSkypeLoginInput = Utils.findRequiredViewAsType(source, R.id.vtilSkypeLogin, "field 'mSkypeLoginInput'",
                ValidationTextInputLayout.class);
        // One view serves both as the mConfirm field and as the source of onConfirmClick.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.mConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        // The debouncing listener drops clicks that arrive while another click is being handled,
        // so a quick double tap does not send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onConfirmClick();
            }
        });
        target.mSkypeConfirmationText = Utils.findRequiredViewAsType(source, R.id.tvSkypeConfirmationText, "field 'mSkypeConfirmationText'", TextView.class);
        target.mRegistrationHeader = Utils.findRequiredViewAsType(source, R.id.wRegistrationHeader, "field 'mRegistrationHeader'",
                RegistrationHeaderSection.class);
        target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'",
                RegistrationFooterSection.class);
        view = Utils.findRequiredView(source, R.id.tvSkypeDownload, "method 'onSkypeRegistrationClick'");
        skypeDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSkypeRegistrationClick();
            }
        });
    }

    @Override
    public void unbind() {
        SkypeConfirmationFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSkypeLoginInput = null;
        target.mConfirm = null;
        target.mSkypeConfirmationText = null;
        target.mRegistrationHeader = null;
        target.mFooter = null;

        // Removing the listeners stops the views from calling into a fragment whose fields are now
        // null.
        confirmView.setOnClickListener(null);
        confirmView = null;
        skypeDownloadView.setOnClickListener(null);
        skypeDownloadView = null;
    }
}
