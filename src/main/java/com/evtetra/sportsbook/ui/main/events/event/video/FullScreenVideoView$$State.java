package com.evtetra.sportsbook.ui.main.events.event.video;

import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

/**
 * Records every view call as a command in a and forwards it to each attached view in b; commands
 * are kept even when no view is attached, so a later view still receives them.
 */
public class FullScreenVideoView$$State extends com.a.a.b.a_2<FullScreenVideoView> implements FullScreenVideoView {

  public FullScreenVideoView$$State() {
  }

  @Override
  public void showFastBet(String amount) {
      ShowFastBetCommand showFastBetCommand = new ShowFastBetCommand(amount);
      // The command is registered before the attached-view check so it survives when no view is
      // present and can be replayed on attach.
      a.a(showFastBetCommand);

      // With no attached view the call ends here; the command stays recorded and a.b is not
      // reached.
      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showFastBet(amount);
      }

      // Called only after every attached view has run the call, letting the command's strategy act
      // on a delivered command.
      a.b(showFastBetCommand);

  }

  @Override
  public void removeFastBet() {
      RemoveFastBetCommand removeFastBetCommand = new RemoveFastBetCommand();
      a.a(removeFastBetCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.removeFastBet();
      }

      a.b(removeFastBetCommand);

  }

  @Override
  public void showTeamsNames(String firstTeamTitle, String secondTeamTitle) {
      ShowTeamsNamesCommand showTeamsNamesCommand = new ShowTeamsNamesCommand(firstTeamTitle, secondTeamTitle);
      a.a(showTeamsNamesCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showTeamsNames(firstTeamTitle, secondTeamTitle);
      }

      a.b(showTeamsNamesCommand);

  }

  @Override
  public void showTeamsScore(String firstTeamScore, String secondTeamScore) {
      ShowTeamsScoreCommand showTeamsScoreCommand = new ShowTeamsScoreCommand(firstTeamScore, secondTeamScore);
      a.a(showTeamsScoreCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showTeamsScore(firstTeamScore, secondTeamScore);
      }

      a.b(showTeamsScoreCommand);

  }

  @Override
  public void showCurrentTime(String currentTime) {
      ShowCurrentTimeCommand showCurrentTimeCommand = new ShowCurrentTimeCommand(currentTime);
      a.a(showCurrentTimeCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showCurrentTime(currentTime);
      }

      a.b(showCurrentTimeCommand);

  }

  @Override
  public void showCurrentSet(String currentSet) {
      ShowCurrentSetCommand showCurrentSetCommand = new ShowCurrentSetCommand(currentSet);
      a.a(showCurrentSetCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showCurrentSet(currentSet);
      }

      a.b(showCurrentSetCommand);

  }

  @Override
  public void setSetTeamValues(List<TeamValue> values) {
      SetSetTeamValuesCommand setSetTeamValuesCommand = new SetSetTeamValuesCommand(values);
      a.a(setSetTeamValuesCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.setSetTeamValues(values);
      }

      a.b(setSetTeamValuesCommand);

  }

  @Override
  public void showSetName(String setName) {
      ShowSetNameCommand showSetNameCommand = new ShowSetNameCommand(setName);
      a.a(showSetNameCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showSetName(setName);
      }

      a.b(showSetNameCommand);

  }

  @Override
  public void showSetTeamNames(String firstTeamName, String secondTeamName) {
      ShowSetTeamNamesCommand showSetTeamNamesCommand = new ShowSetTeamNamesCommand(firstTeamName, secondTeamName);
      a.a(showSetTeamNamesCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showSetTeamNames(firstTeamName, secondTeamName);
      }

      a.b(showSetTeamNamesCommand);

  }

  @Override
  public void setSetScoreSum(int firstTeamScoreSum, int secondTeamScoreSum) {
      SetSetScoreSumCommand setSetScoreSumCommand = new SetSetScoreSumCommand(firstTeamScoreSum, secondTeamScoreSum);
      a.a(setSetScoreSumCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.setSetScoreSum(firstTeamScoreSum, secondTeamScoreSum);
      }

      a.b(setSetScoreSumCommand);

  }

  @Override
  public void setFeedIdentifier(String feedCompetitionId) {
      SetFeedIdentifierCommand setFeedIdentifierCommand = new SetFeedIdentifierCommand(feedCompetitionId);
      a.a(setFeedIdentifierCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.setFeedIdentifier(feedCompetitionId);
      }

      a.b(setFeedIdentifierCommand);

  }

  @Override
  public void setSetScore(int firstTeamPeriodScore, int secondTeamPeriodScore, String firstTeamPeriodPoints, String secondTeamPeriodPoints) {
      SetSetScoreCommand setSetScoreCommand = new SetSetScoreCommand(firstTeamPeriodScore, secondTeamPeriodScore, firstTeamPeriodPoints, secondTeamPeriodPoints);
      a.a(setSetScoreCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.setSetScore(firstTeamPeriodScore, secondTeamPeriodScore, firstTeamPeriodPoints, secondTeamPeriodPoints);
      }

      a.b(setSetScoreCommand);

  }

  @Override
  public void showScoreCompetition() {
      ShowScoreCompetitionCommand showScoreCompetitionCommand = new ShowScoreCompetitionCommand();
      a.a(showScoreCompetitionCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showScoreCompetition();
      }

      a.b(showScoreCompetitionCommand);

  }

  @Override
  public void showSetCompetition() {
      ShowSetCompetitionCommand showSetCompetitionCommand = new ShowSetCompetitionCommand();
      a.a(showSetCompetitionCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showSetCompetition();
      }

      a.b(showSetCompetitionCommand);

  }

  @Override
  public void showMarkets(List<Market> markets, Set<Long> selectedEventIds, int selectedEventAmount) {
      ShowMarketsCommand showMarketsCommand = new ShowMarketsCommand(markets, selectedEventIds, selectedEventAmount);
      // The sets and lists passed in are held by reference in the command, so later changes by the
      // caller also show up when the command is replayed.
      a.a(showMarketsCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showMarkets(markets, selectedEventIds, selectedEventAmount);
      }

      a.b(showMarketsCommand);

  }

  @Override
  public void setSelectedEventIds(Set<Long> selectedEventIds) {
      SetSelectedEventIdsCommand setSelectedEventIdsCommand = new SetSelectedEventIdsCommand(selectedEventIds);
      a.a(setSelectedEventIdsCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.setSelectedEventIds(selectedEventIds);
      }

      a.b(setSelectedEventIdsCommand);

  }

  @Override
  public void showEmptyView() {
      ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand();
      a.a(showEmptyViewCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showEmptyView();
      }

      a.b(showEmptyViewCommand);

  }

  @Override
  public void closeFullscreen() {
      CloseFullscreenCommand closeFullscreenCommand = new CloseFullscreenCommand();
      a.a(closeFullscreenCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.closeFullscreen();
      }

      a.b(closeFullscreenCommand);

  }

  @Override
  public void navigateToFastBetScreen() {
      NavigateToFastBetScreenCommand navigateToFastBetScreenCommand = new NavigateToFastBetScreenCommand();
      a.a(navigateToFastBetScreenCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.navigateToFastBetScreen();
      }

      a.b(navigateToFastBetScreenCommand);

  }

  @Override
  public void disableFastBet() {
      DisableFastBetCommand disableFastBetCommand = new DisableFastBetCommand();
      a.a(disableFastBetCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.disableFastBet();
      }

      a.b(disableFastBetCommand);

  }

  @Override
  public void showCouponBadge() {
      ShowCouponBadgeCommand showCouponBadgeCommand = new ShowCouponBadgeCommand();
      a.a(showCouponBadgeCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showCouponBadge();
      }

      a.b(showCouponBadgeCommand);

  }

  @Override
  public void removeCouponBadge() {
      RemoveCouponBadgeCommand removeCouponBadgeCommand = new RemoveCouponBadgeCommand();
      a.a(removeCouponBadgeCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.removeCouponBadge();
      }

      a.b(removeCouponBadgeCommand);

  }

  @Override
  public void hideSystemUI() {
      HideSystemUICommand hideSystemUICommand = new HideSystemUICommand();
      a.a(hideSystemUICommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.hideSystemUI();
      }

      a.b(hideSystemUICommand);

  }

  @Override
  public void showLoadingIndicator(long requestId) {
      ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
      // Shares the tag "LoadingWithRequestIdView" with the hide command, so the strategies of the
      // two act on one slot rather than on separate method names.
      a.a(showLoadingIndicatorCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showLoadingIndicator(requestId);
      }

      a.b(showLoadingIndicatorCommand);

  }

  @Override
  public void hideLoadingIndicator(long requestId) {
      HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
      // Recorded under the same tag as the show command; the by-tag strategy is what relates the
      // two.
      a.a(hideLoadingIndicatorCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.hideLoadingIndicator(requestId);
      }

      a.b(hideLoadingIndicatorCommand);

  }

  @Override
  public void showSnackBar(String message) {
      ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(message);
      a.a(showSnackBarCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showSnackBar(message);
      }

      a.b(showSnackBarCommand);

  }

  @Override
  public void showSnackBar(int messageResId) {
      // Overload taking a resource id; it gets a separate command class because the class name has
      // to differ from the String overload.
      ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(messageResId);
      a.a(showSnackBar1Command);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showSnackBar(messageResId);
      }

      a.b(showSnackBar1Command);

  }

  @Override
  public void showNetworkError() {
      ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
      a.a(showNetworkErrorCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showNetworkError();
      }

      a.b(showNetworkErrorCommand);

  }

  @Override
  public void showUnexpectedError() {
      ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
      a.a(showUnexpectedErrorCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showUnexpectedError();
      }

      a.b(showUnexpectedErrorCommand);

  }

  @Override
  public void showErrorMessage(String message) {
      ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
      a.a(showErrorMessageCommand);

      if (b == null || b.isEmpty()) {
          return;
      }

      for (FullScreenVideoView view : b) {
          view.showErrorMessage(message);
      }

      a.b(showErrorMessageCommand);

  }

  /**
   * Each command stores its arguments as final fields and replays the same view method with them
   * in apply.
   */
  public class ShowErrorMessageCommand extends b<FullScreenVideoView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      // The first constructor argument is the tag the strategy groups by; here it is the method
      // name.
      super("showErrorMessage", e.class);
      this.message = message;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class ShowUnexpectedErrorCommand extends b<FullScreenVideoView> {
    ShowUnexpectedErrorCommand() {
      super("showUnexpectedError", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showUnexpectedError();
    }
  }

  public class ShowNetworkErrorCommand extends b<FullScreenVideoView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showNetworkError();
    }
  }

  /**
   * Shares the "showSnackBar" tag with the String overload, so both overloads fall in one group
   * under their strategy.
   */
  public class ShowSnackBar1Command extends b<FullScreenVideoView> {
    public final int messageResId;

    ShowSnackBar1Command(int messageResId) {
      super("showSnackBar", com.a.a.b.a.c.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSnackBar(messageResId);
    }
  }

  public class ShowSnackBarCommand extends b<FullScreenVideoView> {
    public final String message;

    ShowSnackBarCommand(String message) {
      super("showSnackBar", com.a.a.b.a.c.class);
      this.message = message;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSnackBar(message);
    }
  }

  public class HideLoadingIndicatorCommand extends b<FullScreenVideoView> {
    public final long requestId;

    HideLoadingIndicatorCommand(long requestId) {
      // OneExecutionByTagStrategy pairs with AddToEndSingleByTagStrategy on the show command
      // through the shared tag.
      super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.hideLoadingIndicator(requestId);
    }
  }

  public class ShowLoadingIndicatorCommand extends b<FullScreenVideoView> {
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

  public class HideSystemUICommand extends b<FullScreenVideoView> {
    HideSystemUICommand() {
      super("hideSystemUI", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.hideSystemUI();
    }
  }

  public class RemoveCouponBadgeCommand extends b<FullScreenVideoView> {
    RemoveCouponBadgeCommand() {
      super("removeCouponBadge", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.removeCouponBadge();
    }
  }

  public class ShowCouponBadgeCommand extends b<FullScreenVideoView> {
    ShowCouponBadgeCommand() {
      super("showCouponBadge", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCouponBadge();
    }
  }

  public class DisableFastBetCommand extends b<FullScreenVideoView> {
    DisableFastBetCommand() {
      super("disableFastBet", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.disableFastBet();
    }
  }

  public class NavigateToFastBetScreenCommand extends b<FullScreenVideoView> {
    NavigateToFastBetScreenCommand() {
      // Uses a different strategy class from most screen-state commands, as closeFullscreen and
      // the snack bar calls also do.
      super("navigateToFastBetScreen", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.navigateToFastBetScreen();
    }
  }

  public class CloseFullscreenCommand extends b<FullScreenVideoView> {
    CloseFullscreenCommand() {
      super("closeFullscreen", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.closeFullscreen();
    }
  }

  public class ShowEmptyViewCommand extends b<FullScreenVideoView> {
    ShowEmptyViewCommand() {
      super("showEmptyView", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showEmptyView();
    }
  }

  public class SetSelectedEventIdsCommand extends b<FullScreenVideoView> {
    public final Set<Long> selectedEventIds;

    SetSelectedEventIdsCommand(Set<Long> selectedEventIds) {
      super("setSelectedEventIds", com.a.a.b.a.a_2.class);
      this.selectedEventIds = selectedEventIds;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSelectedEventIds(selectedEventIds);
    }
  }

  public class ShowMarketsCommand extends b<FullScreenVideoView> {
    public final List<Market> markets;
    public final Set<Long> selectedEventIds;
    public final int selectedEventAmount;

    ShowMarketsCommand(List<Market> markets, Set<Long> selectedEventIds, int selectedEventAmount) {
      super("showMarkets", com.a.a.b.a.a_2.class);
      this.markets = markets;
      this.selectedEventIds = selectedEventIds;
      this.selectedEventAmount = selectedEventAmount;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showMarkets(markets, selectedEventIds, selectedEventAmount);
    }
  }

  public class ShowSetCompetitionCommand extends b<FullScreenVideoView> {
    ShowSetCompetitionCommand() {
      super("showSetCompetition", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetCompetition();
    }
  }

  public class ShowScoreCompetitionCommand extends b<FullScreenVideoView> {
    ShowScoreCompetitionCommand() {
      super("showScoreCompetition", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showScoreCompetition();
    }
  }

  public class SetSetScoreCommand extends b<FullScreenVideoView> {
    public final int firstTeamPeriodScore;
    public final int secondTeamPeriodScore;
    public final String firstTeamPeriodPoints;
    public final String secondTeamPeriodPoints;

    SetSetScoreCommand(int firstTeamPeriodScore, int secondTeamPeriodScore, String firstTeamPeriodPoints, String secondTeamPeriodPoints) {
      super("setSetScore", com.a.a.b.a.a_2.class);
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

  public class SetFeedIdentifierCommand extends b<FullScreenVideoView> {
    public final String feedCompetitionId;

    SetFeedIdentifierCommand(String feedCompetitionId) {
      super("setFeedIdentifier", com.a.a.b.a.a_2.class);
      this.feedCompetitionId = feedCompetitionId;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setFeedIdentifier(feedCompetitionId);
    }
  }

  public class SetSetScoreSumCommand extends b<FullScreenVideoView> {
    public final int firstTeamScoreSum;
    public final int secondTeamScoreSum;

    SetSetScoreSumCommand(int firstTeamScoreSum, int secondTeamScoreSum) {
      super("setSetScoreSum", com.a.a.b.a.a_2.class);
      this.firstTeamScoreSum = firstTeamScoreSum;
      this.secondTeamScoreSum = secondTeamScoreSum;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSetScoreSum(firstTeamScoreSum, secondTeamScoreSum);
    }
  }

  public class ShowSetTeamNamesCommand extends b<FullScreenVideoView> {
    public final String firstTeamName;
    public final String secondTeamName;

    ShowSetTeamNamesCommand(String firstTeamName, String secondTeamName) {
      super("showSetTeamNames", com.a.a.b.a.a_2.class);
      this.firstTeamName = firstTeamName;
      this.secondTeamName = secondTeamName;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetTeamNames(firstTeamName, secondTeamName);
    }
  }

  public class ShowSetNameCommand extends b<FullScreenVideoView> {
    public final String setName;

    ShowSetNameCommand(String setName) {
      super("showSetName", com.a.a.b.a.a_2.class);
      this.setName = setName;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showSetName(setName);
    }
  }

  public class SetSetTeamValuesCommand extends b<FullScreenVideoView> {
    public final List<TeamValue> values;

    SetSetTeamValuesCommand(List<TeamValue> values) {
      super("setSetTeamValues", com.a.a.b.a.a_2.class);
      this.values = values;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.setSetTeamValues(values);
    }
  }

  public class ShowCurrentSetCommand extends b<FullScreenVideoView> {
    public final String currentSet;

    ShowCurrentSetCommand(String currentSet) {
      super("showCurrentSet", com.a.a.b.a.a_2.class);
      this.currentSet = currentSet;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCurrentSet(currentSet);
    }
  }

  public class ShowCurrentTimeCommand extends b<FullScreenVideoView> {
    public final String currentTime;

    ShowCurrentTimeCommand(String currentTime) {
      super("showCurrentTime", com.a.a.b.a.a_2.class);
      this.currentTime = currentTime;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showCurrentTime(currentTime);
    }
  }

  public class ShowTeamsScoreCommand extends b<FullScreenVideoView> {
    public final String firstTeamScore;
    public final String secondTeamScore;

    ShowTeamsScoreCommand(String firstTeamScore, String secondTeamScore) {
      super("showTeamsScore", com.a.a.b.a.a_2.class);
      this.firstTeamScore = firstTeamScore;
      this.secondTeamScore = secondTeamScore;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showTeamsScore(firstTeamScore, secondTeamScore);
    }
  }

  public class ShowTeamsNamesCommand extends b<FullScreenVideoView> {
    public final String firstTeamTitle;
    public final String secondTeamTitle;

    ShowTeamsNamesCommand(String firstTeamTitle, String secondTeamTitle) {
      super("showTeamsNames", com.a.a.b.a.a_2.class);
      this.firstTeamTitle = firstTeamTitle;
      this.secondTeamTitle = secondTeamTitle;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showTeamsNames(firstTeamTitle, secondTeamTitle);
    }
  }

  public class RemoveFastBetCommand extends b<FullScreenVideoView> {
    RemoveFastBetCommand() {
      super("removeFastBet", com.a.a.b.a.a_2.class);
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.removeFastBet();
    }
  }

  public class ShowFastBetCommand extends b<FullScreenVideoView> {
    public final String amount;

    ShowFastBetCommand(String amount) {
      super("showFastBet", com.a.a.b.a.a_2.class);
      this.amount = amount;
    }

    @Override
    public void apply(FullScreenVideoView mvpView) {
      mvpView.showFastBet(amount);
    }
  }
}
