package com.evtetra.sportsbook.ui.main.events.prematch;

import com.a.a.b.a.e;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Proxy view handed to the presenter: every call is first recorded in the command queue held in a,
 * then forwarded to each view currently in b.
 */
public class PrematchView$$State extends com.a.a.b.a_2<PrematchView> implements PrematchView {
    public PrematchView$$State() {
    }

    @Override
    public void updateEvents(List<SportEventItem> sportEventItems) {
        // Recording happens before the null or empty check, so a call made with no view attached
        // is still kept and can be replayed on attach.
        UpdateEventsCommand updateEventsCommand = this.new UpdateEventsCommand(sportEventItems);
        this.a.a(updateEventsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.updateEvents(sportEventItems);
            }

            // Handed back to the queue only after every attached view got the call; skipped
            // entirely when no view is attached.
            this.a.b(updateEventsCommand);
        }

    }

    @Override
    public void openScreen(RouterTransaction transaction) {
        // A navigation transaction is recorded like any other command, so with no view attached it
        // waits in the queue instead of being lost.
        OpenScreenCommand openScreenCommand = this.new OpenScreenCommand(transaction);
        this.a.a(openScreenCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.openScreen(transaction);
            }

            this.a.b(openScreenCommand);
        }

    }

    @Override
    public void showNextBtn(boolean show) {
        ShowNextBtnCommand showNextBtnCommand = this.new ShowNextBtnCommand(show);
        this.a.a(showNextBtnCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showNextBtn(show);
            }

            this.a.b(showNextBtnCommand);
        }

    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = this.new ShowEmptyStubCommand();
        this.a.a(showEmptyStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showEmptyStub();
            }

            this.a.b(showEmptyStubCommand);
        }

    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = this.new HideEmptyStubCommand();
        this.a.a(hideEmptyStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideEmptyStub();
            }

            this.a.b(hideEmptyStubCommand);
        }

    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = this.new ShowLoadingIndicatorCommand(requestId);
        this.a.a(showLoadingIndicatorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showLoadingIndicator(requestId);
            }

            this.a.b(showLoadingIndicatorCommand);
        }

    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = this.new HideLoadingIndicatorCommand(requestId);
        this.a.a(hideLoadingIndicatorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideLoadingIndicator(requestId);
            }

            this.a.b(hideLoadingIndicatorCommand);
        }

    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = this.new ShowNetworkErrorCommand();
        this.a.a(showNetworkErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showNetworkError();
            }

            this.a.b(showNetworkErrorCommand);
        }

    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = this.new ShowUnexpectedErrorCommand();
        this.a.a(showUnexpectedErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showUnexpectedError();
            }

            this.a.b(showUnexpectedErrorCommand);
        }

    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = this.new ShowErrorMessageCommand(message);
        this.a.a(showErrorMessageCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showErrorMessage(message);
            }

            this.a.b(showErrorMessageCommand);
        }

    }

    @Override
    public void updateVideoFilterState(int position) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = this.new UpdateVideoFilterStateCommand(position);
        this.a.a(updateVideoFilterStateCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.updateVideoFilterState(position);
            }

            this.a.b(updateVideoFilterStateCommand);
        }

    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = this.new ShowEmptyFilteredEventsStubCommand();
        this.a.a(showEmptyFilteredEventsStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showEmptyFilteredEventsStub();
            }

            this.a.b(showEmptyFilteredEventsStubCommand);
        }

    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = this.new HideEmptyFilteredEventsStubCommand();
        this.a.a(hideEmptyFilteredEventsStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            Iterator<PrematchView> iterator = this.b.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideEmptyFilteredEventsStub();
            }

            this.a.b(hideEmptyFilteredEventsStubCommand);
        }

    }

    /**
     * Shares the "SportEventFilterView" tag with ShowEmptyFilteredEventsStubCommand, so the tag
     * strategies treat show and hide of this stub as one slot.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<PrematchView> {
        HideEmptyFilteredEventsStubCommand() {
            // Runs once under its tag; after it runs, an earlier show with the same tag is not
            // replayed.
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }

    public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<PrematchView> {
        ShowEmptyFilteredEventsStubCommand() {
            // Add-to-end-single-by-tag: a newer show or hide with the same tag replaces the older
            // entry, so only the latest stub state is replayed.
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public class UpdateVideoFilterStateCommand extends com.a.a.b.b<PrematchView> {
        public final int position;

        UpdateVideoFilterStateCommand(int position) {
            // The strategy class here and in several commands below comes from the state library;
            // its replay rule is not visible in these files.
            super("updateVideoFilterState", com.a.a.b.a.c.class);
            this.position = position;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.updateVideoFilterState(this.position);
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<PrematchView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The tag matches the method name, so each command kind gets its own slot in the
            // queue.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<PrematchView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<PrematchView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<PrematchView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Same tag as ShowLoadingIndicatorCommand; requestId is stored so the view can match a
            // hide to the show that started it.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideLoadingIndicator(this.requestId);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<PrematchView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Only the latest loading state for this tag is kept; a show followed by another show
            // replays just once.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showLoadingIndicator(this.requestId);
        }
    }

    public class HideEmptyStubCommand extends com.a.a.b.b<PrematchView> {
        HideEmptyStubCommand() {
            // Pairs with ShowEmptyStubCommand under "MvpEmptyView", so the two states never pile
            // up in the queue.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    public class ShowEmptyStubCommand extends com.a.a.b.b<PrematchView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    public class ShowNextBtnCommand extends com.a.a.b.b<PrematchView> {
        public final boolean show;

        ShowNextBtnCommand(boolean show) {
            super("showNextBtn", com.a.a.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showNextBtn(this.show);
        }
    }

    public class OpenScreenCommand extends com.a.a.b.b<PrematchView> {
        public final RouterTransaction transaction;

        OpenScreenCommand(RouterTransaction transaction) {
            super("openScreen", com.a.a.b.a.c.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.openScreen(this.transaction);
        }
    }

    public class UpdateEventsCommand extends com.a.a.b.b<PrematchView> {
        public final List<SportEventItem> sportEventItems;

        UpdateEventsCommand(List<SportEventItem> sportEventItems) {
            // The list reference itself is stored, not a copy, so a replay shows whatever the list
            // holds at that moment.
            super("updateEvents", e.class);
            this.sportEventItems = sportEventItems;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.updateEvents(this.sportEventItems);
        }
    }
}
