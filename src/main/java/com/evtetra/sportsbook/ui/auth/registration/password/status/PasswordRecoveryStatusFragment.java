/*
 * Shows the screen that follows a password recovery request and lets the user send the recovery
 * e-mail again. The address travels in the fragment arguments. The library binder injects the
 * presenter and the view binding injects the button. A click goes from the button to onRepeatClick
 * and then to the presenter, which switches the button on and off through enableSendAgainButton.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.auth.registration.password.BasePasswordRecoveryFragment;

public class PasswordRecoveryStatusFragment extends BasePasswordRecoveryFragment implements PasswordRecoveryStatusView {

    @BindView(R.id.btnSendAgain)
    TextView mSendAgainButton;
    PasswordRecoveryStatusPresenter presenter;

    /**
     * Called from the presenter binder's providePresenter; it connects the presenter to the HTTP
     * repository.
     */
    static PasswordRecoveryStatusPresenter createPresenter() {
        return new PasswordRecoveryStatusPresenter(RepositoryProvider.provideHttpRepository());
    }

    public static Fragment newInstance(String email) {
        PasswordRecoveryStatusFragment fragment = new PasswordRecoveryStatusFragment();
        Bundle args = new Bundle();
        // The key "EMAIL" must match the one read in onRepeatClick.
        args.putString("EMAIL", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_password_recovery_status, container, false);
    }

    /**
     * Событие нажатия на кнопку повторной отправки
     */
    @OnClick(R.id.btnSendAgain)
    void onRepeatClick() {
        Bundle args = getArguments();
        // Reads the address that newInstance stored; if the key is absent, an empty string is sent
        // instead.
        String email = args.getString("EMAIL", "");
        presenter.sendPasswordRecoveryEmail(email);
    }

    @Override
    public void enableSendAgainButton(boolean enabled) {
        // Relies on mSendAgainButton, which the view binding assigns from the inflated layout.
        mSendAgainButton.setEnabled(enabled);
    }
}
