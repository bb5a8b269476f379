/*
 * Turns chat SDK messages into rows for a paginated RecyclerView, mixing message rows with date
 * separator rows. Each message becomes a MessageItem typed as local, operator or info. Date items
 * are inserted wherever neighbouring messages fall on different days, which DateTimeUtil.isSameDay
 * decides using a yyyy-MM-dd format. onBindViewHolder compares each row with its neighbours to
 * find whether it starts or ends a run of same-typed rows, and passes that to the matching holder
 * so it can shape its bubble. The mutating methods keep the item list and the change notifications
 * in step, so RecyclerView rebinds neighbours whose block position may have shifted.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.holder.DateMessageViewHolder;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.holder.IncomingMessageViewHolder;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.holder.LocalMessageViewHolder;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.holder.SystemMessageViewHolder;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.webimapp.android.sdk.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class ChatAdapter extends AbstractPaginationAdapter<RecyclerView.ViewHolder> {

    private final ChatClickListener clickListener;
    /**
     * Day-level format handed to DateTimeUtil.isSameDay by every path that decides where a date
     * separator goes.
     */
    private final SimpleDateFormat dateFormat = DateTimeUtil.createDateTimeFormat("yyyy-MM-dd");

    /**
     * Backing list for every row, both messages and date separators; RecyclerView positions are
     * indexes into this list.
     */
    private List<MessageItem> items = new ArrayList<>();

    public ChatAdapter(ChatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inflates one layout per row type; OPERATOR and any unlisted type share the incoming layout
     * and holder, so an unexpected type still gets a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case MessageItem.LOCAL:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.w_local_message, parent, false);
                return new LocalMessageViewHolder(v, clickListener);

            case MessageItem.INFO:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.w_system_message, parent, false);
                return new SystemMessageViewHolder(v);

            case MessageItem.DATE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.w_date_message, parent, false);
                return new DateMessageViewHolder(v);

            case MessageItem.OPERATOR:
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.w_incoming_message, parent, false);
                return new IncomingMessageViewHolder(v, clickListener);
        }
    }

    /**
     * The block flags compare each row's type with its neighbours. A row is first in block when
     * there is no previous row or the previous row's type differs, and last in block likewise for
     * the next row. Example with types LOCAL, LOCAL, OPERATOR: position 1 is not first, because
     * position 0 is LOCAL, but is last, because position 2 is OPERATOR. Date rows have their own
     * type, so they split runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        boolean isFirstInBlock = position - 1 < 0 || position - 1 >= getItemCount() || items.get(position).getType() != items.get(position - 1).getType();
        boolean isLastInBlock = position + 1 < 0 || position + 1 >= getItemCount() || items.get(position).getType() != items.get(position + 1).getType();
        // The casts rely on onCreateViewHolder having built the holder for the same type; the
        // local holder takes only the first flag, the info holder only the last flag, and the
        // incoming holder both.
        switch (getItemViewType(position)) {
            case MessageItem.LOCAL:
                ((LocalMessageViewHolder) holder).bind(items.get(position).getMessage(), isFirstInBlock);
                break;
            case MessageItem.INFO:
                ((SystemMessageViewHolder) holder).bind(items.get(position).getMessage(), isLastInBlock);
                break;
            case MessageItem.DATE:
                ((DateMessageViewHolder) holder).bind(items.get(position).getDate());
                break;
            case MessageItem.OPERATOR:
            default:
                ((IncomingMessageViewHolder) holder).bind(items.get(position).getMessage(), isFirstInBlock, isLastInBlock);
                break;
        }
    }

    /**
     * Replaces all rows. One date item with the first message's time goes in front, then every
     * message follows, with a new date item before any message whose day differs from the message
     * just before it in the input. Example: messages on days A, A, B give date A, msg, msg, date
     * B, msg.
     */
    public void setItems(List<Message> messages) {
        items.clear();
        // Empty input leaves the list empty, with no separator.
        if (!messages.isEmpty()) {
            items.add(MessageItem.fromDate(messages.get(0).getTime()));
        }
        for (int i = 0; i < messages.size(); i++) {
            if (i > 0 && !DateTimeUtil.isSameDay(dateFormat, messages.get(i).getTime(), messages.get(i - 1).getTime())) {
                items.add(MessageItem.fromDate(messages.get(i).getTime()));
            }
            items.add(MessageItem.fromMessage(messages.get(i)));
        }
        notifyDataSetChanged();
    }

    /**
     * Puts a message at index 0. If index 0 holds a message from another day, a date item with the
     * new message's time goes in first, so the message ends up directly before its separator.
     * Example: an old top message from yesterday gives new message, today separator, old message;
     * offset is 1, two rows are inserted and the row at index 2 rebinds.
     */
    public void addMessage(Message message) {
        int offset = 0;
        // Message items leave date at 0, so a zero date marks index 0 as a message and makes
        // getMessage usable there.
        if (!items.isEmpty() && items.get(0).getDate() == 0L
                && !DateTimeUtil.isSameDay(dateFormat, message.getTime(), items.get(0).getMessage().getTime())) {
            items.add(0, MessageItem.fromDate(message.getTime()));
            offset = 1;
        }
        items.add(0, MessageItem.fromMessage(message));
        notifyItemRangeInserted(0, offset + 1);
        // The former top row moved to offset + 1; rebinding it recomputes its first/last-in-block
        // flags against its new neighbour.
        if (offset + 1 < items.size()) {
            notifyItemChanged(offset + 1);
        }
    }

    /**
     * Appends messages at the end, walking the input from its last element to its first. A date
     * item is placed whenever the day changes from the current last message.
     */
    public void addMessages(List<? extends Message> messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            insertDateSeparator(messages.get(i));
            items.add(MessageItem.fromMessage(messages.get(i)));
        }
        notifyDataSetChanged();
    }

    /**
     * @return 1 if a date separator was added to the message list, otherwise 0
     */
    private int insertDateSeparator(Message messageToAdd) {
        // Only a message row at the end can trigger a separator; if the last row is already a date
        // item, nothing is added. The separator carries the last row's time, closing that day's
        // group before the incoming message opens the next.
        int lastIndex = items.size() - 1;
        if (lastIndex >= 0 && items.get(lastIndex).getDate() == 0L) {
            Message lastMessage = items.get(lastIndex).getMessage();
            if (!DateTimeUtil.isSameDay(dateFormat, messageToAdd.getTime(), lastMessage.getTime())) {
                items.add(MessageItem.fromDate(lastMessage.getTime()));
                return 1;
            }
        }
        return 0;
    }

    /**
     * Finds the first message row with the same id, removes it, and asks RecyclerView to rebind
     * the rows around the gap so their block flags refresh. Date rows are skipped in the search
     * and are never removed here.
     */
    public void removeMessage(Message message) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            // Date rows must be skipped because getMessage throws on them.
            if (items.get(i).getType() != MessageItem.DATE && items.get(i).getMessage().getId() == message.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            int prevIndex = index - 1;
            int nextIndex = index + 1;
            items.remove(index);
            notifyItemRemoved(index);

            if (prevIndex > 0) {
                notifyItemChanged(prevIndex);
            }
            // The bounds check keeps the notification inside the shrunk list.
            if (nextIndex < getItemCount()) {
                notifyItemChanged(nextIndex);
            }
        }
    }

    /**
     * Swaps in the new version at the first message row whose id matches the old one and rebinds
     * only that row; if no row matches, the list and view stay unchanged.
     */
    public void changeMessage(Message messageToReplace, Message newVersion) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() != MessageItem.DATE && items.get(i).getMessage().getId() == messageToReplace.getId()) {
                items.set(i, MessageItem.fromMessage(newVersion));
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public interface ChatClickListener {
        void onImageClicked(String url);
    }

    /**
     * One row of the list: either a wrapped message with a type derived from the SDK message type,
     * or a date separator that holds only a time.
     */
    public static class MessageItem {
        /**
         * Row type codes returned by getItemViewType are OPERATOR 1, LOCAL 2, INFO 3 and DATE 4;
         * they must stay distinct because they pick layouts and holders.
         */
        public static final int DATE = 4;
        public static final int LOCAL = 2;
        @MessageType
        private int type;

        private Message message;
        private long date;

        /**
         * INFO and OPERATOR_BUSY become info rows, VISITOR and FILE_FROM_VISITOR become local
         * rows, and every other SDK type is drawn as an operator row.
         */
        private MessageItem(Message message) {
            this.message = message;
            switch (message.getType()) {
                case INFO:
                case OPERATOR_BUSY:
                    type = INFO;
                    break;
                case VISITOR:
                case FILE_FROM_VISITOR:
                    type = LOCAL;
                    break;
                default:
                    type = OPERATOR;
                    break;
            }
        }

        private MessageItem(long date) {
            this.date = date;
            type = DATE;
        }

        static MessageItem fromMessage(Message message) {
            return new MessageItem(message);
        }

        static MessageItem fromDate(long date) {
            return new MessageItem(date);
        }

        /**
         * Callers must check the type first: date items have a null message, and this throws
         * NoSuchElementException for them.
         */
        public Message getMessage() {
            if (message == null) {
                throw new NoSuchElementException("message not supported in type of date");
            }
            return message;
        }

        public int getType() {
            return type;
        }

        public long getDate() {
            return date;
        }

        /**
         * Marker annotation with no members; it only tags the type field.
         */
        public @interface MessageType {
        }

        public static final int OPERATOR = 1;

        public static final int INFO = 3;
    }
}
