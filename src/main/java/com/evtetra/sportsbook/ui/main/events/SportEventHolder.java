/*
 * Recycler view holder for one sport row: it shows the sport's icon, name and games count, routes
 * row clicks to an optional SportClickListener, and sets the arrow from a state code.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.util.ViewUtils;

public class SportEventHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; bindView then makes the row non-clickable instead of attaching a click handler.
     */
    SportClickListener clickListener;

    @BindView(R.id.ivSportsIcon)
    ImageView mSportsIcon;
    @BindView(R.id.tvSportsName)
    TextView mSportsName;
    @BindView(R.id.tvCompetitionsCount)
    TextView mCompetitionsCount;
    @BindView(R.id.imgArrow)
    ImageView mArrow;

    public SportEventHolder(View itemView, SportClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        // Fills the four @BindView fields, which bindView uses, so it must run before any bind.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(SportEvent item) {
        mSportsIcon.setImageResource(item.getSportIconRes());
        mSportsName.setText(item.getName());

        String gamesCount = item.getGamesCount();
        // getGamesCount returns a String here; String.valueOf turns a null count into the text
        // "null" instead of throwing.
        mCompetitionsCount.setText(String.valueOf(gamesCount));

        if (clickListener != null) {
            // A new handler is made for each bind, so a recycled row reports the item it was bound
            // with last.
            itemView.setOnClickListener(new SportEventClickHandler(this, item));
        } else {
            // A holder built without a listener never gets one, so every one of its binds takes
            // this branch.
            itemView.setClickable(false);
        }
    }


    public void bindView(SportEvent item, int state) {
        bindView(item);
        // state codes: 100 and 101 toggle the arrow, 1022 hides it
        switch (state) {
            case 100:
                mArrow.setSelected(true);
                break;
            case 101:
                mArrow.setSelected(false);
                break;

            case 1022:
                ViewUtils.setVisibility(View.GONE, mArrow);
                break;
            // Any other code leaves the arrow's selected state and visibility as they were.
            default:
                break;
        }
    }

    public interface SportClickListener {

        void onSportEventClick(SportEvent sportEvent);
    }
}
