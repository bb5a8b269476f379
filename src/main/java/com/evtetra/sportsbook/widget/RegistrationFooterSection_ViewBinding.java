/*
 * Binds a RegistrationFooterSection: the constructor fills the phone link and phone section fields
 * by id with type checks, and attaches a debounced click listener to the email view that calls
 * onEmailClick. unbind clears the two fields and that listener, and throws if it is called a
 * second time.
 */
package com.evtetra.sportsbook.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class RegistrationFooterSection_ViewBinding implements Unbinder {
    private RegistrationFooterSection target;

    /**
     * The email view has no field on the target, so it is kept here to detach its listener later.
     */
    private View emailView;

    public RegistrationFooterSection_ViewBinding(RegistrationFooterSection target) {
        // The section searches its own children.
        this(target, target);
    }

    public RegistrationFooterSection_ViewBinding(final RegistrationFooterSection target, View source) {
        this.target = target;

        View view;
        target.mPhoneLink = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mPhoneLink'", TextView.class);
        target.mFooterPhoneSection = Utils.findRequiredViewAsType(source, R.id.llFooterPhoneSection, "field 'mFooterPhoneSection'", LinearLayout.class);
        // The description names only the method, because no target field receives this view.
        view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onEmailClick'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onEmailClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationFooterSection target = this.target;
        // The null check makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneLink = null;
        target.mFooterPhoneSection = null;

        // Removing the listener drops the email view's reference back to the target.
        emailView.setOnClickListener(null);
        emailView = null;
    }
}
