/*
 * Connects a RegistrationHeaderSection to its three child views by finding them by id under a
 * source view and writing them into the section's fields, and clears those fields on unbind. The
 * one-argument constructor uses the section itself as the lookup root.
 */
package com.evtetra.sportsbook.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class RegistrationHeaderSection_ViewBinding implements Unbinder {
    private RegistrationHeaderSection target;

    public RegistrationHeaderSection_ViewBinding(RegistrationHeaderSection target) {
        this(target, target);
    }

    public RegistrationHeaderSection_ViewBinding(RegistrationHeaderSection target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears only in that error message.
        target.mRegistrationStepText = Utils.findRequiredViewAsType(source, R.id.tvRegistrationStepText, "field 'mRegistrationStepText'", TextView.class);
        target.mRegistrationStepIcon = Utils.findRequiredViewAsType(source, R.id.ivRegistrationStepIcon, "field 'mRegistrationStepIcon'", ImageView.class);
        target.mRegistrationStepTitle = Utils.findRequiredViewAsType(source, R.id.tvRegistrationStepTitle, "field 'mRegistrationStepTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistrationHeaderSection target = this.target;
        // unbind works once: target is nulled first, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRegistrationStepText = null;
        target.mRegistrationStepIcon = null;
        target.mRegistrationStepTitle = null;
    }
}
