/*
 * Records each call a presenter makes on the event screen's view and forwards it to the views
 * currently attached. Each EventView method builds a command object holding its arguments and
 * hands it to mViewCommands.beforeApply. It then calls the same method with the same arguments on
 * each view in mViews, and finally hands the command to mViewCommands.afterApply. mViews and
 * mViewCommands come from MvpViewState and are shared by all methods. Each command also carries a
 * name and a strategy class passed to its base constructor: most use the method name with
 * OneExecutionStateStrategy, while a few use a shared tag or SkipStrategy.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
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
 * mViewCommands.beforeApply, forwarded to each view in mViews, and then passed to mViewCommands.afterApply. Each nested command class keeps the
 * call's arguments so apply can repeat the exact same call on a view later.
 */
public class EventView$$State extends MvpViewState<EventView> implements EventView {

    /**
     * setTeamNames is the one method explained step by step. The methods below follow the same
     * steps and differ only in the command class, its fields and the view method called, so their
     * comments cover those differences.
     */
    @Override
    public void setTeamNames(String teamOne, String teamTwo) {
        // The command is built before anything else so one instance carries the arguments through
        // mViewCommands.beforeApply, the forwarding loop and mViewCommands.afterApply. Every method in this class follows this same pattern.
        SetTeamNamesCommand mSetTeamNamesCommand = new SetTeamNamesCommand(teamOne, teamTwo);
        // This runs before the null/empty check on mViews. The command is therefore handed to mViewCommands.beforeApply even
        // when no view is in mViews at the time of the call.
        mViewCommands.beforeApply(mSetTeamNamesCommand);

        // With no views in mViews, the method returns here, so mViewCommands.afterApply is never called for this command.
        // Only mViewCommands.beforeApply has seen it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view in mViews gets the direct call with the original arguments, not through apply.
        // Views are called in the iteration order of mViews.
        for (EventView view : mViews) {
            view.setTeamNames(teamOne, teamTwo);
        }

        // This is reached only after every view in mViews was called. If a view's call throws, mViewCommands.afterApply is
        // skipped for this command.
        mViewCommands.afterApply(mSetTeamNamesCommand);
    }

    /**
     * Holds the two team names as final public fields, set once in the constructor. As a
     * non-static inner class, each instance also keeps a reference to the EventView$$State that
     * built it.
     */
    public class SetTeamNamesCommand extends ViewCommand<EventView> {
        public final String teamOne;
        public final String teamTwo;

        /**
         * The constructor has package access, so only code in this package can create the command.
         * The public fields can still be read anywhere the command itself is visible.
         */
        SetTeamNamesCommand(String teamOne, String teamTwo) {
            // The first argument is the command's name or tag, and the second is the class passed
            // to the base constructor. Most commands here pass OneExecutionStateStrategy.class; the exceptions are marked
            // where they occur.
            super("setTeamNames", OneExecutionStateStrategy.class);
            this.teamOne = teamOne;
            this.teamTwo = teamTwo;
        }

        /**
         * Replays the call from the stored fields rather than the original parameters, so it gives
         * the same call however long after setTeamNames returned it runs. With teamOne "A" and
         * teamTwo "B", apply calls setTeamNames("A", "B") on the given view.
         */
        @Override
        public void apply(EventView mvpView) {
            mvpView.setTeamNames(teamOne, teamTwo);
        }
    }

    /**
     * Same flow as setTeamNames. The arguments reach each view in the order setName, setTime. Both
     * are strings, so swapping them in the loop, the constructor or apply would still compile, and
     * all three places must keep the same order.
     */
    @Override
    public void setTeamSetNameAndTime(String setName, String setTime) {
        SetTeamSetNameAndTimeCommand mSetTeamSetNameAndTimeCommand = new SetTeamSetNameAndTimeCommand(setName, setTime);
        mViewCommands.beforeApply(mSetTeamSetNameAndTimeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setTeamSetNameAndTime(setName, setTime);
        }

        mViewCommands.afterApply(mSetTeamSetNameAndTimeCommand);
    }

    /**
     * setName and setTime keep the values given to the constructor unchanged. Nothing here checks
     * for null or empty strings, so whatever the caller passed is what apply replays.
     */
    public class SetTeamSetNameAndTimeCommand extends ViewCommand<EventView> {
        public final String setName;
        public final String setTime;

        SetTeamSetNameAndTimeCommand(String setName, String setTime) {
            super("setTeamSetNameAndTime", OneExecutionStateStrategy.class);
            this.setName = setName;
            this.setTime = setTime;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setTeamSetNameAndTime(setName, setTime);
        }
    }

    /**
     * Passes competitionName to each view as is, null included. This class adds no checks of its
     * own on any argument.
     */
    @Override
    public void setCompetitionName(String competitionName) {
        SetCompetitionNameCommand mSetCompetitionNameCommand = new SetCompetitionNameCommand(competitionName);
        mViewCommands.beforeApply(mSetCompetitionNameCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setCompetitionName(competitionName);
        }

        mViewCommands.afterApply(mSetCompetitionNameCommand);
    }

