/*
 * Screen that shows the user's stored personal and document details read-only and lets them
 * confirm them. The presenter loads the data and pushes it in through showPersonalData. The ads
 * agreement checkbox switches the next button on and off, and a click on that button asks the
 * presenter to accept. On success, onPersonalDataAccepted finishes the hosting activity with
 * RESULT_OK so the caller learns the data was confirmed.
 */
package com.evtetra.sportsbook.ui.offer.data;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.TwoLinesText;

public class OfferPersonalDataFragment extends BaseInternetFragment implements OfferPersonalDataView {

    /**
     * Package-private and not annotated because the generated presenters binder writes it
     * directly.
     */
    OfferPersonalDataPresenter mPresenter;

    @BindView(R.id.tltLastName) TwoLinesText mLastNameView;
    @BindView(R.id.tltFirstName) TwoLinesText mFirstNameView;
    @BindView(R.id.tltMiddleName) TwoLinesText mMiddleNameView;
    @BindView(R.id.tltCitizenship) TwoLinesText mCitizenshipView;
    @BindView(R.id.tltBirthdate) TwoLinesText mBirthDateView;
    @BindView(R.id.tltBirthplace) TwoLinesText mBirthPlaceView;
    @BindView(R.id.tltPublicPerson) TextView mPublicPersonView;
    @BindView(R.id.tltDocType) TwoLinesText mDocTypeView;
    @BindView(R.id.tltPassportSeries) TwoLinesText mPassportSeriesView;
    @BindView(R.id.tltPassportNumber) TwoLinesText mPassportNumberView;
    @BindView(R.id.tltIssueDate) TwoLinesText mIssueDateView;
    @BindView(R.id.tltIssuePlace) TwoLinesText mIssuePlaceView;
    @BindView(R.id.tltCodePlace) TwoLinesText mCodePlaceView;
    @BindView(R.id.tltRegion) TwoLinesText mRegionView;
    @BindView(R.id.tltLocality) TwoLinesText mLocalityView;
    @BindView(R.id.tltStreet) TwoLinesText mStreetView;
    @BindView(R.id.tltHouse) TwoLinesText mHouseView;
    @BindView(R.id.tltConstruction) TwoLinesText mConstructionView;
    @BindView(R.id.tltHousing) TwoLinesText mHousingView;
    @BindView(R.id.tltFlat) TwoLinesText mFlatView;

    @BindView(R.id.cbAdsAgreement) CheckBox mCheckBox;

    /**
     * Typed as a plain View because only its enabled state and its clicks are used;
     * AdsAgreementListener sets it from outside this class, which is why it is not private.
     */
    @BindView(R.id.tvNext) View mNextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu below is called and the screen's menu is inflated.
        setHasOptionsMenu(true);
        AnalyticsUtils.trackScreenViewEvent("personaldataconfirm");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_offer_personal_data, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_offer_personal_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener fires only when the checked state changes, so the button's initial enabled
        // state comes from the layout, not from the checkbox's initial value.
        mCheckBox.setOnCheckedChangeListener(new AdsAgreementListener(this));
    }

    @Override
    public void showPersonalData(PersonalData personalData) {
        // These values are passed without null checks, unlike the doc type and public person rows
        // below.
        mLastNameView.setContentText(personalData.getSurname());
        mFirstNameView.setContentText(personalData.getName());
        mMiddleNameView.setContentText(personalData.getMiddleName());
        mCitizenshipView.setContentText(personalData.getCitizenship());
        mBirthDateView.setContentText(personalData.getBirthdate());
        mBirthPlaceView.setContentText(personalData.getBirthplace());
        mPassportSeriesView.setContentText(personalData.getDocSeries());
        mPassportNumberView.setContentText(personalData.getDocNum());
        mIssueDateView.setContentText(personalData.getIssueDate());
        mIssuePlaceView.setContentText(personalData.getIssuePlace());
        mCodePlaceView.setContentText(personalData.getCodePlace());
        mRegionView.setContentText(personalData.getRegion());
        mLocalityView.setContentText(personalData.getLocality());
        mStreetView.setContentText(personalData.getStreet());
        mHouseView.setContentText(personalData.getHouse());
        mConstructionView.setContentText(personalData.getConstruction());
        mHousingView.setContentText(personalData.getHousing());
        mFlatView.setContentText(personalData.getFlat());

        // These two rows show a string looked up from a resource id, so they are filled only when
        // the raw value exists; otherwise the row is hidden. Example: when getDocType() is null,
        // mDocTypeView is hidden while the passport series and number rows still show.
        if (personalData.getDocType() != null) {
            mDocTypeView.setContentText(getString(personalData.fetchDocTypeStringRes()));
        } else {
            ViewUtils.goneIfVisible(mDocTypeView);
        }

        if (personalData.getPublicPerson() != null) {
            mPublicPersonView.setText(getString(personalData.fetchPublicPersonStringRes()));
        } else {
            ViewUtils.goneIfVisible(mPublicPersonView);
        }
    }

    @OnClick(R.id.tvNext)
    void onNextBtnClick() {
        // This only starts the request; the screen closes later, when the view state delivers
        // onPersonalDataAccepted.
        mPresenter.acceptPersonalData();
    }

    @Override
    public void onPersonalDataAccepted() {
        // The result is set before finish so that the launching activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
