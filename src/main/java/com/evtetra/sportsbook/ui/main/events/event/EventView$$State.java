package com.evtetra.sportsbook.ui.main.events.event;

import android.net.Uri;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.TeamValue;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;
import com.evtetra.sportsbook.widget.animation.AnimationEventType;

import java.util.List;
import java.util.Set;

/**
 * View-state proxy for EventView. Every EventView call is wrapped in a command object, passed to
 * a.a, forwarded to each view in b, and then passed to a.b. Each nested command class keeps the
 * call's arguments so apply can repeat the exact same call on a view later.
 */
public class EventView$$State extends a_2<EventView> implements EventView {

    @Override
    public void setTeamNames(String teamOne, String teamTwo) {
        // The command is built before anything else so one instance carries the arguments through
        // a.a, the forwarding loop and a.b. Every method in this class follows this same pattern.
        SetTeamNamesCommand mSetTeamNamesCommand = new SetTeamNamesCommand(teamOne, teamTwo);
        // This runs before the null/empty check on b. The command is therefore handed to a.a even
        // when no view is in b at the time of the call.
        a.a(mSetTeamNamesCommand);

        // With no views in b, the method returns here, so a.b is never called for this command.
        // Only a.a has seen it.
        if (b == null || b.isEmpty()) {
            return;
        }

        // Each view in b gets the direct call with the original arguments, not through apply.
        // Views are called in b's iteration order.
        for (EventView view : b) {
            view.setTeamNames(teamOne, teamTwo);
        }

        // This is reached only after every view in b was called. If a view's call throws, a.b is
        // skipped for this command.
        a.b(mSetTeamNamesCommand);
    }

    /**
     * Holds the two team names for a replayed setTeamNames call. The fields are final, so a
     * command always repeats the values it was built with.
     */
    public class SetTeamNamesCommand extends b<EventView> {
        public final String teamOne;
        public final String teamTwo;

        SetTeamNamesCommand(String teamOne, String teamTwo) {
            // The first argument is the command's name or tag, and the second is the class passed
            // to the base constructor. Most commands here pass c.class; the exceptions are marked
            // where they occur.
            super("setTeamNames", c.class);
            this.teamOne = teamOne;
            this.teamTwo = teamTwo;
        }

        @Override
        public void apply(EventView mvpView) {
            // Replay path: the same call a live view received in the forwarding loop.
            mvpView.setTeamNames(teamOne, teamTwo);
        }
    }

    @Override
    public void setTeamSetNameAndTime(String setName, String setTime) {
        SetTeamSetNameAndTimeCommand mSetTeamSetNameAndTimeCommand = new SetTeamSetNameAndTimeCommand(setName, setTime);
        a.a(mSetTeamSetNameAndTimeCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setTeamSetNameAndTime(setName, setTime);
        }

        a.b(mSetTeamSetNameAndTimeCommand);
    }

    public class SetTeamSetNameAndTimeCommand extends b<EventView> {
        public final String setName;
        public final String setTime;

        SetTeamSetNameAndTimeCommand(String setName, String setTime) {
            super("setTeamSetNameAndTime", c.class);
            this.setName = setName;
            this.setTime = setTime;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setTeamSetNameAndTime(setName, setTime);
        }
    }

    @Override
    public void setCompetitionName(String competitionName) {
        SetCompetitionNameCommand mSetCompetitionNameCommand = new SetCompetitionNameCommand(competitionName);
        a.a(mSetCompetitionNameCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setCompetitionName(competitionName);
        }

        a.b(mSetCompetitionNameCommand);
    }

    public class SetCompetitionNameCommand extends b<EventView> {
        public final String competitionName;

        SetCompetitionNameCommand(String competitionName) {
            super("setCompetitionName", c.class);
            this.competitionName = competitionName;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setCompetitionName(competitionName);
        }
    }

    @Override
    public void activateFavorites(boolean activate) {
        ActivateFavoritesCommand mActivateFavoritesCommand = new ActivateFavoritesCommand(activate);
        a.a(mActivateFavoritesCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.activateFavorites(activate);
        }

        a.b(mActivateFavoritesCommand);
    }

