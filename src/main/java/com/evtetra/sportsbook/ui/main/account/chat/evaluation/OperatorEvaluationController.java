package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.util.OperatorEvaluationUtils;
import com.webimapp.android.sdk.Operator;

/**
 * Оценка работы оператора чата от 1 до 5. The screen has its own close button; the chat clears the
 * toolbar when it opens this screen.
 */
public class OperatorEvaluationController extends BaseInternetController implements OperatorEvaluationView {

    private static final String KEY_OPERATOR_NAME = "operator_name";

    OperatorEvaluationPresenter presenter;
    /**
     * Set by makeTrans; the SDK's operator can't be put in the args, only its name.
     */
    Operator operator;

    @BindView(R.id.rbOperatorRating)
    RatingBar mRating;
    @BindView(R.id.tvEvaluationText)
    TextView mEvaluationText;
    @BindView(R.id.btnSendEvaluation)
    View mSend;

    public OperatorEvaluationController(Bundle args) {
        super(args);
    }

    public static RouterTransaction makeTrans(Operator operator) {
        Bundle args = new Bundle();
        args.putString(KEY_OPERATOR_NAME, operator.getName());
        OperatorEvaluationController controller = new OperatorEvaluationController(args);
        controller.operator = operator;
        return RouterTransaction.with(controller);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fmt_operator_evaluation, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        mRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    presenter.onRatingChanged(Math.round(rating));
                }
            }
        });
    }

    @Override
    public void showRating(int rating) {
        mRating.setRating(rating);
        mEvaluationText.setText(OperatorEvaluationUtils.getText(getHost(), rating, getArgs().getString(KEY_OPERATOR_NAME)));
        mSend.setEnabled(rating > 0);
    }

    @Override
    public void close() {
        getRouter().popController(this);
    }

    @OnClick(R.id.btnSendEvaluation)
    void onSendClick() {
        presenter.sendRating();
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        close();
    }
}
