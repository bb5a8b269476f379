/*
 * Registration screen where the user enters an INN, a SNILS or both and hands them to the
 * presenter. onViewCreated puts masks and length rules on both inputs. It also subscribes a
 * combineLatest stream whose result enables or disables the next button, and onDestroyView
 * disposes that subscription. The next button unmasks both fields and calls presenter.submit. The
 * presenter answers through navigateWithStatus, which passes the status to the host activity. A
 * separate activity can supply an INN, which comes back through onActivityResult into the INN
 * field.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.dialog.ImageDialog;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnActivity;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.util.validation.TextSizeOrEmptyValidationStrategy;
import com.evtetra.sportsbook.util.validation.UniversalMaskedTextValidator;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.Flowable;

public class SnilsAndInnFragment extends LogoutFragment implements SnilsAndInnView {

    /**
     * Matched in onActivityResult to recognise the INN activity's reply; results with any other
     * request code are ignored.
     */
    public static final int INN_REQUEST_CODE = 10;

    @BindView(R.id.btnSnillsInput) TextView mNextBtn;
    @BindView(R.id.vilSnilsInput) ValidationTextInputLayout mSnilsInputLayout;
    @BindView(R.id.vilInnInput) ValidationTextInputLayout mInnInputLayout;
    @BindView(R.id.wRegFooter) RegistrationFooterSection mFooter;

    /**
     * Package-private so the presenter binder can assign it; it stays null until that binder runs.
     */
    SnilsAndInnPresenter presenter;

    /**
     * Subscription that drives the next button; a new one is made in each onViewCreated and
     * disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable disposable;

    /**
     * Packs the INN under "extra_inn", the same key that onActivityResult reads back.
     */
    public static Intent makeResult(String inn) {
        Intent result = new Intent();
        result.putExtra("extra_inn", inn);
        return result;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackScreenViewEvent("registrationsimple");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_snils_and_inn, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFooter.setAnalyticsScreenName("registrationsimple");

        EditText innInput = mInnInputLayout.getEditText();
        // The mask has 12 placeholders and the strategy below gets 12, so a full INN fills the
        // mask exactly.
        innInput.addTextChangedListener(UniversalMaskedTextValidator.insert(innInput, "############"));
        mInnInputLayout.setValidationStrategy(new TextSizeOrEmptyValidationStrategy(R.string.registration_methods_inn_incorect, 12));

        EditText snilsInput = mSnilsInputLayout.getEditText();
        snilsInput.addTextChangedListener(UniversalMaskedTextValidator.insert(snilsInput, "###-###-### ##"));
        // The SNILS mask is 14 characters long, counting two dashes and a space around its 11
        // digits, so the limit passed here is 14, not 11.
        mSnilsInputLayout.setValidationStrategy(new TextSizeOrEmptyValidationStrategy(R.string.registration_methods_snils_incorrect, 14));

        // The button is enabled when at least one field is filled and every filled field is valid
        disposable = Flowable.combineLatest(
                mInnInputLayout.getValidationStateObservable().startWith(true),
                mSnilsInputLayout.getValidationStateObservable().startWith(true),
                (validatedInn, validatedSnils) -> {
                    // Emptiness is read from the live unmasked text rather than from the flags. At
                    // startup, startWith(true) supplies true, true while both fields are empty,
                    // and the button must still start disabled.
                    boolean isInnEmpty = TextUtils.isEmpty(UniversalMaskedTextValidator.unmask(innInput.getText().toString()));
                    boolean isSnilsEmpty = TextUtils.isEmpty(UniversalMaskedTextValidator.unmask(snilsInput.getText().toString()));

                    // Example: INN of 12 digits valid and SNILS empty gives not-both-empty and
                    // validatedInn && isSnilsEmpty, so true. A valid INN with a half-typed SNILS
                    // whose flag is false makes every branch false.
                    return !(isInnEmpty && isSnilsEmpty) && ((validatedInn && validatedSnils) ||
                        (validatedInn && isSnilsEmpty) ||
                        (validatedSnils && isInnEmpty));
                }
        ).subscribe(new ButtonStateConsumer(this));
    }

    @OnClick(R.id.btnSnillsInput) void onNextBtnClick() {
        // Both fields go through unmask before submit, which takes the INN first and the SNILS
        // second.
        String inn = UniversalMaskedTextValidator.unmask(mInnInputLayout.getTextAsString());
        String snils = UniversalMaskedTextValidator.unmask(mSnilsInputLayout.getTextAsString());
        presenter.submit(inn, snils);
    }

    @OnClick(R.id.btnGetOwnerNil) void onGetMyInnClick() {
        // The reply comes back through onActivityResult under INN_REQUEST_CODE.
        startActivityForResult(InnActivity.makeIntent(getActivity()), INN_REQUEST_CODE);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the key written by makeResult; a null or empty INN leaves the current
                // field text unchanged.
                String inn = data.getStringExtra("extra_inn");
                if (!TextUtils.isEmpty(inn)) {
                    mInnInputLayout.getEditText().setText(inn);
                }
            }
        }
    }

    /**
     * The host activity must implement RegisterFlow, or this cast throws ClassCastException.
     */
    @Override public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @Override public void onDestroyView() {
        // Disposed before super, so the button stops receiving updates once the view is torn down
        // and repeated view creations do not stack subscriptions.
        RxDecor.dispose(disposable);
        super.onDestroyView();
    }

    @OnClick(R.id.btnPreviewInn) void onPreviewInnClick() {
        ImageDialog.show(getFragmentManager(), R.drawable.inn_holder);
    }

    @OnClick(R.id.btnPreviewSnils) void onPreviewSnilsClick() {
        ImageDialog.show(getFragmentManager(), R.drawable.snils_photo_tablet);
    }
}