    /**
     * One String field. The command name "setCompetitionName" matches the method name, as it does
     * for most commands in this class.
     */
    public class SetCompetitionNameCommand extends ViewCommand<EventView> {
        public final String competitionName;

        SetCompetitionNameCommand(String competitionName) {
            super("setCompetitionName", OneExecutionStateStrategy.class);
            this.competitionName = competitionName;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setCompetitionName(competitionName);
        }
    }

    /**
     * The boolean goes unchanged to each view. activateFavorites(true) builds a command with
     * activate = true, and both the loop and a later apply call the view with true.
     */
    @Override
    public void activateFavorites(boolean activate) {
        ActivateFavoritesCommand mActivateFavoritesCommand = new ActivateFavoritesCommand(activate);
        mViewCommands.beforeApply(mActivateFavoritesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.activateFavorites(activate);
        }

        mViewCommands.afterApply(mActivateFavoritesCommand);
    }

    /**
     * ActivateFavoritesCommand and ActivateStatisticCommand have the same field layout, but they
     * are separate classes with separate names, so mViewCommands receives them as distinct
     * commands.
     */
    public class ActivateFavoritesCommand extends ViewCommand<EventView> {
        public final boolean activate;

        ActivateFavoritesCommand(boolean activate) {
            super("activateFavorites", OneExecutionStateStrategy.class);
            this.activate = activate;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.activateFavorites(activate);
        }
    }

    /**
     * Mirrors activateFavorites with its own command class. The two cannot share a command,
     * because apply on each calls a different view method.
     */
    @Override
    public void activateStatistic(boolean activate) {
        ActivateStatisticCommand mActivateStatisticCommand = new ActivateStatisticCommand(activate);
        mViewCommands.beforeApply(mActivateStatisticCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.activateStatistic(activate);
        }

        mViewCommands.afterApply(mActivateStatisticCommand);
    }

    public class ActivateStatisticCommand extends ViewCommand<EventView> {
        public final boolean activate;

        ActivateStatisticCommand(boolean activate) {
            super("activateStatistic", OneExecutionStateStrategy.class);
            this.activate = activate;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.activateStatistic(activate);
        }
    }

    /**
     * Forwards a single visibility flag. A false value is stored and forwarded just like true.
     */
    @Override
    public void visibleStatisticButton(boolean visible) {
        VisibleStatisticButtonCommand mVisibleStatisticButtonCommand = new VisibleStatisticButtonCommand(visible);
        mViewCommands.beforeApply(mVisibleStatisticButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visibleStatisticButton(visible);
        }

        mViewCommands.afterApply(mVisibleStatisticButtonCommand);
    }

    /**
     * Holds a single boolean field. apply calls visibleStatisticButton, not visibleGameStatistic,
     * even though both commands store only a flag named visible.
     */
    public class VisibleStatisticButtonCommand extends ViewCommand<EventView> {
        public final boolean visible;

        VisibleStatisticButtonCommand(boolean visible) {
            super("visibleStatisticButton", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleStatisticButton(visible);
        }
    }

    /**
     * Same shape as visibleStatisticButton, but each view receives visibleGameStatistic.
     */
    @Override
    public void visibleGameStatistic(boolean visible) {
        VisibleGameStatisticCommand mVisibleGameStatisticCommand = new VisibleGameStatisticCommand(visible);
        mViewCommands.beforeApply(mVisibleGameStatisticCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visibleGameStatistic(visible);
        }

        mViewCommands.afterApply(mVisibleGameStatisticCommand);
    }

    public class VisibleGameStatisticCommand extends ViewCommand<EventView> {
        public final boolean visible;

        VisibleGameStatisticCommand(boolean visible) {
            super("visibleGameStatistic", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleGameStatistic(visible);
        }
    }

    /**
     * The list is not copied. The command field and each view receive the same List object, so any
     * change made to that list after this call is what a later apply passes on.
     */
    @Override
    public void setGameStatistic(List<TeamValue> teamValues) {
        SetGameStatisticCommand mSetGameStatisticCommand = new SetGameStatisticCommand(teamValues);
        mViewCommands.beforeApply(mSetGameStatisticCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setGameStatistic(teamValues);
        }

        mViewCommands.afterApply(mSetGameStatisticCommand);
    }

    /**
     * Holds the caller's list reference. A null list is stored and replayed as null, since nothing
     * here checks it.
     */
    public class SetGameStatisticCommand extends ViewCommand<EventView> {
        public final List<TeamValue> teamValues;

        SetGameStatisticCommand(List<TeamValue> teamValues) {
            super("setGameStatistic", OneExecutionStateStrategy.class);
            this.teamValues = teamValues;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameStatistic(teamValues);
        }
    }

    /**
     * Forwards one visibility flag to each view, and stores it in the command for later replay
     * through apply.
     */
    @Override
    public void visibleSetsList(boolean visible) {
        VisibleSetsListCommand mVisibleSetsListCommand = new VisibleSetsListCommand(visible);
        mViewCommands.beforeApply(mVisibleSetsListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visibleSetsList(visible);
        }

        mViewCommands.afterApply(mVisibleSetsListCommand);
    }

    public class VisibleSetsListCommand extends ViewCommand<EventView> {
        public final boolean visible;

