package com.evtetra.sportsbook.ui.announce.badge;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each method calls a.a, forwards the call to every view in b, and then calls a.b.
 */
public class AnnounceBadgeView$$State extends a_2<AnnounceBadgeView> implements AnnounceBadgeView {

	@Override
	public void showBadge() {
		ShowBadgeCommand showBadgeCommand = new ShowBadgeCommand();
		a.a(showBadgeCommand);

		// When b is null or empty, the method returns after a.a, so a.b is skipped.
		if (b == null || b.isEmpty()) return;

		for (AnnounceBadgeView v : b) {
			v.showBadge();
		}

		a.b(showBadgeCommand);
	}

	public class ShowBadgeCommand extends com.a.a.b.b<AnnounceBadgeView> {
		ShowBadgeCommand() {
			// showBadge and hideBadge use the same strategy class under different tags.
			super("showBadge", com.a.a.b.a.a_2.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.showBadge();
		}
	}

	@Override
	public void hideBadge() {
		HideBadgeCommand hideBadgeCommand = new HideBadgeCommand();
		a.a(hideBadgeCommand);

		if (b == null || b.isEmpty()) return;

		for (AnnounceBadgeView v : b) {
			v.hideBadge();
		}

		a.b(hideBadgeCommand);
	}

	public class HideBadgeCommand extends com.a.a.b.b<AnnounceBadgeView> {
		HideBadgeCommand() {
			super("hideBadge", com.a.a.b.a.a_2.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.hideBadge();
		}
	}

	@Override
	public void showDialog(String body) {
		ShowDialogCommand showDialogCommand = new ShowDialogCommand(body);
		a.a(showDialogCommand);

		if (b == null || b.isEmpty()) return;

		for (AnnounceBadgeView v : b) {
			v.showDialog(body);
		}

		a.b(showDialogCommand);
	}

	public class ShowDialogCommand extends com.a.a.b.b<AnnounceBadgeView> {
        /**
         * The body is kept in the command so that apply passes the same string when it runs later.
         */
        public final String body;

		ShowDialogCommand(String body) {
			// showDialog uses a different strategy class from the badge commands.
			super("showDialog", com.a.a.b.a.c.class);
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
		a.a(hideViewCommand);

		if (b == null || b.isEmpty()) return;

		for (AnnounceBadgeView v : b) {
			v.hideView();
		}

		a.b(hideViewCommand);
	}

	public class HideViewCommand extends com.a.a.b.b<AnnounceBadgeView> {
		HideViewCommand() {
			// hideView and showView share the tag "AnnounceBadgeView" but pass different strategy
			// classes.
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
		a.a(showViewCommand);

		if (b == null || b.isEmpty()) return;

		for (AnnounceBadgeView v : b) {
			v.showView();
		}

		a.b(showViewCommand);
	}

	public class ShowViewCommand extends com.a.a.b.b<AnnounceBadgeView> {
		ShowViewCommand() {
			super("AnnounceBadgeView", AddToEndSingleByTagStrategy.class);
		}

		@Override
		public void apply(AnnounceBadgeView v) {
			v.showView();
		}
	}

}
