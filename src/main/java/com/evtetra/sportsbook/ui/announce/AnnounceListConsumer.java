/*
 * Success callback for the announce list. It hides the banner, then shows the first announce whose
 * kind is "special" and that is not yet read, and stores it in the presenter's announce field for
 * later close and body taps. When no announce qualifies, the banner stays hidden and
 * presenter.announce keeps its previous value.
 */
package com.evtetra.sportsbook.ui.announce;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AnnounceListConsumer implements Consumer {
    private final AnnouncePresenter presenter;

    @Override
    public final void accept(Object o) {
        List<Announce> announces = (List<Announce>) o;
        presenter.getViewState().hideView();

        // show the first unread special announce
        for (Announce it : announces) {
            // For example, for the list [special read, news, special unread], the first two are
            // skipped and the third is shown.
            if (!it.getKind().equals("special") || it.isRead()) {
                continue;
            }
            presenter.announce = it;
            presenter.getViewState().showMessage(presenter.announce.getPreview());
            presenter.getViewState().showClose(presenter.announce.isDismissable());
            presenter.getViewState().showView();
            break;
        }
    }

    AnnounceListConsumer(AnnouncePresenter presenter) {
        this.presenter = presenter;
    }
}
