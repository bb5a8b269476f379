/*
 * Renders the operations history as one flat list in which Long entries become header rows and
 * Operation entries become item rows. getItemViewType checks the runtime class of the entry at a
 * position and returns 1 or 2. onCreateViewHolder inflates the layout for that number, and
 * onBindViewHolder casts the same entry back to Long or Operation for its holder. All three
 * methods must agree on these codes and on what items holds.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;

import java.util.ArrayList;
import java.util.List;

final class OperationsHistoryAdapter extends AbstractPaginationAdapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of Long header values and Operation rows. A position in this list is the adapter
     * position, and getItemCount reports its size.
     */
    List<Object> items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflaterFromParent = LayoutInflater.from(parent.getContext());

        final RecyclerView.ViewHolder holderToReturn;

        // Type 1 comes from a Long entry and type 2 from an Operation. An entry of any other class
        // gets -1 from getItemViewType and ends in the RuntimeException here.
        if (viewType == 1) {
            final View inflatedView = inflaterFromParent.inflate(R.layout.li_operations_history_header, parent, false);
            holderToReturn = new OperationHeaderHolder(inflatedView);
        } else if (viewType == 2) {
            final View inflatedView = inflaterFromParent.inflate(R.layout.li_operations_history_item, parent, false);
            holderToReturn = new OperationItemHolder(inflatedView);
        } else
            throw new RuntimeException("Illegal view type");

        return holderToReturn;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof OperationHeaderHolder) { // ЕСЛИ * элемент представляет собой заголовочную единицу списка,
            final OperationHeaderHolder headerHolder = (OperationHeaderHolder) holder;

            final Long headerText = (Long) items.get(position);
            headerHolder.bindView(headerText);

        } else if (holder instanceof OperationItemHolder) { // ЕСЛИ * элемент представляет собой единицу элемента,
            final OperationItemHolder listItemHolder = (OperationItemHolder) holder;

            final Operation operation = (Operation) items.get(position);
            listItemHolder.bindView(operation);

        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        final Object item = items.get(position);
        if (item instanceof Long) {
            return 1;
        } else if (item instanceof Operation) { // ЕСЛИ * объект можно привести к типу Операция,
            return 2;
        }

        return -1;
    }
}