    public class ActivateFavoritesCommand extends b<EventView> {
        public final boolean activate;

        ActivateFavoritesCommand(boolean activate) {
            super("activateFavorites", c.class);
            this.activate = activate;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.activateFavorites(activate);
        }
    }

    @Override
    public void activateStatistic(boolean activate) {
        ActivateStatisticCommand mActivateStatisticCommand = new ActivateStatisticCommand(activate);
        a.a(mActivateStatisticCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.activateStatistic(activate);
        }

        a.b(mActivateStatisticCommand);
    }

    public class ActivateStatisticCommand extends b<EventView> {
        public final boolean activate;

        ActivateStatisticCommand(boolean activate) {
            super("activateStatistic", c.class);
            this.activate = activate;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.activateStatistic(activate);
        }
    }

    @Override
    public void visibleStatisticButton(boolean visible) {
        VisibleStatisticButtonCommand mVisibleStatisticButtonCommand = new VisibleStatisticButtonCommand(visible);
        a.a(mVisibleStatisticButtonCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visibleStatisticButton(visible);
        }

        a.b(mVisibleStatisticButtonCommand);
    }

    public class VisibleStatisticButtonCommand extends b<EventView> {
        public final boolean visible;

        VisibleStatisticButtonCommand(boolean visible) {
            super("visibleStatisticButton", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleStatisticButton(visible);
        }
    }

    @Override
    public void visibleGameStatistic(boolean visible) {
        VisibleGameStatisticCommand mVisibleGameStatisticCommand = new VisibleGameStatisticCommand(visible);
        a.a(mVisibleGameStatisticCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visibleGameStatistic(visible);
        }

        a.b(mVisibleGameStatisticCommand);
    }

    public class VisibleGameStatisticCommand extends b<EventView> {
        public final boolean visible;

        VisibleGameStatisticCommand(boolean visible) {
            super("visibleGameStatistic", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleGameStatistic(visible);
        }
    }

    /**
     * The list reference goes into the command as is. Any later change the caller makes to this
     * list is what apply will pass on when it runs.
     */
    @Override
    public void setGameStatistic(List<TeamValue> teamValues) {
        SetGameStatisticCommand mSetGameStatisticCommand = new SetGameStatisticCommand(teamValues);
        a.a(mSetGameStatisticCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setGameStatistic(teamValues);
        }

        a.b(mSetGameStatisticCommand);
    }

    /**
     * Holds a reference to the caller's list, not a snapshot, because the constructor only assigns
     * it.
     */
    public class SetGameStatisticCommand extends b<EventView> {
        public final List<TeamValue> teamValues;

        SetGameStatisticCommand(List<TeamValue> teamValues) {
            super("setGameStatistic", c.class);
            this.teamValues = teamValues;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameStatistic(teamValues);
        }
    }

    @Override
    public void visibleSetsList(boolean visible) {
        VisibleSetsListCommand mVisibleSetsListCommand = new VisibleSetsListCommand(visible);
        a.a(mVisibleSetsListCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visibleSetsList(visible);
        }

        a.b(mVisibleSetsListCommand);
    }

    public class VisibleSetsListCommand extends b<EventView> {
        public final boolean visible;

        VisibleSetsListCommand(boolean visible) {
            super("visibleSetsList", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleSetsList(visible);
        }
    }

    /**
     * Argument order here is (visible, key). rollbackPreviewSwitch below takes (currentKey,
     * visible), so take care not to swap them when calling either one.
     */
    @Override
    public void visiblePreviewSwitch(boolean visible, int key) {
        VisiblePreviewSwitchCommand mVisiblePreviewSwitchCommand = new VisiblePreviewSwitchCommand(visible, key);
        a.a(mVisiblePreviewSwitchCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visiblePreviewSwitch(visible, key);
        }

        a.b(mVisiblePreviewSwitchCommand);
    }

    /**
     * Replays visiblePreviewSwitch with the stored flag and key in their original order.
     */
    public class VisiblePreviewSwitchCommand extends b<EventView> {
        public final boolean visible;
        public final int key;

