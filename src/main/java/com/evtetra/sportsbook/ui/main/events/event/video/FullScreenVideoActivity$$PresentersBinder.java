/*
 * Tells the Moxy MVP framework how to create and inject the activity's single presenter.
 * getPresenterFields returns one field descriptor. Its providePresenter builds a
 * FullScreenVideoPresenter from the launching Intent's extras plus repositories and managers taken
 * from the provider classes, and bind stores the instance in the activity's presenter field. The
 * presenter is registered as LOCAL with a null tag, so it belongs to this one activity rather than
 * being shared.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;

import java.util.ArrayList;
import java.util.List;

public class FullScreenVideoActivity$$PresentersBinder extends PresenterBinder<FullScreenVideoActivity> {

    public FullScreenVideoActivity$$PresentersBinder() { super(); }
    @Override
    public List<PresenterField<FullScreenVideoActivity>> getPresenterFields()
        {
            // Capacity 1 matches the single presenter field added below.
            List<PresenterField<FullScreenVideoActivity>> presenters = new ArrayList<>(1);

            presenters.add(new FullScreenVideoActivity$$PresentersBinder.mPresenterBinder());
            return presenters;
        }
    
    public class mPresenterBinder extends PresenterField<FullScreenVideoActivity>
        {
    
            public mPresenterBinder() {
                // Registers the field under the name "mPresenter", as a LOCAL presenter with no
                // tag, created as FullScreenVideoPresenter.
                super("mPresenter", PresenterType.LOCAL, null, FullScreenVideoPresenter.class);
            }
            @Override
            public void bind(FullScreenVideoActivity delegate, MvpPresenter presenter)
            {
                // The cast holds because providePresenter only ever creates a
                // FullScreenVideoPresenter.
                delegate.presenter = (FullScreenVideoPresenter) presenter;
            }
    
            @Override
            public MvpPresenter<?> providePresenter(FullScreenVideoActivity delegate)
            {
    
                // Missing game_id or sport_id extras become 0. game_args may be null, and
                // onFirstViewAttach tolerates that. These extra keys must stay in step with the
                // ones FullScreenVideoActivity.makeIntent writes.
                return new FullScreenVideoPresenter(delegate.getIntent().getLongExtra("com.evtetra.sportsbook.game_id", 0L), (GameArgsForPlayer)delegate.getIntent().getParcelableExtra("com.evtetra.sportsbook.game_args"), Long.valueOf(delegate.getIntent().getLongExtra("com.evtetra.sportsbook.sport_id", 0L)), RepositoryProvider.provideCouponRepository(delegate), FastBetEventManager.getInstance(), RepositoryProvider.provideCoefficientRepository(delegate), AuthDelegateProvider.provideAuthDelegate(delegate), PrivateDataManagerProvider.provide(delegate), RepositoryProvider.provideSwarmRepository());
            }
        
        }
    
}
