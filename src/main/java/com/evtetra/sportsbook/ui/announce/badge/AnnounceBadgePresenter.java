/*
 * A presenter that loads announces whenever a view attaches and opens the chosen announce's body
 * on request. AnnounceListConsumer receives the list, picks the announce and drives the badge and
 * visibility. AnnounceErrorConsumer receives stream errors.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.repository.AnnounceRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class AnnounceBadgePresenter extends BasePresenter<AnnounceBadgeView> {

    private final AnnounceRepository repository;

    /**
     * Package-private so AnnounceListConsumer can set it. It stays null until the first list
     * arrives, and while it is null checkAnnounceBody does nothing.
     */
    Announce announce;

    AnnounceBadgePresenter(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AnnounceBadgeView view) {
        super.attachView(view);
        // Each attach makes a new subscription and registers it through addDisposal.
        addDisposal(repository.getAnnounces()
                .compose(RxDecor::async)
                .subscribe(new AnnounceListConsumer(this),
                        new AnnounceErrorConsumer(this)));
    }

    public void checkAnnounceBody() {
        if (announce != null) {
            getViewState().showDialog(announce.getBody());
            // The announce is marked read right after the dialog command is issued, even when no
            // view is attached yet.
            repository.announceRead(announce);
        }
    }

}
