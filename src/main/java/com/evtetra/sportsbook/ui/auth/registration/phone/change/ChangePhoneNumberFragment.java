/*
 * Screen for entering a new phone number on an existing account. The fragment shows the phone
 * field and enables the toolbar accept item only while the field's validation passes. Tapping
 * accept hands the masked text to the presenter. The presenter drives the keyboard, the loading
 * indicator and errors through ChangePhoneView, and calls onBack once the server accepts the
 * change. Menu creation has to run before the validation subscription exists, and that
 * subscription is disposed with the view.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elegion.maskedphoneedittext.MaskedPhoneEditText;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.validation.PhoneValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class ChangePhoneNumberFragment extends BaseInternetFragment implements ChangePhoneView {

    @BindView(R.id.tilPhone)
    ValidationTextInputLayout mPhoneInputLay;
    @BindView(R.id.ivClean)
    View mCleanBtn;

    /**
     * Validation-state subscription created in onCreateOptionsMenu; it keeps a reference to the
     * menu, so it must be disposed in onDestroyView.
     */
    io.reactivex.disposables.Disposable disposable;
    /**
     * Assigned by the presenter binder; it must not be called before binding has happened.
     */
    ChangePhoneNumberPresenter presenter;

    /**
     * Factory used by the presenter binder; getActivity() must be non-null at that point, because
     * the AuthDelegate is resolved from the activity.
     */
    public ChangePhoneNumberPresenter providePresenter() {
        AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(getActivity());
        return new ChangePhoneNumberPresenter(authDelegate, RepositoryProvider.provideHttpRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu never runs, so neither the validation strategy
        // nor the accept-item subscription would be set up.
        setHasOptionsMenu(true);
        AnalyticsUtils.trackScreenViewEvent("changephone");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_registration_phone_change, menu);
        // The strategy is set here rather than in onViewCreated because the subscription that
        // follows needs the inflated menu item.
        mPhoneInputLay.setValidationStrategy(new PhoneValidationStrategy());
        // the accept item is enabled only while the entered phone is valid
        disposable = mPhoneInputLay.getValidationStateObservable()
                .subscribe(valid -> menu.findItem(R.id.phoneChangeAccept)
                        .setEnabled(valid));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; anything else defers to the superclass's answer.
        boolean toReturn = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBack();
                break;
            case R.id.phoneChangeAccept:
                // Passes the masked text as shown in the field; the presenter unmasks it before
                // sending it and stores the masked form on success.
                presenter.changePhone(mPhoneInputLay.getTextAsString());
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_phone_change, container, false);
    }

    @Override
    public void onDestroyView() {
        // Ends the validation subscription before the view and its menu go away, so no later
        // emission touches a stale menu item.
        RxDecor.dispose(disposable);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the host activity is an AppCompatActivity; another host type would
        // throw ClassCastException here.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Opens the keyboard on the phone field as soon as the screen appears.
        AndroidUtils.showSoftKeyboard(mPhoneInputLay.getEditText());
    }

    @OnClick(R.id.ivClean)
    void onCleanClick() {
        mPhoneInputLay.getEditText().setText("");
    }

    @OnTextChanged(R.id.etPhone)
    void afterTextChanged() {
        // Shows the clear button only while the field holds at least one phone character, as
        // reported by getPhoneNumber().
        ViewUtils.visibleIf(((MaskedPhoneEditText) mPhoneInputLay.getEditText()).getPhoneNumber().length() > 0, mCleanBtn);
    }

    @Override
    public void onBack() {
        // Reached both from the toolbar home item and from the presenter after a successful save.
        getActivity().onBackPressed();
    }
}
