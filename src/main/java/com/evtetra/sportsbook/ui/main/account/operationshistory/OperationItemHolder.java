/*
 * View holder for one operation row in the history list. bindView fills five bound TextViews from
 * an Operation, taking string resources from the item view's context and formatting from utility
 * classes.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.OperationUtils;

public class OperationItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvOperationTime)
    TextView mOperationTime;

    @BindView(R.id.tvOperationName)
    TextView mOperationName;

    @BindView(R.id.tvOperationId)
    TextView mOperationId;

    @BindView(R.id.tvBalance)
    TextView mBalance;

    @BindView(R.id.tvMoneyChange)
    TextView mMoneyChange;

    OperationItemHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final Operation operation) {
        Context context = itemView.getContext();

        // Only hours and minutes are shown; the controller puts the operation's date in a header
        // item above it.
        mOperationTime.setText(DateTimeUtil.formatWith(operation.getTimestamp(), "HH:mm"));

        mOperationName.setText(operation.getOperationName());

        mOperationId.setText(context.getString(R.string.operations_history_id_pattern, operation.getTransactionId()));

        // The stored balance goes through convertPenniesToRubbles before formatBalance and is then
        // placed into the balance pattern string.
        mBalance.setText(context.getString(R.string.operations_history_balance_pattern,
                FormatUtils.formatBalance(FormatUtils.convertPenniesToRubbles(operation.getBalance()))));

        // Both the text and the colour of the money change are set by OperationUtils from the
        // Operation itself.
        OperationUtils.setOperationValueAndTextColor(operation, mMoneyChange);
    }
}
