/*
 * Presenter for the announce banner. On each attachView it subscribes asynchronously to the
 * repository's announce list, with AnnounceListConsumer choosing the announce to show and
 * AnnounceErrorConsumer logging failures, and it registers the subscription through addDisposal.
 * The chosen announce lives in the package-private announce field, which AnnounceListConsumer
 * writes.
 */
package com.evtetra.sportsbook.ui.announce;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.repository.AnnounceRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class AnnouncePresenter extends BasePresenter<AnnounceView> {

    private final AnnounceRepository repository;

    Announce announce;

    AnnouncePresenter(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AnnounceView view) {
        super.attachView(view);
        addDisposal(repository.getAnnounces()
                .compose(RxDecor::async)
                .subscribe(new AnnounceListConsumer(this), new AnnounceErrorConsumer(this)));
    }


    /**
     * The announce passed here is null until a list emission has chosen one.
     */
    public void announceRead() {
        repository.announceRead(announce);
    }

    public void checkAnnounceBody() {
        // Without a chosen announce there is no body to open, so the tap is ignored.
        if (announce != null) {
            getViewState().showDialog(announce.getBody());
        }
    }
}
