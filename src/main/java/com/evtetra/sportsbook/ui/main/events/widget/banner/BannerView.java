/*
 * View contract for one banner: an image and a market row of up to three named events with
 * coefficient strings. It has separate visibility for the row, the second slot and the last slot,
 * an activated flag per slot and a visibility check, plus inherited loading, error and snack bar
 * calls.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.net.Uri;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;

public interface BannerView extends LoadingWithRequestIdView, MvpErrorView, SnackBarDisplayingView {

    void setBannerImage(Uri imageUri);

    void setMarketsVisibility(boolean visible);

    void setSecondMarketEventVisibility(boolean visible);

    void setLastMarketEventVisibility(boolean visible);

    void setFirstMarketEvent(String title, String value);

    void setSecondMarketEvent(String title, String value);

    void setThirdMarketEvent(String title, String value);

    void setFirstMarketEventActivated(boolean activated);

    void setSecondMarketEventActivated(boolean activated);

    void setThirdMarketEventActivated(boolean activated);

    void checkViewVisibility();
}
