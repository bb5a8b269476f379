package com.evtetra.sportsbook.ui.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.password.restore.PasswordRecoveryFragment;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.util.validation.NotEmptyValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

/**
 * Login screen: login (email or phone) and password, with the way to password recovery and to
 * registration. After a login the server status decides the next screen: the main screen for a
 * completed registration, otherwise the registration step of that status.
 */
public class LoginFragment extends BaseInternetFragment implements LoginView {

    /**
     * Package-visible so the generated presenter binder can assign it.
     */
    LoginPresenter mPresenter;

    @BindView(R.id.vtilLogin)
    ValidationTextInputLayout mLoginInput;
    @BindView(R.id.vtilPassword)
    ValidationTextInputLayout mPasswordInput;
    @BindView(R.id.btnLogin)
    TextView mLoginButton;

    private Disposable validationDisposable;

    /**
     * LoginActivity passes all its intent extras as the arguments.
     */
    public static Fragment getInstance(Bundle extras) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoginInput.setValidationStrategy(new NotEmptyValidationStrategy());
        mPasswordInput.setValidationStrategy(new NotEmptyValidationStrategy());

        // The button is enabled once both fields have been filled in.
        validationDisposable = Flowable.combineLatest(Arrays.asList(
                mLoginInput.getValidationStateObservable(),
                mPasswordInput.getValidationStateObservable()),
                new CombineBooleansFunc())
                .subscribe(enabled -> mLoginButton.setEnabled(enabled));
        // combineLatest emits only after both inputs have reported a state. Until then the button
        // stays disabled.
        mLoginButton.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes, so the subscription never touches a destroyed button.
        RxDecor.dispose(validationDisposable);
        super.onDestroyView();
    }

    @OnClick(R.id.btnLogin)
    void onLoginClick() {
        // The texts are passed as typed. The button is enabled only when both fields are
        // non-empty.
        mPresenter.login(mLoginInput.getTextAsString(), mPasswordInput.getTextAsString());
    }

    @OnClick(R.id.tvForgotPassword)
    void onForgotPasswordClick() {
        // Added to the back stack, so back from recovery returns to this form.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, PasswordRecoveryFragment.newInstance(mLoginInput.getTextAsString()))
                .addToBackStack(PasswordRecoveryFragment.class.getName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    @OnClick(R.id.tvRegistration)
    void onRegistrationClick() {
        ((RegisterFlow) getActivity()).navigateWith(RegisterFlow.REGISTRATION_LOCAL, true);
    }

    /**
     * A completed registration, full or limited, opens the main screen in a new task; any other
     * status continues the registration in LoginActivity.
     */
    @Override
    public void navigateWithStatus(int status) {
        if (status == AuthDelegate.REGISTRATION_COMPLETE || status == AuthDelegate.PARTIAL_REGISTRATION_COMPLETE) {
            Intent intent = MainActivity.makeIntent(getActivity());
            // CLEAR_TASK with NEW_TASK removes the login task, so back from the main screen does
            // not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        } else {
            ((RegisterFlow) getActivity()).navigateWith(status);
        }
    }

    @Override
    public void openOfferScreen(int offerAcceptStatus) {
        startActivityForResult(OfferActivity.makeIntent(getActivity(), offerAcceptStatus),
                OfferActivity.OFFER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OfferActivity.OFFER_REQUEST_CODE) {
            // Any result but RESULT_OK, including back or cancel, counts as the offer not
            // accepted.
            mPresenter.onOfferResult(resultCode == Activity.RESULT_OK);
        } else {
            // Other request codes are passed on unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
