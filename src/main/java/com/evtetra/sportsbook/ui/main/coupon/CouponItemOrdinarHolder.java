/*
 * Binds a single-bet coupon row: the stake input, the possible-prize figure, the free-bet list and
 * the bet or accept-changes button. bind() first fills the shared row views through the parent
 * class. It then detaches the previous text watcher, writes the stored stake and computes the
 * prize from it. Only after that does it attach a new watcher, so the programmatic text update is
 * not reported back as user input. The watcher sends each typed stake to the sum listener and
 * recomputes the prize on the fly. When a free bet is chosen, stake entry is locked and the prize
 * is computed from the free-bet amount.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.DecimalDigitsInputFilter;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.TwoStateCouponButton;

import java.math.BigDecimal;

public class CouponItemOrdinarHolder extends CouponItemHolder {
    /**
     * Holds two actions: the primary one applies the new factor and the secondary one places the
     * bet; both switch the button to SUBMITTING first.
     */
    @BindView(R.id.btnMakeBet) TwoStateCouponButton mMakeBetOrAcceptChangesButton;

    /**
     * Kept between binds so the previous item's watcher can be removed from the recycled EditText
     * before a new one is added.
     */
    TextWatcher mBetSumWatcher;
    OnNewFactorApplyListener mNewFactorApplyListener;
    OnCouponClickListener mOnClearListener;
    OnOrdinarBetSumChangeListener mOrdinarBetSumChangeListener;
    private FreeBetsAdapter.OnFreeBetChosenListener onFreeBetChosenListener;
    AuthDelegate authDelegate;
    final AuthDelegate.NotAuthScreenCallback notAuthCallback;

    CouponItemOrdinarHolder(View view,
                            View.OnLongClickListener longClickListener,
                            OnNewFactorApplyListener newFactorApplyListener,
                            OnDeleteSelectionChangeListener deleteSelectionListener,
                            int mode,
                            CouponAdapter.CouponListener couponListeners,
                            OnCouponClickListener freeBetListener,
                            OnOrdinarBetSumChangeListener ordinarBetSumChangeListener,
                            AuthDelegate authDelegate,
                            FreeBetsAdapter.OnFreeBetChosenListener onFreeBetChosenListener,
                            AuthDelegate.NotAuthScreenCallback notAuthCallback) {
        super(view, longClickListener, deleteSelectionListener, mode, couponListeners);

        mNewFactorApplyListener = newFactorApplyListener;
        mOnClearListener = freeBetListener;
        mOrdinarBetSumChangeListener = ordinarBetSumChangeListener;
        this.authDelegate = authDelegate;
        this.onFreeBetChosenListener = onFreeBetChosenListener;
        this.notAuthCallback = notAuthCallback;
    }

    /**
     * Assumes the layout provides every optional view used here, such as the bet sum, Max,
     * repeat-to-all, prize, bonus list and bonus checkbox views.
     */
    public void bind(CouponItems.Item item) {
        super.bind(item.getMarket(),
                item.getMarketEvent(),
                item.state,
                item.live,
                item.selected,
                item.updated,
                item.getCoefficientType());
        Context context = itemView.getContext();
        CouponItems.LabelState state = item.state;
        MarketEvent marketEvent = item.getMarketEvent();

        // Switches the stake input's currency type depending on whether the bonus type is RUB.
        ViewUtils.setBetInputCurrencyType(mBetSum, item.bonusType == CouponItems.BonusType.RUB);

        mMakeBetOrAcceptChangesButton.setEnabled(true);
        mMakeBetOrAcceptChangesButton.setPrimaryAction(() -> {
            mMakeBetOrAcceptChangesButton.setCurrentState(CouponController.CouponState.SUBMITTING);
            new FactorApplyAction(this, marketEvent).call();
        });
        mMakeBetOrAcceptChangesButton.setSecondaryAction(() -> {
            mMakeBetOrAcceptChangesButton.setCurrentState(CouponController.CouponState.SUBMITTING);
            new ItemAuthBetAction(this, item).call();
        });

        // An enabled label state means the factor changed and the change is not yet accepted, so
        // the button asks for acceptance instead of offering the bet.
        if (state != null && state.enabled) {
            mMakeBetOrAcceptChangesButton.setCurrentState(CouponController.CouponState.ACCEPT_FACTOR_CHANGES);
        } else { // либо нет изменения, либо принято изменение
            mMakeBetOrAcceptChangesButton.setCurrentState(CouponController.CouponState.MAKE_BETS);
        }

        // Done before setText below, otherwise the old watcher would fire and report the new text
        // under the previous event id.
        if (mBetSumWatcher != null)
            mBetSum.removeTextChangedListener(mBetSumWatcher);

        FreeBet freeBet = item.freeBet;
        BigDecimal ordinarSum = item.getOrdinarSum();

        // The stake block is shown only without a free bet, because a free bet replaces the typed
        // stake.
        ViewUtils.visibleIf(freeBet == null, mBetValue);
        mTvRub.setVisibility(item.bonusType == CouponItems.BonusType.RUB ? View.VISIBLE : View.GONE);

        String betText;
        // A stored stake of 150 fills the field and shows the button; a zero stake empties the
        // field and hides the button.
        if (ordinarSum.compareTo(BigDecimal.ZERO) != 0) {
            betText = FormatUtils.formatBet(ordinarSum, false);
            mBetSum.setText(betText);
            ViewUtils.setVisibility(View.VISIBLE, mMakeBetOrAcceptChangesButton);
        } else {
            mBetSum.setText("");
            ViewUtils.setVisibility(View.GONE, mMakeBetOrAcceptChangesButton);
        }
        mBetSum.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        mMax.setOnClickListener(l -> mOnClearListener.onMaxClickListener(marketEvent));
        String possibleBetPrize = "";
        double possibleBetPrizeValue;
        // Parsed as a double once here and then captured by the watcher; a non-numeric factor
        // string makes parseDouble throw NumberFormatException.
        double factor = Double.parseDouble(item.getMarketEvent().getCurrentFactor());

        ViewUtils.setVisibility(View.VISIBLE, mPossiblePrizeContainer);
        if (item.freeBet != null) {
            // The free-bet prize excludes the stake: with a converted amount of 100 and factor
            // 2.5, the result is 250 − 100 = 150.
            possibleBetPrizeValue = factor * FormatUtils.convertPenniesToRubbles(item.freeBet.getAmount()) -
                    FormatUtils.convertPenniesToRubbles(freeBet.getAmount());
            // String.valueOf keeps the short decimal form of the double; BigDecimal(double) would
            // carry the full binary expansion.
            possibleBetPrize = FormatUtils.formatBet(new BigDecimal(String.valueOf(possibleBetPrizeValue)), true);
        } else {
            if (ordinarSum.compareTo(BigDecimal.ZERO) != 0) {
                // A paid stake's prize includes the stake and is computed in BigDecimal: 150 ×
                // 1.85 gives 277.50.
                possibleBetPrize = FormatUtils.formatBet(ordinarSum.multiply(new BigDecimal(item.getMarketEvent().getCurrentFactor())), true);
            } else {
                ViewUtils.setVisibility(View.GONE, mPossiblePrizeContainer);
            }
        }
        mPossiblePrizeValue.setText(possibleBetPrize);
        mBetSumWatcher = new TextWatcherImpl() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The field is marked activated whenever it holds any text.
                mBetSum.setActivated(!TextUtils.isEmpty(editable.toString()));
                if (freeBet != null) { //Есть возможный выигрыш со сгоревшей ставкой. Вычитать ничего не нужно.
                    ViewUtils.setVisibility(View.VISIBLE, mMakeBetOrAcceptChangesButton);
                } else {
                    // A positive value reports the stake for this event and shows factor × value
                    // as the prize, computed in double, for example 200 × 1.5 = 300.
                    double value = FormatUtils.stringSumToDouble(editable.toString());
                    if (value > 0) {
                        ViewUtils.setVisibility(View.VISIBLE, mMakeBetOrAcceptChangesButton);
                        mOrdinarBetSumChangeListener.onOrdinarBetSumChange(marketEvent.getId(), value);
                        double resultValue = factor * value;
                        ViewUtils.setVisibility(View.VISIBLE, mPossiblePrizeContainer);

                        double value1;
                        if (freeBet != null) {
                            value1 = resultValue - FormatUtils.convertPenniesToRubbles(freeBet.getAmount());
                        } else {
                            value1 = resultValue;
                        }

                        mPossiblePrizeValue.setText(FormatUtils.formatBet(new BigDecimal(String.valueOf(value1)), true));
                    } else {
                        // Zero or an unparseable result empties the field, withdraws the event's
                        // stake and hides both the button and the prize.
                        editable.clear();
                        ViewUtils.setVisibility(View.GONE, mMakeBetOrAcceptChangesButton);
                        mOrdinarBetSumChangeListener.onOrdinarBetSumRemove(marketEvent.getId());
                        ViewUtils.setVisibility(View.GONE, mPossiblePrizeContainer);
                        mPossiblePrizeValue.setText("");
                    }
                    // Repeat-to-all is offered only for a positive stake on a coupon with several
                    // rows.
                    mRepeatToAll.setEnabled(value > 0 && item.multiRow);
                }
            }

        };
        mBetSum.addTextChangedListener(mBetSumWatcher);
        // Losing focus closes the soft keyboard for this field.
        mBetSum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                AndroidUtils.hideSoftKeyboard(mBetSum);
            }
        });
        mMax.setEnabled(freeBet == null);
        mRepeatToAll.setOnClickListener(l -> {
            // Uses the item's stored sum when tapped, not the text currently in the field.
            mOrdinarBetSumChangeListener.onOrdinarRepeatToAllClick(item.getOrdinarSum(), item.bonusType);
        });
        // With a free bet, any typed stake for this event is withdrawn and input is locked, while
        // the button stays visible to place the free bet.
        if (freeBet == null) {
            mBetSum.setEnabled(true);
        } else {
            mOrdinarBetSumChangeListener.onOrdinarBetSumRemove(marketEvent.getId());
            mBetSum.setEnabled(false);
            ViewUtils.setVisibility(View.VISIBLE, mMakeBetOrAcceptChangesButton);
        }

        boolean hasBonuses = item.getBonuses() != null && item.getBonuses().size() > 0;
        if (hasBonuses) {
            ViewUtils.setVisibility(View.VISIBLE, mBonusesRv);
            mBonusesRv.setLayoutManager(new LinearLayoutManager(context));
            mBonusesRv.setNestedScrollingEnabled(false);
            // A new adapter is built on every bind with the item's chosen free bet preselected, so
            // the list reflects the current item.
            FreeBetsAdapter freeBetsAdapter = new FreeBetsAdapter(item.getMarketEvent().getId(), onFreeBetChosenListener);
            freeBetsAdapter.selectedBet = item.freeBet;
            mBonusesRv.setAdapter(freeBetsAdapter);
            freeBetsAdapter.changeDataSet(item.getBonuses());
        } else {
            ViewUtils.setVisibility(View.GONE, mBonusesRv);
        }
        // The bonus checkbox is shown only to logged-in users on accepted items.
        ViewUtils.visibleIf(authDelegate.isLoggedIn() && item.accepted, mBonusesCheckBoxContainer);
        // The checkbox reflects only whether bonuses exist; taps go through performAuthAction, so
        // logged-out users get the not-auth callback instead.
        mBonusesCheckBox.setChecked(hasBonuses);
        mBonusesCheckBoxContainer.setOnClickListener(
                (v) -> authDelegate.performAuthAction(
                        () -> new OrdinarBonusesCheckListener(this, item, marketEvent).onClick(v),
                        notAuthCallback));
        // The bonus-type label is shown only for locked items and displays the current type's
        // name.
        ViewUtils.visibleIf(item.locked, mChangeBonusTv);
        mChangeBonusTv.setText(item.bonusType.getName());
        mChangeBonusTv.setOnClickListener(v -> authDelegate.performAuthAction(
                () -> new BonusTypeClickListener(this, item).onClick(v),
                notAuthCallback));
        // Recomputed from the final text, because the watcher does not fire for the setText calls
        // above.
        mRepeatToAll.setEnabled((mBetSum.getText().length() != 0 && item.multiRow) ? true : false);
    }

    /**
     * Implemented by the coupon host to handle bonus-checkbox toggles, the Max button, clearing a
     * chosen free bet and bonus-type taps.
     */
    public interface OnCouponClickListener {
        void onOrdinarBonusesCbChecked(MarketEvent marketEvent);

        void onOrdinarBonusesCbUnchecked(MarketEvent marketEvent);

        void onMaxClickListener(MarketEvent marketEvent);

        void clearSelectedBonus(FreeBet bet, long marketEventId);

        void onBonusTypeClick();
    }

    /**
     * Receives stake changes keyed by market event id, plus the repeat-to-all request carrying the
     * stake and its bonus type.
     */
    public interface OnOrdinarBetSumChangeListener {
        void onOrdinarBetSumChange(long marketEventId, double value);

        void onOrdinarBetSumRemove(long marketEventId);

        void onOrdinarRepeatToAllClick(BigDecimal ordinarSum, CouponItems.BonusType bonusType);
    }
}
