/*
 * Implements every FullScreenVideoView call by wrapping its arguments in a ViewCommand and passing
 * that to mViewCommands, where the command's state strategy may queue it, replace an earlier one
 * or ignore it. It then calls the same method on each attached view. Each command class fixes a
 * tag and a strategy in its constructor, and its apply method repeats the original call with the
 * stored arguments. Most commands use AddToEndSingleStrategy, so a view attached later gets the
 * latest call of each kind. Snack bars, navigation and closing run once, the error message is not
 * kept, and the two loading commands share one tag and use the app's own ByTag strategies.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

/**
 * Records every view call as a command in mViewCommands and forwards it to each attached view in mViews; commands
 * are kept even when no view is attached, so a later view still receives them.
 */
public class FullScreenVideoView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<FullScreenVideoView> implements FullScreenVideoView {

  public FullScreenVideoView$$State() {
  }

  /**
   * beforeApply runs before any view is called. In it, AddToEndSingleStrategy removes an earlier
   * ShowFastBetCommand and appends this one, so a view attached later replays only the newest
   * amount.
   */
  @Override
  public void showFastBet(String amount) {
      ShowFastBetCommand showFastBetCommand = new ShowFastBetCommand(amount);
      mViewCommands.beforeApply(showFastBetCommand);

      // With no attached view the call ends here; the command stays recorded and mViewCommands.afterApply is not
      // reached.
      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      // Attached views get the call directly; the queued command matters only for views that
      // attach later, when Moxy replays the queue to them.
      for (FullScreenVideoView view : mViews) {
          view.showFastBet(amount);
      }

      // afterApply is where a strategy that runs a command once removes it from the queue.
      // AddToEndSingleStrategy does nothing here, so this command stays queued.
      mViewCommands.afterApply(showFastBetCommand);

  }

  /**
   * RemoveFastBetCommand and ShowFastBetCommand are different classes, so neither replaces the
   * other. For example, showFastBet("5"), removeFastBet(), showFastBet("10") leaves the queue as
   * removeFastBet then showFastBet("10"), and a reattached view ends with 10 shown.
   */
  @Override
  public void removeFastBet() {
      RemoveFastBetCommand removeFastBetCommand = new RemoveFastBetCommand();
      mViewCommands.beforeApply(removeFastBetCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.removeFastBet();
      }

      mViewCommands.afterApply(removeFastBetCommand);

  }

  /**
   * Both titles travel in one command, so they are replaced together and a replay never mixes one
   * team's title from an older call with the other's from a newer one.
   */
  @Override
  public void showTeamsNames(String firstTeamTitle, String secondTeamTitle) {
      ShowTeamsNamesCommand showTeamsNamesCommand = new ShowTeamsNamesCommand(firstTeamTitle, secondTeamTitle);
      mViewCommands.beforeApply(showTeamsNamesCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showTeamsNames(firstTeamTitle, secondTeamTitle);
      }

      mViewCommands.afterApply(showTeamsNamesCommand);

  }

  /**
   * The scores are strings stored unchanged; the newest pair replaces the previous
   * ShowTeamsScoreCommand in the queue.
   */
  @Override
  public void showTeamsScore(String firstTeamScore, String secondTeamScore) {
      ShowTeamsScoreCommand showTeamsScoreCommand = new ShowTeamsScoreCommand(firstTeamScore, secondTeamScore);
      mViewCommands.beforeApply(showTeamsScoreCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showTeamsScore(firstTeamScore, secondTeamScore);
      }

      mViewCommands.afterApply(showTeamsScoreCommand);

  }

  /**
   * Each call replaces the previous time command, so however many updates arrive while no view is
   * attached, the queue holds a single ShowCurrentTimeCommand with the last value.
   */
  @Override
  public void showCurrentTime(String currentTime) {
      ShowCurrentTimeCommand showCurrentTimeCommand = new ShowCurrentTimeCommand(currentTime);
      mViewCommands.beforeApply(showCurrentTimeCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showCurrentTime(currentTime);
      }

      mViewCommands.afterApply(showCurrentTimeCommand);

  }