        VisibleSetsListCommand(boolean visible) {
            super("visibleSetsList", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleSetsList(visible);
        }
    }

    /**
     * The flag and the key travel together. visiblePreviewSwitch(true, 3) stores visible = true
     * and key = 3, and apply calls visiblePreviewSwitch(true, 3).
     */
    @Override
    public void visiblePreviewSwitch(boolean visible, int key) {
        VisiblePreviewSwitchCommand mVisiblePreviewSwitchCommand = new VisiblePreviewSwitchCommand(visible, key);
        mViewCommands.beforeApply(mVisiblePreviewSwitchCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visiblePreviewSwitch(visible, key);
        }

        mViewCommands.afterApply(mVisiblePreviewSwitchCommand);
    }

    /**
     * The fields are in the same order as the method signature, visible then key.
     */
    public class VisiblePreviewSwitchCommand extends ViewCommand<EventView> {
        public final boolean visible;
        public final int key;

        VisiblePreviewSwitchCommand(boolean visible, int key) {
            super("visiblePreviewSwitch", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visiblePreviewSwitch(visible, key);
        }
    }

    /**
     * Takes the int first and the boolean second, the reverse of visiblePreviewSwitch. Because the
     * types differ, a swapped argument in the constructor or in apply would fail to compile rather
     * than pass wrong values.
     */
    @Override
    public void rollbackPreviewSwitch(int currentKey, boolean visible) {
        RollbackPreviewSwitchCommand mRollbackPreviewSwitchCommand = new RollbackPreviewSwitchCommand(currentKey, visible);
        mViewCommands.beforeApply(mRollbackPreviewSwitchCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.rollbackPreviewSwitch(currentKey, visible);
        }

        mViewCommands.afterApply(mRollbackPreviewSwitchCommand);
    }

    /**
     * rollbackPreviewSwitch(3, false) stores currentKey = 3 and visible = false, and apply replays
     * rollbackPreviewSwitch(3, false).
     */
    public class RollbackPreviewSwitchCommand extends ViewCommand<EventView> {
        public final int currentKey;
        public final boolean visible;

        RollbackPreviewSwitchCommand(int currentKey, boolean visible) {
            super("rollbackPreviewSwitch", OneExecutionStateStrategy.class);
            this.currentKey = currentKey;
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.rollbackPreviewSwitch(currentKey, visible);
        }
    }

    /**
     * Nothing here checks the range of position. Any int, including a negative one, is stored and
     * forwarded unchanged.
     */
    @Override
    public void setCurrentSwitcherPosition(int position) {
        SetCurrentSwitcherPositionCommand mSetCurrentSwitcherPositionCommand = new SetCurrentSwitcherPositionCommand(position);
        mViewCommands.beforeApply(mSetCurrentSwitcherPositionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setCurrentSwitcherPosition(position);
        }

        mViewCommands.afterApply(mSetCurrentSwitcherPositionCommand);
    }

    public class SetCurrentSwitcherPositionCommand extends ViewCommand<EventView> {
        public final int position;

        SetCurrentSwitcherPositionCommand(int position) {
            super("setCurrentSwitcherPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setCurrentSwitcherPosition(position);
        }
    }

    /**
     * All three arguments go to each view in the same order. The list and the set are stored as
     * references, not copies, so the command and the views share them with the caller.
     */
    @Override
    public void setMarkets(List<Market> markets, Set<Long> selectedCouponEventIds, int viewProvider) {
        SetMarketsCommand mSetMarketsCommand = new SetMarketsCommand(markets, selectedCouponEventIds, viewProvider);
        mViewCommands.beforeApply(mSetMarketsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setMarkets(markets, selectedCouponEventIds, viewProvider);
        }

        mViewCommands.afterApply(mSetMarketsCommand);
    }

    /**
     * markets and selectedCouponEventIds hold the caller's objects. viewProvider is a plain int
     * copied by value, so only the first two fields can reflect later changes to objects the
     * caller still holds.
     */
    public class SetMarketsCommand extends ViewCommand<EventView> {
        public final List<Market> markets;
        public final Set<Long> selectedCouponEventIds;
        public final int viewProvider;

        SetMarketsCommand(List<Market> markets, Set<Long> selectedCouponEventIds, int viewProvider) {
            super("setMarkets", OneExecutionStateStrategy.class);
            this.markets = markets;
            this.selectedCouponEventIds = selectedCouponEventIds;
            this.viewProvider = viewProvider;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setMarkets(markets, selectedCouponEventIds, viewProvider);
        }
    }

    /**
     * Forwards the markets visibility flag to each view and into the command, in the same way as
     * the other visibility methods.
     */
    @Override
    public void visibleMarkets(boolean visible) {
        VisibleMarketsCommand mVisibleMarketsCommand = new VisibleMarketsCommand(visible);
        mViewCommands.beforeApply(mVisibleMarketsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visibleMarkets(visible);
        }

        mViewCommands.afterApply(mVisibleMarketsCommand);
    }

    public class VisibleMarketsCommand extends ViewCommand<EventView> {
        public final boolean visible;

        VisibleMarketsCommand(boolean visible) {
            super("visibleMarkets", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleMarkets(visible);
        }
    }

