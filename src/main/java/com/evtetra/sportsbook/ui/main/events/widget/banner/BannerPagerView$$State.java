package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.a.a.b.a.c;
import com.evtetra.sportsbook.models.Banner;

import java.util.List;

/**
 * Each method records a command, forwards the call to every attached view, then passes the same
 * command to a second step on the command holder.
 */
public class BannerPagerView$$State extends com.a.a.b.a_2<BannerPagerView> implements BannerPagerView {
    @Override
    public void showBanners(List<Banner> banners) {
        ShowBannersCommand command = new ShowBannersCommand(banners);
        a.a(command);

            // With no attached view the call is not delivered now; only the recorded command
            // remains.
            if (b != null && !b.isEmpty()) {
                for (BannerPagerView view : b) {
                    (view).showBanners((banners));
        }
        a.b(command);
    }
    }

    @Override
    public void hide() {
        HideCommand command = new HideCommand();
        a.a(command);

                if (b != null && !b.isEmpty()) {
                    for (BannerPagerView view : b) {
                        (view).hide(
        );
        }
        a.b(command);
    }
    }

    @Override
    public void moveToNextBanner() {
        MoveToNextBannerCommand command = new MoveToNextBannerCommand();
        a.a(command);

                    if (b != null && !b.isEmpty()) {
                        for (BannerPagerView view : b) {
                            (view).moveToNextBanner(
        );
        }
        a.b(command);
    }
    }

    public class ShowBannersCommand extends com.a.a.b.b<BannerPagerView> {
        public final List<Banner> banners;

        ShowBannersCommand(List<Banner> banners) {
            super("showBanners", com.a.a.b.a.a_2.class);

            this.banners = banners;
        }

        @Override
        public void apply(BannerPagerView view) {
            view.showBanners(banners);
        }
    }

    public class HideCommand extends com.a.a.b.b<BannerPagerView> {

        HideCommand() {
            super("hide", com.a.a.b.a.a_2.class);

        }

        @Override
        public void apply(BannerPagerView view) {
            view.hide();
        }
    }

    public class MoveToNextBannerCommand extends com.a.a.b.b<BannerPagerView> {

        MoveToNextBannerCommand() {
            // This command uses a different strategy class from showBanners and hide, so a pager
            // step is queued differently from state-setting commands.
            super("moveToNextBanner", c.class);

        }

        @Override
        public void apply(BannerPagerView view) {
            view.moveToNextBanner();
        }
    }
}