  @Override
  public void showCurrentSet(String currentSet) {
      ShowCurrentSetCommand showCurrentSetCommand = new ShowCurrentSetCommand(currentSet);
      mViewCommands.beforeApply(showCurrentSetCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showCurrentSet(currentSet);
      }

      mViewCommands.afterApply(showCurrentSetCommand);

  }

  /**
   * The command keeps the list reference it is given rather than a copy, so changes the caller
   * makes to that list later are what a replay passes to the view.
   */
  @Override
  public void setSetTeamValues(List<TeamValue> values) {
      SetSetTeamValuesCommand setSetTeamValuesCommand = new SetSetTeamValuesCommand(values);
      mViewCommands.beforeApply(setSetTeamValuesCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.setSetTeamValues(values);
      }

      mViewCommands.afterApply(setSetTeamValuesCommand);

  }

  @Override
  public void showSetName(String setName) {
      ShowSetNameCommand showSetNameCommand = new ShowSetNameCommand(setName);
      mViewCommands.beforeApply(showSetNameCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showSetName(setName);
      }

      mViewCommands.afterApply(showSetNameCommand);

  }

  @Override
  public void showSetTeamNames(String firstTeamName, String secondTeamName) {
      ShowSetTeamNamesCommand showSetTeamNamesCommand = new ShowSetTeamNamesCommand(firstTeamName, secondTeamName);
      mViewCommands.beforeApply(showSetTeamNamesCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showSetTeamNames(firstTeamName, secondTeamName);
      }

      mViewCommands.afterApply(showSetTeamNamesCommand);

  }

  /**
   * Both sums are stored as given; nothing here checks their range or sign before they are
   * replayed.
   */
  @Override
  public void setSetScoreSum(int firstTeamScoreSum, int secondTeamScoreSum) {
      SetSetScoreSumCommand setSetScoreSumCommand = new SetSetScoreSumCommand(firstTeamScoreSum, secondTeamScoreSum);
      mViewCommands.beforeApply(setSetScoreSumCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.setSetScoreSum(firstTeamScoreSum, secondTeamScoreSum);
      }

      mViewCommands.afterApply(setSetScoreSumCommand);

  }

  @Override
  public void setFeedIdentifier(String feedCompetitionId) {
      SetFeedIdentifierCommand setFeedIdentifierCommand = new SetFeedIdentifierCommand(feedCompetitionId);
      mViewCommands.beforeApply(setFeedIdentifierCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.setFeedIdentifier(feedCompetitionId);
      }

      mViewCommands.afterApply(setFeedIdentifierCommand);

  }

  /**
   * The two int scores and two string point values are kept together in one SetSetScoreCommand and
   * replayed in the same argument order.
   */
  @Override
  public void setSetScore(int firstTeamPeriodScore, int secondTeamPeriodScore, String firstTeamPeriodPoints, String secondTeamPeriodPoints) {
      SetSetScoreCommand setSetScoreCommand = new SetSetScoreCommand(firstTeamPeriodScore, secondTeamPeriodScore, firstTeamPeriodPoints, secondTeamPeriodPoints);
      mViewCommands.beforeApply(setSetScoreCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.setSetScore(firstTeamPeriodScore, secondTeamPeriodScore, firstTeamPeriodPoints, secondTeamPeriodPoints);
      }

      mViewCommands.afterApply(setSetScoreCommand);

  }

  /**
   * ShowScoreCompetitionCommand and ShowSetCompetitionCommand are different classes, so after
   * calls to both the queue holds one of each in call order. A reattached view receives both, with
   * the later one last.
   */
  @Override
  public void showScoreCompetition() {
      ShowScoreCompetitionCommand showScoreCompetitionCommand = new ShowScoreCompetitionCommand();
      mViewCommands.beforeApply(showScoreCompetitionCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showScoreCompetition();
      }

      mViewCommands.afterApply(showScoreCompetitionCommand);

  }

