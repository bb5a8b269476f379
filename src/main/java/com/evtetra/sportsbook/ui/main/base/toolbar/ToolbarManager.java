/*
 * Declares the toolbar operations that screens call: showing or hiding the action bar, setting the
 * title, toggling single toolbar widgets, wiring click listeners and driving delete mode. Callers
 * can apply a whole ToolbarState at once through changeState. In the implementation, init and
 * detach bracket the life of the bound views.
 */
package com.evtetra.sportsbook.ui.main.base.toolbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.OnCouponDeleteClickListener;

public interface ToolbarManager {

    void show();

    void clear();

    void setTitle(int titleStringId);

    void setTitle(String title);

    void showBackButton(boolean visible);

    /**
     * Applies every flag of the given state; the implementation touches only the flags that differ
     * from its recorded state.
     */
    void changeState(ToolbarState state);

    void detach();

    void init(MvpDelegate viewState);

    void hide();

    void setDeleteItemClickListener(View.OnClickListener deleteBtnClickListener);

    void setCheckboxOnClickListener(View.OnClickListener onClickListener);

    void setBetsFilterClickListener(View.OnClickListener onClickListener);

    void setCheckboxChecked(boolean checked);

    void setDeleteMode(boolean deleteState);

    boolean isCheckedCheckbox();

    void setHomeAsUpIndicator(int resId);

    void setHomeAsUpIndicator(Drawable indicator);

    void showAnnounce(boolean visible);

    void showBetsFilter(boolean visible);

    void showChat(boolean visible);

    void showBetsFilterBadge();

    void hideBetsFilterBadge();

    void showTitle(boolean visible);

    void showBalance(boolean visible);

    void showLogo(boolean visible);

    void showCheckbox(boolean visible);

    void showDeleteBtnVisibility(boolean visible);

    void addDeleteBtnClickListener(OnCouponDeleteClickListener listener);

    void removeDeleteBtnClickListener(OnCouponDeleteClickListener listener);
}
