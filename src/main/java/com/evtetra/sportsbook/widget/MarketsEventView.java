/*
 * A clickable tile that shows one market event's name and its formatted price. The constructors
 * inflate the tile layout and bind its two text fields; bind fills them and attaches a click
 * listener built from the game, market, event and callback. The arrow flag becomes the view's
 * activated state, which drawables can react to.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnMarketEventClickListener;
import com.evtetra.sportsbook.util.CoefficientUtils;

public class MarketsEventView extends FrameLayout {

    @BindView(R.id.tvEventName)
    TextView mEventName;

    @BindView(R.id.tvEventPrice)
    TextView mEventPrice;

    public MarketsEventView(Context context) {
        this(context, null);
    }

    public MarketsEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketsEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every constructor ends here, so the text fields are bound before bind can be called.
        inflateView();
    }

    public void inflateView() {
        View view = inflate(getContext(), R.layout.w_markets_event, this);
        // inflate returns the root it was given, which is this view, so binding fills this
        // object's fields.
        ButterKnife.bind(view);
    }

    public void bind(ViewModelGame game, Market market, MarketEvent event, boolean arrow, int decimalPrecision, GameItemHolder.OnMarketClickListener listener) {
        mEventName.setText(event.getName());
        final String coefficient = CoefficientUtils.format(event.getCurrentFactor(), decimalPrecision);
        mEventPrice.setText(coefficient);
        // Replaces any earlier listener, so rebinding a reused view sends clicks for the new
        // event.
        setOnClickListener(new OnMarketEventClickListener(game, market, event, listener));
        setActivated(arrow);
    }

}
