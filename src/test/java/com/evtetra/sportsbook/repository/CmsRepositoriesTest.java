/*
 * Checks the banners and announce repositories against the backend that BackendRule starts. Both
 * return Flowables observed by a TestSubscriber, and await runs the main looper until the expected
 * values arrive.
 */
package com.evtetra.sportsbook.repository;

import static org.junit.Assert.assertEquals;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class CmsRepositoriesTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void bannersOfTheSectionArrive() {
        TestSubscriber<List<Banner>> banners = RepositoryProvider.provideBannersRepository()
                .fetchBanners(BannersRepository.PHONE, "xhdpi").test();
        // Values are delivered on the main looper, which only await runs here.
        backend.await("banners", () -> banners.valueCount() > 0);

        List<Banner> phone = banners.values().get(0);
        assertEquals(2, phone.size());
        assertEquals("game", phone.get(0).getTargetType());
        assertEquals("50002", phone.get(0).getTargetId());
        // Cancelling ends the subscription before the rule shuts the server.
        banners.cancel();
    }

    @Test
    public void runningAnnouncesArriveAndAreKept() {
        TestSubscriber<List<Announce>> announces = RepositoryProvider.provideAnnounceRepository(backend.app())
                .getAnnounces().test();
        // the stored list comes first (empty), then the CMS list once it is written to the database
        backend.await("announces", () -> !announces.values().isEmpty() && ids(last(announces)).size() == 2);

        // the seed's third announce has ended
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L)), ids(last(announces)));
        announces.cancel();
    }

    private static List<Announce> last(TestSubscriber<List<Announce>> subscriber) {
        // The newest emission holds the latest list.
        return subscriber.values().get(subscriber.valueCount() - 1);
    }

    private static Set<Long> ids(List<Announce> announces) {
        // A TreeSet makes the comparison ignore order and duplicates.
        Set<Long> ids = new TreeSet<>();
        for (Announce announce : announces) {
            ids.add(announce.getId());
        }
        return ids;
    }
}
