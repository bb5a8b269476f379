/*
 * A view-state proxy that Moxy places between AnnounceBadgePresenter and its views: every
 * AnnounceBadgeView call becomes a ViewCommand held in the command queue. Each command class
 * repeats its call through apply when the queue is replayed on a view that attaches later. The
 * queue's strategy decides which commands stay queued for that replay.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each method calls mViewCommands.beforeApply, forwards the call to every view in mViews, and then calls mViewCommands.afterApply.
 */
public class AnnounceBadgeView$$State extends MvpViewState<AnnounceBadgeView> implements AnnounceBadgeView {

	@Override
	public void showBadge() {
		ShowBadgeCommand showBadgeCommand = new ShowBadgeCommand();
		mViewCommands.beforeApply(showBadgeCommand);

		// When mViews is null or empty, the method returns after mViewCommands.beforeApply, so mViewCommands.afterApply is skipped.
		if (mViews == null || mViews.isEmpty()) return;

		for (AnnounceBadgeView v : mViews) {
			v.showBadge();
		}

		mViewCommands.afterApply(showBadgeCommand);
	}

	public class ShowBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AnnounceBadgeView> {
		ShowBadgeCommand() {
			// AddToEndSingleStrategy keeps only the newest showBadge command in the queue, so a
			// view that attaches later replays it once.
			super("showBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.showBadge();
		}
	}

	@Override
	public void hideBadge() {
		HideBadgeCommand hideBadgeCommand = new HideBadgeCommand();
		mViewCommands.beforeApply(hideBadgeCommand);

		if (mViews == null || mViews.isEmpty()) return;

		for (AnnounceBadgeView v : mViews) {
			v.hideBadge();
		}

		mViewCommands.afterApply(hideBadgeCommand);
	}

	public class HideBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AnnounceBadgeView> {
		HideBadgeCommand() {
			// Show and hide badge are separate commands, so both may stay queued, and replay runs
			// them in queue order. For example, showBadge, hideBadge, showBadge leaves hide
			// followed by show, so a view that attaches late ends with the badge activated.
			super("hideBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.hideBadge();
		}
	}

	@Override
	public void showDialog(String body) {
		ShowDialogCommand showDialogCommand = new ShowDialogCommand(body);
		mViewCommands.beforeApply(showDialogCommand);

		if (mViews == null || mViews.isEmpty()) return;

		for (AnnounceBadgeView v : mViews) {
			v.showDialog(body);
		}

		mViewCommands.afterApply(showDialogCommand);
	}

	public class ShowDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AnnounceBadgeView> {
        public final String body;

		ShowDialogCommand(String body) {
			// OneExecutionStateStrategy removes the command once it has been applied, so the
			// dialog opens once. With no view attached, afterApply is skipped, so the command
			// waits in the queue until a view attaches.
			super("showDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.body = body;
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.showDialog(body);
		}
	}

	@Override
	public void hideView() {
		HideViewCommand hideViewCommand = new HideViewCommand();
		mViewCommands.beforeApply(hideViewCommand);

		if (mViews == null || mViews.isEmpty()) return;

		for (AnnounceBadgeView v : mViews) {
			v.hideView();
		}

		mViewCommands.afterApply(hideViewCommand);
	}

	public class HideViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AnnounceBadgeView> {
		HideViewCommand() {
			// Shares the tag AnnounceBadgeView with ShowViewCommand, and both use the project's
			// by-tag strategies. The badge commands instead use their method names as tags.
			super("AnnounceBadgeView", OneExecutionByTagStrategy.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.hideView();
		}
	}

	@Override
	public void showView() {
		ShowViewCommand showViewCommand = new ShowViewCommand();
		mViewCommands.beforeApply(showViewCommand);

		if (mViews == null || mViews.isEmpty()) return;

		for (AnnounceBadgeView v : mViews) {
			v.showView();
		}

		mViewCommands.afterApply(showViewCommand);
	}

	public class ShowViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AnnounceBadgeView> {
		ShowViewCommand() {
			super("AnnounceBadgeView", AddToEndSingleByTagStrategy.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.showView();
		}
	}

}
