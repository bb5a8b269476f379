/*
 * Tablet account widget that shows the operations history either as a vertical list or as an
 * empty-state text. Construction inflates the layout, binds its views and wires a fresh adapter.
 * After that, the presenter set by the generated binder pushes results through showOperations or
 * showEmptyOperations, and each of these shows one view and hides the other.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.ui.main.account.main.widget.SubItemSpacingDecoration;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;

public final class OperationsHistoryLayout extends MvpRelativeLayout implements OperationsHistoryView {

    @BindView(R.id.rvOperations) RecyclerView mOperations;
    @BindView(R.id.tvEmpty) TextView mEmpty;

    /**
     * Package-private so OperationsHistoryLayout$$PresentersBinder can assign it.
     */
    OperationsHistoryLayoutPresenter presenter;

    private OperationsHistoryAdapter adapter;

    public OperationsHistoryLayout(Context context) {
        super(context);
        initViews(context);
    }

    public OperationsHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OperationsHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns this layout itself, so binding rootView
        // fills the @BindView fields of this object.
        View rootView = inflater.inflate(R.layout.w_account_operationshistory_tablet, this, true);
        // Must run before the adapter and layout manager are set, because mOperations stays null
        // until the bind.
        ButterKnife.bind(rootView);
        adapter = new OperationsHistoryAdapter();
        mOperations.setAdapter(adapter);
        mOperations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mOperations.addItemDecoration(new SubItemSpacingDecoration(context));
    }

    @Override
    public final void showOperations(List<Operation> operations) {
        ViewUtils.setVisibility(GONE, mEmpty);
        ViewUtils.setVisibility(VISIBLE, mOperations);
        // The list is shared by reference, not copied, and notifyDataSetChanged is needed because
        // the adapter has no other way to learn of the change.
        adapter.operations = operations;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmptyOperations() {
        ViewUtils.setVisibility(VISIBLE, mEmpty);
        ViewUtils.setVisibility(GONE, mOperations);
    }
}
