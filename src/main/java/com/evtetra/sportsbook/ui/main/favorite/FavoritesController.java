/*
 * Runs the favorites screen: it sets up the list, toolbar and menu, and carries out the
 * FavoritesView calls driven by FavoritesPresenter. mPresenter is filled in by the presenter
 * binder, and the adapter is created once and kept when the view is rebuilt. Delete mode shows as
 * a toolbar checkbox and menu action on phones, and as views inside the layout (select-all
 * checkbox, header, clear button) otherwise. mDeleteVisible keeps the last requested visibility so
 * a menu created later and the clear and long-click handlers agree with it. Selection lives in the
 * adapter, whose fields this controller edits directly before notifying it.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.OnItemLongClickListener;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.MainView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FavoritesController extends BaseInternetController
        implements OnItemLongClickListener<ViewModelGame>,
        GameItemHolder.OnMarketClickListener,
        FavoritesAdapter.OnAllSelectedListener,
        FavoritesView {

    /**
     * Set by the generated presenter binder rather than here; package visibility lets the binder
     * write it.
     */
    FavoritesPresenter mPresenter;
    private FavoritesAdapter mAdapter;

    @BindView(R.id.rvFavorites)
    RecyclerView mRecyclerView;
    @BindView(R.id.flEmptyView)
    ViewGroup mEmptyView;
    @BindView(R.id.rvCouponsSelectHeader)
    View mDeleteView;
    @BindView(R.id.tvClearAll)
    TextView mDeleteAllBtn;
    @BindView(R.id.llContent)
    LinearLayout mContent;

    private MenuItem mMenuDelete;
    /**
     * Last value passed to visibleMenuDelete; read when the menu is inflated later and to decide
     * whether a click starts or ends multiselect.
     */
    private boolean mDeleteVisible;
    private CheckBox mMenuCheckbox;
    private View mRoot;

    public FavoritesController() {
        super();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only phones get the options menu; larger screens use the delete views that are part of
        // the layout.
        if (ViewUtils.isPhone(getHost())) {
            inflater.inflate(R.menu.menu_favorites, menu);
            mMenuDelete = menu.findItem(R.id.action_delete);

            // The presenter may have set delete visibility before the menu existed, so the stored
            // flag is applied now.
            mMenuDelete.setVisible(mDeleteVisible);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return mRoot = inflater.inflate(R.layout.fmt_favorites, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // The adapter outlives the view, so games and selection survive when the view is destroyed
        // and bound again; the coefficient is read only when the adapter is first created.
        if (mAdapter == null) {
            int coefficient = RepositoryProvider.provideCoefficientRepository(getHost())
                    .getCoefficient();
            mAdapter = new FavoritesAdapter(this, this, this, coefficient);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // The select-all checkbox inside mRoot is used only off phones; on phones the toolbar
        // checkbox plays that role.
        if (!ViewUtils.isPhone(getHost())) {
            mMenuCheckbox = (CheckBox) mRoot.findViewById(R.id.cbSelectAllCoupons);
            mMenuCheckbox.setOnClickListener(v -> mPresenter.onMultiselectChecked(((CheckBox) v).isChecked()));
        }

        // Set on every attach and cleared in onDetach, so the shared toolbar checkbox stops
        // calling into this controller once it leaves the screen.
        getToolbarManager().setCheckboxOnClickListener(new FavoritesRefreshClickListener(this));
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        getToolbarManager().setCheckboxOnClickListener(null);
    }

    @Override
    public boolean handleBack() {
        // Back ends multiselect first and leaves the screen only when multiselect is off.
        if (mAdapter.isMultiselect()) {
            mPresenter.resetMultiselect();
            return true;
        } else return super.handleBack();
    }

    @Override
    protected void setupActionBar(ToolbarManager manager) {
        manager.clear();
        boolean showToolbarBalance = !ViewUtils.isPhone(getHost());
        manager.changeState(new ToolbarState.Builder()
                .showChat(true)
                .showBalance(showToolbarBalance)
                .build());
        manager.setTitle(R.string.favorites_title);
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
        ViewUtils.setVisibility(View.GONE, mContent);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mEmptyView);
        ViewUtils.setVisibility(View.VISIBLE, mContent);
    }

    @Override
    public void showFavorites(List<ViewModelGame> games, Set<Long> couponEventIds, int coefficient) {
        // Copied before games is replaced so the diff below can compare the old list with the new
        // one.
        final List<ViewModelGame> oldGames = new ArrayList<>(mAdapter.games);

        mAdapter.games = Collections.unmodifiableList(games);

        // Removes selected ids whose game is missing from the new list, so select-all and deletion
        // count only visible games; ids are gathered first because removing from the set while
        // iterating it would throw ConcurrentModificationException. Example: selected {1,2}, new
        // games [1,3] leaves {1}, and 1 of 2 reports not all selected.
        List<Long> freeSelectedEventIds = new ArrayList<>();
        for (Long gameId : mAdapter.selectedIds) {
            boolean hasEvent = false;
            for (int i = 0; i < mAdapter.games.size(); i++) {
                if (gameId.equals(mAdapter.games.get(i).getId())) {
                    hasEvent = true;
                    break;
                }
            }

            if (!hasEvent) freeSelectedEventIds.add(gameId);
        }
        mAdapter.selectedIds.removeAll(freeSelectedEventIds);

        // A size comparison is enough because every remaining id now matches a game; an empty list
        // with nothing selected reports true.
        boolean isAllSelected = mAdapter.selectedIds.size() == mAdapter.games.size();
        mAdapter.allSelectedListener.onAllSelected(isAllSelected);

        // DiffUtil is used only when there was an old list; the first load does a full refresh.
        if (!oldGames.isEmpty()) {
            final PrematchDiffCallback diffCallback =
                    new PrematchDiffCallback(oldGames, mAdapter.games);
            final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(diffCallback);
            diff.dispatchUpdatesTo(mAdapter);
        } else
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void visibleMenuCheckbox(boolean visible) {
        if (ViewUtils.isPhone(getHost())) {
            getToolbarManager().showCheckbox(visible);
        } else {
            ViewUtils.visibleIf(visible, mMenuCheckbox);
        }
    }

    @Override
    public void checkedMenuCheckbox(boolean checked) {
        if (ViewUtils.isPhone(getHost())) {
            getToolbarManager().setCheckboxChecked(checked);
        } else {
            mMenuCheckbox.setChecked(checked);
        }
    }

    @Override
    public void visibleMenuDelete(boolean visible) {
        // Stored even when the target view is not there yet, so onCreateOptionsMenu and the click
        // handlers can read it later.
        mDeleteVisible = visible;
        if (ViewUtils.isPhone(getHost())) {
            if (mMenuDelete != null) mMenuDelete.setVisible(visible);
        } else {
            if (mDeleteView != null) ViewUtils.visibleIf(visible, mDeleteView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // Deletes only the selected games that are still in the list.
            mPresenter.removeFavorites(mAdapter.collectSelectedFavorites());
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void enableMultiselect() {
        if (mDeleteAllBtn != null) mDeleteAllBtn.setText(R.string.favorites_cancel);
        mAdapter.setMultiselect(true);
    }

    @Override
    public void disableMultiselect() {
        if (mDeleteAllBtn != null) mDeleteAllBtn.setText(R.string.favorites_clear);
        // Set directly instead of through setMultiselect because clearSelection right after
        // performs the single full refresh.
        mAdapter.multiselect = false;
        mAdapter.clearSelection();
    }

    @Override
    public void selectAllItems() {
        // Adds every current game id; ids already selected are unaffected because the set ignores
        // duplicates. The all-selected listener is not called from here.
        for (int i = 0; i < mAdapter.games.size(); i++) {
            mAdapter.selectedIds.add(mAdapter.games.get(i).getId());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deselectAllItems() {
        mAdapter.clearSelection();
    }

    @Override
    public void openGameScreen(long eventId, String league, long gameId) {
        getRouter().pushController(EventController.makeTrans(league, eventId, gameId));
    }

    @OnClick(R.id.btnOpenEvents)
    void onGoToEventsClick() {
        mPresenter.getViewState().openEventsScreen();
    }

    @Optional
    @OnClick(R.id.ibDeleteCoupons)
    void onDeleteClick() {
        mPresenter.removeFavorites(mAdapter.collectSelectedFavorites());
    }

    @Optional
    @OnClick(R.id.tvClearAll)
    void onDeleteAllClick() {
        // The clear button toggles: it ends multiselect while delete mode is shown and starts it
        // otherwise.
        if (mDeleteVisible) {
            mPresenter.resetMultiselect();
        } else {
            mPresenter.startMultiselect();
        }
    }

    @Override
    public void onItemLongClicked(ViewModelGame item, int position) {
        // Reached through the adapter's long-click handler, which has already added the item's id.
        // If delete mode is showing, the long click ends it and clears the whole selection;
        // otherwise it starts multiselect with this item selected.
        if (mDeleteVisible) {
            mPresenter.resetMultiselect();
            mAdapter.clearSelection();
        } else {
            mPresenter.startMultiselect();
            mAdapter.selectedIds.add(item.getId());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onAllSelected(boolean checked) {
        // Writes the presenter's flag directly and mirrors it, through the view state, on
        // whichever checkbox is in use.
        mPresenter.multiselectChecked = checked;
        mPresenter.getViewState().checkedMenuCheckbox(checked);
    }

    @Override
    public void openEventsScreen() {
        ((MainActivity) getHost()).onTabSelected(R.id.action_events);
    }

    @Override
    public void showSnackBar(String message) {
        ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(message);
    }

    @Override
    public void showSnackBar(int resId) {
        ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(resId);
    }

    @Override
    public void onMarketEventSelected(ViewModelGame item, MarketEvent marketEvent) {
        mPresenter.placeFastBet(item, marketEvent);
    }

    @Override
    public void onMarketEventUnselected(long eventId) {
        // Only the event id matters for deletion here, and subscribe() runs the delete at once on the
        // calling thread.
        Coupon coupon = new Coupon(eventId, System.currentTimeMillis());
        mPresenter.couponRepository.delete(coupon).subscribe();
    }

    @Override
    public void onEventClick(ViewModelGame item) {
        // in multiselect mode a click only toggles selection
        if (!mPresenter.multiselectActive && item != null) {
            // The game's id is passed as eventId, and its sport event's name and id as league and
            // gameId.
            mPresenter.getViewState().openGameScreen(item.getId(), item.getSportEvent().getName(),
                    item.getSportEvent().getId());
        }
    }

    @Override
    public void setEventIdsFromCoupon(Set<Long> eventIds) {
        mAdapter.setEventIdsFromCoupon(eventIds);
    }

    @Override
    public void showFavoritesBadge() {
        // Only hosts implementing MainView show the badge; for any other host the call does
        // nothing.
        if (getHost() instanceof MainView) {
            ((MainView) getHost()).showFavoritesBadge();
        }
    }

    @Override
    public void removeFavoritesBadge() {
        if (getHost() instanceof MainView) {
            ((MainView) getHost()).removeFavoritesBadge();
        }
    }
}