  @Override
  public void showSetCompetition() {
      ShowSetCompetitionCommand showSetCompetitionCommand = new ShowSetCompetitionCommand();
      mViewCommands.beforeApply(showSetCompetitionCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showSetCompetition();
      }

      mViewCommands.afterApply(showSetCompetitionCommand);

  }

  /**
   * The markets list and the id set are kept by reference. A later setSelectedEventIds call queues
   * a separate command, so a replay sends showMarkets with its stored set first and then the newer
   * set.
   */
  @Override
  public void showMarkets(List<Market> markets, Set<Long> selectedEventIds, int selectedEventAmount) {
      ShowMarketsCommand showMarketsCommand = new ShowMarketsCommand(markets, selectedEventIds, selectedEventAmount);
      mViewCommands.beforeApply(showMarketsCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showMarkets(markets, selectedEventIds, selectedEventAmount);
      }

      mViewCommands.afterApply(showMarketsCommand);

  }

  @Override
  public void setSelectedEventIds(Set<Long> selectedEventIds) {
      SetSelectedEventIdsCommand setSelectedEventIdsCommand = new SetSelectedEventIdsCommand(selectedEventIds);
      mViewCommands.beforeApply(setSelectedEventIdsCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.setSelectedEventIds(selectedEventIds);
      }

      mViewCommands.afterApply(setSelectedEventIdsCommand);

  }

  /**
   * showEmptyView and showMarkets do not replace each other, so the screen a reattached view ends
   * on depends on their order in the queue.
   */
  @Override
  public void showEmptyView() {
      ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand();
      mViewCommands.beforeApply(showEmptyViewCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showEmptyView();
      }

      mViewCommands.afterApply(showEmptyViewCommand);

  }

  /**
   * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply.
   * Because the early return skips afterApply when no view is attached, a close requested then
   * stays queued and runs once on the next view.
   */
  @Override
  public void closeFullscreen() {
      CloseFullscreenCommand closeFullscreenCommand = new CloseFullscreenCommand();
      mViewCommands.beforeApply(closeFullscreenCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.closeFullscreen();
      }

      mViewCommands.afterApply(closeFullscreenCommand);

  }

  /**
   * Runs once, like closeFullscreen: after it reaches the views it leaves the queue, so a view
   * created later does not open the fast-bet screen again.
   */
  @Override
  public void navigateToFastBetScreen() {
      NavigateToFastBetScreenCommand navigateToFastBetScreenCommand = new NavigateToFastBetScreenCommand();
      mViewCommands.beforeApply(navigateToFastBetScreenCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.navigateToFastBetScreen();
      }

      mViewCommands.afterApply(navigateToFastBetScreenCommand);

  }

  /**
   * DisableFastBetCommand replaces only an earlier DisableFastBetCommand. A ShowFastBetCommand
   * queued before it still replays first, and this one then follows.
   */
  @Override
  public void disableFastBet() {
      DisableFastBetCommand disableFastBetCommand = new DisableFastBetCommand();
      mViewCommands.beforeApply(disableFastBetCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.disableFastBet();
      }

      mViewCommands.afterApply(disableFastBetCommand);

  }

  /**
   * Show and remove badge commands are separate classes. For example, show, remove, show leaves
   * remove then show in the queue, so a reattached view ends with the badge visible.
   */
  @Override
  public void showCouponBadge() {
      ShowCouponBadgeCommand showCouponBadgeCommand = new ShowCouponBadgeCommand();
      mViewCommands.beforeApply(showCouponBadgeCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showCouponBadge();
      }

      mViewCommands.afterApply(showCouponBadgeCommand);

  }

  @Override
  public void removeCouponBadge() {
      RemoveCouponBadgeCommand removeCouponBadgeCommand = new RemoveCouponBadgeCommand();
      mViewCommands.beforeApply(removeCouponBadgeCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.removeCouponBadge();
      }

      mViewCommands.afterApply(removeCouponBadgeCommand);

  }

