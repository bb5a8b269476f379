/*
 * Connects PersonalDataController's view fields to the inflated layout. The constructor looks up
 * each id in source and assigns the view, and unbind clears the same fields so the controller
 * holds no views afterwards.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class PersonalDataController_ViewBinding implements Unbinder {
    private PersonalDataController controller;

    public PersonalDataController_ViewBinding(PersonalDataController controller, View source) {
        this.controller = controller;

        // findRequiredView throws if the id is absent from source, so the layout must contain
        // every id listed here. The description string names the field in that error.
        controller.mUserDataContainer = Utils.findRequiredView(source, R.id.llUserDataContainer, "field 'mUserDataContainer'");
        controller.mEmptyStub = Utils.findRequiredView(source, R.id.tvEmptyStub, "field 'mEmptyStub'");
        controller.mUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'mUserId'", TextView.class);
        controller.mFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'mFirstName'", TextView.class);
        controller.mLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'mLastName'", TextView.class);
        controller.mBirthDate = Utils.findRequiredViewAsType(source, R.id.tvBirthDate, "field 'mBirthDate'", TextView.class);
        controller.mEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'mEmail'", TextView.class);
        // mCountry is taken from the tvChampionshipName id, matching the annotation on the
        // controller.
        controller.mCountry = Utils.findRequiredViewAsType(source, R.id.tvChampionshipName, "field 'mCountry'", TextView.class);
        controller.mCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'mCity'", TextView.class);
        controller.mAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mAddress'", TextView.class);
        controller.mMobilePhone = Utils.findRequiredViewAsType(source, R.id.tvMobilePhone, "field 'mMobilePhone'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalDataController target = controller;
        // A second unbind finds controller already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding counts as unbound from this point on.
        controller = null;

        target.mUserDataContainer = null;
        target.mEmptyStub = null;
        target.mUserId = null;
        target.mFirstName = null;
        target.mLastName = null;
        target.mBirthDate = null;
        target.mEmail = null;
        target.mCountry = null;
        target.mCity = null;
        target.mAddress = null;
        target.mMobilePhone = null;
    }
}