    /**
     * Forwards one visibility flag. It has its own command name, so it stays distinct from the
     * other visibility commands.
     */
    @Override
    public void visibleScoreTeams(boolean visible) {
        VisibleScoreTeamsCommand mVisibleScoreTeamsCommand = new VisibleScoreTeamsCommand(visible);
        mViewCommands.beforeApply(mVisibleScoreTeamsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.visibleScoreTeams(visible);
        }

        mViewCommands.afterApply(mVisibleScoreTeamsCommand);
    }

    public class VisibleScoreTeamsCommand extends ViewCommand<EventView> {
        public final boolean visible;

        VisibleScoreTeamsCommand(boolean visible) {
            super("visibleScoreTeams", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.visibleScoreTeams(visible);
        }
    }

    /**
     * Takes the same List<TeamValue> type as setGameStatistic but uses its own command class and
     * name. A replay therefore calls setSetTeamValues and never setGameStatistic.
     */
    @Override
    public void setSetTeamValues(List<TeamValue> teamValues) {
        SetSetTeamValuesCommand mSetSetTeamValuesCommand = new SetSetTeamValuesCommand(teamValues);
        mViewCommands.beforeApply(mSetSetTeamValuesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setSetTeamValues(teamValues);
        }

        mViewCommands.afterApply(mSetSetTeamValuesCommand);
    }

    /**
     * Stores the list reference as passed. Null and empty lists are kept and replayed as they are.
     */
    public class SetSetTeamValuesCommand extends ViewCommand<EventView> {
        public final List<TeamValue> teamValues;

        SetSetTeamValuesCommand(List<TeamValue> teamValues) {
            super("setSetTeamValues", OneExecutionStateStrategy.class);
            this.teamValues = teamValues;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSetTeamValues(teamValues);
        }
    }

    /**
     * setGameScore(2, 1) stores teamOneScore = 2 and teamTwoScore = 1, and apply calls
     * setGameScore(2, 1). Two ints would still compile if swapped, so the order must match in the
     * loop, the constructor and apply.
     */
    @Override
    public void setGameScore(int teamOneScore, int teamTwoScore) {
        SetGameScoreCommand mSetGameScoreCommand = new SetGameScoreCommand(teamOneScore, teamTwoScore);
        mViewCommands.beforeApply(mSetGameScoreCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setGameScore(teamOneScore, teamTwoScore);
        }

        mViewCommands.afterApply(mSetGameScoreCommand);
    }

    public class SetGameScoreCommand extends ViewCommand<EventView> {
        public final int teamOneScore;
        public final int teamTwoScore;

        SetGameScoreCommand(int teamOneScore, int teamTwoScore) {
            super("setGameScore", OneExecutionStateStrategy.class);
            this.teamOneScore = teamOneScore;
            this.teamTwoScore = teamTwoScore;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameScore(teamOneScore, teamTwoScore);
        }
    }

