/*
 * Turns each CouponView call from a presenter into a command object that runs on the views
 * attached now and is also recorded in the mViewCommands queue, which MvpViewState replays to a
 * view when it attaches. Each nested command class fixes a tag and a strategy in its constructor,
 * keeps the call's arguments in final fields and repeats the same call in apply. The strategy
 * decides what the queue keeps: AddToEndSingleStrategy keeps the latest command of each kind,
 * OneExecutionStateStrategy keeps a command only until it has run once, and SkipStrategy keeps
 * nothing. The free-bet, empty-stub and loading-indicator show and hide calls instead share one
 * tag per pair, under the AddToEndSingleByTagStrategy and OneExecutionByTagStrategy classes.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Command-based proxy for CouponView. Each method wraps its arguments in a command and passes it
 * to mViewCommands.beforeApply. It then forwards the call directly to every view in mViews, and passes the same
 * command to mViewCommands.afterApply only when at least one view received it. When mViews is null or empty, only
 * mViewCommands.beforeApply sees the command. Every method follows this shape, so a new CouponView method needs a
 * matching method and a command class written the same way.
 */
public class CouponView$$State extends MvpViewState<CouponView> implements CouponView {
    /**
     * Under AddToEndSingleStrategy the newest flag replaces the previous IsUserHasBonusesCommand
     * in the queue. Calling true and then false while detached leaves only the false command, so a
     * view that attaches later receives isUserHasBonuses(false) once and never sees the true.
     */
    @Override
    public void isUserHasBonuses(boolean isUserHasBonuses) {
        IsUserHasBonusesCommand command = new IsUserHasBonusesCommand(isUserHasBonuses);
        // The queue is updated before any view is called, so the strategy has already placed the
        // command by the time afterApply looks for it. If the two steps were swapped, a
        // OneExecutionStateStrategy command would be removed before it was added, would stay
        // queued, and would replay again on the next attach.
        this.mViewCommands.beforeApply(command);
        // With no views attached, no view method runs and mViewCommands.afterApply is not called for this command.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Every attached view gets the call directly, in the iteration order of mViews. The
            // queue is only updated here and is not replayed to these views.
            for (CouponView view : this.mViews) {
                view.isUserHasBonuses(isUserHasBonuses);
            }
            // afterApply runs once after the whole loop, not once per view, so a one-off command
            // leaves the queue only after every attached view has received it.
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * couponsList and expandedGameIds go to the command and to each view as the same references.
     * Changes the caller makes to that list or set afterwards also change what a still-queued
     * UpdateCouponsCommand replays.
     */
    @Override
    public void updateCoupons(List<ViewModelGame> couponsList, Set<Long> expandedGameIds, int betType) {
        UpdateCouponsCommand command = new UpdateCouponsCommand(couponsList, expandedGameIds, betType);
        this.mViewCommands.beforeApply(command);
        // With views present, afterApply drops this OneExecutionStateStrategy command right after
        // they are updated. With none, it waits in the queue and runs once on the next view to
        // attach, and two calls made while detached both replay in order.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.updateCoupons(couponsList, expandedGameIds, betType);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Only the latest visibility stays queued under AddToEndSingleStrategy. Calling true then
     * false while detached replays just false to a view that attaches afterwards.
     */
    @Override
    public void setDeleteButtonVisibility(boolean isShow) {
        SetDeleteButtonVisibilityCommand command = new SetDeleteButtonVisibilityCommand(
                isShow);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setDeleteButtonVisibility(isShow);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Showing and removing the system bet-types button are separate command classes under
     * AddToEndSingleStrategy, so each keeps its own latest entry and their order in the queue
     * decides the replayed result. For example, show, remove, show leaves the queue as remove
     * followed by show, and a new view ends with the button shown.
     */
    @Override
    public void showSystemBetTypesButton(SystemBetType conditions) {
        ShowSystemBetTypesButtonCommand command = new ShowSystemBetTypesButtonCommand(
                conditions);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showSystemBetTypesButton(conditions);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, so the command only records that the removal happened. Its place in the
     * queue relative to ShowSystemBetTypesButtonCommand sets what a reattached view ends up with.
     */
    @Override
    public void removeSystemBetTypesButton() {
        RemoveSystemBetTypesButtonCommand command = new RemoveSystemBetTypesButtonCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.removeSystemBetTypesButton();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * OpenBetTypeScreenCommand is one-off. With a view attached, each view is asked to open the
     * screen and the command is dropped. With none attached, both the type and the conditions wait
     * in the queue and the screen is opened once, when a view attaches.
     */
    @Override
    public void openBetTypeScreen(int type, SystemBetType conditions) {
        OpenBetTypeScreenCommand command = new OpenBetTypeScreenCommand(type,
                conditions);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.openBetTypeScreen(type, conditions);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Every call adds a new SetOrdinarMaxBetCommand, because OneExecutionStateStrategy replaces
     * nothing. Setting bet 1 and then bet 2 while detached queues two commands, and both are
     * replayed in that order on the next attach before leaving the queue.
     */
    @Override
    public void setOrdinarMaxBet(long betId, double maxBet) {
        SetOrdinarMaxBetCommand command = new SetOrdinarMaxBetCommand(betId,
                maxBet);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setOrdinarMaxBet(betId, maxBet);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * sumOfMaxBets is forwarded as a double with no rounding or range check here. A value set
     * while detached reaches the next attached view once.
     */
    @Override
    public void setExpressMaxBetSum(double sumOfMaxBets) {
        SetExpressMaxBetSumCommand command = new SetExpressMaxBetSumCommand(
                sumOfMaxBets);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setExpressMaxBetSum(sumOfMaxBets);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued once under OneExecutionStateStrategy, so a removal requested while no view is
     * attached still reaches the next view to attach, and is then dropped.
     */
    @Override
    public void removeDeleteState() {
        RemoveDeleteStateCommand command = new RemoveDeleteStateCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.removeDeleteState();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest enabled flag for the express make-bet button,
     * separate from the system one.
     */
    @Override
    public void enableExpressMakeBetButton(boolean enable) {
        EnableExpressMakeBetButtonCommand command = new EnableExpressMakeBetButtonCommand(
                enable);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.enableExpressMakeBetButton(enable);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * All five values travel as one command, so a replay never mixes the sum from one call with
     * the flags or size from another. The latest call replaces the earlier one in the queue.
     */
    @Override
    public void showOrdinarAllBets(BigDecimal allBetsSum, boolean showSystem,
                                   boolean showSingle, boolean showExpress, int size) {
        ShowOrdinarAllBetsCommand command = new ShowOrdinarAllBetsCommand(
                allBetsSum, showSystem, showSingle, showExpress, size);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showOrdinarAllBets(allBetsSum, showSystem, showSingle,
                        showExpress, size);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowOrdinarAllBetsCommand and this command keep separate queue entries, so a replay runs
     * them in the order of their last calls. Show then hide replays show followed by hide, and the
     * view ends hidden; a later show moves the show entry behind the hide.
     */
    @Override
    public void hideOrdinarAllBets() {
        HideOrdinarAllBetsCommand command = new HideOrdinarAllBetsCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideOrdinarAllBets();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The factor and its companion string travel as one command, so a replay always shows a pair
     * taken from the same call.
     */
    @Override
    public void showExpressFactor(String totalFactor, String system) {
        ShowExpressFactorCommand command = new ShowExpressFactorCommand(
                totalFactor, system);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showExpressFactor(totalFactor, system);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The prize arrives as a String and is not parsed or checked here. Only the latest one stays
     * queued.
     */
    @Override
    public void showExpressPossiblePrize(String possiblePrize) {
        ShowExpressPossiblePrizeCommand command = new ShowExpressPossiblePrizeCommand(
                possiblePrize);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showExpressPossiblePrize(possiblePrize);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The parameter is named show, but the command stores it in the field enable and passes it on
     * to enableExpressExpandButton, not to a visibility call.
     */
    @Override
    public void enableExpressExpandButton(boolean show) {
        EnableExpressExpandButtonCommand command = new EnableExpressExpandButtonCommand(
                show);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.enableExpressExpandButton(show);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * hasFreeBetsSystem is stored in the enabled field of EnableFreeBetsCommand, and the latest
     * value replaces the earlier one in the queue.
     */
    @Override
    public void enableFreeBets(boolean hasFreeBetsSystem) {
        EnableFreeBetsCommand command = new EnableFreeBetsCommand(
                hasFreeBetsSystem);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.enableFreeBets(hasFreeBetsSystem);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The nominal sum and the bet sum are separate commands with separate tags, so each keeps its
     * own latest string in the queue and a replay restores both.
     */
    @Override
    public void setSystemNominalBetSum(String nominalSum) {
        SetSystemNominalBetSumCommand command = new SetSystemNominalBetSumCommand(
                nominalSum);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setSystemNominalBetSum(nominalSum);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * sumStr is stored as betSum. A null is stored and forwarded as null, because nothing here
     * checks it.
     */
    @Override
    public void setSystemBetSum(String sumStr) {
        SetSystemBetSumCommand command = new SetSystemBetSumCommand(sumStr);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setSystemBetSum(sumStr);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The latest enabled value for the system make-bet button is kept apart from the express
     * button's value.
     */
    @Override
    public void enableSystemMakeBetButton(boolean enabled) {
        EnableSystemMakeBetButtonCommand command = new EnableSystemMakeBetButtonCommand(
                enabled);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.enableSystemMakeBetButton(enabled);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Enabling and showing the system expand button are two command classes, so a reattached view
     * gets both the latest enabled flag and the latest visibility.
     */
    @Override
    public void enableSystemExpandButton(boolean enable) {
        EnableSystemExpandButtonCommand command = new EnableSystemExpandButtonCommand(
                enable);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.enableSystemExpandButton(enable);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSystemExpandButton(boolean visible) {
        ShowSystemExpandButtonCommand command = new ShowSystemExpandButtonCommand(
                visible);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showSystemExpandButton(visible);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The express expand visibility mirrors the system one, with its own command class and tag and
     * the latest value kept.
     */
    @Override
    public void showExpressExpandButton(boolean visible) {
        ShowExpressExpandButtonCommand command = new ShowExpressExpandButtonCommand(
                visible);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showExpressExpandButton(visible);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The system prize text has its own command, so updating the express prize never displaces it
     * from the queue.
     */
    @Override
    public void showSystemPossiblePrize(String possiblePrize) {
        ShowSystemPossiblePrizeCommand command = new ShowSystemPossiblePrizeCommand(
                possiblePrize);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showSystemPossiblePrize(possiblePrize);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The selected free bet is held by reference in the command. The latest selection replaces the
     * earlier one, and a null is stored and forwarded as null.
     */
    @Override
    public void selectExpressFreeBet(FreeBet selectedFreeBet) {
        SelectExpressFreeBetCommand command = new SelectExpressFreeBetCommand(
                selectedFreeBet);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.selectExpressFreeBet(selectedFreeBet);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * System and express selections are separate command classes, so choosing one never removes
     * the other's queued entry.
     */
    @Override
    public void selectSystemFreeBet(FreeBet selectedFreeBet) {
        SelectSystemFreeBetCommand command = new SelectSystemFreeBetCommand(
                selectedFreeBet);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.selectSystemFreeBet(selectedFreeBet);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The type and callRefresh are kept in one command, so a replay repeats callRefresh as well.
     * For example, setBetType(2, true) recorded while detached is applied to the next view with
     * callRefresh still true.
     */
    @Override
    public void setBetType(int type, boolean callRefresh) {
        SetBetTypeCommand command = new SetBetTypeCommand(type, callRefresh);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setBetType(type, callRefresh);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ExpandCommand keeps only the most recent position and flag under AddToEndSingleStrategy.
     * expand(0, true) followed by expand(3, true) replays only expand(3, true), so row 0 is not
     * expanded again on reattach.
     */
    @Override
    public void expand(int position, boolean expand) {
        ExpandCommand command = new ExpandCommand(position, expand);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.expand(position, expand);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * A call made while detached opens the events screen once on the next attached view, and the
     * command then leaves the queue.
     */
    @Override
    public void openEventsScreen() {
        OpenEventsScreenCommand command = new OpenEventsScreenCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.openEventsScreen();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * rowId is stored in the command's betId field. Only the latest UpdateOrdinarFreeBetsCommand
     * stays queued whatever its row, so updates for rows 1 and then 2 leave only row 2's list to
     * replay.
     */
    @Override
    public void updateOrdinarFreeBets(List<FreeBet> freeBets, long rowId) {
        UpdateOrdinarFreeBetsCommand command = new UpdateOrdinarFreeBetsCommand(
                freeBets, rowId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.updateOrdinarFreeBets(freeBets, rowId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The express and system free-bet lists are separate command classes, each keeping its latest
     * list by reference.
     */
    @Override
    public void updateExpressFreeBets(List<FreeBet> freeBets) {
        UpdateExpressFreeBetsCommand command = new UpdateExpressFreeBetsCommand(
                freeBets);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.updateExpressFreeBets(freeBets);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void updateSystemFreeBets(List<FreeBet> freeBets) {
        UpdateSystemFreeBetsCommand command = new UpdateSystemFreeBetsCommand(
                freeBets);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.updateSystemFreeBets(freeBets);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The checkbox state goes into the command's checked field, and each new call replaces the
     * previous entry for this checkbox.
     */
    @Override
    public void changeSystemCheckbox(boolean isChecked) {
        ChangeSystemCheckboxCommand command = new ChangeSystemCheckboxCommand(
                isChecked);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.changeSystemCheckbox(isChecked);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void changeExpressCheckbox(boolean isChecked) {
        ChangeExpressCheckboxCommand command = new ChangeExpressCheckboxCommand(
                isChecked);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.changeExpressCheckbox(isChecked);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Displaying and hiding express free bets share the tag ExpressBonuses, with
     * AddToEndSingleByTagStrategy on this side and OneExecutionByTagStrategy on the hide side.
     */
    @Override
    public void displayExpressFreeBet(FreeBet selectedFreeBets, String expressMaxBetSumStr) {
        DisplayExpressFreeBetCommand command = new DisplayExpressFreeBetCommand(
                selectedFreeBets, expressMaxBetSumStr);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.displayExpressFreeBet(selectedFreeBets,
                        expressMaxBetSumStr);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, so nothing about the hidden free bet is kept. Only the shared tag links
     * this command to DisplayExpressFreeBetCommand.
     */
    @Override
    public void hideExpressFreeBets() {
        HideExpressFreeBetsCommand command = new HideExpressFreeBetsCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideExpressFreeBets();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The free bet is held by reference and systemMaxBetSumTotalStr is stored as the command's
     * text. The tag SystemBonuses ties this call to hideSystemFreeBets.
     */
    @Override
    public void displaySystemFreeBet(FreeBet selectedFreeBets, String systemMaxBetSumTotalStr) {
        DisplaySystemFreeBetCommand command = new DisplaySystemFreeBetCommand(
                selectedFreeBets, systemMaxBetSumTotalStr);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.displaySystemFreeBet(selectedFreeBets,
                        systemMaxBetSumTotalStr);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Mirrors hideExpressFreeBets, but records its command under the SystemBonuses tag instead of
     * ExpressBonuses.
     */
    @Override
    public void hideSystemFreeBets() {
        HideSystemFreeBetsCommand command = new HideSystemFreeBetsCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideSystemFreeBets();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Recorded under AddToEndSingleStrategy, so the clear stays queued after it runs and is
     * replayed to each view that attaches later, not just once.
     */
    @Override
    public void clearFreeBets() {
        ClearFreeBetsCommand command = new ClearFreeBetsCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.clearFreeBets();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * No argument is passed, so the queued command can only check the box. Nothing in this class
     * records an unchecked state for it.
     */
    @Override
    public void setExpressFreeBetsCheckBoxChecked() {
        SetExpressFreeBetsCheckBoxCheckedCommand command = new SetExpressFreeBetsCheckBoxCheckedCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setExpressFreeBetsCheckBoxChecked();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setSystemFreeBetsCheckBoxChecked() {
        SetSystemFreeBetsCheckBoxCheckedCommand command = new SetSystemFreeBetsCheckBoxCheckedCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setSystemFreeBetsCheckBoxChecked();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Although named like a click handler, this call goes through the queue like the others and
     * runs once under OneExecutionStateStrategy.
     */
    @Override
    public void onDeleteBtnClick() {
        OnDeleteBtnClickCommand command = new OnDeleteBtnClickCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.onDeleteBtnClick();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Clearing the adapter cache is one-off: while detached it waits, runs once on the next
     * attached view, and is then dropped.
     */
    @Override
    public void clearAdapterCache() {
        ClearAdapterCacheCommand command = new ClearAdapterCacheCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.clearAdapterCache();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Start and stop are separate one-off commands, so both replay in call order if issued while
     * detached. Start then stop reaches the next view as onDeleteStart followed by onDeleteStop.
     */
    @Override
    public void onDeleteStart() {
        OnDeleteStartCommand command = new OnDeleteStartCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.onDeleteStart();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onDeleteStop() {
        OnDeleteStopCommand command = new OnDeleteStopCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.onDeleteStop();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The active flag is kept under AddToEndSingleStrategy, so only the latest value reaches a
     * reattached view.
     */
    @Override
    public void setBetSumActivated(boolean active) {
        SetBetSumActivatedCommand command = new SetBetSumActivatedCommand(active);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.setBetSumActivated(active);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * errorResId is forwarded unchanged. Under OneExecutionStateStrategy the snack bar appears
     * once and is not replayed on a later attach.
     */
    @Override
    public void showErrorSnackBar(int errorResId) {
        ShowErrorSnackBarCommand command = new ShowErrorSnackBarCommand(errorResId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showErrorSnackBar(errorResId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Showing and hiding the empty stub share the tag MvpEmptyView, with a different strategy
     * class on each side.
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showEmptyStub();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * HideEmptyStubCommand carries no data, so what it undoes is tied to showEmptyStub only
     * through the shared tag.
     */
    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideEmptyStub();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowNetworkErrorCommand uses AddToEndSingleStrategy, so, unlike the snack bars, it stays
     * queued after it runs and is replayed to each view that attaches later.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showNetworkError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * This call is handled like showNetworkError but with a separate command class, so both errors
     * can be in the queue at once.
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showUnexpectedError();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * ShowErrorMessageCommand uses SkipStrategy, so the queue keeps nothing. A message sent while
     * no view is attached is lost, and one sent with views attached is shown once and never
     * replayed.
     */
    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showErrorMessage(message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Each show carries its requestId and shares the tag LoadingWithRequestIdView with
     * hideLoadingIndicator. The id is kept in the command so a replay passes the same value.
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The hide side records its command under the same tag with OneExecutionByTagStrategy, and
     * passes on the requestId it was given unchanged.
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideLoadingIndicator(requestId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * There are two overloads. A String message goes into ShowSnackBarCommand and an int id into
     * ShowSnackBar1Command; both use the tag showSnackBar and OneExecutionStateStrategy, so each
     * snack bar is shown once.
     */
    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showSnackBar(message);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The int overload gets its own command class, ShowSnackBar1Command, so it can keep an int
     * field while sharing the showSnackBar tag.
     */
    @Override
    public void showSnackBar(int messageResId) {
        ShowSnackBar1Command command = new ShowSnackBar1Command(messageResId);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.showSnackBar(messageResId);
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * HideKeyboardCommand stays queued under AddToEndSingleStrategy, so each later attach hides
     * the keyboard again.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.hideKeyboard();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * Under SkipStrategy, a request to open the NotAuth screen made while detached is not stored
     * and never reaches a view.
     */
    @Override
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand command = new OpenNotAuthScreenCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (CouponView view : this.mViews) {
                view.openNotAuthScreen();
            }
            this.mViewCommands.afterApply(command);
        }
    }

    /**
     * The tag is the method name and the strategy is SkipStrategy, the same as showErrorMessage
     * and unlike the other navigation commands.
     */
    public class OpenNotAuthScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        OpenNotAuthScreenCommand() {
            super("openNotAuthScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openNotAuthScreen();
        }
    }

    /**
     * apply repeats the call on one view; MvpViewState uses it for queued commands when a view
     * attaches.
     */
    public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideKeyboard();
        }
    }

    public class ShowSnackBar1Command extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final int messageResId;

        ShowSnackBar1Command(int messageResId) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSnackBar(messageResId);
        }
    }

    public class ShowSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSnackBar(this.message);
        }
    }

    /**
     * The tag is the name of the parent view interface rather than a method name, and
     * ShowLoadingIndicatorCommand uses the same one.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideLoadingIndicator(requestId);
        }
    }

    /**
     * Stored under the shared tag with AddToEndSingleByTagStrategy; requestId is final and
     * replayed as given.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showLoadingIndicator(requestId);
        }
    }

    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showNetworkError();
        }
    }

    /**
     * The tag MvpEmptyView matches the parent interface's name and is shared with
     * ShowEmptyStubCommand, which uses AddToEndSingleByTagStrategy.
     */
    public class HideEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideEmptyStub();
        }
    }

    public class ShowEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showEmptyStub();
        }
    }

    /**
     * Unlike showErrorMessage, this error path uses OneExecutionStateStrategy, so it waits for a
     * view instead of being dropped when none is attached.
     */
    public class ShowErrorSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final int errorResId;

        ShowErrorSnackBarCommand(int errorResId) {
            super("showErrorSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.errorResId = errorResId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showErrorSnackBar(this.errorResId);
        }
    }

    public class SetBetSumActivatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean active;

        SetBetSumActivatedCommand(boolean active) {
            super("setBetSumActivated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.active = active;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setBetSumActivated(this.active);
        }
    }

    /**
     * The delete start, stop and click commands use strategy OneExecutionStateStrategy, the same as the snack
     * bars and navigation, not the AddToEndSingleStrategy class used by state setters.
     */
    public class OnDeleteStopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        OnDeleteStopCommand() {
            super("onDeleteStop", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteStop();
        }
    }

    public class OnDeleteStartCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        OnDeleteStartCommand() {
            super("onDeleteStart", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteStart();
        }
    }

    public class ClearAdapterCacheCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        ClearAdapterCacheCommand() {
            super("clearAdapterCache", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.clearAdapterCache();
        }
    }

    public class OnDeleteBtnClickCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        OnDeleteBtnClickCommand() {
            super("onDeleteBtnClick", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteBtnClick();
        }
    }

    public class SetSystemFreeBetsCheckBoxCheckedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        SetSystemFreeBetsCheckBoxCheckedCommand() {
            super("setSystemFreeBetsCheckBoxChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemFreeBetsCheckBoxChecked();
        }
    }

    public class SetExpressFreeBetsCheckBoxCheckedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        SetExpressFreeBetsCheckBoxCheckedCommand() {
            super("setExpressFreeBetsCheckBoxChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setExpressFreeBetsCheckBoxChecked();
        }
    }

    public class ClearFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        ClearFreeBetsCommand() {
            super("clearFreeBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.clearFreeBets();
        }
    }

    /**
     * The tag SystemBonuses is not a method name; DisplaySystemFreeBetCommand uses the same tag
     * with AddToEndSingleByTagStrategy.
     */
    public class HideSystemFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        HideSystemFreeBetsCommand() {
            super("SystemBonuses", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideSystemFreeBets();
        }
    }

    public class DisplaySystemFreeBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final FreeBet freeBet;
        /**
         * text holds the string passed as systemMaxBetSumTotalStr.
         */
        public final String text;

        DisplaySystemFreeBetCommand(FreeBet freeBet, String text) {
            super("SystemBonuses", AddToEndSingleByTagStrategy.class);
            this.freeBet = freeBet;
            this.text = text;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.displaySystemFreeBet(this.freeBet, this.text);
        }
    }

    /**
     * The tag ExpressBonuses pairs this command with DisplayExpressFreeBetCommand.
     */
    public class HideExpressFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        HideExpressFreeBetsCommand() {
            super("ExpressBonuses", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideExpressFreeBets();
        }
    }

    public class DisplayExpressFreeBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final FreeBet freeBet;
        /**
         * text holds the string passed as expressMaxBetSumStr.
         */
        public final String text;

        DisplayExpressFreeBetCommand(FreeBet freeBet, String text) {
            super("ExpressBonuses", AddToEndSingleByTagStrategy.class);
            this.freeBet = freeBet;
            this.text = text;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.displayExpressFreeBet(this.freeBet, this.text);
        }
    }

    public class ChangeExpressCheckboxCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean checked;

        ChangeExpressCheckboxCommand(boolean isChecked) {
            super("changeExpressCheckbox", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = isChecked;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.changeExpressCheckbox(this.checked);
        }
    }

    public class ChangeSystemCheckboxCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean checked;

        ChangeSystemCheckboxCommand(boolean isChecked) {
            super("changeSystemCheckbox", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = isChecked;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.changeSystemCheckbox(this.checked);
        }
    }

    public class UpdateSystemFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        /**
         * Held by reference, so later changes to the caller's list show up in a replay.
         */
        public final List<FreeBet> freeBets;

        UpdateSystemFreeBetsCommand(List<FreeBet> freeBets) {
            super("updateSystemFreeBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.freeBets = freeBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateSystemFreeBets(this.freeBets);
        }
    }

    public class UpdateExpressFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final List<FreeBet> freeBets;

        UpdateExpressFreeBetsCommand(List<FreeBet> freeBets) {
            super("updateExpressFreeBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.freeBets = freeBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateExpressFreeBets(this.freeBets);
        }
    }

    public class UpdateOrdinarFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final List<FreeBet> freeBets;
        /**
         * betId holds the rowId argument of updateOrdinarFreeBets.
         */
        public final long betId;

        UpdateOrdinarFreeBetsCommand(List<FreeBet> freeBets, long betId) {
            super("updateOrdinarFreeBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.freeBets = freeBets;
            this.betId = betId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateOrdinarFreeBets(this.freeBets, this.betId);
        }
    }

    public class OpenEventsScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        OpenEventsScreenCommand() {
            super("openEventsScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openEventsScreen();
        }
    }

    public class ExpandCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final int position;
        /**
         * expanded holds the expand argument; apply passes position first, as the view method
         * expects.
         */
        public final boolean expanded;

        ExpandCommand(int position, boolean expand) {
            super("expand", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.position = position;
            this.expanded = expand;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.expand(this.position, this.expanded);
        }
    }

    public class SetBetTypeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final int betType;
        public final boolean callRefresh;

        SetBetTypeCommand(int betType, boolean callRefresh) {
            super("setBetType", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.betType = betType;
            this.callRefresh = callRefresh;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setBetType(this.betType, this.callRefresh);
        }
    }

    public class SelectSystemFreeBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final FreeBet freeBet;

        SelectSystemFreeBetCommand(FreeBet freeBet) {
            super("selectSystemFreeBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.freeBet = freeBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.selectSystemFreeBet(this.freeBet);
        }
    }

    public class SelectExpressFreeBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final FreeBet freeBet;

        SelectExpressFreeBetCommand(FreeBet freeBet) {
            super("selectExpressFreeBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.freeBet = freeBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.selectExpressFreeBet(this.freeBet);
        }
    }

    public class ShowSystemPossiblePrizeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String possiblePrize;

        ShowSystemPossiblePrizeCommand(String possiblePrize) {
            super("showSystemPossiblePrize", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.possiblePrize = possiblePrize;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemPossiblePrize(this.possiblePrize);
        }
    }

    public class ShowExpressExpandButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean visible;

        ShowExpressExpandButtonCommand(boolean visible) {
            super("showExpressExpandButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressExpandButton(this.visible);
        }
    }

    public class ShowSystemExpandButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean visible;

        ShowSystemExpandButtonCommand(boolean visible) {
            super("showSystemExpandButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemExpandButton(this.visible);
        }
    }

    public class EnableSystemExpandButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean enable;

        EnableSystemExpandButtonCommand(boolean enable) {
            super("enableSystemExpandButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableSystemExpandButton(this.enable);
        }
    }

    public class EnableSystemMakeBetButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean enabled;

        EnableSystemMakeBetButtonCommand(boolean enabled) {
            super("enableSystemMakeBetButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableSystemMakeBetButton(this.enabled);
        }
    }

    public class SetSystemBetSumCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String betSum;

        SetSystemBetSumCommand(String betSum) {
            super("setSystemBetSum", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.betSum = betSum;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemBetSum(this.betSum);
        }
    }

    public class SetSystemNominalBetSumCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String nominalBetSum;

        SetSystemNominalBetSumCommand(String nominalSum) {
            super("setSystemNominalBetSum", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.nominalBetSum = nominalSum;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemNominalBetSum(this.nominalBetSum);
        }
    }

    public class EnableFreeBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        /**
         * enabled holds the hasFreeBetsSystem argument.
         */
        public final boolean enabled;

        EnableFreeBetsCommand(boolean enabled) {
            super("enableFreeBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableFreeBets(this.enabled);
        }
    }

    public class EnableExpressExpandButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean enable;

        EnableExpressExpandButtonCommand(boolean show) {
            super("enableExpressExpandButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = show;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableExpressExpandButton(this.enable);
        }
    }

    public class ShowExpressPossiblePrizeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final String possiblePrize;

        ShowExpressPossiblePrizeCommand(String possiblePrize) {
            super("showExpressPossiblePrize", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.possiblePrize = possiblePrize;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressPossiblePrize(this.possiblePrize);
        }
    }

    public class ShowExpressFactorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        /**
         * factor holds totalFactor, and factorText holds the argument named system.
         */
        public final String factor;
        public final String factorText;

        ShowExpressFactorCommand(String totalFactor, String system) {
            super("showExpressFactor", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.factor = totalFactor;
            this.factorText = system;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressFactor(this.factor, this.factorText);
        }
    }

    public class HideOrdinarAllBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        HideOrdinarAllBetsCommand() {
            super("hideOrdinarAllBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideOrdinarAllBets();
        }
    }

    public class ShowOrdinarAllBetsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final BigDecimal allBetsSum;
        /**
         * showFirst, showSecond and showThird hold showSystem, showSingle and showExpress in that
         * order, and apply passes them back in the same order, so reordering either side swaps the
         * flags.
         */
        public final boolean showFirst;
        public final boolean showSecond;
        public final boolean showThird;
        /**
         * betCount holds the size argument.
         */
        public final int betCount;

        ShowOrdinarAllBetsCommand(BigDecimal allBetsSum, boolean showSystem,
                                  boolean showSingle, boolean showExpress, int size) {
            super("showOrdinarAllBets", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.allBetsSum = allBetsSum;
            this.showFirst = showSystem;
            this.showSecond = showSingle;
            this.showThird = showExpress;
            this.betCount = size;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showOrdinarAllBets(this.allBetsSum, this.showFirst,
                    this.showSecond, this.showThird, this.betCount);
        }
    }

    public class EnableExpressMakeBetButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean enabled;

        EnableExpressMakeBetButtonCommand(boolean enable) {
            super("enableExpressMakeBetButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enable;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableExpressMakeBetButton(this.enabled);
        }
    }

    /**
     * Single execution keeps a queued removal from running again on a later attach.
     */
    public class RemoveDeleteStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        RemoveDeleteStateCommand() {
            super("removeDeleteState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.removeDeleteState();
        }
    }

    /**
     * Unlike the other express setters, this uses strategy OneExecutionStateStrategy rather than AddToEndSingleStrategy.
     */
    public class SetExpressMaxBetSumCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final double maxBetSum;

        SetExpressMaxBetSumCommand(double sumOfMaxBets) {
            super("setExpressMaxBetSum", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.maxBetSum = sumOfMaxBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setExpressMaxBetSum(this.maxBetSum);
        }
    }

    /**
     * Uses strategy OneExecutionStateStrategy with a single tag for every row, even though each command
     * carries its own betId.
     */
    public class SetOrdinarMaxBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final long betId;
        public final double maxBet;

        SetOrdinarMaxBetCommand(long betId, double maxBet) {
            super("setOrdinarMaxBet", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.betId = betId;
            this.maxBet = maxBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setOrdinarMaxBet(this.betId, this.maxBet);
        }
    }

    /**
     * Captures both the bet type and the system conditions, under strategy OneExecutionStateStrategy.
     */
    public class OpenBetTypeScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final int betType;
        /**
         * systemBetType holds the conditions argument and may be null, since nothing here checks
         * it.
         */
        public final SystemBetType systemBetType;

        OpenBetTypeScreenCommand(int betType, SystemBetType conditions) {
            super("openBetTypeScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.betType = betType;
            this.systemBetType = conditions;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openBetTypeScreen(this.betType, this.systemBetType);
        }
    }

    public class RemoveSystemBetTypesButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        RemoveSystemBetTypesButtonCommand() {
            super("removeSystemBetTypesButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.removeSystemBetTypesButton();
        }
    }

    public class ShowSystemBetTypesButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        /**
         * systemBetType holds the conditions reference as passed.
         */
        public final SystemBetType systemBetType;

        ShowSystemBetTypesButtonCommand(SystemBetType conditions) {
            super("showSystemBetTypesButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.systemBetType = conditions;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemBetTypesButton(this.systemBetType);
        }
    }

    public class SetDeleteButtonVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean visible;

        SetDeleteButtonVisibilityCommand(boolean isShow) {
            super("setDeleteButtonVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = isShow;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setDeleteButtonVisibility(this.visible);
        }
    }

    /**
     * The fields games, gameIds and mode hold the list, the expanded-id set and the bet type. The
     * collections are held by reference as passed in. Strategy OneExecutionStateStrategy is used here rather
     * than AddToEndSingleStrategy.
     */
    public class UpdateCouponsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final List<ViewModelGame> games;
        public final Set<Long> gameIds;
        public final int mode;

        UpdateCouponsCommand(List<ViewModelGame> couponsList, Set<Long> expandedGameIds, int betType) {
            super("updateCoupons", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.games = couponsList;
            this.gameIds = expandedGameIds;
            this.mode = betType;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateCoupons(this.games, this.gameIds, this.mode);
        }
    }

    public class IsUserHasBonusesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CouponView> {
        public final boolean hasBonuses;

        IsUserHasBonusesCommand(boolean isUserHasBonuses) {
            super("isUserHasBonuses", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.hasBonuses = isUserHasBonuses;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.isUserHasBonuses(this.hasBonuses);
        }
    }
}
