/*
 * Shared screen logic for entering a birthday, last name, first name and patronymic. onViewCreated
 * gives each field a validation strategy and a word-capitalising input type, and makes a tap on
 * the birthday field open a date picker. The picked date comes back through onDateSet, which
 * stores it in birthdayMillis and writes it into the field as dd.MM.yyyy text. Subclasses supply
 * the layout and onSubmitBtnClick. A status from the server is handed on to the hosting
 * RegisterFlow activity by navigateWithStatus.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.ui.base.view.NavigationView;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.validation.BirthdayValidationStrategy;
import com.evtetra.sportsbook.util.validation.NameValidationStrategy;
import com.evtetra.sportsbook.util.validation.NotRequiredValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import java.util.Calendar;

public abstract class BaseUserInfoFragment
        extends BaseInternetFragment
        implements DatePickerDialogFragment.Callback, DatePickerDialogFragment.DismissCallback, NavigationView {

    @BindView(R.id.vtilBirthday) protected ValidationTextInputLayout mBirthdayValidationLayout;
    @BindView(R.id.vtilLastName) protected ValidationTextInputLayout mLastNameValidationLayout;
    @BindView(R.id.vtilFirstName) protected ValidationTextInputLayout mFirstNameValidationLayout;
    @BindView(R.id.vtilPatronymic) protected ValidationTextInputLayout mPatronymicValidationLayout;
    @BindView(R.id.btnSubmit) protected View mSubmitButton;


    /**
     * Picked or default birthday in epoch milliseconds. 0 means none has been set yet, which
     * showDatePicker tests before choosing a default.
     */
    private long birthdayMillis;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener routes the tap through openDatePicker, so the birthday is chosen from the
        // picker rather than typed.
        mBirthdayValidationLayout.getEditText().setOnClickListener(new DatePickerClickListener(this));
        // This pattern is the same one onDateSet formats with, so the text the picker writes is
        // checked against the format it was written in; change both together.
        mBirthdayValidationLayout.setValidationStrategy(new BirthdayValidationStrategy("dd.MM.yyyy"));
        mLastNameValidationLayout.setValidationStrategy(new NameValidationStrategy(R.string.registration_new_user_screen_wrong_last_name));
        mFirstNameValidationLayout.setValidationStrategy(new NameValidationStrategy(R.string.registration_new_user_screen_wrong_first_name));
        NotRequiredValidationStrategy patronSs = new NotRequiredValidationStrategy(
                new NameValidationStrategy(R.string.registration_new_user_screen_wrong_patronymic)
        );
        mPatronymicValidationLayout.setValidationStrategy(patronSs);
        mFirstNameValidationLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        mLastNameValidationLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        mPatronymicValidationLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    @OnClick(R.id.btnSubmit)
    protected abstract void onSubmitBtnClick();

    /**
     * Entry point used by DatePickerClickListener. Because it is final, every tap goes through
     * here, while subclasses can still override showDatePicker.
     */
    final void openDatePicker() {
        showDatePicker();
    }

    /**
     * Requires the host activity to be a RegisterFlow; any other host fails here with a
     * ClassCastException.
     */
    @Override
    public void navigateWithStatus(int currentStatus) {
        ((RegisterFlow) getActivity()).navigateWith(currentStatus);
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // month is passed as given because Calendar counts months from 0 (January). The hour and
        // minute stay at the current time of day.
        calendar.set(year, month, dayOfMonth);
        birthdayMillis = calendar.getTimeInMillis();
        String text = DateTimeUtil.formatWith(calendar.getTimeInMillis(), "dd.MM.yyyy");
        mBirthdayValidationLayout.getEditText().setText(text);
    }

    @Override
    public void onDismissDialog() {
        // The null check covers a dismiss that arrives after unbind has cleared this field.
        if (mBirthdayValidationLayout != null && TextUtils.isEmpty(mBirthdayValidationLayout.getTextAsString()))
            mBirthdayValidationLayout.getEditText().setText("");
    }

    protected void showDatePicker() {
        Calendar c = Calendar.getInstance();
        // Read before c is shifted back, so the latest selectable date is the moment the picker
        // opens.
        long maxDateMillis = c.getTimeInMillis();
        // With no date chosen yet, start the picker at the first day of the month 18 years ago
        if (birthdayMillis == 0) {
            // The default is saved into birthdayMillis, so later openings without a pick start
            // from it too. For example, opened in month M of year Y, that default is day 1 of M in
            // year Y-18.
            c.add(Calendar.YEAR, -18);
            c.set(Calendar.DAY_OF_MONTH, 1);
            birthdayMillis = c.getTimeInMillis();
        }
        // The min date is 1 January 1900, the platform date picker's default start.
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1);
        // Start, earliest and latest dates go in as epoch milliseconds. This fragment implements
        // both dialog callbacks, onDateSet and onDismissDialog.
        DatePickerDialogFragment.show(getChildFragmentManager(), birthdayMillis, minDate.getTimeInMillis(), maxDateMillis);
    }

}
