/*
 * Turns the announce list into badge decisions: it chooses the announce that
 * AnnounceBadgePresenter will open and tells the view state whether to show the widget and
 * activate the badge. Important announces are processed first, then the first regular announce,
 * which may change the visibility and the chosen announce. The two loops must run in this order
 * because the regular pass reads flags that the important pass set.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AnnounceListConsumer implements Consumer {

    private final AnnounceBadgePresenter presenter;

    AnnounceListConsumer(AnnounceBadgePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        List<Announce> announceList = (List) value;

        // importantDismissableRead is true only when the last handled important announce was
        // already read. Because a handled announce cannot be both read and dismissable, that
        // announce is not dismissable.
        boolean importantDismissableRead = false, regularDismissableRead;
        boolean importantHandled = false;

        for (Announce announce : announceList) {
            if (announce.getKind().equals("important")) {
                // This is overwritten for each important announce, so only the last one decides
                // importantHandled, and an important announce that is read and dismissable is
                // skipped. For example, an unread important announce gives true, becomes the
                // presenter's announce, and shows both the widget and the badge.
                importantHandled = !(announce.isRead() && announce.isDismissable());
                if (importantHandled) {
                    presenter.announce = announce;
                    importantDismissableRead = announce.isRead();

                    presenter.getViewState().showView();
                }
                if (announce.isRead()) {
                    presenter.getViewState().hideBadge();
                } else {
                    presenter.getViewState().showBadge();
                }
            }
        }

        // Only the first regular announce is taken into account
        for (Announce announce : announceList) {
            if (announce.getKind().equals("regular")) {
                if (!importantHandled) {
                    // When importantHandled is true, the announce chosen in the first loop is
                    // kept, except in the unread case below.
                    presenter.announce = announce;
                }

                // For example, after an unread important announce, a regular announce that is read
                // and dismissable still hides the whole widget here.
                regularDismissableRead = announce.isRead() && announce.isDismissable();

                if (regularDismissableRead) {
                    presenter.getViewState().hideView();
                } else if (announce.isRead() && !importantHandled) {
                    presenter.getViewState().showView();
                    presenter.getViewState().hideBadge();
                } else if (!announce.isRead()) {
                    if (importantDismissableRead) {
                        presenter.announce = announce;
                    }

                    presenter.getViewState().showView();
                    presenter.getViewState().showBadge();
                }

                return;
            }
        }
        // Reached only when no regular announce exists, including when the list is empty. The
        // widget is then hidden unless an important announce was handled.
        if (!importantHandled) {
            presenter.getViewState().hideView();
        }
    }
}
