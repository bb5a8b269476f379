package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

/**
 * Finds the rating screen's views and wires its buttons; unbind undoes it.
 */
public class OperatorEvaluationController_ViewBinding implements Unbinder {

    private OperatorEvaluationController target;
    private View sendView;
    private View closeView;

    public OperatorEvaluationController_ViewBinding(final OperatorEvaluationController target, View source) {
        this.target = target;

        target.mRating = Utils.findRequiredViewAsType(source, R.id.rbOperatorRating, "field 'mRating'", RatingBar.class);
        target.mEvaluationText = Utils.findRequiredViewAsType(source, R.id.tvEvaluationText, "field 'mEvaluationText'", TextView.class);
        target.mSend = Utils.findRequiredView(source, R.id.btnSendEvaluation, "field 'mSend' and method 'onSendClick'");
        sendView = target.mSend;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.onSendClick();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View view) {
                target.onCloseClick();
            }
        });
    }

    public void unbind() {
        OperatorEvaluationController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRating = null;
        target.mEvaluationText = null;
        target.mSend = null;
        sendView.setOnClickListener(null);
        sendView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