        VisiblePreviewSwitchCommand(boolean visible, int key) {
            super("visiblePreviewSwitch", c.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visiblePreviewSwitch(visible, key);
        }
    }

    /**
     * Parameter order is the reverse of visiblePreviewSwitch: key first, flag second.
     */
    @Override
    public void rollbackPreviewSwitch(int currentKey, boolean visible) {
        RollbackPreviewSwitchCommand mRollbackPreviewSwitchCommand = new RollbackPreviewSwitchCommand(currentKey, visible);
        a.a(mRollbackPreviewSwitchCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.rollbackPreviewSwitch(currentKey, visible);
        }

        a.b(mRollbackPreviewSwitchCommand);
    }

    /**
     * Stores currentKey before visible, matching the order rollbackPreviewSwitch expects.
     */
    public class RollbackPreviewSwitchCommand extends b<EventView> {
        public final int currentKey;
        public final boolean visible;

        RollbackPreviewSwitchCommand(int currentKey, boolean visible) {
            super("rollbackPreviewSwitch", c.class);
            this.currentKey = currentKey;
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.rollbackPreviewSwitch(currentKey, visible);
        }
    }

    @Override
    public void setCurrentSwitcherPosition(int position) {
        SetCurrentSwitcherPositionCommand mSetCurrentSwitcherPositionCommand = new SetCurrentSwitcherPositionCommand(position);
        a.a(mSetCurrentSwitcherPositionCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setCurrentSwitcherPosition(position);
        }

        a.b(mSetCurrentSwitcherPositionCommand);
    }

    public class SetCurrentSwitcherPositionCommand extends b<EventView> {
        public final int position;

        SetCurrentSwitcherPositionCommand(int position) {
            super("setCurrentSwitcherPosition", c.class);
            this.position = position;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setCurrentSwitcherPosition(position);
        }
    }

    /**
     * The markets list and the selected id set are both kept by reference in the command. Later
     * changes by the caller show up if the command is applied afterwards.
     */
    @Override
    public void setMarkets(List<Market> markets, Set<Long> selectedCouponEventIds, int viewProvider) {
        SetMarketsCommand mSetMarketsCommand = new SetMarketsCommand(markets, selectedCouponEventIds, viewProvider);
        a.a(mSetMarketsCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setMarkets(markets, selectedCouponEventIds, viewProvider);
        }

        a.b(mSetMarketsCommand);
    }

    /**
     * Carries three arguments. viewProvider is a plain int and is stored by value, while the list
     * and set are shared references.
     */
    public class SetMarketsCommand extends b<EventView> {
        public final List<Market> markets;
        public final Set<Long> selectedCouponEventIds;
        public final int viewProvider;

        SetMarketsCommand(List<Market> markets, Set<Long> selectedCouponEventIds, int viewProvider) {
            super("setMarkets", c.class);
            this.markets = markets;
            this.selectedCouponEventIds = selectedCouponEventIds;
            this.viewProvider = viewProvider;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setMarkets(markets, selectedCouponEventIds, viewProvider);
        }
    }

    @Override
    public void visibleMarkets(boolean visible) {
        VisibleMarketsCommand mVisibleMarketsCommand = new VisibleMarketsCommand(visible);
        a.a(mVisibleMarketsCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visibleMarkets(visible);
        }

        a.b(mVisibleMarketsCommand);
    }

    public class VisibleMarketsCommand extends b<EventView> {
        public final boolean visible;

        VisibleMarketsCommand(boolean visible) {
            super("visibleMarkets", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleMarkets(visible);
        }
    }

    @Override
    public void visibleScoreTeams(boolean visible) {
        VisibleScoreTeamsCommand mVisibleScoreTeamsCommand = new VisibleScoreTeamsCommand(visible);
        a.a(mVisibleScoreTeamsCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.visibleScoreTeams(visible);
        }

        a.b(mVisibleScoreTeamsCommand);
    }

    public class VisibleScoreTeamsCommand extends b<EventView> {
        public final boolean visible;

        VisibleScoreTeamsCommand(boolean visible) {
            super("visibleScoreTeams", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleScoreTeams(visible);
        }
    }