  /**
   * With AddToEndSingleStrategy this command stays queued, so every view attached later hides the
   * system UI again on replay.
   */
  @Override
  public void hideSystemUI() {
      HideSystemUICommand hideSystemUICommand = new HideSystemUICommand();
      mViewCommands.beforeApply(hideSystemUICommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.hideSystemUI();
      }

      mViewCommands.afterApply(hideSystemUICommand);

  }

  /**
   * Both loading commands use the tag LoadingWithRequestIdView instead of their method name. They
   * use the strategies AddToEndSingleByTagStrategy and OneExecutionByTagStrategy, and requestId is
   * stored and passed back unchanged on replay.
   */
  @Override
  public void showLoadingIndicator(long requestId) {
      ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
      mViewCommands.beforeApply(showLoadingIndicatorCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showLoadingIndicator(requestId);
      }

      mViewCommands.afterApply(showLoadingIndicatorCommand);

  }

  /**
   * Shares the loading tag with showLoadingIndicator; what happens to queued show commands is left
   * to OneExecutionByTagStrategy.
   */
  @Override
  public void hideLoadingIndicator(long requestId) {
      HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
      mViewCommands.beforeApply(hideLoadingIndicatorCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.hideLoadingIndicator(requestId);
      }

      mViewCommands.afterApply(hideLoadingIndicatorCommand);

  }

  /**
   * The String and resource-id overloads get separate command classes, ShowSnackBarCommand and
   * ShowSnackBar1Command, though both carry the tag showSnackBar and both run once.
   */
  @Override
  public void showSnackBar(String message) {
      ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(message);
      mViewCommands.beforeApply(showSnackBarCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showSnackBar(message);
      }

      mViewCommands.afterApply(showSnackBarCommand);

  }

  @Override
  public void showSnackBar(int messageResId) {
      ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(messageResId);
      mViewCommands.beforeApply(showSnackBar1Command);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showSnackBar(messageResId);
      }

