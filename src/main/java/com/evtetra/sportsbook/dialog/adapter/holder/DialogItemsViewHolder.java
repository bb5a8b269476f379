package com.evtetra.sportsbook.dialog.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.adapter.DialogItemsAdapter;

/**
 * Вью холдер для итемов дилога с одиночным выбором.
 */
public class DialogItemsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by ButterKnife.bind in the constructor; null again after the bindings are cleared.
     */
    @BindView(R.id.ivImage)
    ImageView mIcon;

    @BindView(R.id.tvTitle)
    TextView mText;

    private final DialogItemsAdapter.OnItemClickListener listener;

    /**
     * Конструктор.
     *
     * @param view     Вью итема.
     * @param listener Слушатель на нажатие итема.
     */
    public DialogItemsViewHolder(View view, DialogItemsAdapter.OnItemClickListener listener) {
        // super must come first; the binding below needs the view already held.
        super(view);
        // Binding before any bindView call is required, since bindView reads mIcon and mText.
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    /**
     * Сеттит данные в итем диалога.
     *
     * @param item Итем диалога.
     */
    public void bindView(DialogItemsAdapter.DialogItem item) {
        mIcon.setImageResource(item.getIconResource());
        mText.setText(item.getTextResource());
    }

    /**
     * Обработчик нажатия на итем.
     */
    @OnClick(R.id.llContainer)
    void onContainerClick() {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while an update is pending;
        // that value is passed to the listener unchanged.
        listener.itemClicked(getAdapterPosition());
    }

}
