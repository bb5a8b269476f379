/*
 * Dialog form of the fast-bet stake editor, sharing FastBetPresenter and FastBetView with the
 * activity. The presenter fills the field with the saved sum, and Save sends the typed text to
 * submitBet. When the presenter calls closeScreen, the dialog notifies its Callback and dismisses.
 * Cancelling instead broadcasts a FastBetUpdateEvent with the last sum through
 * FastBetEventManager. The Callback is picked on attach from the parent fragment or the host.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.util.validation.FastBetValidationStrategy;
import com.evtetra.sportsbook.widget.RoubleDrawable;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class FastBetDialog extends MvpAppCompatDialogFragment implements DialogInterface.OnDismissListener, FastBetView {

    FastBetPresenter presenter;

    /**
     * Set on attach or by setCallback; it may stay null, in which case closeScreen only dismisses.
     */
    private Callback callback;
    private Unbinder unbinder;
    @BindView(R.id.vilBet) ValidationTextInputLayout mBetLayout;
    @BindView(R.id.tvSave) TextView mSave;

    /**
     * Obtained the same way as in FastBetPresenter, and used here only for the cancel event.
     */
    private FastBetEventManager eventManager = FastBetEventManager.getInstance();
    /**
     * Last sum set by the presenter; it stays 0 until a positive saved sum arrives and is sent
     * unchanged on cancel.
     */
    private long fastBetSum = 0;

    /**
     * The dialog is tagged with its class name, so a caller can find it again with that tag.
     */
    public static FastBetDialog show(FragmentManager fragmentManager) {
        FastBetDialog fastBetDialog = new FastBetDialog();
        fastBetDialog.setCancelable(true);
        fastBetDialog.show(fragmentManager, FastBetDialog.class.getName());
        return fastBetDialog;
    }

    @Override
    public void onAttach(Activity activity) {
        // Both onAttach overloads resolve the callback; if both run, the second gives the same
        // result.
        super.onAttach(activity);
        resolveCallback(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resolveCallback(context);
    }

    /**
     * A callback set before attach is replaced when the parent fragment or host implements
     * Callback, because resolveCallback runs on attach.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_fast_bet, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added to the dialog, which is why
        // it is done right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields below are null until this bind; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mBetLayout.setValidationStrategy(new FastBetValidationStrategy());
        // Save is enabled only while the input passes validation.
        mBetLayout.getValidationStateObservable().subscribe(mSave::setEnabled);

        TextView textView = mBetLayout.getEditText();
        // Puts a rouble sign at the end of the field: on the right in left-to-right layouts, on
        // the left in right-to-left ones.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, new RoubleDrawable(getContext()), null);
    }

    @Override
    public void onDestroyView() {
        // Null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @OnClick(R.id.tvSave)
    @SuppressWarnings("unused")
    void save() {
        presenter.submitBet(mBetLayout.getTextAsString());
    }

    @OnClick(R.id.tvCancel)
    @SuppressWarnings("unused")
    void cancelBtnClick() {
        // cancel() rather than dismiss(), so onCancel runs and sends the cancel event.
        getDialog().cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Sends 0, the last loaded sum and false, whereas a save in the presenter sends 1, the new
        // sum and whether that sum is positive.
        eventManager.sendEvent(new FastBetUpdateEvent(0, fastBetSum, false));
    }

    @Override
    public void closeScreen() {
        // The callback is told before dismiss, while the dialog is still attached.
        if (callback != null) {
            callback.onFastBetUpdate();
        }

        dismiss();
    }

    private void resolveCallback(Context context) {
        // A parent fragment takes precedence over the host activity.
        if (getParentFragment() instanceof Callback) {
            callback = ((Callback) getParentFragment());
        } else if (context instanceof Callback) {
            callback = ((Callback) context);
        }
    }

    @Override
    public void setFastBetSum(long sum) {
        fastBetSum = sum;
        EditText editText = mBetLayout.getEditText();
        editText.setText(String.valueOf(sum));
        // Moves the cursor to the end, e.g. sum 1000 puts it at 4.
        editText.setSelection(editText.getText().length());
    }

    public interface Callback {
        void onFastBetUpdate();
    }
}
