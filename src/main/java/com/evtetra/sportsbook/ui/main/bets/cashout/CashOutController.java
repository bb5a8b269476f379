/*
 * Shows one bet's details and a cash-out button, and passes taps on the button to its presenter.
 * The presenter drives it through the CashOutView methods. showBetInfo fills the text fields,
 * showPriceChangedError shows a message, and showCashOutSucceedScreen hands the success to the
 * host activity. The host must implement CashOutSucceedListener, which onAttach checks and caches.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.bets.BetUtils;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class CashOutController extends BaseInternetController implements CashOutView {

  /**
   * Must match the key the presenter binder reads the bet with and the activity's EXTRA_BET
   * string.
   */
  private static final String PARAM_BET = "com.evtetra.sportsbook.ui.main.bets.cashout.extra_bet";
  /**
   * Package-visible so the presenter binder can assign it.
   */
  CashOutPresenter presenter;
  @BindView(R.id.tvCashOutBetType) TextView mBetType;
  @BindView(R.id.tvCashOutBetName) TextView mBetName;
  @BindView(R.id.tvCashOutBetId) TextView mBetId;
  @BindView(R.id.tvCashOutBetDate) TextView mBetDate;
  @BindView(R.id.tvBetValue) TextView mBetValue;
  @BindView(R.id.tvBetFactor) TextView mBetFactor;
  @BindView(R.id.tvBetPossiblePrize) TextView mPossiblePrize;
  @BindView(R.id.btnCashOut) TextView mBtnCashOut;
  @BindView(R.id.mRootContainer) View mRootContainer;
  private CashOutSucceedListener listener;

  public CashOutController(Bundle args) {

    super(args);
  }

  public static CashOutController newInstance(Bet bet) {

    Bundle args = new Bundle();
    args.putParcelable(PARAM_BET, bet);

    return new CashOutController(args);
  }

  @Override
  public void showBetInfo(Bet bet, int coefficientType) {
    // Made visible here, once bet info arrives.
    ViewUtils.setVisibility(View.VISIBLE, mRootContainer);

    // getTypeName returns an int, so setText treats it as a string resource id.
    int type = bet.getTypeName();
    mBetType.setText(type);

    final String name = BetUtils.getBetName(getHost().getResources(), bet);
    // If the name is null, the field keeps its previous text.
    if (name != null) {
      mBetName.setText(name);
    }
    mBetDate.setText(BetUtils.getBetDate(getActivity(), bet.getDateTime()));
    mBetId.setText(getHost().getString(R.string.bet_id_placeholder, bet.getId()));
    mBetValue.setText(BetUtils.getFormattedBalance(getHost(), bet));
    // The factor is formatted with the coefficient setting read again from the repository, not
    // with the coefficientType argument.
    mBetFactor.setText(CoefficientUtils.format(bet.getK(),
        RepositoryProvider.provideCoefficientRepository(getHost()).getCoefficient()));
    mPossiblePrize.setText(
        FormatUtils.formatBalance(bet.getPossibleWinInRubble(), "#,###.## \u20bd"));
    // The label puts the cashout amount, as plain String.valueOf text, into a string resource.
    mBtnCashOut.setText(getHost().getString(R.string.cashout_withdraw_btn_text,
        String.valueOf(bet.getCashOutInRubbles())));
  }

  @Override
  public void showCashOutSucceedScreen() {
    if (listener != null) {
      listener.onCashOutSucceed();
    }
  }

  @Override
  public void showPriceChangedError() {
    showErrorMessage(getHost().getString(R.string.cashout_price_changed_error));
  }

  @Override
  protected void onAttach(View view) {
    super.onAttach(view);

    // Fails at once when attached to a host that cannot receive the success callback.
    if (!(getHost() instanceof CashOutSucceedListener)) {
      throw new IllegalStateException(
          getHost().getClass().getName() + " class must implement " + CashOutSucceedListener.class
              .getName());
    }
    listener = (CashOutSucceedListener) getHost();
  }

  /**
   * The view binding wires this to the button through a debouncing click listener.
   */
  @OnClick(R.id.btnCashOut) void makeCashOut() {
    presenter.cashOut();
  }

  @Override protected View inflateView(LayoutInflater inflater,
      ViewGroup container) {

    return inflater.inflate(R.layout.fmt_cashout, container, false);
  }

  interface CashOutSucceedListener {

    void onCashOutSucceed();
  }
}
