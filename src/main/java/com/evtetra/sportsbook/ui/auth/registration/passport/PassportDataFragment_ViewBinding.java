/*
 * Binds the fragment's layout views to its fields and wires the submit button, then clears them
 * all again in unbind. The constructor looks up each view by id in the inflated source and throws
 * if a required view is absent or of the wrong type. It also keeps its own reference to the submit
 * button so unbind can detach the click listener. unbind may run once; a second call throws.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class PassportDataFragment_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind, which doubles as the flag that bindings are still live.
     */
    private PassportDataFragment target;

    /**
     * Held separately from target.mSubmitButton because unbind nulls the fragment's field before
     * removing the listener.
     */
    private View submitButtonView;

    public PassportDataFragment_ViewBinding(final PassportDataFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view is not of the given class.
        target.mContainerScrollView = Utils.findRequiredViewAsType(source, R.id.svContainer, "field 'mContainerScrollView'", ScrollView.class);
        target.mSeriesAndNumberValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilSeriesAndNumber, "field 'mSeriesAndNumberValidationLayout'", ValidationTextInputLayout.class);
        target.mIssueDateValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilIssueDate, "field 'mIssueDateValidationLayout'", ValidationTextInputLayout.class);
        target.mIssuePlaceValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilIssuePlace, "field 'mIssuePlaceValidationLayout'", ValidationTextInputLayout.class);
        target.mCodePlaceValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilCodePlace, "field 'mCodePlaceValidationLayout'", ValidationTextInputLayout.class);
        target.mGenderTitleView = Utils.findRequiredView(source, R.id.tvGenderTitle, "field 'mGenderTitleView'");
        target.mGenderRadioGroup = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'mGenderRadioGroup'", RadioGroup.class);
        target.mCitizenshipValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilCitizenship, "field 'mCitizenshipValidationLayout'", ValidationTextInputLayout.class);
        target.mBirthPlaceValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilBirthPlace, "field 'mBirthPlaceValidationLayout'", ValidationTextInputLayout.class);
        target.mRegionValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilRegion, "field 'mRegionValidationLayout'", ValidationTextInputLayout.class);
        target.mLocalityValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilLocality, "field 'mLocalityValidationLayout'", ValidationTextInputLayout.class);
        target.mStreetValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilStreet, "field 'mStreetValidationLayout'", ValidationTextInputLayout.class);
        target.mConstructionValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilConstruction, "field 'mConstructionValidationLayout'", ValidationTextInputLayout.class);
        target.mHouseValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilHouse, "field 'mHouseValidationLayout'", ValidationTextInputLayout.class);
        target.mHousingValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilHousing, "field 'mHousingValidationLayout'", ValidationTextInputLayout.class);
        target.mFlatValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilFlat, "field 'mFlatValidationLayout'", ValidationTextInputLayout.class);
        // The submit button is fetched as a plain View because the fragment only needs it as a
        // click target and a field.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mSubmitButton' and method 'performSubmit'");
        target.mSubmitButton = view;
        submitButtonView = view;
        // DebouncingOnClickListener collapses taps that arrive in quick succession, so a double
        // tap reaches performSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.performSubmit();
            }
        });
        target.mWithdrawLabel = Utils.findRequiredViewAsType(source, R.id.tvWithdrawLabel, "field 'mWithdrawLabel'", TextView.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.rhsHeader, "field 'mHeader'", RegistrationHeaderSection.class);
        target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    }

    @Override
    public void unbind() {
        PassportDataFragment target = this.target;
        // Guards against a second unbind, which would otherwise act on already-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled so the fragment no longer holds views
        // from its destroyed layout.
        target.mContainerScrollView = null;
        target.mSeriesAndNumberValidationLayout = null;
        target.mIssueDateValidationLayout = null;
        target.mIssuePlaceValidationLayout = null;
        target.mCodePlaceValidationLayout = null;
        target.mGenderTitleView = null;
        target.mGenderRadioGroup = null;
        target.mCitizenshipValidationLayout = null;
        target.mBirthPlaceValidationLayout = null;
        target.mRegionValidationLayout = null;
        target.mLocalityValidationLayout = null;
        target.mStreetValidationLayout = null;
        target.mConstructionValidationLayout = null;
        target.mHouseValidationLayout = null;
        target.mHousingValidationLayout = null;
        target.mFlatValidationLayout = null;
        target.mSubmitButton = null;
        target.mWithdrawLabel = null;
        target.mHeader = null;
        target.mFooter = null;

        // Removes the listener, which holds the fragment through target, so the button no longer
        // keeps the fragment reachable.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