    /**
     * Same List<TeamValue> type as setGameStatistic, but a separate command with its own name,
     * "setSetTeamValues". The two are never merged under one name.
     */
    @Override
    public void setSetTeamValues(List<TeamValue> teamValues) {
        SetSetTeamValuesCommand mSetSetTeamValuesCommand = new SetSetTeamValuesCommand(teamValues);
        a.a(mSetSetTeamValuesCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setSetTeamValues(teamValues);
        }

        a.b(mSetSetTeamValuesCommand);
    }

    public class SetSetTeamValuesCommand extends b<EventView> {
        public final List<TeamValue> teamValues;

        SetSetTeamValuesCommand(List<TeamValue> teamValues) {
            super("setSetTeamValues", c.class);
            this.teamValues = teamValues;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSetTeamValues(teamValues);
        }
    }

    @Override
    public void setGameScore(int teamOneScore, int teamTwoScore) {
        SetGameScoreCommand mSetGameScoreCommand = new SetGameScoreCommand(teamOneScore, teamTwoScore);
        a.a(mSetGameScoreCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setGameScore(teamOneScore, teamTwoScore);
        }

        a.b(mSetGameScoreCommand);
    }

    public class SetGameScoreCommand extends b<EventView> {
        public final int teamOneScore;
        public final int teamTwoScore;

        SetGameScoreCommand(int teamOneScore, int teamTwoScore) {
            super("setGameScore", c.class);
            this.teamOneScore = teamOneScore;
            this.teamTwoScore = teamTwoScore;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameScore(teamOneScore, teamTwoScore);
        }
    }

    /**
     * The values are passed through unchanged. No summing happens here, despite the method name.
     */
    @Override
    public void setSetScoreSum(int teamOneSetScoreHeader, int teamTwoSetScoreHeader) {
        SetSetScoreSumCommand mSetSetScoreSumCommand = new SetSetScoreSumCommand(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        a.a(mSetSetScoreSumCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setSetScoreSum(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        }

        a.b(mSetSetScoreSumCommand);
    }

    public class SetSetScoreSumCommand extends b<EventView> {
        public final int teamOneSetScoreHeader;
        public final int teamTwoSetScoreHeader;

        SetSetScoreSumCommand(int teamOneSetScoreHeader, int teamTwoSetScoreHeader) {
            super("setSetScoreSum", c.class);
            this.teamOneSetScoreHeader = teamOneSetScoreHeader;
            this.teamTwoSetScoreHeader = teamTwoSetScoreHeader;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSetScoreSum(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        }
    }

    /**
     * Takes four values: two scores followed by two names. The command stores them in that same
     * order.
     */
    @Override
    public void setSetScore(int teamOneScore, int teamTwoScore, String teamOneName, String teamTwoName) {
        SetSetScoreCommand mSetSetScoreCommand = new SetSetScoreCommand(teamOneScore, teamTwoScore, teamOneName, teamTwoName);
        a.a(mSetSetScoreCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setSetScore(teamOneScore, teamTwoScore, teamOneName, teamTwoName);
        }

        a.b(mSetSetScoreCommand);
    }

    public class SetSetScoreCommand extends b<EventView> {
        public final int teamOneScore;
        public final int teamTwoScore;
        public final String teamOneName;
        public final String teamTwoName;

        SetSetScoreCommand(int teamOneScore, int teamTwoScore, String teamOneName, String teamTwoName) {
            super("setSetScore", c.class);
            this.teamOneScore = teamOneScore;
            this.teamTwoScore = teamTwoScore;
            this.teamOneName = teamOneName;
            this.teamTwoName = teamTwoName;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSetScore(teamOneScore, teamTwoScore, teamOneName, teamTwoName);
        }
    }

    @Override
    public void setGameTime(String time) {
        SetGameTimeCommand mSetGameTimeCommand = new SetGameTimeCommand(time);
        a.a(mSetGameTimeCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setGameTime(time);
        }

        a.b(mSetGameTimeCommand);
    }

    public class SetGameTimeCommand extends b<EventView> {
        public final String time;

        SetGameTimeCommand(String time) {
            super("setGameTime", c.class);
            this.time = time;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameTime(time);
        }
    }

    @Override
    public void showBasketballAnimation(AnimationEventType animationEventType, boolean home) {
        ShowBasketballAnimationCommand mShowBasketballAnimationCommand = new ShowBasketballAnimationCommand(animationEventType, home);
        a.a(mShowBasketballAnimationCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showBasketballAnimation(animationEventType, home);
        }

        a.b(mShowBasketballAnimationCommand);
    }

    public class ShowBasketballAnimationCommand extends b<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowBasketballAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showBasketballAnimation", c.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showBasketballAnimation(animationEventType, home);
        }
    }

    @Override
    public void showFootballAnimation(AnimationEventType animationEventType, boolean home) {
        ShowFootballAnimationCommand mShowFootballAnimationCommand = new ShowFootballAnimationCommand(animationEventType, home);
        a.a(mShowFootballAnimationCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showFootballAnimation(animationEventType, home);
        }

        a.b(mShowFootballAnimationCommand);
    }

    public class ShowFootballAnimationCommand extends b<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowFootballAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showFootballAnimation", c.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFootballAnimation(animationEventType, home);
        }
    }

