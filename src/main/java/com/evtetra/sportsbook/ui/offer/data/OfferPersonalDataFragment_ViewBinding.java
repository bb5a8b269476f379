/*
 * Butterknife binding that finds each annotated view of the fragment in the inflated layout,
 * assigns it to the matching field, and routes clicks on the next button to onNextBtnClick. The
 * constructor does every lookup at once and fails fast when a required id is missing or has the
 * wrong type. unbind reverses this by nulling each field and removing the click listener, and it
 * may be called only once per binding.
 */
package com.evtetra.sportsbook.ui.offer.data;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.TwoLinesText;

public class OfferPersonalDataFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OfferPersonalDataFragment target;

  /**
   * Kept apart from target.mNextButton so that unbind can remove the click listener after the
   * fragment's field has been nulled.
   */
  private View viewNext;

  public OfferPersonalDataFragment_ViewBinding(final OfferPersonalDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted string names the field in that error.
    target.mLastNameView = Utils.findRequiredViewAsType(source, R.id.tltLastName, "field 'mLastNameView'", TwoLinesText.class);
    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.tltFirstName, "field 'mFirstNameView'", TwoLinesText.class);
    target.mMiddleNameView = Utils.findRequiredViewAsType(source, R.id.tltMiddleName, "field 'mMiddleNameView'", TwoLinesText.class);
    target.mCitizenshipView = Utils.findRequiredViewAsType(source, R.id.tltCitizenship, "field 'mCitizenshipView'", TwoLinesText.class);
    target.mBirthDateView = Utils.findRequiredViewAsType(source, R.id.tltBirthdate, "field 'mBirthDateView'", TwoLinesText.class);
    target.mBirthPlaceView = Utils.findRequiredViewAsType(source, R.id.tltBirthplace, "field 'mBirthPlaceView'", TwoLinesText.class);
    target.mPublicPersonView = Utils.findRequiredViewAsType(source, R.id.tltPublicPerson, "field 'mPublicPersonView'", TextView.class);
    target.mDocTypeView = Utils.findRequiredViewAsType(source, R.id.tltDocType, "field 'mDocTypeView'", TwoLinesText.class);
    target.mPassportSeriesView = Utils.findRequiredViewAsType(source, R.id.tltPassportSeries, "field 'mPassportSeriesView'", TwoLinesText.class);
    target.mPassportNumberView = Utils.findRequiredViewAsType(source, R.id.tltPassportNumber, "field 'mPassportNumberView'", TwoLinesText.class);
    target.mIssueDateView = Utils.findRequiredViewAsType(source, R.id.tltIssueDate, "field 'mIssueDateView'", TwoLinesText.class);
    target.mIssuePlaceView = Utils.findRequiredViewAsType(source, R.id.tltIssuePlace, "field 'mIssuePlaceView'", TwoLinesText.class);
    target.mCodePlaceView = Utils.findRequiredViewAsType(source, R.id.tltCodePlace, "field 'mCodePlaceView'", TwoLinesText.class);
    target.mRegionView = Utils.findRequiredViewAsType(source, R.id.tltRegion, "field 'mRegionView'", TwoLinesText.class);
    target.mLocalityView = Utils.findRequiredViewAsType(source, R.id.tltLocality, "field 'mLocalityView'", TwoLinesText.class);
    target.mStreetView = Utils.findRequiredViewAsType(source, R.id.tltStreet, "field 'mStreetView'", TwoLinesText.class);
    target.mHouseView = Utils.findRequiredViewAsType(source, R.id.tltHouse, "field 'mHouseView'", TwoLinesText.class);
    target.mConstructionView = Utils.findRequiredViewAsType(source, R.id.tltConstruction, "field 'mConstructionView'", TwoLinesText.class);
    target.mHousingView = Utils.findRequiredViewAsType(source, R.id.tltHousing, "field 'mHousingView'", TwoLinesText.class);
    target.mFlatView = Utils.findRequiredViewAsType(source, R.id.tltFlat, "field 'mFlatView'", TwoLinesText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cbAdsAgreement, "field 'mCheckBox'", CheckBox.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both of them.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'mNextButton' and method 'onNextBtnClick'");
    target.mNextButton = view;
    viewNext = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not call onNextBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    OfferPersonalDataFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding stops holding the fragment before the fields are
    // reset.
    this.target = null;

    target.mLastNameView = null;
    target.mFirstNameView = null;
    target.mMiddleNameView = null;
    target.mCitizenshipView = null;
    target.mBirthDateView = null;
    target.mBirthPlaceView = null;
    target.mPublicPersonView = null;
    target.mDocTypeView = null;
    target.mPassportSeriesView = null;
    target.mPassportNumberView = null;
    target.mIssueDateView = null;
    target.mIssuePlaceView = null;
    target.mCodePlaceView = null;
    target.mRegionView = null;
    target.mLocalityView = null;
    target.mStreetView = null;
    target.mHouseView = null;
    target.mConstructionView = null;
    target.mHousingView = null;
    target.mFlatView = null;
    target.mCheckBox = null;
    target.mNextButton = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
