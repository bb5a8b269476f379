/*
 * Shows in a web view dialog, through the view state, the unread announce of kind "important"
 * nearest the end of each emitted list. The scan runs backwards and shownDialog blocks later
 * matches, so one list opens at most one dialog.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ImportantAnnounceConsumer implements Consumer {
    private final MainPresenter presenter;

    @Override
    public final void accept(Object value) {
        List announces = (List) value;
        boolean shownDialog = false;
        for (int index = announces.size() - 1; index >= 0; index--) {
            if (((Announce) announces.get(index)).getKind().equals("important")
                    && !((Announce) announces.get(index)).isRead()
                    && !shownDialog) {
                presenter.getViewState().showWebViewDialog(((Announce) announces.get(index)));
                shownDialog = true;
            }
        }
    }

    ImportantAnnounceConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
