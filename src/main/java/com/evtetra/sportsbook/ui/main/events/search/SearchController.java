/*
 * Screen for free-text game search: typed text is trimmed and, when three to twenty characters
 * long, sent after a pause as a swarm request whose results are mapped to ViewModelGame rows and
 * handed to SearchResultsConsumer; shorter or longer input shows the empty stub instead. The
 * presenter holds the shared state, its events list, repository and current disposable, and the
 * controller works on them directly. Views are set up in onViewBound, the text watcher is active
 * only between onAttach and onDetach, and tapping a result opens the event screen.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.fabrics.SportEventGameFabrics;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.CleanableEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SearchController extends BaseInternetController implements ToolbarUpdater, SearchHolder.OnSearchItemClickListener, SearchView {

    private final SearchAdapter adapter = new SearchAdapter(this);
    @BindView(R.id.flEmptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.rvSearchResult)
    RecyclerView mRecyclerView;
    @BindView(R.id.cleSearch)
    CleanableEditText mCleanableEditText;
    SearchPresenter presenter;
    EditText searchInput;
    InputMethodManager inputMethodManager;
    private TextWatcherImpl textWatcher = new TextWatcherImpl() {
        @Override
        public void afterTextChanged(Editable editable) {
            String query = editable.toString().trim();
            // Each keystroke clears the presenter's events and disposes the request still pending,
            // so a request set up for earlier text is cancelled before it fires; this is what
            // restarts the pause on every keystroke.
            presenter.events.clear();
            RxDecor.dispose(presenter.disposable);
            // Example: "  ar " trims to "ar", two characters, and shows the empty stub; "arsenal",
            // seven characters, starts a request.
            if (query.length() >= 3 && query.length() <= 20) {
                SearchRequest request = new SearchRequest(query);
                // The raw response goes through SearchResultsMapper and
                // SportEventGameFabrics.decode, then RxDecor.async and RxDecor.loading, the latter
                // keyed by this request's id.
                Flowable<List<ViewModelGame>> results = presenter.swarmRepository.fetchFlowableSwarmData(request)
                        .map(new SearchResultsMapper(presenter)).map(SportEventGameFabrics::decode)
                        .compose(RxDecor::async).compose(RxDecor.loading(presenter.getViewState(), request.getRequestId()));
                // the request is subscribed to only after one second without further typing
                Flowable<Long> delay = Flowable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
                presenter.disposable = results.delaySubscription(delay)
                        .subscribe(new SearchResultsConsumer(presenter, query), RxDecor.error(presenter.getViewState()));
            } else {
                presenter.getViewState().showEmptyStub();
            }
        }
    };

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_search, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Set before super.onViewBound(view), so the flag is already in place whenever the base
        // implementation reads it.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        mRecyclerView.setAdapter(adapter);
        // searchInput must be assigned here, before onAttach adds the text watcher to it.
        searchInput = mCleanableEditText.getEditText();
        inputMethodManager = (InputMethodManager) getHost().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
    }

    @Override
    protected void onDestroyView(View view) {
        // The adapter is a field that outlives the view; detaching it lets the destroyed
        // RecyclerView be released.
        mRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Added on attach and removed on detach, so text changes while the controller is detached
        // start no search.
        searchInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDetach(@NonNull View view) {
        searchInput.removeTextChangedListener(textWatcher);

        // On phones the options menu is rebuilt when this screen detaches.
        if (ViewUtils.isPhone(getHost()))
            getHost().invalidateOptionsMenu();

        super.onDetach(view);
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mRecyclerView);
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mRecyclerView);
        ViewUtils.setVisibility(View.GONE, mEmptyView);
    }

    @Override
    public void updateResults(List<ViewModelGame> data, String query) {
        adapter.changeDataSet(data, query);
    }

    @Override
    public void onSearchItemClick(ViewModelGame item) {
        // Opens the event screen for the tapped game, passing the sport name, the game id and the
        // sport id.
        ControllerHelper.pushControllerToParent(this, 1, EventController.makeTrans
                (item.getSportEvent().getName(), item.getId(), item.getSportEvent().getId()));
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // Each time the screen gains focus the keyboard is shown for the search input and focus
        // requested; onLostFocus hides it again through the input's window token.
        inputMethodManager.showSoftInput(mCleanableEditText.getEditText(), 1);
        searchInput.requestFocus();
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        // Toolbar setup is skipped while the controller is detached.
        if (!isAttached()) {
            return;
        }
        ToolbarState.Builder state = new ToolbarState.Builder().showChat(true).showBackButton(false).showAnnounce(true)
                .showBalance(true);
        // Non-phone layouts also show the logo.
        if (!ViewUtils.isPhone(getHost()))
            state.showLogo(true);
        toolbarManager.changeState(state.build());
        toolbarManager.showTitle(false);
    }
}