    @Override
    public void showTennisAnimation(AnimationEventType animationEventType, boolean home) {
        ShowTennisAnimationCommand mShowTennisAnimationCommand = new ShowTennisAnimationCommand(animationEventType, home);
        a.a(mShowTennisAnimationCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showTennisAnimation(animationEventType, home);
        }

        a.b(mShowTennisAnimationCommand);
    }

    public class ShowTennisAnimationCommand extends b<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowTennisAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showTennisAnimation", c.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showTennisAnimation(animationEventType, home);
        }
    }

    @Override
    public void playSportStreamingVideo(Uri videoUri) {
        PlaySportStreamingVideoCommand mPlaySportStreamingVideoCommand = new PlaySportStreamingVideoCommand(videoUri);
        a.a(mPlaySportStreamingVideoCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.playSportStreamingVideo(videoUri);
        }

        a.b(mPlaySportStreamingVideoCommand);
    }

    public class PlaySportStreamingVideoCommand extends b<EventView> {
        public final Uri videoUri;

        PlaySportStreamingVideoCommand(Uri videoUri) {
            super("playSportStreamingVideo", c.class);
            this.videoUri = videoUri;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.playSportStreamingVideo(videoUri);
        }
    }

    @Override
    public void closePopUpContainer() {
        ClosePopUpContainerCommand mClosePopUpContainerCommand = new ClosePopUpContainerCommand();
        a.a(mClosePopUpContainerCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.closePopUpContainer();
        }

        a.b(mClosePopUpContainerCommand);
    }

    public class ClosePopUpContainerCommand extends b<EventView> {
        ClosePopUpContainerCommand() {
            super("closePopUpContainer", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.closePopUpContainer();
        }
    }

    @Override
    public void hideAnimationController() {
        HideAnimationControllerCommand mHideAnimationControllerCommand = new HideAnimationControllerCommand();
        a.a(mHideAnimationControllerCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.hideAnimationController();
        }

        a.b(mHideAnimationControllerCommand);
    }

    public class HideAnimationControllerCommand extends b<EventView> {
        HideAnimationControllerCommand() {
            super("hideAnimationController", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideAnimationController();
        }
    }

    @Override
    public void expandMarketItem(int index) {
        ExpandMarketItemCommand mExpandMarketItemCommand = new ExpandMarketItemCommand(index);
        a.a(mExpandMarketItemCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.expandMarketItem(index);
        }

        a.b(mExpandMarketItemCommand);
    }

    public class ExpandMarketItemCommand extends b<EventView> {
        public final int index;

        ExpandMarketItemCommand(int index) {
            super("expandMarketItem", c.class);
            this.index = index;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.expandMarketItem(index);
        }
    }

    @Override
    public void showPrematchInfo(String teamOne, String teamTwo, String competitionName, String startAt) {
        ShowPrematchInfoCommand mShowPrematchInfoCommand = new ShowPrematchInfoCommand(teamOne, teamTwo, competitionName, startAt);
        a.a(mShowPrematchInfoCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showPrematchInfo(teamOne, teamTwo, competitionName, startAt);
        }

        a.b(mShowPrematchInfoCommand);
    }

