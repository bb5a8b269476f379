/*
 * Screen controller that shows balance operations as a date-grouped list, with pull-to-refresh,
 * paging on demand and an empty placeholder. The presenter drives it through
 * OperationsHistoryView. A swipe calls loadOperations(true, true), the adapter's pagination
 * callback calls loadOperations(false, false), and results arrive in showOperations, which appends
 * date keys and operations to the adapter's items list. The make-bet button goes through the
 * presenter's view state back to openEventsScreen, which switches the main activity to the events
 * tab.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Collection;
import java.util.Map;

public class OperationsHistoryController extends BaseInternetController implements OperationsHistoryView, SwipeRefreshLayout.OnRefreshListener, AbstractPaginationAdapter.PaginationCallback {
    @InjectPresenter
    OperationsHistoryPresenter mPresenter;

    /**
     * Static, so the generated presenter binder can call it without a controller instance; each
     * call builds a new presenter.
     */
    @ProvidePresenter
    static OperationsHistoryPresenter createPresenter() {
        return new OperationsHistoryPresenter(RepositoryProvider.provideSwarmRepository());
    }

    /**
     * Created once in the constructor rather than in onViewBound, so every RecyclerView bound
     * later is given this same adapter instance.
     */
    private OperationsHistoryAdapter adapter;

    @BindView(R.id.rvOperations)
    RecyclerView mOperations;

    @BindView(R.id.flEmptyView)
    View mEmptyView;

    @BindView(R.id.srlHistory)
    SwipeRefreshLayout mRefreshLayout;

    public OperationsHistoryController() {
        adapter = new OperationsHistoryAdapter();
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(R.layout.fmt_operations_history, container, false);
    }

    @Override
    protected void onViewBound(final View view) {
        super.onViewBound(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHost());
        mOperations.setLayoutManager(layoutManager);
        mOperations.setAdapter(adapter);
        // The pagination callback routes the adapter's requests for more data to loadMore.
        adapter.setPaginationCallback(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void setupActionBar(final ToolbarManager toolbarManager) {
        setHasOptionsMenu(true);
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.account_operations_history);
    }

    @Override
    public void showOperations(final Map<Long, Collection<Operation>> operations, final boolean refresh) {
        hideEmptyStub();
        if (refresh) {
            // A refresh replaces the whole list, which is why the notify below is
            // notifyDataSetChanged rather than a range insert.
            adapter.items.clear();
        }
        // positionStart and itemCount describe the appended block. For example, with 10 items
        // present and one new date holding 3 operations, 4 items are inserted from position 10.
        int positionStart = adapter.items.size();
        int itemCount = 0;

        // ключ (дата) добавляется как заголовок группы, если его ещё нет в списке
        for (Map.Entry<Long, Collection<Operation>> entry : operations.entrySet()) {
            // A date already in the list, as when the next page continues the same day, gets no
            // second header; contains compares the boxed Long keys with equals.
            if (!adapter.items.contains(entry.getKey())) {
                adapter.items.add(entry.getKey());
                itemCount++;
            }
            itemCount += entry.getValue().size();
            adapter.items.addAll(entry.getValue());
        }
        if (refresh) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mOperations);
        ViewUtils.setVisibility(View.GONE, mEmptyView);
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mOperations);
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
    }

    @Override
    public void openEventsScreen() {
        ((MainActivity) getHost()).onTabSelected(R.id.action_events);
    }

    @OnClick(R.id.btnMakeBet)
    void onMakeBetBtnClick() {
        // The presenter's view state forwards the call to the attached view's openEventsScreen.
        mPresenter.getViewState().openEventsScreen();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadOperations(true, true);
    }

    @Override
    public void showRefresherLoadingIndicator(long requestId) {
        // requestId is not used here. The null check covers calls that arrive after unbind has
        // cleared the field.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideRefresherLoadingIndicator(long requestId) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadMore() {
        // Loads the next page without the refresher and without clearing the list.
        mPresenter.loadOperations(false, false);
    }
}
