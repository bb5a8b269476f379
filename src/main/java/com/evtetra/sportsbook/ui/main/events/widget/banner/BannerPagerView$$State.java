/*
 * Records and forwards BannerPagerView calls for Moxy. Each method wraps its arguments in a
 * command, gives it to the command queue's beforeApply, calls the same method on every attached
 * view, then calls afterApply. The queue replays kept commands to views that attach later, and the
 * strategy named in each command's constructor decides which commands are kept.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.evtetra.sportsbook.models.Banner;

import java.util.List;

public class BannerPagerView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BannerPagerView> implements BannerPagerView {
    @Override
    public void showBanners(List<Banner> banners) {
        ShowBannersCommand command = new ShowBannersCommand(banners);
        mViewCommands.beforeApply(command);

            // With no view attached nothing is called now, but beforeApply has already queued the
            // command as its strategy allows, so a later view can still receive it.
            if (mViews != null && !mViews.isEmpty()) {
                for (BannerPagerView view : mViews) {
                    (view).showBanners((banners));
        }
        mViewCommands.afterApply(command);
    }
    }

    @Override
    public void hide() {
        HideCommand command = new HideCommand();
        mViewCommands.beforeApply(command);

                if (mViews != null && !mViews.isEmpty()) {
                    for (BannerPagerView view : mViews) {
                        (view).hide(
        );
        }
        mViewCommands.afterApply(command);
    }
    }

    @Override
    public void moveToNextBanner() {
        MoveToNextBannerCommand command = new MoveToNextBannerCommand();
        mViewCommands.beforeApply(command);

                    if (mViews != null && !mViews.isEmpty()) {
                        for (BannerPagerView view : mViews) {
                            (view).moveToNextBanner(
        );
        }
        mViewCommands.afterApply(command);
    }
    }

    /**
     * Holds the banner list so a replay passes the same list to a view that attaches later.
     */
    public class ShowBannersCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerPagerView> {
        public final List<Banner> banners;

        ShowBannersCommand(List<Banner> banners) {
            // AddToEndSingleStrategy drops any earlier queued command of this class, so a view
            // attaching later receives only the most recent banner list.
            super("showBanners", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

            this.banners = banners;
        }

        @Override
        public void apply(BannerPagerView view) {
            view.showBanners(banners);
        }
    }

    public class HideCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerPagerView> {

        HideCommand() {
            // Same strategy as showBanners: only the latest hide stays queued for replay.
            super("hide", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(BannerPagerView view) {
            view.hide();
        }
    }

    public class MoveToNextBannerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BannerPagerView> {

        MoveToNextBannerCommand() {
            // OneExecutionStateStrategy applies the command once and does not replay it, so a
            // reattached pager does not jump ahead for ticks it missed.
            super("moveToNextBanner", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(BannerPagerView view) {
            view.moveToNextBanner();
        }
    }
}