    public class ShowPrematchInfoCommand extends b<EventView> {
        public final String teamOne;
        public final String teamTwo;
        public final String competitionName;
        public final String startAt;

        ShowPrematchInfoCommand(String teamOne, String teamTwo, String competitionName, String startAt) {
            super("showPrematchInfo", c.class);
            this.teamOne = teamOne;
            this.teamTwo = teamTwo;
            this.competitionName = competitionName;
            this.startAt = startAt;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showPrematchInfo(teamOne, teamTwo, competitionName, startAt);
        }
    }

    @Override
    public void setFeedIdentifier(String feedIdentifier) {
        SetFeedIdentifierCommand mSetFeedIdentifierCommand = new SetFeedIdentifierCommand(feedIdentifier);
        a.a(mSetFeedIdentifierCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setFeedIdentifier(feedIdentifier);
        }

        a.b(mSetFeedIdentifierCommand);
    }

    public class SetFeedIdentifierCommand extends b<EventView> {
        public final String feedIdentifier;

        SetFeedIdentifierCommand(String feedIdentifier) {
            super("setFeedIdentifier", c.class);
            this.feedIdentifier = feedIdentifier;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setFeedIdentifier(feedIdentifier);
        }
    }

    @Override
    public void showSwitcher(boolean unsubscribe, boolean showScore) {
        ShowSwitcherCommand mShowSwitcherCommand = new ShowSwitcherCommand(unsubscribe, showScore);
        a.a(mShowSwitcherCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showSwitcher(unsubscribe, showScore);
        }

        a.b(mShowSwitcherCommand);
    }

    public class ShowSwitcherCommand extends b<EventView> {
        public final boolean unsubscribe;
        public final boolean showScore;

        ShowSwitcherCommand(boolean unsubscribe, boolean showScore) {
            super("showSwitcher", c.class);
            this.unsubscribe = unsubscribe;
            this.showScore = showScore;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSwitcher(unsubscribe, showScore);
        }
    }

    /**
     * The set is kept by reference, like the set passed to setMarkets.
     */
    @Override
    public void setSelectedEventIds(Set<Long> eventIds) {
        SetSelectedEventIdsCommand mSetSelectedEventIdsCommand = new SetSelectedEventIdsCommand(eventIds);
        a.a(mSetSelectedEventIdsCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.setSelectedEventIds(eventIds);
        }

        a.b(mSetSelectedEventIdsCommand);
    }

    public class SetSelectedEventIdsCommand extends b<EventView> {
        public final Set<Long> eventIds;

        SetSelectedEventIdsCommand(Set<Long> eventIds) {
            super("setSelectedEventIds", c.class);
            this.eventIds = eventIds;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSelectedEventIds(eventIds);
        }
    }

    @Override
    public void openFastBetScreen() {
        OpenFastBetScreenCommand mOpenFastBetScreenCommand = new OpenFastBetScreenCommand();
        a.a(mOpenFastBetScreenCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.openFastBetScreen();
        }

        a.b(mOpenFastBetScreenCommand);
    }

    public class OpenFastBetScreenCommand extends b<EventView> {
        OpenFastBetScreenCommand() {
            super("openFastBetScreen", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.openFastBetScreen();
        }
    }

    @Override
    public void showFastBetDisabledDialog() {
        ShowFastBetDisabledDialogCommand mShowFastBetDisabledDialogCommand = new ShowFastBetDisabledDialogCommand();
        a.a(mShowFastBetDisabledDialogCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showFastBetDisabledDialog();
        }

        a.b(mShowFastBetDisabledDialogCommand);
    }

    public class ShowFastBetDisabledDialogCommand extends b<EventView> {
        ShowFastBetDisabledDialogCommand() {
            super("showFastBetDisabledDialog", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFastBetDisabledDialog();
        }
    }

    @Override
    public void hideSwitcher() {
        HideSwitcherCommand mHideSwitcherCommand = new HideSwitcherCommand();
        a.a(mHideSwitcherCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.hideSwitcher();
        }

        a.b(mHideSwitcherCommand);
    }

