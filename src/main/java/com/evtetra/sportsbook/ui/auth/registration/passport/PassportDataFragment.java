/*
 * Collects passport and address data in a form and hands it to the presenter chosen by its binder.
 * The fragment runs in one of two modes, set by the activity intent's "key_from_withdraw_screen"
 * extra. Withdraw mode changes the analytics names, header, title and label, while the plain mode
 * is the registration step. onViewCreated gives each field a validation strategy and input mask.
 * It then merges all their validation streams into one value sent to SubmitButtonEnabledConsumer.
 * performSubmit checks gender locally, then passes the field texts to the presenter. The presenter
 * answers through the PassportDataMvpView methods: navigating, finishing back to withdraw, or
 * showing the gender error.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.elegion.maskedphoneedittext.MaskUtils;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;
import com.evtetra.sportsbook.dialog.SingleChoiceDialog;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.validation.AddressValidationStrategy;
import com.evtetra.sportsbook.util.validation.NotEmptyValidationStrategy;
import com.evtetra.sportsbook.util.validation.NotRequiredValidationStrategy;
import com.evtetra.sportsbook.util.validation.NumberTextSizeValidationStrategy;
import com.evtetra.sportsbook.widget.MaskedNumberEditText;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Calendar;

public class PassportDataFragment extends LogoutFragment
        implements
        DatePickerDialogFragment.DismissCallback,
        DatePickerDialogFragment.Callback,
        SingleChoiceDialog.Callback,
        PassportDataMvpView {

    /**
     * Two, two and six underscores give 10 digit slots, matching SERIES_AND_NUMBER_DATA_LENGTH
     * below.
     */
    public static final String SERIES_AND_NUMBER_MASK = "__ __ ______";

    /**
     * Digit count the series-and-number strategy checks.
     */
    public static final int SERIES_AND_NUMBER_DATA_LENGTH = 10;

    /**
     * Package-private so the presenters binder in this package can assign it; it is null until
     * that bind runs.
     */
    AbstractPassportDataPresenter mPresenter;

    @BindView(R.id.svContainer)
    ScrollView mContainerScrollView;

    @BindView(R.id.vtilSeriesAndNumber)
    ValidationTextInputLayout mSeriesAndNumberValidationLayout;

    @BindView(R.id.vtilIssueDate)
    ValidationTextInputLayout mIssueDateValidationLayout;

    @BindView(R.id.vtilIssuePlace)
    ValidationTextInputLayout mIssuePlaceValidationLayout;

    @BindView(R.id.vtilCodePlace)
    ValidationTextInputLayout mCodePlaceValidationLayout;

    @BindView(R.id.tvGenderTitle)
    View mGenderTitleView;

    @BindView(R.id.rgGender)
    RadioGroup mGenderRadioGroup;

    @BindView(R.id.vtilCitizenship)
    ValidationTextInputLayout mCitizenshipValidationLayout;

    @BindView(R.id.vtilBirthPlace)
    ValidationTextInputLayout mBirthPlaceValidationLayout;

    @BindView(R.id.vtilRegion)
    ValidationTextInputLayout mRegionValidationLayout;

    @BindView(R.id.vtilLocality)
    ValidationTextInputLayout mLocalityValidationLayout;

    @BindView(R.id.vtilStreet)
    ValidationTextInputLayout mStreetValidationLayout;

    @BindView(R.id.vtilConstruction)
    ValidationTextInputLayout mConstructionValidationLayout;

    @BindView(R.id.vtilHouse)
    ValidationTextInputLayout mHouseValidationLayout;

    @BindView(R.id.vtilHousing)
    ValidationTextInputLayout mHousingValidationLayout;

    @BindView(R.id.vtilFlat)
    ValidationTextInputLayout mFlatValidationLayout;

    @BindView(R.id.btnSubmit)
    View mSubmitButton;

    @BindView(R.id.tvWithdrawLabel)
    TextView mWithdrawLabel;

    @BindView(R.id.rhsHeader)
    RegistrationHeaderSection mHeader;

    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the screen name sent to analytics differs between the two modes.
        boolean isWithdraw = getActivity().getIntent()
                .getBooleanExtra("key_from_withdraw_screen", false);
        if (isWithdraw) {
            AnalyticsUtils.trackScreenViewEvent("passport_upgrade");
        } else {
            AnalyticsUtils.trackScreenViewEvent("passport");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fmt_passport_data, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean isWithdraw = getActivity().getIntent()
                .getBooleanExtra("key_from_withdraw_screen", false);
        if (isWithdraw) {
            mFooter.setAnalyticsScreenName("passport_upgrade");
            ViewUtils.setVisibility(View.VISIBLE, mWithdrawLabel);
            mHeader.setRegistrationStepTextVisiblity(false);
            mHeader.setTitle(R.string.registration_passport_data_screen_withdraw_text);
            // The cast assumes the host is an AppCompatActivity; the title is changed only when an
            // action bar exists.
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                setHasOptionsMenu(false);
                getActivity().setTitle(getString(R.string.registration_passport_data_screen_withdraw_title));
            }
        } else {
            mFooter.setAnalyticsScreenName("passport");
        }

        // One instance is shared by the issue date, issue place and citizenship fields.
        NotEmptyValidationStrategy emptyValidationStrategy = new NotEmptyValidationStrategy();

        NumberTextSizeValidationStrategy seriesAndNumberValidationStrategy =
                new NumberTextSizeValidationStrategy(R.string.registration_passport_data_screen_warning_series_and_number, SERIES_AND_NUMBER_DATA_LENGTH);
        mSeriesAndNumberValidationLayout.setValidationStrategy(seriesAndNumberValidationStrategy);
        MaskedNumberEditText seriesAndNumberEditText = (MaskedNumberEditText) mSeriesAndNumberValidationLayout.getEditText();
        // The mask pattern and the length of 10 agree, so a fully filled mask is exactly what
        // passes validation.
        seriesAndNumberEditText.setPattern(SERIES_AND_NUMBER_MASK);
        seriesAndNumberEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        mIssueDateValidationLayout.setValidationStrategy(emptyValidationStrategy);
        // Tapping the date field opens a picker, and the result comes back through onDateSet
        // below.
        mIssueDateValidationLayout.getEditText().setOnClickListener(
                new DatePickerClickListener(this)
        );

        mIssuePlaceValidationLayout.setValidationStrategy(emptyValidationStrategy);

        NumberTextSizeValidationStrategy placeCodeValidationStrategy =
                new NumberTextSizeValidationStrategy(R.string.registration_passport_data_screen_warning_code_place, 6);
        mCodePlaceValidationLayout.setValidationStrategy(placeCodeValidationStrategy);
        MaskedNumberEditText placeCodeEditText = (MaskedNumberEditText) mCodePlaceValidationLayout.getEditText();
        // Six underscores around the dash match the required length of 6 passed above.
        placeCodeEditText.setPattern("___-___");
        placeCodeEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        mCitizenshipValidationLayout.setValidationStrategy(emptyValidationStrategy);
        mCitizenshipValidationLayout.getEditText().setOnClickListener(new CitizenshipClickListener(this));
        // Presets citizenship to the first entry of the array, so the field is filled before the
        // user opens the choice dialog.
        onOptionSelected(0);

        // The number is a per-field limit handed to AddressValidationStrategy: 80 for birth place,
        // 40 for region, locality and street, 7 for house parts.
        mBirthPlaceValidationLayout.setValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_birth_place_error, 80));
        mRegionValidationLayout.setValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_region_error, 40));
        mLocalityValidationLayout.setValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_locality_error, 40));
        mStreetValidationLayout.setValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_street_error, 40));
        mHouseValidationLayout.setValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_house_error, 7));
        // Construction, housing and flat are wrapped in NotRequiredValidationStrategy, which takes
        // the address strategy as its inner rule.
        mConstructionValidationLayout.setValidationStrategy(new NotRequiredValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_construction_error, 7)));
        mHousingValidationLayout.setValidationStrategy(new NotRequiredValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_housing_error, 7)));
        mFlatValidationLayout.setValidationStrategy(new NotRequiredValidationStrategy(new AddressValidationStrategy(R.string.registration_passport_data_screen_flat_error, 7)));

        // combineLatest emits only after every source has emitted once. The three optional fields
        // start with true so an untouched optional field does not hold back the combined value.
        // Citizenship is not in the list, so its state never reaches the submit consumer.
        Flowable.combineLatest(Arrays.asList(
                mSeriesAndNumberValidationLayout.getValidationStateObservable(),
                mIssueDateValidationLayout.getValidationStateObservable(),
                mIssuePlaceValidationLayout.getValidationStateObservable(),
                mCodePlaceValidationLayout.getValidationStateObservable(),
                mBirthPlaceValidationLayout.getValidationStateObservable(),
                mRegionValidationLayout.getValidationStateObservable(),
                mLocalityValidationLayout.getValidationStateObservable(),
                mStreetValidationLayout.getValidationStateObservable(),
                mHouseValidationLayout.getValidationStateObservable(),
                mConstructionValidationLayout.getValidationStateObservable().startWith(true),
                mHousingValidationLayout.getValidationStateObservable().startWith(true),
                mFlatValidationLayout.getValidationStateObservable().startWith(true)
        ), new CombineBooleansFunc()).subscribe(new SubmitButtonEnabledConsumer(this));
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        // getInstance keeps the current time of day, but only the date part reaches the formatted
        // string.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is printed as "01" by the "dd.MM.yyyy"
        // pattern, e.g. day 5 of month 2 becomes "05.03." followed by the year.
        calendar.set(year, month, dayOfMonth);
        String date = DateTimeUtil.formatWith(calendar.getTimeInMillis(), "dd.MM.yyyy");
        mIssueDateValidationLayout.getEditText().setText(date);
    }

    @Override
    public void onDismissDialog() {
        // The null check covers a dismissal arriving after unbind has cleared the field; a field
        // that already holds a date is left untouched.
        if (mIssueDateValidationLayout != null && TextUtils.isEmpty(mIssueDateValidationLayout.getTextAsString())) {
            mIssueDateValidationLayout.getEditText().setText("");
        }
    }

    @Override
    public void onOptionSelected(int which) {
        // which indexes the citizenship array directly; a value outside it throws
        // ArrayIndexOutOfBoundsException.
        CharSequence[] citizenship = getResources().getTextArray(R.array.registration_passport_citizenship);
        mCitizenshipValidationLayout.getEditText().setText(citizenship[which]);
    }

    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @OnClick(R.id.btnSubmit)
    void performSubmit() {
        boolean isWithdraw = getActivity().getIntent()
                .getBooleanExtra("key_from_withdraw_screen", false);
        if (isWithdraw) {
            AnalyticsUtils.trackUiAction("click", "passport_upgrade_view_continue_button");
        } else {
            AnalyticsUtils.trackUiAction("click", "passport_view_continue_button");
        }

        // -1 is RadioGroup's value for no button checked; in that case nothing is submitted and
        // both errors go through the presenter's view state instead of being shown directly.
        if (mGenderRadioGroup.getCheckedRadioButtonId() == -1) {
            mPresenter.getViewState().showGenderButtonValidationError();
            mPresenter.getViewState().showErrorSnackAndScrollToGenderButtons();
        } else {
            // Only the series and number goes through MaskUtils.unmask; the place code and the
            // rest go as getTextAsString returns them. The gender flag is true only when rbMale is
            // the checked button.
            mPresenter.submitPassportData(
                    MaskUtils.unmask(mSeriesAndNumberValidationLayout.getTextAsString()),
                        mIssueDateValidationLayout.getTextAsString(),
                        mIssuePlaceValidationLayout.getTextAsString(),
                        mCodePlaceValidationLayout.getTextAsString(),
                        mGenderRadioGroup.getCheckedRadioButtonId() == R.id.rbMale,
                        mBirthPlaceValidationLayout.getTextAsString(),
                        mRegionValidationLayout.getTextAsString(),
                        mLocalityValidationLayout.getTextAsString(),
                        mStreetValidationLayout.getTextAsString(),
                        mConstructionValidationLayout.getTextAsString(),
                        mHouseValidationLayout.getTextAsString(),
                        mHousingValidationLayout.getTextAsString(),
                        mFlatValidationLayout.getTextAsString()
            );
        }
    }

    @Override
    public void showGenderButtonValidationError() {
        setGenderButtonsBackground(R.drawable.bg_registration_methods_error);
        // After the error is shown, a listener is set on the group, letting a later checked change
        // react. hideGenderButtonValidationError restores the normal background.
        mGenderRadioGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(this));
    }

    @Override
    public void showErrorSnackAndScrollToGenderButtons() {
        Snackbar.make(mContainerScrollView, R.string.registration_passport_data_screen_gender_warning, Snackbar.LENGTH_LONG).show();
        // Scrolls to the top of the gender title so the heading and the highlighted buttons come
        // into view together.
        mContainerScrollView.smoothScrollTo(0, mGenderTitleView.getTop());
    }

    @Override
    public void hideGenderButtonValidationError() {
        setGenderButtonsBackground(R.drawable.bg_registration_gender_radio_buttons);
    }

    @Override
    public void returnToWithdraw() {
        // RESULT_OK is set before finish so the activity that started this one for a result
        // receives it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void setGenderButtonsBackground(int backgroundResId) {
        int childCount = mGenderRadioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View radioButton = mGenderRadioGroup.getChildAt(i);
            // Only RadioButton children are restyled; any other child of the group keeps its
            // background.
            if (radioButton instanceof RadioButton) {
                radioButton.setBackgroundResource(backgroundResId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        boolean isWithdraw = getActivity().getIntent()
                .getBooleanExtra("key_from_withdraw_screen", false);
        // Clears the withdraw title set in onViewCreated, but only on phones.
        if (isWithdraw && ViewUtils.isPhone(getActivity())) {
            getActivity().setTitle("");
        }
    }

}
