/*
 * Registration screen for the additional user details. It reuses the base fragment's validated
 * fields and inflates its own layout. The submit button's enabled state follows the combined
 * validation states of the four fields. A submit click hands the four field texts to
 * AdditionalUserInfoPresenter, which sends the request and drives this fragment through
 * CompoundMvpView, including navigation on success. The screen view and the footer both report
 * analytics under the same screen name.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.BaseUserInfoFragment;
import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

import io.reactivex.Flowable;

import java.util.Arrays;

public class AdditionalUserInfoFragment
        extends BaseUserInfoFragment
        implements CompoundMvpView {

    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    /**
     * Set by bind in AdditionalUserInfoFragment$$PresentersBinder, not by this class.
     */
    AdditionalUserInfoPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        AnalyticsUtils.trackScreenViewEvent("registrationaddition");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fmt_additional_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call sets up validation and the birthday picker before the validation-state
        // streams below are observed.
        super.onViewCreated(view, savedInstanceState);
        mFooter.setAnalyticsScreenName("registrationaddition");

        // The patronymic is optional, so its state starts as valid
        Flowable.combineLatest(Arrays.asList(
                mBirthdayValidationLayout.getValidationStateObservable(),
                mLastNameValidationLayout.getValidationStateObservable(),
                mFirstNameValidationLayout.getValidationStateObservable(),
                mPatronymicValidationLayout.getValidationStateObservable().startWith(true)
        ), new CombineBooleansFunc()).subscribe(enabled -> mSubmitButton.setEnabled(enabled));

        // Assumes an AppCompatActivity host. The up arrow is shown only when that activity has a
        // support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onSubmitBtnClick() {
        // The birthday is sent as the dd.MM.yyyy text from the field, not as birthdayMillis.
        // Arguments follow the presenter's order: birthday, surname, name, patronymic.
        mPresenter.submitUserInfo(
                mBirthdayValidationLayout.getTextAsString(),
                mLastNameValidationLayout.getTextAsString(),
                mFirstNameValidationLayout.getTextAsString(),
                mPatronymicValidationLayout.getTextAsString()
        );
    }
}
