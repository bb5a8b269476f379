package com.evtetra.sportsbook.ui.main.account.chat.evaluation;

import com.arellomobile.mvp.MvpView;

/**
 * The operator rating screen: the chosen rating (0 for none yet) and the way out.
 */
interface OperatorEvaluationView extends MvpView {

    void showRating(int rating);

    void close();
}
