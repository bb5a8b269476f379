/*
 * Creates and binds the LeagueController's presenter: getPresenterFields registers a single local
 * field, providePresenter reads the competition ids, sport event and reset flag from the
 * controller's arguments, writes the last two back into the controller and builds a
 * LeaguePresenter from repositories tied to the host. bind then stores the result in the
 * controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class LeagueController$$PresentersBinder extends PresenterBinder<LeagueController>
{
  @Override
  public List<PresenterField<LeagueController>> getPresenterFields()
  {
    List<PresenterField<LeagueController>> presenters = new ArrayList<>();
    presenters.add(new mPresenterBinder());

    return presenters;
  }

  public class mPresenterBinder extends PresenterField<LeagueController> { public mPresenterBinder() { super("mPresenter", PresenterType.LOCAL, null, LeaguePresenter.class);
    }

    @Override
    public void bind(LeagueController target, MvpPresenter presenter)
    {
      target.presenter = ((LeaguePresenter)presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(LeagueController target)
    {
      // Reading arguments here also fills sportEvent and resetPeriod on the controller, which
      // LeagueController.fetch later reads; a missing competition list or sport event throws
      // before any presenter exists, while a missing reset flag defaults to false.
      List competitionIds = (List)target.getArgs().getSerializable("extra_competition_id");
      target.sportEvent = ((SportEvent)target.getArgs().getParcelable("SPORT_EVENT"));
      target.resetPeriod = target.getArgs().getBoolean("extra_reset_period", false);
      if ((competitionIds == null) || (target.sportEvent == null)) {
        throw new IllegalArgumentException("There are no necessary data found");
      }

      // The controller's own sportEvent object is passed, so the presenter and the controller
      // share one instance.
      return new LeaguePresenter(competitionIds, target.sportEvent, RepositoryProvider.providePrematchPeriodRepository(target.getHost()), RepositoryProvider.provideSwarmRepository(), PrivateDataManagerProvider.provide(target.getHost()));
    }
  }
}
