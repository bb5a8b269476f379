package com.evtetra.sportsbook.dialog.adapter;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.adapter.holder.DialogItemsViewHolder;

import java.util.List;

/**
 * Класс для хранения итемов диалога с одиночным выбором и
 * инфлейтинга вью во вью холдер.
 */
public class DialogItemsAdapter extends RecyclerView.Adapter<DialogItemsViewHolder> {

    /**
     * Слушатель на нажатие итема.
     */
    public interface OnItemClickListener {

        /**
         * Обработчик нажатия итема.
         *
         * @param position Позиция нажатого итема.
         */
        void itemClicked(int position);

    }

    /**
     * Класс для хранения данных итема дилога.
     */
    public static class DialogItem {

        private int iconResource;

        private String textResource;

        /**
         * Stores the drawable id and the display text as given; neither is checked here.
         */
        public DialogItem(@DrawableRes int iconResource, String textResource) {
            this.iconResource = iconResource;
            this.textResource = textResource;
        }

        @DrawableRes
        public int getIconResource() {
            return iconResource;
        }

        public String getTextResource() {
            return textResource;
        }

    }

    private final List<DialogItem> items;

    private final OnItemClickListener itemClickListener;

    /**
     * Конструктор.
     *
     * @param items             Список итемов диалога.
     * @param itemClickListener Слушатель на нажатие итема.
     */
    public DialogItemsAdapter(List<DialogItem> items, OnItemClickListener itemClickListener) {
        // The list is kept by reference, so changes made to it by the caller show up in the
        // adapter once it is notified.
        this.items = items;
        // The same listener is handed to every holder created below, so one callback serves every
        // row.
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DialogItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView while leaving attachment to it.
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.li_single_choice_dialog, parent, false);
        return new DialogItemsViewHolder(v, itemClickListener);
    }

    /**
     * Every position is bound the same way; there is one view type only.
     */
    @Override
    public void onBindViewHolder(DialogItemsViewHolder holder, int position) {
        // Position must be below getItemCount(), or List.get throws.
        holder.bindView(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
