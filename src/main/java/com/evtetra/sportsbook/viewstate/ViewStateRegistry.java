/*
 * Builds three lookup tables once, when the class is first initialized, and answers every later
 * request by reading them by exact Class key. getViewState finds the ViewStateProvider registered
 * for a presenter class and returns what that provider's own getViewState gives.
 * getPresentersBinders returns the ordered list of binder objects registered for a view class.
 * getInstance returns the one strategy object created for a strategy class, the same object on
 * every call. The static block is the only code that writes the tables, and each of the three
 * methods returns null for a class that has no entry, rather than throwing.
 */
package com.evtetra.sportsbook.viewstate;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.announce.AnnouncePresenter;
import com.evtetra.sportsbook.ui.announce.AnnouncePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgeLayout;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgeLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgePresenter;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.login.LoginFragment;
import com.evtetra.sportsbook.ui.auth.login.LoginFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.login.LoginPresenter;
import com.evtetra.sportsbook.ui.auth.login.LoginPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationPresenter;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataFragment;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataPresenter;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.passport.WithDrawPassportDataPresenter;
import com.evtetra.sportsbook.ui.auth.registration.passport.WithDrawPassportDataPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.password.restore.PasswordRecoveryFragment;
import com.evtetra.sportsbook.ui.auth.registration.password.restore.PasswordRecoveryFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.password.restore.PasswordRecoveryPresenter;
import com.evtetra.sportsbook.ui.auth.registration.password.restore.PasswordRecoveryPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusFragment;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusPresenter;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationPresenter;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.phone.change.ChangePhoneNumberFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.change.ChangePhoneNumberFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.phone.change.ChangePhoneNumberPresenter;
import com.evtetra.sportsbook.ui.auth.registration.phone.change.ChangePhoneNumberPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.skype.confirmation.SkypeConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.skype.confirmation.SkypeConfirmationFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.skype.confirmation.SkypeConfirmationPresenter;
import com.evtetra.sportsbook.ui.auth.registration.skype.confirmation.SkypeConfirmationPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingFragment;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingPresenter;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.WithdrawSkypeWaitingPresenter;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.WithdrawSkypeWaitingPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnFragment;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnPresenter;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnFragment;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnPresenter;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsFragment;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsPresenter;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoFragment;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoPresenter;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser.NewUserInfoFragment;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser.NewUserInfoFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser.NewUserInfoPresenter;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser.NewUserInfoPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingFragment;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingPresenter;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingFragment;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingPresenter;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.base.presenter.LogoutPresenter;
import com.evtetra.sportsbook.ui.base.presenter.LogoutPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.common.deeplink.DeepLinkPresenter;
import com.evtetra.sportsbook.ui.common.deeplink.DeepLinkPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorFragment;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorPresenter;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.bonuses.BonusesController;
import com.evtetra.sportsbook.ui.main.account.bonuses.BonusesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.bonuses.BonusesPresenter;
import com.evtetra.sportsbook.ui.main.account.bonuses.BonusesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.chat.ChatController;
import com.evtetra.sportsbook.ui.main.account.chat.ChatController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.chat.ChatPresenter;
import com.evtetra.sportsbook.ui.main.account.chat.ChatPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationController;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationPresenter;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayoutPresenter;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayoutPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositPresenter;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.account.main.AccountController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.main.AccountPresenter;
import com.evtetra.sportsbook.ui.main.account.main.AccountPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.main.bonuses.phone.BonusesLayout;
import com.evtetra.sportsbook.ui.main.account.main.bonuses.phone.BonusesLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.main.bonuses.phone.BonusesLayoutPresenter;
import com.evtetra.sportsbook.ui.main.account.main.bonuses.phone.BonusesLayoutPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet.OperationsHistoryLayout;
import com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet.OperationsHistoryLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet.OperationsHistoryLayoutPresenter;
import com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet.OperationsHistoryLayoutPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryController;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryPresenter;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataController;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataPresenter;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.settings.password.ChangePasswordController;
import com.evtetra.sportsbook.ui.main.account.settings.password.ChangePasswordController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.settings.password.ChangePasswordPresenter;
import com.evtetra.sportsbook.ui.main.account.settings.password.ChangePasswordPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawController;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawPresenter;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.MainActivity$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.base.MainPresenter;
import com.evtetra.sportsbook.ui.main.base.MainPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.base.tabs.TabController;
import com.evtetra.sportsbook.ui.main.base.tabs.TabController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.base.tabs.TabPresenter;
import com.evtetra.sportsbook.ui.main.base.tabs.TabPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.bets.cashout.CashOutController;
import com.evtetra.sportsbook.ui.main.bets.cashout.CashOutController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.bets.cashout.CashOutPresenter;
import com.evtetra.sportsbook.ui.main.bets.cashout.CashOutPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.bets.filter.BetFilterController;
import com.evtetra.sportsbook.ui.main.bets.filter.BetFilterController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.bets.filter.BetFilterPresenter;
import com.evtetra.sportsbook.ui.main.bets.filter.BetFilterPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.bets.list.BetsController;
import com.evtetra.sportsbook.ui.main.bets.list.BetsController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.bets.list.BetsPresenter;
import com.evtetra.sportsbook.ui.main.bets.list.BetsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.coupon.CouponController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.coupon.CouponPresenter;
import com.evtetra.sportsbook.ui.main.coupon.CouponPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController;
import com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.coupon.bettype.tablet.BetTypeDialog;
import com.evtetra.sportsbook.ui.main.coupon.bettype.tablet.BetTypeDialog$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.EventsController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.EventsPagerController;
import com.evtetra.sportsbook.ui.main.events.EventsPagerController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.EventsPagerPresenter;
import com.evtetra.sportsbook.ui.main.events.EventsPagerPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.EventsPresenter;
import com.evtetra.sportsbook.ui.main.events.EventsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.event.EventController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.event.EventPresenter;
import com.evtetra.sportsbook.ui.main.events.event.EventPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoActivity;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoActivity$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoPresenter;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetPresenter;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter;
import com.evtetra.sportsbook.ui.main.events.games.GamesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.games.prematch.PrematchGameController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.PrematchGameController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;
import com.evtetra.sportsbook.ui.main.events.live.LiveController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.live.LivePresenter;
import com.evtetra.sportsbook.ui.main.events.live.LivePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.live.PhoneLivePresenter;
import com.evtetra.sportsbook.ui.main.events.live.PhoneLivePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.live.TabletLivePresenter;
import com.evtetra.sportsbook.ui.main.events.live.TabletLivePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchController;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.PhonePrematchPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.PhonePrematchPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeaguePresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeaguePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect.MultiselectLeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect.MultiselectLeagueController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect.MultiselectLeaguePresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect.MultiselectLeaguePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeagueController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeaguePresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeaguePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect.MultiselectLeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect.MultiselectLeaguesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect.MultiselectLeaguesPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect.MultiselectLeaguesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.PagerPremacthPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.PagerPremacthPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueTabletController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueTabletController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueTabletPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueTabletPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single.SingleLeagueTabletController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single.SingleLeagueTabletController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single.SingleLeagueTabletPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single.SingleLeagueTabletPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues.MultiselectLeaguesTabletController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues.MultiselectLeaguesTabletController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues.MultiselectLeaguesTabletPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues.MultiselectLeaguesTabletPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.search.SearchController;
import com.evtetra.sportsbook.ui.main.events.search.SearchController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.search.SearchPresenter;
import com.evtetra.sportsbook.ui.main.events.search.SearchPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerController;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerController;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPagerPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.banner.BannerPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoLayout;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoLayout$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoPresenter;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesController;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesController$$PresentersBinder;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesPresenter;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptanceFragment;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptanceFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptancePresenter;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptancePresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataFragment;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataFragment$$PresentersBinder;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataPresenter;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.ui.splash.SplashActivity;
import com.evtetra.sportsbook.ui.splash.SplashActivity$$PresentersBinder;
import com.evtetra.sportsbook.ui.splash.SplashPresenter;
import com.evtetra.sportsbook.ui.splash.SplashPresenter$$ViewStateProvider;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Maps presenter classes to their view-state providers, view classes to their presenter binders,
// and strategy classes to shared strategy instances.
public final class ViewStateRegistry {

