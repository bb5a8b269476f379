/*
 * Binds one favorite game into a RecyclerView row: team names, live score or start time, sport and
 * region icons, competition, and one or two columns of market odds. bindView fills the fixed views
 * first. It then scans the game's markets for result or double-chance markets. The left column
 * takes the first match and stores its index in leftMarketIndex, and isEligibleMarket then skips
 * that index so the right column gets the next match. bindMarketGroup estimates how many event
 * buttons fit the column width, and addMarketEvents builds them as MarketsEventView children.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.GameInfo;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.OnItemLongClickListener;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.CountryFlagsHelper;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.SportEventsHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.MarketsEventView;

import java.util.List;
import java.util.Set;

public class FavoritesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cbCheck)
    AppCompatCheckBox mCheckBox;

    @BindView(R.id.tvTitle)
    TextView mTitle;

    @BindView(R.id.ivSportIcon)
    @Nullable
    ImageView mSportIcon;

    @BindView(R.id.tvStateLive)
    View mStateLive;

    @BindView(R.id.tvScore)
    TextView mScore;

    @BindView(R.id.tvGameTime)
    TextView mGameTime;

    @BindView(R.id.tvGameName)
    @Nullable
    TextView mGameName;

    @BindView(R.id.tvCompetition)
    TextView mCompetition;

    @BindView(R.id.ivCountyFlag)
    @Nullable
    ImageView mRegionIcon;

    @BindView(R.id.tvGamesCount)
    TextView mGamesCount;

    @BindView(R.id.marketGroupNameLeft)
    @Nullable
    TextView mGroupMarketNameLeft;

    @BindView(R.id.marketGroupNameRight)
    @Nullable
    TextView mGroupMarketNameRight;

    @BindView(R.id.llMarketsContainerLeft)
    @Nullable
    LinearLayout mMarketContainerLeft;

    @BindView(R.id.llMarketsContainerRight)
    @Nullable
    LinearLayout mMarketContainerRight;

    @BindView(R.id.vMarketsHorizontalDivider)
    @Nullable
    View mMarketsHorizontalDivider;

    @BindView(R.id.llLeftRoot)
    @Nullable
    LinearLayout mLeftRoot;

    @BindView(R.id.llRightRoot)
    @Nullable
    LinearLayout mRightRoot;

    @BindView(R.id.llMarketRoot)
    @Nullable
    LinearLayout mMarketRoot;

    /**
     * Passed into the per-row click listener objects that bindView creates for each item.
     */
    final OnItemClickedListener<ViewModelGame> clickListener;

    final OnItemLongClickListener<ViewModelGame> longClickListener;

    @BindView(R.id.tvNoMarketsMessage)
    @Nullable
    View mNoMarkets;
    /**
     * Index into the game's market list that isEligibleMarket excludes. bindView resets it on each
     * bind, and both column scans overwrite it with the market they pick.
     */
    private int leftMarketIndex;
    /**
     * Passed to CoefficientUtils.format and to each MarketsEventView to choose how odds are
     * written.
     */
    private int coefficientType;
    private final GameItemHolder.OnMarketClickListener marketClickListener;
    /**
     * Checked for each market event to set its view's marked state; the holder keeps the caller's
     * set by reference.
     */
    private final Set<Long> favoriteIds;
    /**
     * Screen width in pixels minus the coupon container width, read once here; bindMarketGroup
     * divides it between the market columns.
     */
    private final int availableWidth;
    private final int marginSmall;

    FavoritesHolder(View itemView,
                    int coefficientType,
                    OnItemLongClickListener<ViewModelGame> longClickListener,
                    OnItemClickedListener<ViewModelGame> clickListener,
                    GameItemHolder.OnMarketClickListener marketClickListener, Set<Long> favoriteIds) {
        super(itemView);
        // Fills every @BindView field through FavoritesHolder_ViewBinding, so it must run before
        // any of those fields is touched.
        ButterKnife.bind(this, itemView);
        this.coefficientType = coefficientType;
        this.longClickListener = longClickListener;
        this.marketClickListener = marketClickListener;
        this.clickListener = clickListener;
        this.favoriteIds = favoriteIds;

        // Uses the full display width from the hosting Activity rather than the row's measured
        // width, because the row has not been laid out yet when the holder is built.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = ViewUtils.getActivity(itemView.getContext());
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.availableWidth = displayMetrics.widthPixels - itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.coupon_container_width);

        marginSmall = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_small);
    }

    public void bindView(final ViewModelGame item, boolean showCheckBox, boolean isChecked) {
        final Context context = itemView.getContext();

        // Listeners are created anew on each bind so that a recycled holder reports the item it
        // currently shows.
        itemView.setOnLongClickListener(new FavoritesItemLongClickListener(this, item));

        Game game = item.getGame();

        itemView.setOnClickListener(new FavoritesItemClickListener(this, item));

        // The caller decides per bind whether the checkbox shows and whether it is ticked, so
        // recycled rows don't keep stale selection state.
        mCheckBox.setVisibility(showCheckBox? View.VISIBLE: View.GONE);
        mCheckBox.setChecked(isChecked);

        mTitle.setText(context.getString(R.string.favorites_item_title,
                game.getFirstTeamName(), game.getSecondTeamName()));

        // A game type of 1 counts as live: the live marker and score show, and the time view gets
        // the in-game time; any other type shows the start date in "HH:mm - dd MMM yyyy" form.
        final boolean live = game.getType() == 1;
        mStateLive.setVisibility(live ? View.VISIBLE : View.GONE);
        mScore.setVisibility(live ? View.VISIBLE : View.GONE);

        // GameInfo is read only in the live branch.
        GameInfo info = game.getInfo();
        if(live){
            mScore.setText(context.getString(R.string.favorites_item_score, info.getFirstTeamScore(), info.getSecondTeamScore()));
            mGameTime.setText(info.getCurrentGameTimeWithPattern());
        } else {
            String dateText = DateTimeUtil.formatWith(game.getStartDate(), "HH:mm - dd MMM yyyy");
            mGameTime.setText(dateText);
        }

        SportEvent sportEvent = item.getSportEvent();
        Region region = item.getRegion();
        Competition competition = item.getCompetition();

        if(mGameName != null){
            mGameName.setText(sportEvent.getName());
        }
        if(mSportIcon != null){
            int icon = SportEventsHelper.getIconById(sportEvent.getId());
            mSportIcon.setImageResource(icon);
        }
        if(mRegionIcon != null){
            int icon = CountryFlagsHelper.getIconById(region.getId());
            mRegionIcon.setImageResource(icon);
        }

        mCompetition.setText(competition.getName());

        mGamesCount.setText(String.valueOf(game.getMarketsCount()));

        List<Market> markets = game.getMarkets();
        // Returns early only when both root views exist and there are no markets. Otherwise an
        // empty list falls through, neither column scan finds a market, and the left-side views
        // are hidden.
        if(mMarketRoot != null && mNoMarkets != null && markets.isEmpty()) {
            ViewUtils.setVisibility(View.GONE, mMarketRoot);
            ViewUtils.setVisibility(View.VISIBLE, mNoMarkets);
            return;
        }
        // Recycled rows may have hidden these views on an earlier bind, so they are shown again
        // before the columns are filled.
        ViewUtils.setVisibility(View.VISIBLE, mMarketRoot);
        ViewUtils.setVisibility(View.GONE, mNoMarkets);

        // Example: on a landscape tablet with 3 markets this gives 2 columns; on a phone, in
        // portrait, or with a single market it gives 1.
        int marketColumns = !ViewUtils.isPhone(context) && !ViewUtils.isPortraitOrientation(context) && markets.size() > 1 ? 2 : 1; // На планшете в альбомной ориентации при нескольких маркетах - две колонки маркетов

        //bind left
        leftMarketIndex = -1;
        //показываем левый маркет
        if(mGroupMarketNameLeft != null) {
            // The first market that is a result or double-chance market wins. leftMarketIndex is
            // -1 at this point, so no index is excluded.
            boolean leftVisible = false;
            for (int i = 0; i < markets.size(); i++) {
                if (isEligibleMarket(i, markets.get(i))) {
                    leftVisible = true;
                    leftMarketIndex = i;
                    bindMarketGroup(item, context, marketColumns, markets.get(i),
                            mGroupMarketNameLeft, mMarketContainerLeft);
                    break;
                }
            }
            // When no eligible market exists, this hides the whole market root as well as the left
            // container and divider.
            ViewUtils.visibleIf(leftVisible, mMarketContainerLeft, mMarketsHorizontalDivider, mLeftRoot, mMarketRoot);
        } else {
            // Layouts without a left market name view hide all market-area views.
            ViewUtils.setVisibility(View.GONE, mMarketContainerLeft, mMarketsHorizontalDivider, mLeftRoot, mMarketRoot);
        }

        //bind right
        if(mGroupMarketNameRight != null && marketColumns > 1){
            // The left scan left its pick in leftMarketIndex, so this loop skips it and takes the
            // next eligible market. For example, markets [result, total, double chance] give left
            // index 0 and right index 2.
            boolean rightVisible = false;
            for (int i = 0; i < markets.size(); i++) {
                if (isEligibleMarket(i, markets.get(i))) {
                    rightVisible = true;
                    leftMarketIndex = i;
                    bindMarketGroup(item, context, marketColumns, markets.get(i),
                            mGroupMarketNameRight, mMarketContainerRight);
                    break;
                }
            }
            ViewUtils.visibleIf(rightVisible, mGroupMarketNameRight, mMarketContainerRight, mMarketsHorizontalDivider, mRightRoot);
        }else{
            // With one column, or without a right name view, the right side is hidden, and the
            // shared horizontal divider goes with it.
            ViewUtils.setVisibility(View.GONE, mGroupMarketNameRight, mMarketContainerRight, mMarketsHorizontalDivider, mRightRoot);
        }

    }

    /**
     * Writes the market name into the given label and refills the given container with as many
     * event views as the estimated width allows, never more than the market has.
     */
    private void bindMarketGroup(ViewModelGame item,
                                 Context context,
                                 int marketColumns,
                                 Market market,
                                 TextView groupMarketNameLeft,
                                 LinearLayout marketContainerLeft) {
        groupMarketNameLeft.setText(market.getName());
        // A recycled holder still holds the previous game's event views, so they are removed
        // before new ones are added.
        if(marketContainerLeft != null) marketContainerLeft.removeAllViews();
        int maxEventsCount = market.getEvents().size();
        // A market with no events keeps maxEventsCount at 0, and addMarketEvents then adds
        // nothing.
        if (maxEventsCount != 0) {
            int availableWidth = this.availableWidth;
            if (marketColumns > 1)
                availableWidth = (this.availableWidth - (marketColumns * context.getResources().getDimensionPixelSize(R.dimen.margin_small))) / marketColumns;
            int margins = 2 * context.getResources().getDimensionPixelSize(R.dimen.margin_small);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.market_event_card_padding) * 2;
            int horizontalPadding = margins + padding;
            // Only the first event's label, name plus base plus formatted odds, is measured, and
            // its width is used as the estimate for every event in the market.
            MarketEvent event = market.getEvents().get(0);
            String base = context.getString(R.string.live_event_market_item_event, event.getName(), event.getBaseString()) + " " +
                    CoefficientUtils.format(event.getCurrentFactor(), coefficientType);
            int tagPadding = (int) AndroidUtils.convertDpToPixel(6, context);
            TextPaint eventPaint = new TextPaint();
            eventPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_14));
            int spaceWidth = availableWidth - horizontalPadding;
            float textWidth = eventPaint.measureText(base, 0, base.length()) + tagPadding + horizontalPadding
                    + context.getResources().getDimensionPixelSize(R.dimen.margin_small);
            // Example: spaceWidth 600 and textWidth 140 give floor(4.28) = 4 event views.
            int maxCount = (int) Math.floor(spaceWidth / textWidth);
            // The estimate only lowers the count, for example 6 events shown as 4. A count of 0
            // becomes 1 so that at least one event is shown.
            if (maxCount <= maxEventsCount)
                maxEventsCount = maxCount > 0 ? maxCount : 1;
        }

        addMarketEvents(context, item, market, marketContainerLeft, maxEventsCount);
    }

    /**
     * Creates one MarketsEventView for each of the first maxEventsCount events; callers keep that
     * count within the event list size, so get(j) stays in range.
     */
    private void addMarketEvents(Context context,
                                 ViewModelGame item,
                                 Market market,
                                 ViewGroup marketContainerLeft,
                                 int maxEventsCount) {
        for (int j = 0; j < maxEventsCount; j++) {
            MarketsEventView child = new MarketsEventView(context);
            child.bind(item,
                    market,
                    market.getEvents().get(j),
                    favoriteIds.contains(market.getEvents().get(j).getId()),
                    coefficientType,
                    marketClickListener);
            // With no container in the layout, the views are still bound but never attached.
            if(marketContainerLeft != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                // Weight 1 spreads the views evenly across the row; only the first view has no
                // leading gap.
                layoutParams.setMarginStart(j == 0? 0: marginSmall);
                layoutParams.setMarginEnd(0);
                child.setLayoutParams(layoutParams);

                marketContainerLeft.addView(child);
            }
        }
    }

    /**
     * A market qualifies if it is a result or double-chance market and its index is not the one
     * stored in leftMarketIndex.
     */
    private boolean isEligibleMarket(int marketIndex, Market market) {
        //ищем маркет не равный первому и либо ИсходМатча или Дв шанс
        return marketIndex != leftMarketIndex && (market.isResultMarket() || market.isDoubleChanceMarket());
    }

}