    public class HideSwitcherCommand extends b<EventView> {
        HideSwitcherCommand() {
            super("hideSwitcher", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideSwitcher();
        }
    }

    /**
     * visible, videoUri and gameArgs are all kept in one command, so a replay always passes them
     * together.
     */
    @Override
    public void showFullScreenVideo(boolean visible, Uri videoUri, GameArgsForPlayer gameArgs) {
        ShowFullScreenVideoCommand mShowFullScreenVideoCommand = new ShowFullScreenVideoCommand(visible, videoUri, gameArgs);
        a.a(mShowFullScreenVideoCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showFullScreenVideo(visible, videoUri, gameArgs);
        }

        a.b(mShowFullScreenVideoCommand);
    }

    public class ShowFullScreenVideoCommand extends b<EventView> {
        public final boolean visible;
        public final Uri videoUri;
        public final GameArgsForPlayer gameArgs;

        ShowFullScreenVideoCommand(boolean visible, Uri videoUri, GameArgsForPlayer gameArgs) {
            super("showFullScreenVideo", c.class);
            this.visible = visible;
            this.videoUri = videoUri;
            this.gameArgs = gameArgs;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFullScreenVideo(visible, videoUri, gameArgs);
        }
    }

    @Override
    public void handlePhoneOrientationChanges() {
        HandlePhoneOrientationChangesCommand mHandlePhoneOrientationChangesCommand = new HandlePhoneOrientationChangesCommand();
        a.a(mHandlePhoneOrientationChangesCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.handlePhoneOrientationChanges();
        }

        a.b(mHandlePhoneOrientationChangesCommand);
    }

    public class HandlePhoneOrientationChangesCommand extends b<EventView> {
        HandlePhoneOrientationChangesCommand() {
            super("handlePhoneOrientationChanges", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.handlePhoneOrientationChanges();
        }
    }

    /**
     * Both arguments go into one command and are applied together.
     */
    @Override
    public void showPopupVideo(Uri videoUri, GameArgsForPlayer gameArgsForPlayer) {
        ShowPopupVideoCommand mShowPopupVideoCommand = new ShowPopupVideoCommand(videoUri, gameArgsForPlayer);
        a.a(mShowPopupVideoCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showPopupVideo(videoUri, gameArgsForPlayer);
        }

        a.b(mShowPopupVideoCommand);
    }

    public class ShowPopupVideoCommand extends b<EventView> {
        public final Uri videoUri;
        public final GameArgsForPlayer gameArgsForPlayer;

        ShowPopupVideoCommand(Uri videoUri, GameArgsForPlayer gameArgsForPlayer) {
            super("showPopupVideo", c.class);
            this.videoUri = videoUri;
            this.gameArgsForPlayer = gameArgsForPlayer;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showPopupVideo(videoUri, gameArgsForPlayer);
        }
    }

    /**
     * Shares the "MvpEmptyView" tag with hideEmptyStub, which uses a different strategy class.
     * Keep the tag string identical in both if either one changes, since the pair is linked by
     * this name.
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand mShowEmptyStubCommand = new ShowEmptyStubCommand();
        a.a(mShowEmptyStubCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showEmptyStub();
        }

        a.b(mShowEmptyStubCommand);
    }

    /**
     * Built with AddToEndSingleByTagStrategy and tag "MvpEmptyView", not the method name and
     * c.class.
     */
    public class ShowEmptyStubCommand extends b<EventView> {
        ShowEmptyStubCommand() {
            // This tag must match the tag in HideEmptyStubCommand exactly.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    /**
     * The counterpart of showEmptyStub under the same "MvpEmptyView" tag, but built with
     * OneExecutionByTagStrategy.
     */
    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand mHideEmptyStubCommand = new HideEmptyStubCommand();
        a.a(mHideEmptyStubCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.hideEmptyStub();
        }

        a.b(mHideEmptyStubCommand);
    }

