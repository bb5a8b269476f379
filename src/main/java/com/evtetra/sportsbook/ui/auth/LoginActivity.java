/*
 * Hosts the login and registration screens in one container and swaps them by registration status
 * code. The starting status comes from the intent's key_reg_status extra and defaults to
 * LOGIN_LOCAL. getFragmentByStatus maps each status to a fragment, and navigateWith, the
 * RegisterFlow entry point, puts that fragment into the container. Pressing back on the first
 * screen logs the user out and clears private data, unless the activity was opened from the
 * withdraw screen.
 */
package com.evtetra.sportsbook.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.dialog.UnexpectedErrorDialog;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.ui.auth.login.LoginFragment;
import com.evtetra.sportsbook.ui.auth.registration.account.AccountConfirmedFragment;
import com.evtetra.sportsbook.ui.auth.registration.complete.RegistrationCompletedFragment;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.change.ChangePhoneNumberFragment;
import com.evtetra.sportsbook.ui.auth.registration.skype.confirmation.SkypeConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingFragment;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnFragment;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsFragment;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoFragment;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser.NewUserInfoFragment;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingFragment;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingFragment;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;

/**
 * Activity для авторизации и регистрации.
 * Можно передать начальный статус аутентификации {@link RegisterFlow}
 */
public class LoginActivity extends BaseMvpAppCompatActivity implements RegisterFlow {

    /**
     * Checked in onBackPressed; when it is true, backing out of the first screen keeps the
     * session.
     */
    public static final String KEY_FROM_WITHDRAW_SCREEN = "key_from_withdraw_screen";
    /**
     * Set only by makeIntentWithUnexpectedError; onCreate reads it to show UnexpectedErrorDialog.
     */
    private static final String KEY_SHOW_UNEXPECTED_DIALOG = "key_show_unexpected_dialog";

    public static final String KEY_DEEP_LINK_URI = "key_deep_link_uri";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent makeIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static Intent makeIntent(Context context, int registrationFlow) {
        // The status goes under key_reg_status, the same literal key onCreate reads. It must be a
        // code that getFragmentByStatus maps, or the first navigation throws.
        return makeIntent(context).putExtra("key_reg_status", registrationFlow);
    }

    public static Intent makeIntentFromWithdrawScreen(Context context, int registrationFlow) {
        return makeIntent(context, registrationFlow).putExtra(KEY_FROM_WITHDRAW_SCREEN, true);
    }

    public static Intent makeIntentWithUnexpectedError(Context context, int registrationFlow) {
        return makeIntent(context, registrationFlow).putExtra(KEY_SHOW_UNEXPECTED_DIALOG, true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is looked up directly here to become the support action bar. mToolbar, which
        // LoginActivity_ViewBinding fills from the same id, is what setTitle writes to.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        int registrationFlow = LOGIN_LOCAL;

        Bundle args = getIntent().getExtras();
        if (args != null) {
            // A missing key falls back to LOGIN_LOCAL, and with no extras at all the default set
            // above stays.
            registrationFlow = args.getInt("key_reg_status", LOGIN_LOCAL);

            if (args.getBoolean(KEY_SHOW_UNEXPECTED_DIALOG, false)) {
                // The tag joins both class names, giving the dialog a name specific to this
                // activity.
                new UnexpectedErrorDialog().show(getSupportFragmentManager(),
                        UnexpectedErrorDialog.class.getName() + LoginActivity.class.getName());
            }
        }

        // After recreation the fragment manager already holds the restored screen, and navigating
        // again would replace it with the starting screen.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Фрагмент не восстановлен
            navigateWith(registrationFlow);
        }
    }

    /**
     * Maps a RegisterFlow status to a new fragment. GUEST_MODE_LOCAL and any unlisted code give
     * null, which navigateWith turns into an exception.
     */
    public Fragment getFragmentByStatus(int status) {
        switch (status) {
            case EMAIL_CONFIRMATION:
                return new EmailConfirmationFragment();
            case PHONE_CONFIRMATION:
                return new PhoneConfirmationFragment();
            case SKYPE_CALL_REQUEST:
                return new SkypeConfirmationFragment();
            case SKYPE_WAITING:
                return new SkypeWaitingFragment();
            case REGISTRATION_COMPLETED:
                return RegistrationCompletedFragment.newInstance(true);
            case REGISTRATION_COMPLETED_WITH_LIMITATIONS:
                return RegistrationCompletedFragment.newInstance(false);
            case ADDITIONAL_INFO:
                return new AdditionalUserInfoFragment();
            case PASSPORT_DATA_CONFIRMATION:
                return new PassportDataFragment();
            case USER_IDENT_METHODS:
                return new UserIdentMethodsFragment();
            // Three statuses share one waiting screen: codes 13, 14 and 15 all give
            // TsupisWaitingFragment.
            case IDENT_BY_EVTETRA:
            case IDENT_BY_EUROSET:
            case WAIT_TSUPIS_RESPONSE:
                return new TsupisWaitingFragment();
            case IDENT_BY_SNILS_AND_INN:
                return new SnilsAndInnFragment();

            case REGISTRATION_LOCAL:
                return new NewUserInfoFragment();
            case ACCOUNT_CONFIRM_LOCAL:
                return new AccountConfirmedFragment();
            case CHANGE_PHONE_LOCAL:
                return new ChangePhoneNumberFragment();
            case LOGIN_LOCAL:
                // The login screen receives the intent extras, which are null when the intent came
                // from the plain makeIntent.
                return LoginFragment.getInstance(getIntent().getExtras());

            case REMOVE_RESTRICTIONS_LOCAL:
                return EurosetWaitingFragment.newInstance(true);

            default:
                return null;
        }
    }

    @Override
    public void navigateWith(int status, boolean addToBackstack) {
        final Fragment fragment = getFragmentByStatus(status);

        if (fragment != null) {
            final FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment);

            if (addToBackstack) {
                // The back-stack entry is named by the fragment's simple class name, and
                // onBackPressed checks the back-stack count.
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }

            transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        } else {
            // For example, navigateWith(-1) for GUEST_MODE_LOCAL gets null from
            // getFragmentByStatus and throws here, with the status in the message.
            throw new IllegalStateException("No fragment associated with status: " + status);
        }
    }

    @Override
    public void navigateWith(int status) {
        // Default navigation replaces the screen without adding a back-stack entry.
        navigateWith(status, false);
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
    }

    @Override
    public void onBackPressed() {
        boolean mShowWithdraw = getIntent().getBooleanExtra(KEY_FROM_WITHDRAW_SCREEN, false);
        // An empty back stack means this press leaves the activity through super.onBackPressed.
        boolean isEmpty = getSupportFragmentManager().getBackStackEntryCount() <= 0;
        if (isEmpty && !mShowWithdraw) {
            // Logout and data clearing run before super.onBackPressed finishes the activity.
            AuthDelegateProvider.provideAuthDelegate(this).logOut();
            PrivateDataManagerProvider.provide(this).clear();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up button takes the same path as back, including the logout case.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes to the bound toolbar instead of the activity's default title handling.
        mToolbar.setTitle(title);
    }

}
