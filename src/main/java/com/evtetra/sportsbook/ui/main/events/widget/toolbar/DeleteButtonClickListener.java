/*
 * Routes a delete-button tap through the presenter's view state. The view state then calls
 * UserInfoLayout.onDeleteClick on each attached view.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.view.View;

final class DeleteButtonClickListener implements View.OnClickListener {
    private final UserInfoLayout layout;

    DeleteButtonClickListener(UserInfoLayout userInfoLayout) {
        this.layout = userInfoLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.presenter.getViewState().onDeleteClick();
    }
}
