/*
 * Screen where the user enters an email to recover a password. The input validates as an email,
 * enables the confirm button only while valid, and starts prefilled from the EMAIL argument.
 * Confirming hands the text to the presenter, which answers through the PasswordRecoveryView
 * methods to open the status screen or show messages. The presenter binder fills the presenter
 * field, and the view binding fills the view fields.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.auth.registration.password.BasePasswordRecoveryFragment;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusFragment;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.validation.EmailValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class PasswordRecoveryFragment extends BasePasswordRecoveryFragment implements PasswordRecoveryView {

    PasswordRecoveryPresenter presenter;

    @BindView(R.id.btnConfirm)
    TextView mConfirmButton;
    @BindView(R.id.vilEmail)
    ValidationTextInputLayout mEmailInput;
    @BindView(R.id.svRootContainer)
    ViewGroup mRootView;

    /**
     * The presenter binder calls this as its factory, which connects the presenter to the HTTP
     * repository.
     */
    static PasswordRecoveryPresenter createPresenter() {
        return new PasswordRecoveryPresenter(RepositoryProvider.provideHttpRepository());
    }

    /**
     * Stores the user name under EMAIL, and onViewCreated reads it back to prefill the input.
     */
    public static Fragment newInstance(String userName) {
        PasswordRecoveryFragment fragment = new PasswordRecoveryFragment();

        Bundle args = new Bundle();
        args.putString("EMAIL", userName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_password_recovery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmailInput.setValidationStrategy(new EmailValidationStrategy());
        mEmailInput.getValidationStateObservable()
                .subscribe(mConfirmButton::setEnabled);

        // Falls back to an empty field when no EMAIL value was stored; getArguments must be
        // non-null, which newInstance ensures.
        String email = getArguments().getString("EMAIL", "");
        mEmailInput.getEditText().setText(email);
    }

    @Override
    public void onResume() {
        super.onResume();
        AndroidUtils.showSoftKeyboard(mEmailInput.getEditText());
    }

    @Override
    public void showSnackBar(String message) {
        // ClientNotFound, in any letter case, is swapped for localized text; any other message is
        // shown as given.
        if (message.equalsIgnoreCase("ClientNotFound")) {
            message = getString(R.string.password_recovery_client_not_found);
        }

        // Skipped when the fragment has no view, since the snackbar needs a view to attach to.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void openRepeatSendingScreen(String email) {
        // Replaces the container with the status screen and adds it to the back stack, so pressing
        // back returns to this form.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, PasswordRecoveryStatusFragment.newInstance(email))
                .addToBackStack(PasswordRecoveryStatusFragment.class.getName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClick() {
        presenter.restorePassword(mEmailInput.getTextAsString());
    }

    @Override
    public void showNetworkError() {
        Snackbar.make(mRootView, R.string.error_no_internet, Snackbar.LENGTH_SHORT).show();
    }
}
