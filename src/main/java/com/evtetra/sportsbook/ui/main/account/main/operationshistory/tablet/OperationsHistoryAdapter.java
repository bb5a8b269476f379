/*
 * Feeds a list of account operations into rows of li_account_history_operation, each showing a
 * date, the operation name and a money change. The layout swaps in a new list by assigning
 * operations and then calling notifyDataSetChanged.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.OperationUtils;

import java.util.Collections;
import java.util.List;

final class OperationsHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an immutable empty list, so getItemCount returns zero before any data is assigned.
     */
    List<Operation> operations = Collections.emptyList();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OperationItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_account_history_operation, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OperationItemHolder operationHolder = (OperationItemHolder) holder;
        Operation operation = operations.get(position);
        operationHolder.mOperationTime.setText(DateTimeUtil.formatWith(operation.getTimestamp(),
                "dd MMM"));
        operationHolder.mOperationName.setText(operation.getOperationName());
        OperationUtils.setOperationValueAndTextColor(operation, operationHolder.mMoneyChange);
    }

    @Override
    public final int getItemCount() {
        // The count follows the list itself, so every position RecyclerView asks to bind exists in
        // operations.
        return operations.size();
    }
}