    /**
     * The two ints go through unchanged. Nothing here adds or compares them; they are stored and
     * forwarded exactly as given.
     */
    @Override
    public void setSetScoreSum(int teamOneSetScoreHeader, int teamTwoSetScoreHeader) {
        SetSetScoreSumCommand mSetSetScoreSumCommand = new SetSetScoreSumCommand(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        mViewCommands.beforeApply(mSetSetScoreSumCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setSetScoreSum(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        }

        mViewCommands.afterApply(mSetSetScoreSumCommand);
    }

    /**
     * The field names keep the parameter names, so apply passes teamOneSetScoreHeader first and
     * teamTwoSetScoreHeader second.
     */
    public class SetSetScoreSumCommand extends ViewCommand<EventView> {
        public final int teamOneSetScoreHeader;
        public final int teamTwoSetScoreHeader;

        SetSetScoreSumCommand(int teamOneSetScoreHeader, int teamTwoSetScoreHeader) {
            super("setSetScoreSum", OneExecutionStateStrategy.class);
            this.teamOneSetScoreHeader = teamOneSetScoreHeader;
            this.teamTwoSetScoreHeader = teamTwoSetScoreHeader;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSetScoreSum(teamOneSetScoreHeader, teamTwoSetScoreHeader);
        }
    }

    /**
     * Takes four arguments, two ints then two strings. setSetScore(6, 4, "A", "B") stores them in
     * those fields, and apply replays setSetScore(6, 4, "A", "B").
     */
    @Override
    public void setSetScore(int teamOneScore, int teamTwoScore, String teamOneName, String teamTwoName) {
        SetSetScoreCommand mSetSetScoreCommand = new SetSetScoreCommand(teamOneScore, teamTwoScore, teamOneName, teamTwoName);
        mViewCommands.beforeApply(mSetSetScoreCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setSetScore(teamOneScore, teamTwoScore, teamOneName, teamTwoName);
        }

        mViewCommands.afterApply(mSetSetScoreCommand);
    }

    /**
     * The two scores and the two names are same-type pairs that could be swapped without a compile
     * error. The constructor and apply must therefore keep the signature's order.
     */
    public class SetSetScoreCommand extends ViewCommand<EventView> {
        public final int teamOneScore;
        public final int teamTwoScore;
        public final String teamOneName;
        public final String teamTwoName;

        SetSetScoreCommand(int teamOneScore, int teamTwoScore, String teamOneName, String teamTwoName) {
            super("setSetScore", OneExecutionStateStrategy.class);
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

    /**
     * The time is a String that is forwarded without any parsing or formatting in this class.
     */
    @Override
    public void setGameTime(String time) {
        SetGameTimeCommand mSetGameTimeCommand = new SetGameTimeCommand(time);
        mViewCommands.beforeApply(mSetGameTimeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setGameTime(time);
        }

        mViewCommands.afterApply(mSetGameTimeCommand);
    }

    public class SetGameTimeCommand extends ViewCommand<EventView> {
        public final String time;

        SetGameTimeCommand(String time) {
            super("setGameTime", OneExecutionStateStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setGameTime(time);
        }
    }

    /**
     * The three animation methods share one shape, an AnimationEventType plus a home flag. Each
     * has its own command class, so that apply calls the matching view method.
     */
    @Override
    public void showBasketballAnimation(AnimationEventType animationEventType, boolean home) {
        ShowBasketballAnimationCommand mShowBasketballAnimationCommand = new ShowBasketballAnimationCommand(animationEventType, home);
        mViewCommands.beforeApply(mShowBasketballAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showBasketballAnimation(animationEventType, home);
        }

        mViewCommands.afterApply(mShowBasketballAnimationCommand);
    }

    /**
     * Keeps the AnimationEventType reference and the flag. A null type is stored and forwarded as
     * null.
     */
    public class ShowBasketballAnimationCommand extends ViewCommand<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowBasketballAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showBasketballAnimation", OneExecutionStateStrategy.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showBasketballAnimation(animationEventType, home);
        }
    }

    /**
     * Same as showBasketballAnimation, apart from the command name and the view method
     * showFootballAnimation.
     */
    @Override
    public void showFootballAnimation(AnimationEventType animationEventType, boolean home) {
        ShowFootballAnimationCommand mShowFootballAnimationCommand = new ShowFootballAnimationCommand(animationEventType, home);
        mViewCommands.beforeApply(mShowFootballAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showFootballAnimation(animationEventType, home);
        }

        mViewCommands.afterApply(mShowFootballAnimationCommand);
    }

    public class ShowFootballAnimationCommand extends ViewCommand<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowFootballAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showFootballAnimation", OneExecutionStateStrategy.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFootballAnimation(animationEventType, home);
        }
    }

    /**
     * Same shape again, routed to showTennisAnimation on each view and in apply.
     */
    @Override
    public void showTennisAnimation(AnimationEventType animationEventType, boolean home) {
        ShowTennisAnimationCommand mShowTennisAnimationCommand = new ShowTennisAnimationCommand(animationEventType, home);
        mViewCommands.beforeApply(mShowTennisAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showTennisAnimation(animationEventType, home);
        }

        mViewCommands.afterApply(mShowTennisAnimationCommand);
    }

    public class ShowTennisAnimationCommand extends ViewCommand<EventView> {
        public final AnimationEventType animationEventType;
        public final boolean home;

        ShowTennisAnimationCommand(AnimationEventType animationEventType, boolean home) {
            super("showTennisAnimation", OneExecutionStateStrategy.class);
            this.animationEventType = animationEventType;
            this.home = home;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showTennisAnimation(animationEventType, home);
        }
    }

    /**
     * The Uri is forwarded as given. Nothing here checks it for null or parses it.
     */
    @Override
    public void playSportStreamingVideo(Uri videoUri) {
        PlaySportStreamingVideoCommand mPlaySportStreamingVideoCommand = new PlaySportStreamingVideoCommand(videoUri);
        mViewCommands.beforeApply(mPlaySportStreamingVideoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.playSportStreamingVideo(videoUri);
        }

        mViewCommands.afterApply(mPlaySportStreamingVideoCommand);
    }

    /**
     * videoUri holds the same Uri object the caller passed.
     */
    public class PlaySportStreamingVideoCommand extends ViewCommand<EventView> {
        public final Uri videoUri;

        PlaySportStreamingVideoCommand(Uri videoUri) {
            super("playSportStreamingVideo", OneExecutionStateStrategy.class);
            this.videoUri = videoUri;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.playSportStreamingVideo(videoUri);
        }
    }

    /**
     * A new command instance is built on each call even though it carries no arguments.
     * beforeApply and afterApply therefore each see the instance for this particular call.
     */
    @Override
    public void closePopUpContainer() {
        ClosePopUpContainerCommand mClosePopUpContainerCommand = new ClosePopUpContainerCommand();
        mViewCommands.beforeApply(mClosePopUpContainerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.closePopUpContainer();
        }

        mViewCommands.afterApply(mClosePopUpContainerCommand);
    }

    /**
     * Has no fields; apply only repeats the call on the given view.
     */
    public class ClosePopUpContainerCommand extends ViewCommand<EventView> {
        ClosePopUpContainerCommand() {
            super("closePopUpContainer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.closePopUpContainer();
        }
    }

    /**
     * Takes no arguments and follows the same flow as closePopUpContainer.
     */
    @Override
    public void hideAnimationController() {
        HideAnimationControllerCommand mHideAnimationControllerCommand = new HideAnimationControllerCommand();
        mViewCommands.beforeApply(mHideAnimationControllerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.hideAnimationController();
        }

        mViewCommands.afterApply(mHideAnimationControllerCommand);
    }

    public class HideAnimationControllerCommand extends ViewCommand<EventView> {
        HideAnimationControllerCommand() {
            super("hideAnimationController", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideAnimationController();
        }
    }

    /**
     * index is forwarded without a bounds check. Any int the caller passes, such as -1, reaches
     * the views and the stored command unchanged.
     */
    @Override
    public void expandMarketItem(int index) {
        ExpandMarketItemCommand mExpandMarketItemCommand = new ExpandMarketItemCommand(index);
        mViewCommands.beforeApply(mExpandMarketItemCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.expandMarketItem(index);
        }

        mViewCommands.afterApply(mExpandMarketItemCommand);
    }

    public class ExpandMarketItemCommand extends ViewCommand<EventView> {
        public final int index;

        ExpandMarketItemCommand(int index) {
            super("expandMarketItem", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.expandMarketItem(index);
        }
    }

    /**
     * All four parameters are strings, so the compiler cannot catch a change in their order. The
     * loop call, the constructor and apply must all list them as teamOne, teamTwo,
     * competitionName, startAt.
     */
    @Override
    public void showPrematchInfo(String teamOne, String teamTwo, String competitionName, String startAt) {
        ShowPrematchInfoCommand mShowPrematchInfoCommand = new ShowPrematchInfoCommand(teamOne, teamTwo, competitionName, startAt);
        mViewCommands.beforeApply(mShowPrematchInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showPrematchInfo(teamOne, teamTwo, competitionName, startAt);
        }

        mViewCommands.afterApply(mShowPrematchInfoCommand);
    }

    /**
     * startAt is kept as a String; no date or time is parsed here.
     */
    public class ShowPrematchInfoCommand extends ViewCommand<EventView> {
        public final String teamOne;
        public final String teamTwo;
        public final String competitionName;
        public final String startAt;

        ShowPrematchInfoCommand(String teamOne, String teamTwo, String competitionName, String startAt) {
            super("showPrematchInfo", OneExecutionStateStrategy.class);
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

    /**
     * Forwards the identifier string to each view and into the command exactly as given.
     */
    @Override
    public void setFeedIdentifier(String feedIdentifier) {
        SetFeedIdentifierCommand mSetFeedIdentifierCommand = new SetFeedIdentifierCommand(feedIdentifier);
        mViewCommands.beforeApply(mSetFeedIdentifierCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setFeedIdentifier(feedIdentifier);
        }

        mViewCommands.afterApply(mSetFeedIdentifierCommand);
    }

    public class SetFeedIdentifierCommand extends ViewCommand<EventView> {
        public final String feedIdentifier;

        SetFeedIdentifierCommand(String feedIdentifier) {
            super("setFeedIdentifier", OneExecutionStateStrategy.class);
            this.feedIdentifier = feedIdentifier;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setFeedIdentifier(feedIdentifier);
        }
    }

    /**
     * Both flags are booleans, so their order matters. showSwitcher(true, false) stores
     * unsubscribe = true and showScore = false, and apply replays exactly that.
     */
    @Override
    public void showSwitcher(boolean unsubscribe, boolean showScore) {
        ShowSwitcherCommand mShowSwitcherCommand = new ShowSwitcherCommand(unsubscribe, showScore);
        mViewCommands.beforeApply(mShowSwitcherCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showSwitcher(unsubscribe, showScore);
        }

        mViewCommands.afterApply(mShowSwitcherCommand);
    }

    public class ShowSwitcherCommand extends ViewCommand<EventView> {
        public final boolean unsubscribe;
        public final boolean showScore;

        ShowSwitcherCommand(boolean unsubscribe, boolean showScore) {
            super("showSwitcher", OneExecutionStateStrategy.class);
            this.unsubscribe = unsubscribe;
            this.showScore = showScore;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSwitcher(unsubscribe, showScore);
        }
    }

    /**
     * The set reference is shared with the caller, like selectedCouponEventIds in setMarkets.
     */
    @Override
    public void setSelectedEventIds(Set<Long> eventIds) {
        SetSelectedEventIdsCommand mSetSelectedEventIdsCommand = new SetSelectedEventIdsCommand(eventIds);
        mViewCommands.beforeApply(mSetSelectedEventIdsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.setSelectedEventIds(eventIds);
        }

        mViewCommands.afterApply(mSetSelectedEventIdsCommand);
    }

    public class SetSelectedEventIdsCommand extends ViewCommand<EventView> {
        public final Set<Long> eventIds;

        SetSelectedEventIdsCommand(Set<Long> eventIds) {
            super("setSelectedEventIds", OneExecutionStateStrategy.class);
            this.eventIds = eventIds;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.setSelectedEventIds(eventIds);
        }
    }

    /**
     * A command with no arguments. It follows the same flow as setTeamNames, with nothing to
     * store.
     */
    @Override
    public void openFastBetScreen() {
        OpenFastBetScreenCommand mOpenFastBetScreenCommand = new OpenFastBetScreenCommand();
        mViewCommands.beforeApply(mOpenFastBetScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.openFastBetScreen();
        }

        mViewCommands.afterApply(mOpenFastBetScreenCommand);
    }

    public class OpenFastBetScreenCommand extends ViewCommand<EventView> {
        OpenFastBetScreenCommand() {
            super("openFastBetScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.openFastBetScreen();
        }
    }

    /**
     * Same as openFastBetScreen, with its own command name and view method.
     */
    @Override
    public void showFastBetDisabledDialog() {
        ShowFastBetDisabledDialogCommand mShowFastBetDisabledDialogCommand = new ShowFastBetDisabledDialogCommand();
        mViewCommands.beforeApply(mShowFastBetDisabledDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showFastBetDisabledDialog();
        }

        mViewCommands.afterApply(mShowFastBetDisabledDialogCommand);
    }

    public class ShowFastBetDisabledDialogCommand extends ViewCommand<EventView> {
        ShowFastBetDisabledDialogCommand() {
            super("showFastBetDisabledDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFastBetDisabledDialog();
        }
    }

    /**
     * Its name pairs with showSwitcher, but the two are separate commands with separate names.
     * Nothing in this class ties a hide to an earlier show.
     */
    @Override
    public void hideSwitcher() {
        HideSwitcherCommand mHideSwitcherCommand = new HideSwitcherCommand();
        mViewCommands.beforeApply(mHideSwitcherCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.hideSwitcher();
        }

        mViewCommands.afterApply(mHideSwitcherCommand);
    }

    public class HideSwitcherCommand extends ViewCommand<EventView> {
        HideSwitcherCommand() {
            super("hideSwitcher", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideSwitcher();
        }
    }

    /**
     * Three arguments of different types (boolean, Uri, GameArgsForPlayer) go to each view in this
     * order. The Uri and the args object are stored by reference.
     */
    @Override
    public void showFullScreenVideo(boolean visible, Uri videoUri, GameArgsForPlayer gameArgs) {
        ShowFullScreenVideoCommand mShowFullScreenVideoCommand = new ShowFullScreenVideoCommand(visible, videoUri, gameArgs);
        mViewCommands.beforeApply(mShowFullScreenVideoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showFullScreenVideo(visible, videoUri, gameArgs);
        }

        mViewCommands.afterApply(mShowFullScreenVideoCommand);
    }

    /**
     * A command built with visible = false still carries the Uri and the args, which are stored
     * and replayed as given.
     */
    public class ShowFullScreenVideoCommand extends ViewCommand<EventView> {
        public final boolean visible;
        public final Uri videoUri;
        public final GameArgsForPlayer gameArgs;

        ShowFullScreenVideoCommand(boolean visible, Uri videoUri, GameArgsForPlayer gameArgs) {
            super("showFullScreenVideo", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.videoUri = videoUri;
            this.gameArgs = gameArgs;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showFullScreenVideo(visible, videoUri, gameArgs);
        }
    }

    /**
     * Takes no arguments and follows the same flow as the other commands without parameters.
     */
    @Override
    public void handlePhoneOrientationChanges() {
        HandlePhoneOrientationChangesCommand mHandlePhoneOrientationChangesCommand = new HandlePhoneOrientationChangesCommand();
        mViewCommands.beforeApply(mHandlePhoneOrientationChangesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.handlePhoneOrientationChanges();
        }

        mViewCommands.afterApply(mHandlePhoneOrientationChangesCommand);
    }

    public class HandlePhoneOrientationChangesCommand extends ViewCommand<EventView> {
        HandlePhoneOrientationChangesCommand() {
            super("handlePhoneOrientationChanges", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.handlePhoneOrientationChanges();
        }
    }

    /**
     * Like showFullScreenVideo without the visibility flag. The Uri and the args object reach each
     * view unchanged.
     */
    @Override
    public void showPopupVideo(Uri videoUri, GameArgsForPlayer gameArgsForPlayer) {
        ShowPopupVideoCommand mShowPopupVideoCommand = new ShowPopupVideoCommand(videoUri, gameArgsForPlayer);
        mViewCommands.beforeApply(mShowPopupVideoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showPopupVideo(videoUri, gameArgsForPlayer);
        }

        mViewCommands.afterApply(mShowPopupVideoCommand);
    }

    public class ShowPopupVideoCommand extends ViewCommand<EventView> {
        public final Uri videoUri;
        public final GameArgsForPlayer gameArgsForPlayer;

        ShowPopupVideoCommand(Uri videoUri, GameArgsForPlayer gameArgsForPlayer) {
            super("showPopupVideo", OneExecutionStateStrategy.class);
            this.videoUri = videoUri;
            this.gameArgsForPlayer = gameArgsForPlayer;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showPopupVideo(videoUri, gameArgsForPlayer);
        }
    }

    /**
     * Pairs with hideEmptyStub through the shared tag "MvpEmptyView", which is set in the two
     * command constructors rather than derived from the method names.
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand mShowEmptyStubCommand = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(mShowEmptyStubCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showEmptyStub();
        }

        mViewCommands.afterApply(mShowEmptyStubCommand);
    }

    /**
     * Built with AddToEndSingleByTagStrategy and tag "MvpEmptyView", not the method name and
     * OneExecutionStateStrategy.class.
     */
    public class ShowEmptyStubCommand extends ViewCommand<EventView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand mHideEmptyStubCommand = new HideEmptyStubCommand();
        mViewCommands.beforeApply(mHideEmptyStubCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.hideEmptyStub();
        }

        mViewCommands.afterApply(mHideEmptyStubCommand);
    }

    /**
     * Uses the same "MvpEmptyView" tag as ShowEmptyStubCommand, but with OneExecutionByTagStrategy
     * instead of AddToEndSingleByTagStrategy. The tag string must be identical on both sides for
     * the two commands to carry the same tag.
     */
    public class HideEmptyStubCommand extends ViewCommand<EventView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    /**
     * Passes the request id both to each view and into the command, so a replay through apply
     * reaches the view with the same id.
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand mShowLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(mShowLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(mShowLoadingIndicatorCommand);
    }

    /**
     * Its name is the tag "LoadingWithRequestIdView" rather than the method name. The tag is
     * shared with HideLoadingIndicatorCommand, and AddToEndSingleByTagStrategy is given as the
     * strategy class.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<EventView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    /**
     * The hide side of the loading pair. A requestId of 42 passed here is stored, forwarded and
     * replayed as 42.
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand mHideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(mHideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(mHideLoadingIndicatorCommand);
    }

    /**
     * Uses the same tag as ShowLoadingIndicatorCommand, but with OneExecutionByTagStrategy. The
     * requestId field is kept so that apply can pass it back to the view.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<EventView> {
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

    /**
     * A command with no arguments, named after its method and built with
     * OneExecutionStateStrategy.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand mShowNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(mShowNetworkErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(mShowNetworkErrorCommand);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<EventView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Same flow as showNetworkError, but it calls showUnexpectedError instead.
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand mShowUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(mShowUnexpectedErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(mShowUnexpectedErrorCommand);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<EventView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * Unlike most commands here, this one passes SkipStrategy.class to the base constructor.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand mShowErrorMessageCommand = new ShowErrorMessageCommand(errorMessage);
        mViewCommands.beforeApply(mShowErrorMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showErrorMessage(errorMessage);
        }

        mViewCommands.afterApply(mShowErrorMessageCommand);
    }

    /**
     * Built with SkipStrategy.class rather than OneExecutionStateStrategy.class.
     */
    public class ShowErrorMessageCommand extends ViewCommand<EventView> {
        /**
         * The message string is stored and replayed as given; null is not checked.
         */
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage) {
            super("showErrorMessage", SkipStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showErrorMessage(errorMessage);
        }
    }

    /**
     * One of two showSnackBar overloads. This one takes a String and builds ShowSnackBarCommand.
     */
    @Override
    public void showSnackBar(String errorMessage) {
        ShowSnackBarCommand mShowSnackBarCommand = new ShowSnackBarCommand(errorMessage);
        mViewCommands.beforeApply(mShowSnackBarCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showSnackBar(errorMessage);
        }

        mViewCommands.afterApply(mShowSnackBarCommand);
    }

    /**
     * Its name "showSnackBar" is the same as ShowSnackBar1Command's, so the name alone does not
     * tell the two overloads apart. The class and the field's type do.
     */
    public class ShowSnackBarCommand extends ViewCommand<EventView> {
        public final String errorMessage;

        ShowSnackBarCommand(String errorMessage) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSnackBar(errorMessage);
        }
    }

    /**
     * Java picks the overload from the argument's static type. showSnackBar(5) lands here and
     * builds ShowSnackBar1Command, while showSnackBar("x") takes the String version above.
     */
    @Override
    public void showSnackBar(int errorMessage) {
        ShowSnackBar1Command mShowSnackBar1Command = new ShowSnackBar1Command(errorMessage);
        mViewCommands.beforeApply(mShowSnackBar1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.showSnackBar(errorMessage);
        }

        mViewCommands.afterApply(mShowSnackBar1Command);
    }

    /**
     * Stores an int. apply calls the int overload of showSnackBar because the field is declared as
     * int.
     */
    public class ShowSnackBar1Command extends ViewCommand<EventView> {
        public final int errorMessage;

        ShowSnackBar1Command(int errorMessage) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.showSnackBar(errorMessage);
        }
    }

    /**
     * Like showErrorMessage, this command is built with SkipStrategy.class instead of OneExecutionStateStrategy.class.
     */
    @Override
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand mOpenNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        mViewCommands.beforeApply(mOpenNotAuthScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EventView view : mViews) {
            view.openNotAuthScreen();
        }

        mViewCommands.afterApply(mOpenNotAuthScreenCommand);
    }

    /**
     * Takes no arguments. Only the name and SkipStrategy.class set it apart from the other no-argument
     * commands.
     */
    public class OpenNotAuthScreenCommand extends ViewCommand<EventView> {
        OpenNotAuthScreenCommand() {
            super("openNotAuthScreen", SkipStrategy.class);
        }

        @Override
        public void apply(EventView mvpView) {
            mvpView.openNotAuthScreen();
        }
    }

}
