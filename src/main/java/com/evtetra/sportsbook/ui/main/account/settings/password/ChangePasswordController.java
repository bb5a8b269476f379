/*
 * Shows the change-password screen: three validated password inputs and a button whose enabled
 * state follows their combined validity. When the view is bound, each input gets a
 * PasswordValidationStrategy and their validation streams are combined, with
 * ConfirmPasswordValidator also requiring the new and confirmation texts to match. A button click
 * passes the current and new texts to the presenter. The results come back through the
 * ChangePasswordView methods as snackbars or a back navigation on the host.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.validation.PasswordValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.Flowable;

import java.util.Arrays;

public class ChangePasswordController extends BaseInternetController implements ChangePasswordView {

    @BindView(R.id.vilCurrentPassword)
    ValidationTextInputLayout mCurrentPasswordLayout;
    @BindView(R.id.vilNewPassword)
    ValidationTextInputLayout mNewPasswordLayout;
    @BindView(R.id.vilConfirmPassword)
    ValidationTextInputLayout mConfirmPasswordLayout;
    @BindView(R.id.btnChangePassword)
    TextView mChangePasswordButton;

    /**
     * Assigned from outside this class by the presenter binder's bind; changePassword dereferences
     * it, so it must be set before the button can be clicked.
     */
    ChangePasswordPresenter presenter;

    /**
     * Called by the presenter binder when the framework needs a presenter; the auth delegate is
     * looked up from the current host and the repository comes from RepositoryProvider.
     */
    public ChangePasswordPresenter providePresenter() {
        return new ChangePasswordPresenter(
                AuthDelegateProvider.provideAuthDelegate(getHost()),
                RepositoryProvider.provideHttpRepository()
        );
    }

    public ChangePasswordController() {
        // Asks Conductor to give this controller options-menu callbacks from the host.
        setHasOptionsMenu(true);
    }

    public static RouterTransaction makeTran() {
        return RouterTransaction.with(new ChangePasswordController());
    }

    @Override
    public void showSnackBarError(String message) {
        // Each snackbar method forwards only when the host implements OnSnackBarShow; otherwise,
        // including when getHost returns null, the message is dropped without any error.
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showErrorSnack(message);
        }
    }

    @Override
    public void showSnackBarError(int res) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showErrorSnack(res);
        }
    }

    @Override
    public void showSnackBarSuccess(int res) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(res);
        }
    }

    @Override
    public void openSettingsScreen() {
        // The return to settings is a back press on the host, so the screen shown next is whatever
        // the host's back handling leads to.
        getHost().onBackPressed();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_settings_password, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        mCurrentPasswordLayout.setValidationStrategy(new PasswordValidationStrategy());
        mNewPasswordLayout.setValidationStrategy(new PasswordValidationStrategy());
        mConfirmPasswordLayout.setValidationStrategy(new PasswordValidationStrategy());

        // combineLatest emits nothing until both the new-password and confirmation streams have
        // each emitted once, then emits on every later change of either.
        Flowable<Boolean> passwordsState = Flowable.combineLatest(
                mNewPasswordLayout.getValidationStateObservable(),
                mConfirmPasswordLayout.getValidationStateObservable(),
                new ConfirmPasswordValidator(this)
        );

        // The button's enabled state is set from CombineBooleansFunc applied to the latest
        // current-password validity and passwordsState; until all three inputs have emitted, the
        // button state is never touched by this chain.
        Flowable.combineLatest(
                Arrays.asList(
                        mCurrentPasswordLayout.getValidationStateObservable(),
                        passwordsState
                ),
                new CombineBooleansFunc()
        ).subscribe(mChangePasswordButton::setEnabled);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.settings_password_title);
    }

    @OnClick(R.id.btnChangePassword)
    void changePassword() {
        // Texts are read at click time; the confirmation text is not sent, because its match with
        // the new password is only checked by ConfirmPasswordValidator.
        presenter.changePassword(
                mCurrentPasswordLayout.getTextAsString(),
                mNewPasswordLayout.getTextAsString()
        );
    }
}
