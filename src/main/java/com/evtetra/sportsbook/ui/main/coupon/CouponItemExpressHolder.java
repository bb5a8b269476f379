/*
 * Express-bet variant of the coupon item row. It adds no state of its own and passes every
 * constructor argument and every bind call straight to CouponItemHolder, so express rows behave
 * exactly like the base holder.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;

public class CouponItemExpressHolder extends CouponItemHolder {

    CouponItemExpressHolder(View itemView,
                                   View.OnLongClickListener longListener,
                                   OnDeleteSelectionChangeListener deleteSelectionListener,
                                   int bottomPaddingInPx,
                                   CouponAdapter.CouponListener listener) {
        super(itemView, longListener, deleteSelectionListener, bottomPaddingInPx, listener);
    }

    @Override
    public void bind(Market market, MarketEvent marketEvent, CouponItems.LabelState labelState, boolean isSelectForSystem, boolean illegalCoefficient, boolean isSelectForDelete, int betType) {
        // All binding logic lives in the base class, so this override only delegates with the same
        // arguments.
        super.bind(market, marketEvent, labelState, isSelectForSystem, illegalCoefficient, isSelectForDelete, betType);

    }
}