  /**
   * Keyed by presenter class. Each value must be a ViewStateProvider, because getViewState casts it
   * before use; any other value type would throw ClassCastException on lookup.
   */
  private static Map<Class<?>, Object>       viewStates;
  /**
   * Keyed by view class. Each value is the fixed-size list that Arrays.asList builds below,
   * holding one or two binder objects in the order they are written. A view class with no entry
   * maps to null, not to an empty list, so a caller must check for null before iterating the
   * result.
   */
  private static Map<Class<?>, List<Object>> presentersBinders;
  /**
   * Keyed by strategy class. Each value is a single object of that same class, created once in the
   * static block and handed to every caller of getInstance. A second put with the same key would
   * replace the first object, so the map never holds two instances for one class.
   */
  private static Map<Class<?>, Object>       instances;

  static {
    // None of the three fields has an initializer, so each map is created at the top of its own
    // section of the static block. A put moved above its map's creation line would run against
    // null and throw NullPointerException. Per the language rules, that failure would reach the
    // first caller as ExceptionInInitializerError and every later one as NoClassDefFoundError.
    // Class initialization also finishes before any static method here can run, so no lookup can
    // see a partly filled map.
    viewStates = new HashMap<>();
  // Keys are Class objects, and HashMap matches them with Class equality, which is identity. A
  // lookup therefore hits only the exact presenter class: getViewState(AnnouncePresenter.class)
  // finds this provider, but a subclass of AnnouncePresenter finds nothing unless it gets its own
  // put.
  viewStates.put(AnnouncePresenter.class,new AnnouncePresenter$$ViewStateProvider());
  viewStates.put(AnnounceBadgePresenter.class,new AnnounceBadgePresenter$$ViewStateProvider());
  // The provider object is created here once and stays the value for LoginPresenter.class for the
  // whole run. The view-state object a caller receives is not stored in this line; it comes from
  // calling that provider's getViewState at lookup time.
  viewStates.put(LoginPresenter.class,new LoginPresenter$$ViewStateProvider());
  viewStates.put(EmailConfirmationPresenter.class,new EmailConfirmationPresenter$$ViewStateProvider());
  // PassportDataPresenter and WithDrawPassportDataPresenter come from the same package but get
  // separate keys and separate provider objects. Registering one does not make the other
  // resolvable, because lookup never falls back to a related class.
  viewStates.put(PassportDataPresenter.class,new PassportDataPresenter$$ViewStateProvider());
  viewStates.put(WithDrawPassportDataPresenter.class,new WithDrawPassportDataPresenter$$ViewStateProvider());
  viewStates.put(PasswordRecoveryPresenter.class,new PasswordRecoveryPresenter$$ViewStateProvider());
  viewStates.put(PasswordRecoveryStatusPresenter.class,new PasswordRecoveryStatusPresenter$$ViewStateProvider());
  viewStates.put(PhoneConfirmationPresenter.class,new PhoneConfirmationPresenter$$ViewStateProvider());
  viewStates.put(ChangePhoneNumberPresenter.class,new ChangePhoneNumberPresenter$$ViewStateProvider());
  viewStates.put(SkypeConfirmationPresenter.class,new SkypeConfirmationPresenter$$ViewStateProvider());
  // SkypeWaitingPresenter and WithdrawSkypeWaitingPresenter follow the same rule. Each needs its
  // own line, and removing one line makes getViewState return null for that class only.
  viewStates.put(SkypeWaitingPresenter.class,new SkypeWaitingPresenter$$ViewStateProvider());
  viewStates.put(WithdrawSkypeWaitingPresenter.class,new WithdrawSkypeWaitingPresenter$$ViewStateProvider());
  viewStates.put(SnilsAndInnPresenter.class,new SnilsAndInnPresenter$$ViewStateProvider());
  viewStates.put(InnPresenter.class,new InnPresenter$$ViewStateProvider());
  viewStates.put(UserIdentMethodsPresenter.class,new UserIdentMethodsPresenter$$ViewStateProvider());
  viewStates.put(AdditionalUserInfoPresenter.class,new AdditionalUserInfoPresenter$$ViewStateProvider());
  viewStates.put(NewUserInfoPresenter.class,new NewUserInfoPresenter$$ViewStateProvider());
  viewStates.put(EurosetWaitingPresenter.class,new EurosetWaitingPresenter$$ViewStateProvider());
  viewStates.put(TsupisWaitingPresenter.class,new TsupisWaitingPresenter$$ViewStateProvider());
  // The view-state table holds exactly one entry per presenter class. It is filled independently
  // of presentersBinders, so how many view lists below include LogoutFragment's binder has no
  // effect on this single LogoutPresenter entry.
  viewStates.put(LogoutPresenter.class,new LogoutPresenter$$ViewStateProvider());
  // DeepLinkPresenter and TargetTransitionPresenter have provider entries, but no view class from
  // their packages is a key in presentersBinders. Nothing in this class checks that a class
  // registered in one table has a counterpart in the other.
  viewStates.put(DeepLinkPresenter.class,new DeepLinkPresenter$$ViewStateProvider());
  viewStates.put(TargetTransitionPresenter.class,new TargetTransitionPresenter$$ViewStateProvider());
  viewStates.put(ConnectionErrorPresenter.class,new ConnectionErrorPresenter$$ViewStateProvider());
  viewStates.put(BonusesPresenter.class,new BonusesPresenter$$ViewStateProvider());
  viewStates.put(ChatPresenter.class,new ChatPresenter$$ViewStateProvider());
  viewStates.put(OperatorEvaluationPresenter.class,new OperatorEvaluationPresenter$$ViewStateProvider());
  viewStates.put(ChatLayoutPresenter.class,new ChatLayoutPresenter$$ViewStateProvider());
  viewStates.put(DepositPresenter.class,new DepositPresenter$$ViewStateProvider());
  viewStates.put(AccountPresenter.class,new AccountPresenter$$ViewStateProvider());
  // The phone BonusesLayoutPresenter is imported by simple name. Its tablet namesake on the next
  // line must therefore be written fully qualified, because two imports with the same simple name
  // would not compile.
  viewStates.put(BonusesLayoutPresenter.class,new BonusesLayoutPresenter$$ViewStateProvider());
  // The two BonusesLayoutPresenter classes are distinct Class objects even though their simple
  // names match, so both entries survive. If one of the two lines used the wrong package, the
  // other class's entry would be overwritten instead.
  viewStates.put(com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet.BonusesLayoutPresenter.class,new com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet.BonusesLayoutPresenter$$ViewStateProvider());
  viewStates.put(OperationsHistoryLayoutPresenter.class,new OperationsHistoryLayoutPresenter$$ViewStateProvider());
  viewStates.put(OperationsHistoryPresenter.class,new OperationsHistoryPresenter$$ViewStateProvider());
  viewStates.put(PersonalDataPresenter.class,new PersonalDataPresenter$$ViewStateProvider());
  viewStates.put(ChangePasswordPresenter.class,new ChangePasswordPresenter$$ViewStateProvider());
  viewStates.put(WithdrawPresenter.class,new WithdrawPresenter$$ViewStateProvider());
  viewStates.put(MainPresenter.class,new MainPresenter$$ViewStateProvider());
  viewStates.put(TabPresenter.class,new TabPresenter$$ViewStateProvider());
  viewStates.put(CashOutPresenter.class,new CashOutPresenter$$ViewStateProvider());
  viewStates.put(BetFilterPresenter.class,new BetFilterPresenter$$ViewStateProvider());
  viewStates.put(BetsPresenter.class,new BetsPresenter$$ViewStateProvider());
  viewStates.put(CouponPresenter.class,new CouponPresenter$$ViewStateProvider());
  // BetTypePresenter sits in the parent coupon.bettype package, while BetTypeController and
  // BetTypeDialog are registered below from its phone and tablet subpackages. This table needs
  // only the presenter class, whatever package its views live in.
  viewStates.put(BetTypePresenter.class,new BetTypePresenter$$ViewStateProvider());
  viewStates.put(EventsPagerPresenter.class,new EventsPagerPresenter$$ViewStateProvider());
  viewStates.put(EventsPresenter.class,new EventsPresenter$$ViewStateProvider());
  viewStates.put(EventPresenter.class,new EventPresenter$$ViewStateProvider());
  viewStates.put(FullScreenVideoPresenter.class,new FullScreenVideoPresenter$$ViewStateProvider());
  // FastBetPresenter has one entry here, while FastBetActivity and FastBetDialog each get their
  // own key in presentersBinders. The number of presenter entries in a package need not match the
  // number of view entries.
  viewStates.put(FastBetPresenter.class,new FastBetPresenter$$ViewStateProvider());
  viewStates.put(GamesPresenter.class,new GamesPresenter$$ViewStateProvider());
  // LivePresenter, PhoneLivePresenter and TabletLivePresenter are three separate keys. Lookup is
  // exact, so each class that a caller asks for by name needs its own line, even if the classes
  // are related in code not in this class.
  viewStates.put(LivePresenter.class,new LivePresenter$$ViewStateProvider());
  viewStates.put(PhoneLivePresenter.class,new PhoneLivePresenter$$ViewStateProvider());
  viewStates.put(TabletLivePresenter.class,new TabletLivePresenter$$ViewStateProvider());
  viewStates.put(PhonePrematchPresenter.class,new PhonePrematchPresenter$$ViewStateProvider());
  viewStates.put(LeaguePresenter.class,new LeaguePresenter$$ViewStateProvider());
  viewStates.put(MultiselectLeaguePresenter.class,new MultiselectLeaguePresenter$$ViewStateProvider());
  viewStates.put(SingleLeaguePresenter.class,new SingleLeaguePresenter$$ViewStateProvider());
  viewStates.put(LeaguesPresenter.class,new LeaguesPresenter$$ViewStateProvider());
  viewStates.put(MultiselectLeaguesPresenter.class,new MultiselectLeaguesPresenter$$ViewStateProvider());
  viewStates.put(SingleLeaguesPresenter.class,new SingleLeaguesPresenter$$ViewStateProvider());
  viewStates.put(RegionsPresenter.class,new RegionsPresenter$$ViewStateProvider());
  viewStates.put(MultiselectRegionsPresenter.class,new MultiselectRegionsPresenter$$ViewStateProvider());
  viewStates.put(SingleRegionsPresenter.class,new SingleRegionsPresenter$$ViewStateProvider());
  // The class name is used exactly as declared in its package. The key is the Class object, so
  // renaming that class means changing both the import and this line, or the build breaks.
  viewStates.put(PagerPremacthPresenter.class,new PagerPremacthPresenter$$ViewStateProvider());
  viewStates.put(TabletPrematchPresenter.class,new TabletPrematchPresenter$$ViewStateProvider());
  viewStates.put(MultiselectLeagueTabletPresenter.class,new MultiselectLeagueTabletPresenter$$ViewStateProvider());
  viewStates.put(SingleLeagueTabletPresenter.class,new SingleLeagueTabletPresenter$$ViewStateProvider());
  viewStates.put(MultiselectLeaguesTabletPresenter.class,new MultiselectLeaguesTabletPresenter$$ViewStateProvider());
  viewStates.put(SearchPresenter.class,new SearchPresenter$$ViewStateProvider());
  viewStates.put(BannerPagerPresenter.class,new BannerPagerPresenter$$ViewStateProvider());
  viewStates.put(BannerPresenter.class,new BannerPresenter$$ViewStateProvider());
  viewStates.put(FastBetSwitchPresenter.class,new FastBetSwitchPresenter$$ViewStateProvider());
  viewStates.put(UserInfoPresenter.class,new UserInfoPresenter$$ViewStateProvider());
  viewStates.put(FavoritesPresenter.class,new FavoritesPresenter$$ViewStateProvider());
  viewStates.put(OfferAcceptancePresenter.class,new OfferAcceptancePresenter$$ViewStateProvider());
  viewStates.put(OfferPersonalDataPresenter.class,new OfferPersonalDataPresenter$$ViewStateProvider());
  // This is the last of 77 put calls into viewStates. No code in this class adds entries later, so
  // a presenter left out of this list makes getViewState return null for it for the entire run.
  viewStates.put(SplashPresenter.class,new SplashPresenter$$ViewStateProvider());




    // Each value below comes from Arrays.asList, which gives a fixed-size list: set works, but add
    // and remove throw UnsupportedOperationException. Because getPresentersBinders returns this
    // same list object, a caller's set would change what every later caller receives.
    presentersBinders = new HashMap<>();
  // Most entries hold one binder, the view class's own. Arrays.asList with a single argument gives
  // a one-element list, and the blank line before the closing parenthesis adds no element.
  presentersBinders.put(AnnounceLayout.class, Arrays.asList(
         new AnnounceLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(AnnounceBadgeLayout.class, Arrays.asList(
         new AnnounceBadgeLayout$$PresentersBinder()
         
       ));
  // LoginFragment gets only its own binder, so getPresentersBinders(LoginFragment.class) returns a
  // list of size 1 with that binder at index 0.
  presentersBinders.put(LoginFragment.class, Arrays.asList(
         new LoginFragment$$PresentersBinder()
         
       ));
  // EmailConfirmationFragment lists two binders, its own first and then LogoutFragment's. A caller
  // walking the list meets index 0 and then index 1, so swapping the two arguments changes the
  // order in which they are processed.
  presentersBinders.put(EmailConfirmationFragment.class, Arrays.asList(
         new EmailConfirmationFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  // Every list that includes LogoutFragment$$PresentersBinder creates a new object with new. The
  // nine views listed with it here (EmailConfirmation, PassportData, PhoneConfirmation,
  // SkypeConfirmation, SkypeWaiting, SnilsAndInn, UserIdentMethods, EurosetWaiting and
  // TsupisWaiting) therefore hold nine distinct objects, not one shared instance.
  presentersBinders.put(PassportDataFragment.class, Arrays.asList(
         new PassportDataFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  // PasswordRecoveryFragment is registered near views that carry the second binder, but its list
  // holds only its own. Whether a second element is present is decided here, view by view, not by
  // package.
  presentersBinders.put(PasswordRecoveryFragment.class, Arrays.asList(
         new PasswordRecoveryFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(PasswordRecoveryStatusFragment.class, Arrays.asList(
         new PasswordRecoveryStatusFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(PhoneConfirmationFragment.class, Arrays.asList(
         new PhoneConfirmationFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  // ChangePhoneNumberFragment sits in a subpackage of the phone-confirmation views but, unlike
  // PhoneConfirmationFragment above, its list has a single element. Neither list affects the
  // other.
  presentersBinders.put(ChangePhoneNumberFragment.class, Arrays.asList(
         new ChangePhoneNumberFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(SkypeConfirmationFragment.class, Arrays.asList(
         new SkypeConfirmationFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  presentersBinders.put(SkypeWaitingFragment.class, Arrays.asList(
         new SkypeWaitingFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  presentersBinders.put(SnilsAndInnFragment.class, Arrays.asList(
         new SnilsAndInnFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  // InnFragment's list has one element, while SnilsAndInnFragment above it has two. Each key's
  // list is built independently of its neighbours.
  presentersBinders.put(InnFragment.class, Arrays.asList(
         new InnFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(UserIdentMethodsFragment.class, Arrays.asList(
         new UserIdentMethodsFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  presentersBinders.put(AdditionalUserInfoFragment.class, Arrays.asList(
         new AdditionalUserInfoFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(NewUserInfoFragment.class, Arrays.asList(
         new NewUserInfoFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(EurosetWaitingFragment.class, Arrays.asList(
         new EurosetWaitingFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  presentersBinders.put(TsupisWaitingFragment.class, Arrays.asList(
         new TsupisWaitingFragment$$PresentersBinder()
        , new LogoutFragment$$PresentersBinder()
       ));
  // LogoutFragment itself maps to a one-element list holding its own binder. This is the tenth
  // LogoutFragment$$PresentersBinder object the static block creates, after the nine placed in
  // other views' lists.
  presentersBinders.put(LogoutFragment.class, Arrays.asList(
         new LogoutFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(ConnectionErrorFragment.class, Arrays.asList(
         new ConnectionErrorFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(BonusesController.class, Arrays.asList(
         new BonusesController$$PresentersBinder()
         
       ));
  // ChatController and the ChatLayout entry further down are separate keys with separate lists. A
  // lookup for one never returns the other's binders.
  presentersBinders.put(ChatController.class, Arrays.asList(
         new ChatController$$PresentersBinder()
         
       ));
  presentersBinders.put(OperatorEvaluationController.class, Arrays.asList(
         new OperatorEvaluationController$$PresentersBinder()
         
       ));
  presentersBinders.put(ChatLayout.class, Arrays.asList(
         new ChatLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(DepositController.class, Arrays.asList(
         new DepositController$$PresentersBinder()
         
       ));
  presentersBinders.put(AccountController.class, Arrays.asList(
         new AccountController$$PresentersBinder()
         
       ));
  presentersBinders.put(BonusesLayout.class, Arrays.asList(
         new BonusesLayout$$PresentersBinder()
         
       ));
  // The tablet BonusesLayout is written fully qualified because the phone BonusesLayout already
  // owns the simple-name import. The two Class objects differ, so each keeps its own single-binder
  // list.
  presentersBinders.put(com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet.BonusesLayout.class, Arrays.asList(
         new com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet.BonusesLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(OperationsHistoryLayout.class, Arrays.asList(
         new OperationsHistoryLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(OperationsHistoryController.class, Arrays.asList(
         new OperationsHistoryController$$PresentersBinder()
         
       ));
  presentersBinders.put(PersonalDataController.class, Arrays.asList(
         new PersonalDataController$$PresentersBinder()
         
       ));
  presentersBinders.put(ChangePasswordController.class, Arrays.asList(
         new ChangePasswordController$$PresentersBinder()
         
       ));
  presentersBinders.put(WithdrawController.class, Arrays.asList(
         new WithdrawController$$PresentersBinder()
         
       ));
  // MainActivity is a key like any fragment or controller. The table does not distinguish kinds of
  // view, only exact Class objects.
  presentersBinders.put(MainActivity.class, Arrays.asList(
         new MainActivity$$PresentersBinder()
         
       ));
  presentersBinders.put(TabController.class, Arrays.asList(
         new TabController$$PresentersBinder()
         
       ));
  presentersBinders.put(CashOutController.class, Arrays.asList(
         new CashOutController$$PresentersBinder()
         
       ));
  presentersBinders.put(BetFilterController.class, Arrays.asList(
         new BetFilterController$$PresentersBinder()
         
       ));
  presentersBinders.put(BetsController.class, Arrays.asList(
         new BetsController$$PresentersBinder()
         
       ));
  presentersBinders.put(CouponController.class, Arrays.asList(
         new CouponController$$PresentersBinder()
         
       ));
  // BetTypeController and BetTypeDialog on the next entry are separate keys. Asking for either one
  // returns only that class's own binder, never both.
  presentersBinders.put(BetTypeController.class, Arrays.asList(
         new BetTypeController$$PresentersBinder()
         
       ));
  presentersBinders.put(BetTypeDialog.class, Arrays.asList(
         new BetTypeDialog$$PresentersBinder()
         
       ));
  presentersBinders.put(EventsController.class, Arrays.asList(
         new EventsController$$PresentersBinder()
         
       ));
  presentersBinders.put(EventsPagerController.class, Arrays.asList(
         new EventsPagerController$$PresentersBinder()
         
       ));
  presentersBinders.put(EventController.class, Arrays.asList(
         new EventController$$PresentersBinder()
         
       ));
  presentersBinders.put(FullScreenVideoActivity.class, Arrays.asList(
         new FullScreenVideoActivity$$PresentersBinder()
         
       ));
  // FastBetActivity and FastBetDialog, next, each get their own list. A lookup for one class has
  // no effect on the other.
  presentersBinders.put(FastBetActivity.class, Arrays.asList(
         new FastBetActivity$$PresentersBinder()
         
       ));
  presentersBinders.put(FastBetDialog.class, Arrays.asList(
         new FastBetDialog$$PresentersBinder()
         
       ));
  // LiveGamesController and PrematchGameController, next, come from different subpackages and are
  // registered independently, each with one binder.
  presentersBinders.put(LiveGamesController.class, Arrays.asList(
         new LiveGamesController$$PresentersBinder()
         
       ));
  presentersBinders.put(PrematchGameController.class, Arrays.asList(
         new PrematchGameController$$PresentersBinder()
         
       ));
  presentersBinders.put(LiveController.class, Arrays.asList(
         new LiveController$$PresentersBinder()
         
       ));
  presentersBinders.put(PrematchController.class, Arrays.asList(
         new PrematchController$$PresentersBinder()
         
       ));
  // Each class in this prematch hierarchy block, including the single and multiselect variants, is
  // registered under its own class. A lookup for one variant never resolves to another's binder.
  presentersBinders.put(LeagueController.class, Arrays.asList(
         new LeagueController$$PresentersBinder()
         
       ));
  presentersBinders.put(MultiselectLeagueController.class, Arrays.asList(
         new MultiselectLeagueController$$PresentersBinder()
         
       ));
  presentersBinders.put(SingleLeagueController.class, Arrays.asList(
         new SingleLeagueController$$PresentersBinder()
         
       ));
  presentersBinders.put(LeaguesController.class, Arrays.asList(
         new LeaguesController$$PresentersBinder()
         
       ));
  presentersBinders.put(MultiselectLeaguesController.class, Arrays.asList(
         new MultiselectLeaguesController$$PresentersBinder()
         
       ));
  presentersBinders.put(SingleLeaguesController.class, Arrays.asList(
         new SingleLeaguesController$$PresentersBinder()
         
       ));
  presentersBinders.put(RegionsController.class, Arrays.asList(
         new RegionsController$$PresentersBinder()
         
       ));
  presentersBinders.put(MultiselectRegionsController.class, Arrays.asList(
         new MultiselectRegionsController$$PresentersBinder()
         
       ));
  presentersBinders.put(SingleRegionsController.class, Arrays.asList(
         new SingleRegionsController$$PresentersBinder()
         
       ));
  // The tablet prematch controllers below follow the same pattern: one key per class and one
  // binder per list.
  presentersBinders.put(TabletPrematchController.class, Arrays.asList(
         new TabletPrematchController$$PresentersBinder()
         
       ));
  presentersBinders.put(MultiselectLeagueTabletController.class, Arrays.asList(
         new MultiselectLeagueTabletController$$PresentersBinder()
         
       ));
  presentersBinders.put(SingleLeagueTabletController.class, Arrays.asList(
         new SingleLeagueTabletController$$PresentersBinder()
         
       ));
  presentersBinders.put(MultiselectLeaguesTabletController.class, Arrays.asList(
         new MultiselectLeaguesTabletController$$PresentersBinder()
         
       ));
  presentersBinders.put(SearchController.class, Arrays.asList(
         new SearchController$$PresentersBinder()
         
       ));
  presentersBinders.put(BannerController.class, Arrays.asList(
         new BannerController$$PresentersBinder()
         
       ));
  presentersBinders.put(BannerPagerController.class, Arrays.asList(
         new BannerPagerController$$PresentersBinder()
         
       ));
  presentersBinders.put(FastBetSwitchLayout.class, Arrays.asList(
         new FastBetSwitchLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(UserInfoLayout.class, Arrays.asList(
         new UserInfoLayout$$PresentersBinder()
         
       ));
  presentersBinders.put(FavoritesController.class, Arrays.asList(
         new FavoritesController$$PresentersBinder()
         
       ));
  presentersBinders.put(OfferAcceptanceFragment.class, Arrays.asList(
         new OfferAcceptanceFragment$$PresentersBinder()
         
       ));
  presentersBinders.put(OfferPersonalDataFragment.class, Arrays.asList(
         new OfferPersonalDataFragment$$PresentersBinder()
         
       ));
  // This is the last of 73 put calls into presentersBinders. A view class not listed in this block
  // gets null from getPresentersBinders for the entire run.
  presentersBinders.put(SplashActivity.class, Arrays.asList(
         new SplashActivity$$PresentersBinder()
         
       ));

    
    // The strategy table is filled last. Its entries depend on neither of the other two maps, so
    // the only ordering rule is that this map exists before its own puts run.
    instances = new HashMap<>();
  // On every line of this section, the key and the created object's class are the same. A caller
  // that casts getInstance(K) to K therefore succeeds for each key registered here.
  instances.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
  // The five strategy classes from com.arellomobile.mvp.viewstate.strategy decide how a view
  // command is kept in the view state's command queue. AddToEndStrategy appends each command,
  // AddToEndSingleStrategy removes an earlier instance of the same command before appending, and
  // SingleStateStrategy clears the queue before adding.
  instances.put(AddToEndStrategy.class, new AddToEndStrategy());
  // OneExecutionStateStrategy keeps a command only until its first execution.
  instances.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
  instances.put(SingleStateStrategy.class, new SingleStateStrategy());
  // SkipStrategy does not put the command into the queue at all.
  instances.put(SkipStrategy.class, new SkipStrategy());
  // The two strategy classes from util.strategy are stored in the same map under the same rule:
  // one object per class, created here and returned to every caller.
  instances.put(AddToEndSingleByTagStrategy.class, new AddToEndSingleByTagStrategy());
  instances.put(OneExecutionByTagStrategy.class, new OneExecutionByTagStrategy());

  }

  /**
   * Returns the object produced by the provider registered for the exact class clazz, or null when
   * there is none. For example, getViewState(LoginPresenter.class) reaches
   * LoginPresenter$$ViewStateProvider and returns its getViewState result, while
   * getViewState(String.class) returns null.
   */
  public static Object getViewState(Class<?> clazz) {
    // HashMap.get returns null for an absent key. It also returns null for a null argument,
    // because no null key is ever put, so clazz == null falls into the null branch below instead
    // of throwing.
    ViewStateProvider holder = (ViewStateProvider) viewStates.get(clazz);
    // The null check keeps an unregistered presenter from turning into a NullPointerException
    // here. The caller receives null and must handle that case itself.
    return holder == null
        ? null
        : holder.getViewState();
  }

  /**
   * Returns the stored list itself, not a copy, so every caller for the same view class receives
   * the same list object. For example, getPresentersBinders(EmailConfirmationFragment.class)
   * returns a list of size 2.
   */
  public static List<Object> getPresentersBinders(Class<?> clazz) {
    // Returns null both for an unregistered view class and for a null argument. A caller must test
    // for null rather than for an empty list, since no entry maps to an empty list.
    return presentersBinders.get(clazz);
  }

  /**
   * Returns the single strategy object created in the static block. Two calls with the same class
   * return the same object, so any state held inside a strategy object is shared by all callers.
   */
  public static Object getInstance(Class<?> clazz) {
    // Any class not put in the static block, including a subclass of a registered strategy, yields
    // null, because the lookup uses the exact Class object as its key.
    return instances.get(clazz);
  }

}