      mViewCommands.afterApply(showSnackBar1Command);

  }

  @Override
  public void showNetworkError() {
      ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
      mViewCommands.beforeApply(showNetworkErrorCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showNetworkError();
      }

      mViewCommands.afterApply(showNetworkErrorCommand);

  }

  @Override
  public void showUnexpectedError() {
      ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
      mViewCommands.beforeApply(showUnexpectedErrorCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showUnexpectedError();
      }

      mViewCommands.afterApply(showUnexpectedErrorCommand);

  }

  /**
   * SkipStrategy does not add the command to the queue, so a message sent while no view is
   * attached reaches no view and is never replayed. showNetworkError and showUnexpectedError are
   * queued instead.
   */
  @Override
  public void showErrorMessage(String message) {
      ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
      mViewCommands.beforeApply(showErrorMessageCommand);

      if (mViews == null || mViews.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : mViews) {
          view.showErrorMessage(message);
      }

      mViewCommands.afterApply(showErrorMessageCommand);

  }

  /**
   * The first argument to super is the command's tag and the second the strategy class that
   * mViewCommands consults for it.
   */
  public class ShowErrorMessageCommand extends ViewCommand<FullScreenVideoView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class ShowUnexpectedErrorCommand extends ViewCommand<FullScreenVideoView> {
    ShowUnexpectedErrorCommand() {
      // AddToEndSingleStrategy keeps only the newest ShowUnexpectedErrorCommand, so a reattached
      // view shows this error again.
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<FullScreenVideoView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowSnackBar1Command extends ViewCommand<FullScreenVideoView> {
    public final int messageResId;

    ShowSnackBar1Command(int messageResId) {
      super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSnackBar(messageResId);
    }
  }

  public class ShowSnackBarCommand extends ViewCommand<FullScreenVideoView> {
    public final String message;

    ShowSnackBarCommand(String message) {
      super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSnackBar(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<FullScreenVideoView> {
    public final long requestId;

    HideLoadingIndicatorCommand(long requestId) {
      // Same tag as ShowLoadingIndicatorCommand but a different strategy class.
      super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.hideLoadingIndicator(requestId);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<FullScreenVideoView> {
    public final long requestId;

    ShowLoadingIndicatorCommand(long requestId) {
      super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showLoadingIndicator(requestId);
    }
  }

  public class HideSystemUICommand extends ViewCommand<FullScreenVideoView> {
    HideSystemUICommand() {
      super("hideSystemUI", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.hideSystemUI();
    }
  }

  public class RemoveCouponBadgeCommand extends ViewCommand<FullScreenVideoView> {
    RemoveCouponBadgeCommand() {
      super("removeCouponBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.removeCouponBadge();
    }
  }

  public class ShowCouponBadgeCommand extends ViewCommand<FullScreenVideoView> {
    ShowCouponBadgeCommand() {
      super("showCouponBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCouponBadge();
    }
  }

  public class DisableFastBetCommand extends ViewCommand<FullScreenVideoView> {
    DisableFastBetCommand() {
      super("disableFastBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.disableFastBet();
    }
  }

  public class NavigateToFastBetScreenCommand extends ViewCommand<FullScreenVideoView> {
    NavigateToFastBetScreenCommand() {
      // The strategy removes this command after it has been applied, so it is not kept for replay.
      super("navigateToFastBetScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.navigateToFastBetScreen();
    }
  }

  public class CloseFullscreenCommand extends ViewCommand<FullScreenVideoView> {
    CloseFullscreenCommand() {
      super("closeFullscreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.closeFullscreen();
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<FullScreenVideoView> {
    ShowEmptyViewCommand() {
      super("showEmptyView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showEmptyView();
    }
  }

  public class SetSelectedEventIdsCommand extends ViewCommand<FullScreenVideoView> {
    /**
     * Holds the caller's set itself; nothing here copies it.
     */
    public final Set<Long> selectedEventIds;

    SetSelectedEventIdsCommand(Set<Long> selectedEventIds) {
      super("setSelectedEventIds", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.selectedEventIds = selectedEventIds;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSelectedEventIds(selectedEventIds);
    }
  }

  public class ShowMarketsCommand extends ViewCommand<FullScreenVideoView> {
    /**
     * These three values are replayed together in the order the view method takes them.
     */
    public final List<Market> markets;
    public final Set<Long> selectedEventIds;
    public final int selectedEventAmount;

    ShowMarketsCommand(List<Market> markets, Set<Long> selectedEventIds, int selectedEventAmount) {
      super("showMarkets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.markets = markets;
      this.selectedEventIds = selectedEventIds;
      this.selectedEventAmount = selectedEventAmount;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showMarkets(markets, selectedEventIds, selectedEventAmount);
    }
  }

  public class ShowSetCompetitionCommand extends ViewCommand<FullScreenVideoView> {
    ShowSetCompetitionCommand() {
      super("showSetCompetition", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetCompetition();
    }
  }

  public class ShowScoreCompetitionCommand extends ViewCommand<FullScreenVideoView> {
    ShowScoreCompetitionCommand() {
      super("showScoreCompetition", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showScoreCompetition();
    }
  }

  public class SetSetScoreCommand extends ViewCommand<FullScreenVideoView> {
    public final int firstTeamPeriodScore;
    public final int secondTeamPeriodScore;
    public final String firstTeamPeriodPoints;
    public final String secondTeamPeriodPoints;

    SetSetScoreCommand(int firstTeamPeriodScore, int secondTeamPeriodScore, String firstTeamPeriodPoints, String secondTeamPeriodPoints) {
      super("setSetScore", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.firstTeamPeriodScore = firstTeamPeriodScore;
      this.secondTeamPeriodScore = secondTeamPeriodScore;
      this.firstTeamPeriodPoints = firstTeamPeriodPoints;
      this.secondTeamPeriodPoints = secondTeamPeriodPoints;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSetScore(firstTeamPeriodScore, secondTeamPeriodScore, firstTeamPeriodPoints, secondTeamPeriodPoints);
    }
  }

  public class SetFeedIdentifierCommand extends ViewCommand<FullScreenVideoView> {
    public final String feedCompetitionId;

    SetFeedIdentifierCommand(String feedCompetitionId) {
      super("setFeedIdentifier", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.feedCompetitionId = feedCompetitionId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setFeedIdentifier(feedCompetitionId);
    }
  }

  public class SetSetScoreSumCommand extends ViewCommand<FullScreenVideoView> {
    public final int firstTeamScoreSum;
    public final int secondTeamScoreSum;

    SetSetScoreSumCommand(int firstTeamScoreSum, int secondTeamScoreSum) {
      super("setSetScoreSum", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.firstTeamScoreSum = firstTeamScoreSum;
      this.secondTeamScoreSum = secondTeamScoreSum;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSetScoreSum(firstTeamScoreSum, secondTeamScoreSum);
    }
  }

  public class ShowSetTeamNamesCommand extends ViewCommand<FullScreenVideoView> {
    public final String firstTeamName;
    public final String secondTeamName;

    ShowSetTeamNamesCommand(String firstTeamName, String secondTeamName) {
      super("showSetTeamNames", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.firstTeamName = firstTeamName;
      this.secondTeamName = secondTeamName;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetTeamNames(firstTeamName, secondTeamName);
    }
  }

  public class ShowSetNameCommand extends ViewCommand<FullScreenVideoView> {
    public final String setName;

    ShowSetNameCommand(String setName) {
      super("showSetName", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.setName = setName;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetName(setName);
    }
  }

  public class SetSetTeamValuesCommand extends ViewCommand<FullScreenVideoView> {
    public final List<TeamValue> values;

    SetSetTeamValuesCommand(List<TeamValue> values) {
      super("setSetTeamValues", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.values = values;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSetTeamValues(values);
    }
  }

  public class ShowCurrentSetCommand extends ViewCommand<FullScreenVideoView> {
    public final String currentSet;

    ShowCurrentSetCommand(String currentSet) {
      super("showCurrentSet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.currentSet = currentSet;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCurrentSet(currentSet);
    }
  }

  public class ShowCurrentTimeCommand extends ViewCommand<FullScreenVideoView> {
    public final String currentTime;

    ShowCurrentTimeCommand(String currentTime) {
      super("showCurrentTime", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.currentTime = currentTime;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCurrentTime(currentTime);
    }
  }

  public class ShowTeamsScoreCommand extends ViewCommand<FullScreenVideoView> {
    public final String firstTeamScore;
    public final String secondTeamScore;

    ShowTeamsScoreCommand(String firstTeamScore, String secondTeamScore) {
      super("showTeamsScore", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.firstTeamScore = firstTeamScore;
      this.secondTeamScore = secondTeamScore;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showTeamsScore(firstTeamScore, secondTeamScore);
    }
  }

  public class ShowTeamsNamesCommand extends ViewCommand<FullScreenVideoView> {
    public final String firstTeamTitle;
    public final String secondTeamTitle;

    ShowTeamsNamesCommand(String firstTeamTitle, String secondTeamTitle) {
      super("showTeamsNames", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.firstTeamTitle = firstTeamTitle;
      this.secondTeamTitle = secondTeamTitle;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showTeamsNames(firstTeamTitle, secondTeamTitle);
    }
  }

  public class RemoveFastBetCommand extends ViewCommand<FullScreenVideoView> {
    RemoveFastBetCommand() {
      super("removeFastBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.removeFastBet();
    }
  }

  public class ShowFastBetCommand extends ViewCommand<FullScreenVideoView> {
    public final String amount;

    ShowFastBetCommand(String amount) {
      // amount is kept as the string the caller passed, with no parsing or formatting here.
      super("showFastBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.amount = amount;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showFastBet(amount);
    }
  }
}
