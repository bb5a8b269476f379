/*
 * Full-screen form where the user sets a default stake for one-tap bets. On first attach,
 * FastBetPresenter fills the field with the saved amount. Save hands the typed text to the
 * presenter, which stores it and calls closeScreen to finish with RESULT_OK. Back, the toolbar
 * home arrow and Cancel all finish with RESULT_CANCELED, carrying the last sum the presenter
 * supplied under LAST_BET_SUM.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.util.validation.FastBetValidationStrategy;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class FastBetActivity extends BaseMvpAppCompatActivity implements FastBetView {
    /**
     * Intent extra key for the sum returned on cancel; callers must read it as a long.
     */
    public static final String LAST_BET_SUM = "LAST_BET_SUM";

    /**
     * Set by the presenter binder in this package, not by a constructor, so it must stay
     * package-visible.
     */
    FastBetPresenter presenter;

    @BindView(R.id.vilBet) ValidationTextInputLayout mBetSumInput;
    @BindView(R.id.btnSave) TextView mSaveButton;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * Last sum pushed by the presenter, not what the user typed; it stays 0 when no positive saved
     * sum exists, and it is what a cancel returns.
     */
    private long fastBetSum = 0;

    public static Intent makeIntent(Context context) {
        return new Intent(context, FastBetActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_fast_bet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.fast_bet_title);
        }

        mBetSumInput.setValidationStrategy(new FastBetValidationStrategy());
        // Save is enabled only while the input passes FastBetValidationStrategy, so the button
        // only ever submits validated text.
        mBetSumInput.getValidationStateObservable().subscribe(mSaveButton::setEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        // The up arrow goes through onBackPressed so it returns the same cancel result as Back.
        if (id == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void closeScreen() {
        // Reached only after the presenter has saved the new sum, so RESULT_OK carries no extra.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setFastBetSum(long sum) {
        fastBetSum = sum;
        EditText editText = mBetSumInput.getEditText();
        editText.setText(String.valueOf(sum));
        // Puts the cursor after the last digit, e.g. sum 500 gives text "500" and selection 3.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish() so the caller receives it; super.onBackPressed is not
        // called, so this path alone closes the screen.
        setResultWithSum();
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        setResultWithSum();
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnSave)
    public void onSaveClick() {
        // The presenter parses the text, so an empty or malformed string is handled there, not
        // here.
        presenter.submitBet(mBetSumInput.getTextAsString());
    }

    private void setResultWithSum() {
        Intent data = new Intent();
        data.putExtra(LAST_BET_SUM, fastBetSum);
        setResult(RESULT_CANCELED, data);
    }
}
