/*
 * Shows a bet coupon as a flat RecyclerView list in which each game header is followed by its
 * market events, newest first. changeDataSet rebuilds this list from game view models. It carries
 * state such as the shown price label over from earlier items through two maps keyed by id, and
 * counts the price changes that must be accepted before betting. Holders call back into the
 * adapter to toggle system selection (visible), delete marks (updated), per-event stakes and free
 * bets, and after most of these changes the adapter reports counts, validity and totals to
 * CouponListener. itemViewType picks a single layout for every event row.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnLongClickListener,
        CouponHeaderHolder.OnGameSelectListener,
        CouponItemOrdinarHolder.OnOrdinarBetSumChangeListener,
        FreeBetsAdapter.OnFreeBetChosenListener,
        OnDeleteSelectionChangeListener,
        OnNewFactorApplyListener {

    /**
     * Number of rebuilt items whose price label is enabled. changeDataSet sets it and each applied
     * new price lowers it; while it is positive, the bet button stays in the accept-changes state.
     */
    int factorChangesCount;
    /**
     * Copied onto every Item as accepted when changeDataSet builds it, so a change here only
     * affects the next rebuild.
     */
    boolean inPlayMode;
    /**
     * Copied onto every Item as locked in the same way, taking effect at the next rebuild.
     */
    boolean bonusMode;

    private final AuthDelegate authDelegate;
    private final AuthDelegate.NotAuthScreenCallback notAuthScreenCallback;
    private final OnMakeBetsButtonStateChangeListener makeBetsButtonStateListener;


    private CouponItemOrdinarHolder.OnCouponClickListener couponClickListener;
    CouponListener couponListener;

    /**
     * Holders created later receive these listeners. couponListener is called after most state
     * changes, so it must not be null.
     */
    CouponAdapter(CouponItemOrdinarHolder.OnCouponClickListener couponClickListener, CouponListener couponListener, OnMakeBetsButtonStateChangeListener makeBetsButtonStateListener, AuthDelegate authDelegate, AuthDelegate.NotAuthScreenCallback notAuthScreenCallback) {
        this.couponClickListener = couponClickListener;
        this.couponListener = couponListener;
        this.makeBetsButtonStateListener = makeBetsButtonStateListener;
        this.authDelegate = authDelegate;
        this.notAuthScreenCallback = notAuthScreenCallback;
    }

    /**
     * Number of event items (headers excluded) from the last changeDataSet. It is passed to every
     * bind and decides whether a DiffUtil pass runs.
     */
    private int itemCount;

    /**
     * Стандартный тип ViewHolder'а
     */
    private int itemViewType = 100;
    /**
     * Режим выбора элементов для удаления
     */
    private boolean deleteMode = false;
    /**
     * Flat display list holding each game's Header followed by its Items; adapter positions index
     * straight into it.
     */
    List<CouponItems.BaseItem> items = new ArrayList<>();

    /**
     * Chooses how changeDataSet treats a price that moved since the last rebuild; see the switch
     * there.
     */
    AutoFactorOption autoFactorOption = AutoFactorOption.DEFAULT;

    /**
     * Previous Item per event id, used to carry state into the next rebuild. Events that disappear
     * from the data are pruned.
     */
    LongSparseArray<CouponItems.BaseItem> eventItems = new LongSparseArray<>();
    /**
     * Previous Header per header id. Entries are replaced on each rebuild, but nothing here
     * removes them.
     */
    LongSparseArray<CouponItems.BaseItem> headerItems = new LongSparseArray<>();

    /**
     * Drops every item marked for deletion (updated) and forgets marked events in eventItems so
     * their state is not restored later. The index steps back after each removal because the next
     * item shifts into slot i. No adapter notification is raised here.
     */
    final void removeSelectedItems() {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).updated) {
                CouponItems.BaseItem item = items.get(i);
                if (item instanceof CouponItems.Item)
                    eventItems.remove(item.getId());
                items.remove(i);
                i--;
            }

        }
    }


    /**
     * Events of each game are ordered by timestamp, newest first. Each new item then takes over
     * the state of the earlier item with the same id.
     */
    public void changeDataSet(List<ViewModelGame> data, Set<Long> selectedEvents, int factorType) {
        factorChangesCount = 0;
        // caching old items
        List<CouponItems.BaseItem> old = new ArrayList<>(items);

        // clearing previous values
        items.clear();
        itemCount = 0;
        // converting input data to collection of coupon items
        List<CouponItems.Item> items_sorted = new ArrayList<>();
        for (ViewModelGame info : data) {
            items.add(new CouponItems.Header(info));

            // The list is reused for each game, so events are sorted only within their own game.
            items_sorted.clear();
            for (Market market : info.getGame().getMarkets()) {
                for (MarketEvent event : market.getEvents()) {
                    // An event starts checked when its id is in selectedEvents; factorType is
                    // passed through to the item.
                    CouponItems.Item ordinarItem = new CouponItems.Item(selectedEvents.contains(event.getId()), info, market, event, factorType);
                    ordinarItem.accepted = inPlayMode;
                    ordinarItem.locked = bonusMode;
                    items_sorted.add(ordinarItem);
                }
            }

            // Putting rhs before lhs gives descending order, e.g. timestamps 10, 30, 20 come out
            // as 30, 20, 10.
            Collections.sort(items_sorted, (lhs, rhs) -> Long.compare(rhs.getTimestamp(), lhs.getTimestamp()));

            for (CouponItems.Item item : items_sorted) {
                items.add(item);
                itemCount++;
            }
        }
        // Stale ids are gathered first and removed after the scan, so the sparse array is not
        // changed while it is being indexed by i.
        List<Long> ids_tmp = new ArrayList<>();

        for (int i = 0; i < eventItems.size(); i++) {

            long id = eventItems.keyAt(i);
            boolean tmp = false;
            for (CouponItems.BaseItem item : items) {
                if (item instanceof CouponItems.Item && id == item.getId()) {
                    tmp = true;
                    break;
                }

            }
            if (!tmp) {
                ids_tmp.add(id);
            }


        }

        for (Long id : ids_tmp) {
            eventItems.remove(id);
        }




        // Every new item takes state from the predecessor with the same id and then replaces it in
        // the map, so the next rebuild compares against the new item.
        for (CouponItems.BaseItem item : items) {

            if (item instanceof CouponItems.Header) {

                CouponItems.BaseItem state = headerItems.get(item.getId());

                if (state != null) {
                    item.setState(state);
                    headerItems.setValueAt(headerItems.indexOfKey(item.getId()), item);
                } else
                    headerItems.put(item.getId(), item);




            } else if (item instanceof CouponItems.Item) {

                CouponItems.BaseItem state = eventItems.get(item.getId());
                if (state != null) {
                    item.setState(state);
                    CouponItems.Item newCouponItem = (CouponItems.Item) item;

                    CouponItems.Item oldCouponItem = (CouponItems.Item) state;

                    // Options other than these three, such as DEFAULT, leave state as setState
                    // left it. Items with no predecessor skip this comparison entirely and are
                    // never counted.
                    switch (autoFactorOption) {
//выбор фактора
                        case NONE: {

                            // NONE keeps showing the earlier price and enables the label when the
                            // new price differs. For example, earlier 2.10 and now 2.30 gives
                            // label 2.10, enabled. This is a string comparison, so 2.1 and 2.10
                            // count as different.
                            String price = oldCouponItem.state != null ? oldCouponItem.state.text : oldCouponItem.getMarketEvent().getCurrentFactor();

                            boolean newPrice = !price.equals(newCouponItem.marketEvent.getCurrentFactor());

                            newCouponItem.state = new CouponItems.LabelState(price, newPrice);

                            break;
                        }
                        case HIGHER: {

                            // HIGHER compares the prices as numbers and acts only when the price
                            // fell. For example, earlier 1.85 and now 1.70 gives label 1.85,
                            // enabled; at 1.90 no new label is set.
                            BigDecimal high = oldCouponItem.state != null ? new BigDecimal(oldCouponItem.state.text) : new BigDecimal(oldCouponItem.getMarketEvent().getCurrentFactor());

                            BigDecimal newPrice = new BigDecimal(newCouponItem.marketEvent.getCurrentFactor());

                            if (newPrice.compareTo(high) < 0) {
                                newCouponItem.state = new CouponItems.LabelState(String.valueOf(high), true);
                            }
                            break;
                        }
                        case ANY: {

                            // ANY keeps the earlier price as a disabled label, so this branch
                            // never adds to the count.
                            String prise = oldCouponItem.state != null ? oldCouponItem.state.text : oldCouponItem.getMarketEvent().getCurrentFactor();

                            newCouponItem.state = new CouponItems.LabelState(prise, false);

                            break;
                        }

                    }

                    // Only an enabled label requires the user to accept the new price.
                    if (newCouponItem.state != null && newCouponItem.state.enabled)
                        factorChangesCount++;

                    eventItems.setValueAt(eventItems.indexOfKey(item.getId()), item);

                } else eventItems.put(item.getId(), item);
            }
        }


        // Switches the bet button between accepting price changes and placing bets.
        if (factorChangesCount > 0) {
            makeBetsButtonStateListener.onAcceptFactorChangesState();
        } else
            makeBetsButtonStateListener.onMakeBetsState();

        // Reapplies the current delete mode to the rebuilt items and refreshes the delete-all
        // checkbox.
        setDeleteMode(deleteMode);


        // DiffUtil runs only when there was an earlier list and more than one event; in every
        // other case the whole list is rebound.
        if (old.size() > 0 && itemCount > 1)
            DiffUtil.calculateDiff(new CouponDiffCallback(old, items)).dispatchUpdatesTo(this);
        else
            notifyDataSetChanged();

        // reset selection
        couponListener.onSystemEventsSelectionChange(countSelectedItems(), false);
        // Reports stake validity, the event items and the stake total for the rebuilt list.
        couponListener.onOrdinarBetsEnter(areOrdinarSumsValid(), getOrdinarItems(), getOrdinarTotalSum());
    }

    /**
     * View types map as follows: 1 is the plain header, 2 the header with checkbox, 100 ordinar,
     * 200 express, and anything else (including -1) the system layout. Each event holder receives
     * the itemViewType in force when it is created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case 1: {
                View v = inflater.inflate(R.layout.li_coupon_header, parent, false);
                vh = new CouponHeaderHolder(v, this, this, this);
                break;
            }
            case 2: {

                View v = inflater.inflate(R.layout.li_coupon_header_checkbox, parent, false);
                vh = new CouponHeaderHolder(v, this, this, this);
                break;
            }
            case 100: {
                View v = inflater.inflate(R.layout.li_coupon_item_ordinar, parent, false);
                vh = new CouponItemOrdinarHolder(v, this, this, this, itemViewType, couponListener, couponClickListener, this, authDelegate, this, notAuthScreenCallback);
                break;
            }
            case 200: {
                View v = inflater.inflate(R.layout.li_coupon_item_express, parent, false);
                vh = new CouponItemExpressHolder(v, this, this, itemViewType, couponListener);
                break;
            }
            default: {
                View v = inflater.inflate(R.layout.li_coupon_item_system, parent, false);
                vh = new CouponItemSystemHolder(v, this, this, itemViewType, couponListener, this);
            }
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item binds itself, given the current row type and the number of event items.
        items.get(position).bind(holder,itemViewType,itemCount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers use the checkbox layout only while event rows are of type 300.
        if (items.get(position) instanceof CouponItems.Header)
            return itemViewType == 300 ? 2 : 1;
        else if (items.get(position) instanceof CouponItems.Item)
            return itemViewType;
        return -1;
    }

    /**
     * Any type other than 100 or 200 selects the system layout. The full notify makes every row
     * ask for its view type again.
     */
    final void setItemViewType(int type) {
        itemViewType = type;
        notifyDataSetChanged();
    }

    /**
     * Sets the visible flag on the game's header and on all its events, which countSelectedItems
     * then counts. Each change costs a linear position search.
     */
    @Override
    public void onGameSelect(ViewModelGame game, boolean selected) {
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Header && ((CouponItems.Header) item).game.getId() == game.getId()) {
                item.visible = selected;
                notifyItemChanged(findItemPosition(item));
            }
            if (item instanceof CouponItems.Item && ((CouponItems.Item) item).gameId == game.getId()) {
                item.visible = selected;
                notifyItemChanged(findItemPosition(item));
            }
        }

        couponListener.onSystemEventsSelectionChange(countSelectedItems(), true);
    }

    /**
     * Counts events, not headers, whose visible flag is set.
     */
    final int countSelectedItems() {
        int selectedCount = 0;
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item && item.visible)
                selectedCount++;
        }
        return selectedCount;
    }

    @Override
    public void onOrdinarBetSumChange(long eventId, double sum) {
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) {
                if (((CouponItems.Item) item).marketEvent.getId() == eventId)
                    ((CouponItems.Item) item).ordinarSum = new BigDecimal(String.valueOf(sum));
            }
        }
        this.couponListener.onOrdinarBetsEnter(areOrdinarSumsValid(), getOrdinarItems(), getOrdinarTotalSum());
    }

    @Override
    public void onOrdinarBetSumRemove(long eventId) {
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) {
                if (((CouponItems.Item) item).marketEvent.getId() == eventId)
                    ((CouponItems.Item) item).ordinarSum = BigDecimal.ZERO;
            }
        }
        couponListener.onOrdinarBetsEnter(areOrdinarSumsValid(), getOrdinarItems(), getOrdinarTotalSum());
    }

    @Override
    public void onOrdinarRepeatToAllClick(BigDecimal sum, CouponItems.BonusType type) {

        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) {
                CouponItems.Item couponItem = (CouponItems.Item) item;
                if (couponItem.freeBet == null) {
                    couponItem.ordinarSum = sum;
                    couponItem.bonusType = type;
                }
            }
        }
        notifyDataSetChanged();
        couponListener.onOrdinarBetsEnter(areOrdinarSumsValid(), getOrdinarItems(), getOrdinarTotalSum());
    }

    @Override
    public void onNewOriginalFactorApply(int position, CouponItems.LabelState state) {

        CouponItems.BaseItem item = items.get(position);

        if (item instanceof CouponItems.Item) {

            ((CouponItems.Item) item).state = null;

            ((CouponItems.Item) item).getMarketEvent().setPrice(state.text);

            notifyItemChanged(position);
        }
        factorChangesCount--;

        if (factorChangesCount == 0)
            makeBetsButtonStateListener.onMakeBetsState();
    }

    /**
     * Every event item's market event in list order, whatever its selection.
     */
    final List<MarketEvent> getAllMarketEvents() {
        final List<MarketEvent> selected = new ArrayList<>();
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item)
                selected.add(((CouponItems.Item) item).marketEvent);
        }
        return selected;
    }

    /**
     * Only events whose visible flag is set, in list order.
     */
    final List<MarketEvent> getSelectedMarketEvents() {
        final List<MarketEvent> selected = new ArrayList<>();
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item && item.visible)
                selected.add(((CouponItems.Item) item).marketEvent);
        }
        return selected;
    }

    /**
     * Every event item in list order; used when reporting stakes.
     */
    final List<CouponItems.Item> getOrdinarItems() {

        final List<CouponItems.Item> ordinarItems = new ArrayList<>();
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item)
                ordinarItems.add((CouponItems.Item) item);
        }
        return ordinarItems;
    }


    /**
     * Собирает выбранные потомки
     */
    final Pair<List<CouponItems.Item>, List<MarketEvent>> collectItemsAndEvents(boolean onlySelected) {
        // The two result lists stay parallel, so index i of each refers to the same event.
        // Filtering uses List.contains and so depends on MarketEvent equality.
        final List<CouponItems.Item> itemsResult = new ArrayList<>();
        final List<MarketEvent> eventsResult = new ArrayList<>();
        final List<MarketEvent> selected = getSelectedMarketEvents();
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) {
                MarketEvent event = ((CouponItems.Item) item).getMarketEvent();
                if (onlySelected && !selected.contains(event))
                    continue;
                itemsResult.add((CouponItems.Item) item);
                eventsResult.add(event);
            }
        }
        return new Pair<>(itemsResult, eventsResult);
    }


    @Override
    public boolean onLongClick(View v) {
        deleteMode = !deleteMode;
        setDeleteMode(deleteMode);
        if (deleteMode) {
            couponListener.onDeleteStart();

            int position = (int) v.getTag();
            if (position >= 0) {
                if (items.get(position) instanceof CouponItems.Header)
                    onGameSelectToDelete(((CouponItems.Header) items.get(position)).game.getId(), true);
                else if (items.get(position) instanceof CouponItems.Item)
                    onEventSelectToDelete(((CouponItems.Item) items.get(position)).marketEvent.getId(), true);
            }

        } else
            stopDeleteMode();
        notifyDataSetChanged();
        return false;
    }

    /**
     * Sets every item's selected flag to match delete mode. Leaving the mode also clears all
     * delete marks (updated).
     */
    final void setDeleteMode(boolean mode) {
        deleteMode = mode;
        for (CouponItems.BaseItem item : items) {
            item.selected = mode;
            if (!mode)
                item.updated = false;
        }
        couponListener.setDeleteAllCheckBox(isAllDeleteSelected());
    }

    @Override
    public void onGameSelectToDelete(long gameId, boolean selected) {
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Header && ((CouponItems.Header) item).game.getId() == gameId) {
                item.updated = selected;
                notifyItemChanged(findItemPosition(item));
            }
            if (item instanceof CouponItems.Item && ((CouponItems.Item) item).gameId == gameId) {
                item.updated = selected;
                notifyItemChanged(findItemPosition(item));
            }
        }
        couponListener.setDeleteAllCheckBox(isAllDeleteSelected());
    }

    @Override
    public void onEventSelectToDelete(long eventId, boolean selected) {
        long deleteGameId = 0;
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item && ((CouponItems.Item) item).marketEvent.getId() == eventId) {
                deleteGameId = ((CouponItems.Item) item).gameId;
                item.updated = selected;
                notifyItemChanged(findItemPosition(item));
            }
        }

        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Header && ((CouponItems.Header) item).game.getId() == deleteGameId) {
                boolean allChildsSelected = true;
                for (CouponItems.BaseItem child : items) {
                    if (child instanceof CouponItems.Item && ((CouponItems.Item) child).gameId == deleteGameId)
                        if (!child.updated) {
                            allChildsSelected = false;
                            break;
                        }
                }
                item.updated = allChildsSelected;
                notifyItemChanged(findItemPosition(item));
            }
        }
        couponListener.setDeleteAllCheckBox(isAllDeleteSelected());
    }

    /**
     * An empty list counts as not all selected; otherwise every header and every event must be
     * marked.
     */
    final boolean isAllDeleteSelected() {
        boolean allDeleted = !items.isEmpty();
        if (allDeleted) {
            for (CouponItems.BaseItem item : items) {
                if (!item.updated) {
                    allDeleted = false;
                    break;
                }
            }
        }
        return allDeleted;
    }

    /**
     * Invalid as soon as any non-free-bet item has a zero sum. compareTo ignores the BigDecimal
     * scale, so 0.00 counts as zero.
     */
    final boolean areOrdinarSumsValid() {
        boolean allValid = true;
        for (CouponItems.BaseItem item : items) {
            if (!(item instanceof CouponItems.Item))
                continue;

            CouponItems.Item couponItem = (CouponItems.Item) item;
            // Items with a null sum are skipped.
            if (couponItem.getOrdinarSum() != null && couponItem.getOrdinarSum().compareTo(BigDecimal.ZERO) == 0 && couponItem.freeBet == null) {
                allValid = false;
                break;
            }
        }
        return allValid;
    }

    /**
     * Leaves delete mode and clears all delete marks, then tells the listener and rebinds every
     * row.
     */
    final void stopDeleteMode() {
        deleteMode = false;
        setDeleteMode(false);
        couponListener.onDeleteStop();
        notifyDataSetChanged();
    }

    /**
     * Ищет заголовок или предказание в списке
     */
    private int findItemPosition(CouponItems.BaseItem item) {
        // Matches headers by game id and events by event id, not by reference, so a new object
        // with the same id still finds its row. An item with no match throws
        // IllegalArgumentException.
        for (int i = 0; i < items.size(); i++) {
            boolean result = (items.get(i) instanceof CouponItems.Header && item instanceof CouponItems.Header && ((CouponItems.Header) items.get(i)).game.getId() == ((CouponItems.Header) item).game.getId())
                    || (items.get(i) instanceof CouponItems.Item && item instanceof CouponItems.Item && ((CouponItems.Item) items.get(i)).marketEvent.getId() == ((CouponItems.Item) item).marketEvent.getId());
            if (result)
                return i;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Общая сумма ординаров
     */
    final BigDecimal getOrdinarTotalSum() {
        // Sums ordinarSum over every event, free-bet stakes included, e.g. 100 + 50.50 = 150.50.
        BigDecimal ordinarTotalSum = BigDecimal.ZERO;
        for (CouponItems.BaseItem item : items) {
            ordinarTotalSum = item instanceof CouponItems.Item
                    ? ordinarTotalSum.add(((CouponItems.Item) item).getOrdinarSum())
                    : ordinarTotalSum;
        }
        return ordinarTotalSum;
    }


    /**
     * Moves the selected flag between free bets across all events. The chosen bonus is marked in
     * every event's bonus list, and the target event's previous free bet is unmarked everywhere.
     * The target's stake becomes the FormatUtils conversion of the free bet amount, so freeBet
     * must not be null when eventId matches an event.
     */
    @Override
    public void selectFreebet(FreeBet freeBet, long eventId) { // выбор нового фрибета, получаем событие и новый фрибет
        FreeBet exFreebet = null; // объявляем переменную под старый фрибет
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item && item.getId() == eventId) // если это непосредственно то событие, что мы нашли
            {
                exFreebet = ((CouponItems.Item) item).freeBet; // получаем старый фрибет (теоретически, может быть пустым)
                break;
            }
        }
        // итак, на этом моменте мы имеем и новый фрибет, и старый (пустоту)
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) { // если это событие
                CouponItems.Item updatingEvent = (CouponItems.Item) item; // объявляем изменяемое событие и приводим к типу Item
                if (updatingEvent.bonuses != null) { // если у него есть список бонусов, проверяем их флаги
                    for (FreeBet itemFreebet : updatingEvent.bonuses) { // перебор всех бонусов в событии
                        long eventFreeID = itemFreebet.getId(); // id бонуса
                        if (freeBet != null && eventFreeID == freeBet.getId()) // если id совпал с id нового бонуса, проставляем ему признак выбранного
                        {
                            itemFreebet.setSelected(true);
                        }
                        if (exFreebet != null && eventFreeID == exFreebet.getId()) // если id совпал с id старого бонуса, снимаем с него признак выбранности
                        {
                            itemFreebet.setSelected(false);
                        }
                    }
                }
                if (((CouponItems.Item) item).marketEvent.getId() == eventId) {
                    ((CouponItems.Item) item).ordinarSum = new BigDecimal(FormatUtils.convertPenniesToRubbles(freeBet.getAmount()));
                    ((CouponItems.Item) item).freeBet = freeBet;
                }

            }
        }
        // и завершаем работу обновлением представления
        notifyDataSetChanged();
    }

    /**
     * Clears the selected flag of the given free bet in every event's bonus list without detaching
     * it from the event that holds it. A null argument changes nothing but still rebinds.
     */
    public void unselectFreebetInItems(FreeBet fbChosenInAnotherEvent) {
        for (CouponItems.BaseItem item : items) {
            if (item instanceof CouponItems.Item) { // если это событие
                CouponItems.Item updatingEvent = (CouponItems.Item) item; // объявляем изменяемое событие и приводим к типу Item
                if (updatingEvent.bonuses == null || fbChosenInAnotherEvent == null) // если у него нет списка бонусов, у которых надо проверить флаг, переходим к следующему итему
                    continue;
                for (FreeBet itemFreebet : updatingEvent.bonuses) { // перебор всех бонусов в событии
                    if (itemFreebet.getId() == fbChosenInAnotherEvent.getId()) { // если id совпал с id старого бонуса, снимаем с него признак выбранности
                        itemFreebet.setSelected(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks through which the adapter reports selection, delete-mode and stake changes to its
     * host.
     */
    public interface CouponListener {

        void onSystemEventsSelectionChange(int selectedCount, boolean select);

        void setDeleteAllCheckBox(boolean isDeleteAllSelected);

        void onDeleteStart();

        void onDeleteStop();

        void onOrdinarBetsEnter(boolean isValid, List<CouponItems.Item> ordinars, BigDecimal totalSum);

        void onOrdinarMakeBetClick(List<CouponItems.Item> ordinars);

        void onConflictClick();
    }
}
