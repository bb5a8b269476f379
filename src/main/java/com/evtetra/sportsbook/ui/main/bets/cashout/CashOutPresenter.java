/*
 * Holds the bet being cashed out and drives the cash-out view. On first attach it shows the bet,
 * or an unexpected error when there is none. cashOut sends a swarm cashout request and, on
 * success, tells the view to finish. When the server reports that the cashout price changed, the
 * presenter stores the new amount on the bet, shows a price-changed error and reloads the bet;
 * BetInfoConsumer writes the reloaded bet back into the bet field.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.swarm.response.CashOutResponse;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.MakeCashOutFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.exception.SwarmCashOutException;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.bets.BetHistoryRequest;
import com.evtetra.sportsbook.ui.main.bets.BetUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

public class CashOutPresenter extends BasePresenter<CashOutView> {

  final CoefficientRepository coefficientRepository;
  final SwarmRepository swarmRepository;
  /**
   * Package-visible and non-final because BetInfoConsumer replaces it after a reload. The next
   * cashOut call then sends the refreshed price.
   */
  Bet bet;

  CashOutPresenter(Bet bet, CoefficientRepository coefficientRepository,
      SwarmRepository swarmRepository) {

    this.coefficientRepository = coefficientRepository;
    this.swarmRepository = swarmRepository;
    this.bet = bet;
  }

  @Override
  protected void onFirstViewAttach() {
    if (bet != null) {
      getViewState().showBetInfo(bet, coefficientRepository.getCoefficient());
    } else {
      getViewState().showUnexpectedError();
    }
  }

  final void cashOut() {

    // Does nothing when there is no bet or its cashout amount is zero.
    if (bet != null && bet.getCashOut() != 0) {
      CashOutRequest request = new CashOutRequest(bet.getId(), bet);
      // casts pick the right overloads of the stream methods
      addDisposal(swarmRepository.fetchFlowableSwarmData(request)
          .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<JsonObject, Flowable>) MakeCashOutFabric::decode)
          .compose(RxDecor::async)
          .compose(RxDecor.loading(getViewState(), request.getRequestId()))
          .subscribe(
              (Consumer<CashOutResponse>) response -> {
                // A response that is not a success counts as a price change only if it reports a
                // change from the bet's current cashout and carries details with the new amount.
                // Anything else is an unexpected error.
                if (response.isResponseSuccess()) {
                  getViewState().showCashOutSucceedScreen();
                } else if (bet != null
                    && response.isChangeCashout(bet.getCashOut())
                    && response.getDetails() != null) {
                  // The new amount is set before reloading, so even if the reload fails, the next
                  // request uses the price the server named.
                  bet.setCashOut(response.getDetails().getAmount());
                  getViewState().showPriceChangedError();
                  reloadBet(bet.getId());
                } else {
                  getViewState().showUnexpectedError();
                }
              },
              throwable -> {
                // Errors get the same price-change check, but only a SwarmCashOutException carries
                // a response to check.
                CashOutResponse cashOutResponse = null;
                if (throwable instanceof SwarmCashOutException) {
                  cashOutResponse = ((SwarmCashOutException) throwable).getCashOutResponse();
                }
                if (bet != null
                    && cashOutResponse != null
                    && cashOutResponse.isChangeCashout(bet.getCashOut())
                    && cashOutResponse.getDetails() != null) {
                  bet.setCashOut(cashOutResponse.getDetails().getAmount());
                  getViewState().showPriceChangedError();
                  reloadBet(bet.getId());
                } else {
                  getViewState().showUnexpectedError();
                }
              }
          )
      );
    }
  }

  /**
   * Fetches the bet by id, chains the loading of its game results, and hands the resulting bet to
   * BetInfoConsumer. The loading indicator is keyed by this request's id.
   */
  private void reloadBet(long betId) {

    BetHistoryRequest request = new BetHistoryRequest(betId);
    addDisposal(BetUtils.prepareBetObservable(swarmRepository, request)
        .flatMap(new GameResultsFunction(this))
        .compose(RxDecor::async)
        .compose(RxDecor.loading(getViewState(), request.getRequestId()))
        .subscribe(new BetInfoConsumer(this), RxDecor.error(getViewState())));
  }

}