    /**
     * Same tag as ShowEmptyStubCommand, with a different strategy class.
     */
    public class HideEmptyStubCommand extends b<EventView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    /**
     * Shares the "LoadingWithRequestIdView" tag with hideLoadingIndicator. The requestId is stored
     * in the command, but it is not part of the tag.
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand mShowLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
        a.a(mShowLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showLoadingIndicator(requestId);
        }

        a.b(mShowLoadingIndicatorCommand);
    }

    /**
     * The tag is the shared string "LoadingWithRequestIdView", with AddToEndSingleByTagStrategy.
     * Two show calls with different requestIds still carry the same tag.
     */
    public class ShowLoadingIndicatorCommand extends b<EventView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // This tag must stay equal to the one in HideLoadingIndicatorCommand.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    /**
     * Paired with showLoadingIndicator by the shared tag, not by requestId.
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand mHideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
        a.a(mHideLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.hideLoadingIndicator(requestId);
        }

        a.b(mHideLoadingIndicatorCommand);
    }

    /**
     * Same tag as the show command, with OneExecutionByTagStrategy. requestId is kept only so
     * apply can pass it on.
     */
    public class HideLoadingIndicatorCommand extends b<EventView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand mShowNetworkErrorCommand = new ShowNetworkErrorCommand();
        a.a(mShowNetworkErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showNetworkError();
        }

        a.b(mShowNetworkErrorCommand);
    }

    public class ShowNetworkErrorCommand extends b<EventView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand mShowUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        a.a(mShowUnexpectedErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showUnexpectedError();
        }

        a.b(mShowUnexpectedErrorCommand);
    }

    public class ShowUnexpectedErrorCommand extends b<EventView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * Unlike most commands here, this one passes e.class to the base constructor.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand mShowErrorMessageCommand = new ShowErrorMessageCommand(errorMessage);
        a.a(mShowErrorMessageCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showErrorMessage(errorMessage);
        }

        a.b(mShowErrorMessageCommand);
    }

    /**
     * Built with e.class rather than c.class.
     */
    public class ShowErrorMessageCommand extends b<EventView> {
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage) {
            super("showErrorMessage", e.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showErrorMessage(errorMessage);
        }
    }

    /**
     * Both showSnackBar overloads use the command name "showSnackBar", so commands from the String
     * and int versions carry the same name.
     */
    @Override
    public void showSnackBar(String errorMessage) {
        ShowSnackBarCommand mShowSnackBarCommand = new ShowSnackBarCommand(errorMessage);
        a.a(mShowSnackBarCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showSnackBar(errorMessage);
        }

        a.b(mShowSnackBarCommand);
    }

    /**
     * This command belongs to the String overload.
     */
    public class ShowSnackBarCommand extends b<EventView> {
        public final String errorMessage;

        ShowSnackBarCommand(String errorMessage) {
            super("showSnackBar", c.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSnackBar(errorMessage);
        }
    }

    /**
     * int overload of showSnackBar. It has its own command class, ShowSnackBar1Command, because
     * the two overloads need different field types.
     */
    @Override
    public void showSnackBar(int errorMessage) {
        ShowSnackBar1Command mShowSnackBar1Command = new ShowSnackBar1Command(errorMessage);
        a.a(mShowSnackBar1Command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.showSnackBar(errorMessage);
        }

        a.b(mShowSnackBar1Command);
    }

    /**
     * The 1 in the name only tells it apart from the String overload's command. Its name string is
     * still "showSnackBar".
     */
    public class ShowSnackBar1Command extends b<EventView> {
        public final int errorMessage;

        ShowSnackBar1Command(int errorMessage) {
            super("showSnackBar", c.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSnackBar(errorMessage);
        }
    }

    /**
     * Like showErrorMessage, this command is built with e.class instead of c.class.
     */
    @Override
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand mOpenNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        a.a(mOpenNotAuthScreenCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EventView view : b) {
            view.openNotAuthScreen();
        }

        a.b(mOpenNotAuthScreenCommand);
    }

    /**
     * Takes no arguments. Only the name and e.class set it apart from the other no-argument
     * commands.
     */
    public class OpenNotAuthScreenCommand extends b<EventView> {
        OpenNotAuthScreenCommand() {
            super("openNotAuthScreen", e.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.openNotAuthScreen();
        }
    }

}
