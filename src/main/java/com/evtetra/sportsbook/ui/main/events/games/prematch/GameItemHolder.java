/*
 * Binds one game row: the name, then either score, running time and video icon or a start date,
 * then the market count, and on phones the three outcome cards of the game's result market. The
 * constructor builds the card trio only on phones, and bindView repeats the same phone check
 * before it touches the trio. bindView first resets the cards and fills the header text. It then
 * reconciles the market count with whether a result market exists, and passes that market to
 * MarketUtils for price direction and card setup. Row taps reach the listener's onEventClick
 * through GameItemClickListener, and the same listener is handed to MarketUtils.prepareEvents.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import android.content.res.Resources;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.GameInfo;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.games.GamesAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.EventDecor;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.MarketUtils;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GameItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cvWinningFirst) CardView mFirstMarket;
    @BindView(R.id.tvFirstName) TextView mFirstMarketName;
    @BindView(R.id.tvFirstCoefficient) TextView mFirstPrice;

    @BindView(R.id.cvTie) CardView mSecondMarket;
    @BindView(R.id.tvTieName) TextView mSecondMarketName;
    @BindView(R.id.tvTieCoefficient) TextView mSecondMarketPrice;

    @BindView(R.id.cvWinningSecond) CardView mThirdMarket;
    @BindView(R.id.tvSecondName) TextView mThirdMarketName;
    @BindView(R.id.tvSecondCoefficient) TextView mThirdMarketPrice;

    @BindView(R.id.ivVideoIcon) AppCompatImageView mVideoIcon;

    @BindView(R.id.tvScore) TextView mScore;
    @BindView(R.id.tvGameTime) TextView mGameTime;

    @BindView(R.id.tvMarketsCount) TextView mMarketsCountTv;
    @BindView(R.id.tvNoMarketsMessage) TextView mNoMarketsMessageTv;
    @BindView(R.id.tvEventName) TextView mEventName;

    @BindView(R.id.llResultMarket) ViewGroup mResultMarket;
    @BindView(R.id.cvMarketsCount) CardView mMarketsCount;
    /**
     * Created only on phones, so it stays null elsewhere; every use in this class sits behind
     * ViewUtils.isPhone.
     */
    private List<EventDecor> eventDecors;

    private final Resources resources;

    /**
     * Package-private so that GameItemClickListener can call it when the row is tapped.
     */
    OnMarketClickListener marketClickListener;

    public interface OnMarketClickListener {
        void onMarketEventSelected(ViewModelGame game, MarketEvent marketEvent);
        void onMarketEventUnselected(long eventId);
        void onEventClick(ViewModelGame game);
    }

    /**
     * ButterKnife.bind must run before the card fields are read below; optional card views are
     * null when the layout lacks them.
     */
    public GameItemHolder(View itemView, OnMarketClickListener marketClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        resources = itemView.getResources();
        this.marketClickListener = marketClickListener;

        // List order matters: first, tie, second card, in the order the decors are added.
        if(ViewUtils.isPhone(itemView.getContext())) {
            eventDecors = new ArrayList<>();
            eventDecors.add(new EventDecor(mFirstMarket, mFirstMarketName, mFirstPrice));
            eventDecors.add(new EventDecor(mSecondMarket, mSecondMarketName, mSecondMarketPrice));
            eventDecors.add(new EventDecor(mThirdMarket, mThirdMarketName, mThirdMarketPrice));
        }
    }

    public void bindView(ViewModelGame game, Set<Long> selectedMarketEvents, int position) {
        // Hides every card first, so that a recycled row whose new game skips card preparation
        // shows none of the previous game's outcomes.
        if(ViewUtils.isPhone(itemView.getContext())) {
            for (EventDecor eventDecor : eventDecors) {
                eventDecor.setEventVisible(false);
            }
        }
        // An empty second team name shows the first name alone; otherwise both names go through
        // the name pattern.
        boolean teamsIsEmpty = TextUtils.isEmpty(game.getGame().getSecondTeamName());
        mEventName.setText(teamsIsEmpty ? game.getGame().getFirstTeamName() : resources.getString(R.string.game_name_pattern, game.getGame().getFirstTeamName(), game.getGame().getSecondTeamName()));

        GameInfo countsData = game.getGame().getInfo();
        // Only type 1 with info present gets score, running time and video icon; any other type,
        // or missing info, shows the formatted start date and hides the icon.
        if (countsData != null && game.getGame().getType() == 1) {
            mScore.setVisibility(View.VISIBLE);
            mScore.setText(resources.getString(R.string.game_score_pattern,
                    countsData.getFirstTeamScore(), countsData.getSecondTeamScore()));

            String time = countsData.getCurrentGameTimeWithPattern();
            // An empty live time clears the text, so a recycled row shows no time from another game.
            if (!TextUtils.isEmpty(time)) {
                mGameTime.setText(time);
            } else {
                mGameTime.setText(null);
            }
            boolean hasVideoTranslation = game.getGame().getVideoTranslations() != null;
            ViewUtils.visibleIf(hasVideoTranslation, mVideoIcon);
        } else {
            Game source = game.getGame();
            mScore.setVisibility(View.GONE);
            String startDate = DateTimeUtil.formatWith(source.getStartDate(), "HH:mm - dd MMM yyyy");
            mGameTime.setText(startDate);
            ViewUtils.setVisibility(View.GONE, mVideoIcon);
        }

        // Count as reported by the game; it is adjusted below on phones and is not the size of the
        // markets list.
        int marketsCount = game.getGame().getMarketsCount();
        boolean noMarkets = marketsCount == 0;
        if(ViewUtils.isPhone(itemView.getContext())) {
            List<Market> markets = game.getGame().getMarkets();

            // resultMarketIndex - это индекс последнего ResultMarket среди всех Markets
            int resultMarketIndex = -1;
            // Every market is scanned, so a later result market replaces an earlier one: markets
            // [A, R, B, R] give index 3, and an empty list leaves -1.
            for (int i = 0; i < markets.size(); i++) {
                if (markets.get(i).isResultMarket()) {
                    resultMarketIndex = i;
                }
            }
            boolean hasResultMarket = resultMarketIndex >= 0;
            ViewUtils.visibleIf(hasResultMarket, mResultMarket);
            if (hasResultMarket) {
                // The result market is drawn in the cards, so it leaves the count label: a
                // reported count of 5 becomes 4.
                marketsCount--;

                // Reached when the reported count was 0 while the list still holds a result
                // market; noMarkets = true then skips card preparation below.
                if (marketsCount < 0) {
                    ViewUtils.setVisibility(View.GONE, mMarketsCount);
                    ViewUtils.setVisibility(View.VISIBLE, mNoMarketsMessageTv);
                    noMarkets = true;
                } else if (marketsCount == 0) {
                    ViewUtils.setVisibility(View.GONE, mMarketsCount);
                    ViewUtils.setVisibility(View.GONE, mNoMarketsMessageTv);
                    noMarkets = false;
                } else {
                    ViewUtils.setVisibility(View.VISIBLE, mMarketsCount);
                    ViewUtils.setVisibility(View.GONE, mNoMarketsMessageTv);
                    noMarkets = false;
                }
            } else {
                // Without a result market the count alone picks between the count label and the
                // empty message.
                noMarkets = marketsCount == 0;
                ViewUtils.visibleIf(!noMarkets, mMarketsCount);
                ViewUtils.visibleIf(noMarkets, mNoMarketsMessageTv);
            }
            // The index is checked against the decremented count: count 3 becomes 2, so index 2
            // passes, while index 3 fails and the cards stay hidden.
            if (!noMarkets && hasResultMarket && resultMarketIndex <= marketsCount) {
                Market resultMarket = game.getGame().getMarkets().get(resultMarketIndex);
                // GamesAdapter.sCachedMarkets is static, so every row compares its prices against
                // one shared cache.
                MarketUtils.updateMarketDirection(resultMarket, GamesAdapter.sCachedMarkets);
                MarketUtils.prepareEvents(itemView.getContext(), eventDecors, game, resultMarket,
                        selectedMarketEvents, position, marketClickListener);
            }
        } else {
            // Non-phone rows skip all card logic; the reported count alone decides the label.
            ViewUtils.visibleIf(!noMarkets, mMarketsCount);
            ViewUtils.visibleIf(noMarkets, mNoMarketsMessageTv);
        }
        // Uses the possibly decremented count; it is -1 only in the branch above that hides the
        // count label.
        mMarketsCountTv.setText(resources.getQuantityString(R.plurals.game_market_count, marketsCount, marketsCount));
        // A new listener on each bind, so a tap always reports the game currently bound to this
        // recycled row.
        itemView.setOnClickListener(new GameItemClickListener(this, game));
    }
}
