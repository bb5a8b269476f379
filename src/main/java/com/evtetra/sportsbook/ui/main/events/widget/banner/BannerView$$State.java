/*
 * Moxy view state for BannerView: every BannerView call becomes a ViewCommand that records its
 * arguments, is handed to the command queue through beforeApply, and is then played on each
 * attached view. The strategy chosen in each command's constructor decides what the queue keeps
 * for views that attach later. AddToEndSingleStrategy keeps only the latest command of that kind,
 * OneExecutionStateStrategy runs it once, and SkipStrategy keeps nothing. Each command's apply
 * repeats the original call, which is how stored commands are replayed. BannerGameConsumer reaches
 * this class through the presenter's getViewState.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every override follows the same order: build the command, call beforeApply, return early when no
 * view is attached, call each view, then call afterApply.
 */
public class BannerView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BannerView> implements BannerView {

    public BannerView$$State() {
    }

    /**
     * Tagged setBannerImage with OneExecutionStateStrategy, so once the image has been applied it
     * is not sent again to a view that attaches later.
     */
    public class SetBannerImageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final Uri imageUri;

        SetBannerImageCommand(Uri imageUri) {
            super("setBannerImage", OneExecutionStateStrategy.class);
            this.imageUri = imageUri;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            // Replays the call with the stored Uri on a view that attaches after the command was
            // queued.
            viewMethodCall.setBannerImage(imageUri);
        }
    }

    @Override
    public void setBannerImage(Uri imageUri) {
        SetBannerImageCommand command = new SetBannerImageCommand(imageUri);
        mViewCommands.beforeApply(command);

        // With no attached view the method stops before afterApply; under
        // OneExecutionStateStrategy the command then waits in the queue and runs once on the next
        // view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly here rather than through command.apply, which is used when
        // stored commands are replayed.
        for (BannerView view : mViews) {
            view.setBannerImage(imageUri);
        }

        // afterApply lets this command's strategy update the queue, for example by removing a
        // one-shot command now that it has run.
        mViewCommands.afterApply(command);
    }


    /**
     * Also one-shot, unlike the AddToEndSingle text commands below, so a newly attached view may
     * receive the latest event names but not the last visibility call once that call has been
     * applied.
     */
    public class SetMarketsVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean visible;

        SetMarketsVisibilityCommand(boolean visible) {
            super("setMarketsVisibility", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setMarketsVisibility(visible);
        }
    }

    @Override
    public void setMarketsVisibility(boolean visible) {
        SetMarketsVisibilityCommand command = new SetMarketsVisibilityCommand(visible);
        // Stored through beforeApply like every command; the one-shot strategy then drops it in
        // afterApply once an attached view has received it.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setMarketsVisibility(visible);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * One-shot visibility for the second slot; BannerGameConsumer sends true when at least two
     * events exist and false otherwise.
     */
    public class SetSecondMarketEventVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean visible;

        SetSecondMarketEventVisibilityCommand(boolean visible) {
            super("setSecondMarketEventVisibility", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEventVisibility(visible);
        }
    }

    @Override
    public void setSecondMarketEventVisibility(boolean visible) {
        SetSecondMarketEventVisibilityCommand command = new SetSecondMarketEventVisibilityCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setSecondMarketEventVisibility(visible);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * One-shot visibility for the third slot, whose setter says last while its text setter says
     * third; it is sent true only with three or more events.
     */
    public class SetLastMarketEventVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean visible;

        SetLastMarketEventVisibilityCommand(boolean visible) {
            super("setLastMarketEventVisibility", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setLastMarketEventVisibility(visible);
        }
    }

    @Override
    public void setLastMarketEventVisibility(boolean visible) {
        SetLastMarketEventVisibilityCommand command = new SetLastMarketEventVisibilityCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setLastMarketEventVisibility(visible);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * AddToEndSingleStrategy drops any earlier command of this class and appends this one, so
     * after ("1", "1.50") then ("1", "1.60") only the second pair is replayed to a view that
     * attaches.
     */
    public class SetFirstMarketEventCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final String name;
        public final String coefficient;

        SetFirstMarketEventCommand(String name, String coefficient) {
            super("setFirstMarketEvent", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            // The name goes to the view's title parameter and the coefficient to its value
            // parameter.
            viewMethodCall.setFirstMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setFirstMarketEvent(String name, String coefficient) {
        SetFirstMarketEventCommand command = new SetFirstMarketEventCommand(name, coefficient);
        // beforeApply runs before the attached-view check, so the pair is stored even when no view
        // is present yet.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setFirstMarketEvent(name, coefficient);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Kept like the first slot; because each slot has its own command class, replacing the second
     * pair leaves the stored first and third pairs in place.
     */
    public class SetSecondMarketEventCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final String name;
        public final String coefficient;

        SetSecondMarketEventCommand(String name, String coefficient) {
            super("setSecondMarketEvent", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setSecondMarketEvent(String name, String coefficient) {
        SetSecondMarketEventCommand command = new SetSecondMarketEventCommand(name, coefficient);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setSecondMarketEvent(name, coefficient);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Third slot text, kept latest-only; it stays stored even after the third slot has been hidden
     * by a one-shot visibility command.
     */
    public class SetThirdMarketEventCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final String name;
        public final String coefficient;

        SetThirdMarketEventCommand(String name, String coefficient) {
            super("setThirdMarketEvent", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setThirdMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setThirdMarketEvent(String name, String coefficient) {
        SetThirdMarketEventCommand command = new SetThirdMarketEventCommand(name, coefficient);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setThirdMarketEvent(name, coefficient);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Activation state is kept latest-only per slot, so an attaching view receives the last
     * activated flag of each slot.
     */
    public class SetFirstMarketEventActivatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean activated;

        SetFirstMarketEventActivatedCommand(boolean activated) {
            super("setFirstMarketEventActivated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setFirstMarketEventActivated(activated);
        }
    }

    @Override
    public void setFirstMarketEventActivated(boolean activated) {
        SetFirstMarketEventActivatedCommand command = new SetFirstMarketEventActivatedCommand(activated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setFirstMarketEventActivated(activated);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Same policy for the second slot, stored independently of the first and third.
     */
    public class SetSecondMarketEventActivatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean activated;

        SetSecondMarketEventActivatedCommand(boolean activated) {
            super("setSecondMarketEventActivated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEventActivated(activated);
        }
    }

    @Override
    public void setSecondMarketEventActivated(boolean activated) {
        SetSecondMarketEventActivatedCommand command = new SetSecondMarketEventActivatedCommand(activated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setSecondMarketEventActivated(activated);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Same policy for the third slot; its flag is replayed even when the slot itself was last made
     * invisible.
     */
    public class SetThirdMarketEventActivatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final boolean activated;

        SetThirdMarketEventActivatedCommand(boolean activated) {
            super("setThirdMarketEventActivated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setThirdMarketEventActivated(activated);
        }
    }

    @Override
    public void setThirdMarketEventActivated(boolean activated) {
        SetThirdMarketEventActivatedCommand command = new SetThirdMarketEventActivatedCommand(activated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.setThirdMarketEventActivated(activated);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Carries no data and runs once; BannerGameConsumer sends it before filling the slots whenever
     * the matched game has markets.
     */
    public class CheckViewVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        CheckViewVisibilityCommand() {
            super("checkViewVisibility", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.checkViewVisibility();
        }
    }

    @Override
    public void checkViewVisibility() {
        CheckViewVisibilityCommand command = new CheckViewVisibilityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.checkViewVisibility();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Tagged LoadingWithRequestIdView, the same tag that HideLoadingIndicatorCommand uses, rather
     * than its method name; the request id travels with the command to the view.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Shares the loading tag with the show command, but uses the one-execution by-tag strategy
     * where show uses the add-to-end one.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Runs once, so a message sent before any view attaches is delivered to the next view and then
     * dropped from the queue.
     */
    public class ShowSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showSnackBar(message);
        }
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showSnackBar(message);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Int overload of the snack bar call; it shares the showSnackBar tag with the string version
     * and carries a resource id instead of text.
     */
    public class ShowSnackBar1Command extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final int messageResId;

        ShowSnackBar1Command(int messageResId) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showSnackBar(messageResId);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        ShowSnackBar1Command command = new ShowSnackBar1Command(messageResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showSnackBar(messageResId);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Kept latest-only with no arguments, so once called it stays stored and is replayed to each
     * view that attaches afterwards.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        // Because this command is stored, a view created after a failure still shows the network
        // error.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Same latest-only policy as the network error but stored as a separate entry, so both can be
     * replayed together.
     */
    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }


    /**
     * The only command in this class built with strategy class SkipStrategy.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showErrorMessage(message);
        }
    }

    /**
     * With no attached view the message is simply lost, since a skipped command is never stored
     * for later views.
     */
    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BannerView view : mViews) {
            view.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }


}
