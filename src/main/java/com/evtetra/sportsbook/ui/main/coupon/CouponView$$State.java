package com.evtetra.sportsbook.ui.main.coupon;

import com.a.a.b.a_2;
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
 * to this.a.a. It then forwards the call directly to every view in this.b, and passes the same
 * command to this.a.b only when at least one view received it. When this.b is null or empty, only
 * this.a.a sees the command. Every method follows this shape, so a new CouponView method needs a
 * matching method and a command class written the same way.
 */
public class CouponView$$State extends a_2<CouponView> implements CouponView {
    @Override
    public void isUserHasBonuses(boolean isUserHasBonuses) {
        // The command is built before the view check so it exists even when no view is attached.
        IsUserHasBonusesCommand command = new IsUserHasBonusesCommand(isUserHasBonuses);
        this.a.a(command);
        // With no views attached, no view method runs and this.a.b is not called for this command.
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.isUserHasBonuses(isUserHasBonuses);
            }
            // Runs only after every attached view has handled the call, and only when there was at
            // least one.
            this.a.b(command);
        }
    }

    @Override
    public void updateCoupons(List<ViewModelGame> couponsList, Set<Long> expandedGameIds, int betType) {
        // The list and set are stored by reference. A later replay of this command uses whatever
        // they contain at that time.
        UpdateCouponsCommand command = new UpdateCouponsCommand(couponsList, expandedGameIds, betType);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.updateCoupons(couponsList, expandedGameIds, betType);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setDeleteButtonVisibility(boolean isShow) {
        SetDeleteButtonVisibilityCommand command = new SetDeleteButtonVisibilityCommand(
                isShow);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setDeleteButtonVisibility(isShow);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showSystemBetTypesButton(SystemBetType conditions) {
        ShowSystemBetTypesButtonCommand command = new ShowSystemBetTypesButtonCommand(
                conditions);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showSystemBetTypesButton(conditions);
            }
            this.a.b(command);
        }
    }

    @Override
    public void removeSystemBetTypesButton() {
        RemoveSystemBetTypesButtonCommand command = new RemoveSystemBetTypesButtonCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.removeSystemBetTypesButton();
            }
            this.a.b(command);
        }
    }

    @Override
    public void openBetTypeScreen(int type, SystemBetType conditions) {
        OpenBetTypeScreenCommand command = new OpenBetTypeScreenCommand(type,
                conditions);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.openBetTypeScreen(type, conditions);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setOrdinarMaxBet(long betId, double maxBet) {
        // betId and maxBet are both captured. Commands for different rows are separate objects
        // with the same tag, "setOrdinarMaxBet".
        SetOrdinarMaxBetCommand command = new SetOrdinarMaxBetCommand(betId,
                maxBet);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setOrdinarMaxBet(betId, maxBet);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setExpressMaxBetSum(double sumOfMaxBets) {
        SetExpressMaxBetSumCommand command = new SetExpressMaxBetSumCommand(
                sumOfMaxBets);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setExpressMaxBetSum(sumOfMaxBets);
            }
            this.a.b(command);
        }
    }

    @Override
    public void removeDeleteState() {
        RemoveDeleteStateCommand command = new RemoveDeleteStateCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.removeDeleteState();
            }
            this.a.b(command);
        }
    }

    @Override
    public void enableExpressMakeBetButton(boolean enable) {
        EnableExpressMakeBetButtonCommand command = new EnableExpressMakeBetButtonCommand(
                enable);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.enableExpressMakeBetButton(enable);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showOrdinarAllBets(BigDecimal allBetsSum, boolean showSystem,
                                   boolean showSingle, boolean showExpress, int size) {
        // Argument order here must match both the interface and the command constructor (system,
        // single, express) for the flags to reach the right place.
        ShowOrdinarAllBetsCommand command = new ShowOrdinarAllBetsCommand(
                allBetsSum, showSystem, showSingle, showExpress, size);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                // The view receives the original arguments directly. It does not read them back
                // from the command's fields.
                view.showOrdinarAllBets(allBetsSum, showSystem, showSingle,
                        showExpress, size);
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideOrdinarAllBets() {
        HideOrdinarAllBetsCommand command = new HideOrdinarAllBetsCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideOrdinarAllBets();
            }
            this.a.b(command);
        }
    }

    @Override
    public void showExpressFactor(String totalFactor, String system) {
        ShowExpressFactorCommand command = new ShowExpressFactorCommand(
                totalFactor, system);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showExpressFactor(totalFactor, system);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showExpressPossiblePrize(String possiblePrize) {
        ShowExpressPossiblePrizeCommand command = new ShowExpressPossiblePrizeCommand(
                possiblePrize);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showExpressPossiblePrize(possiblePrize);
            }
            this.a.b(command);
        }
    }

    @Override
    public void enableExpressExpandButton(boolean show) {
        EnableExpressExpandButtonCommand command = new EnableExpressExpandButtonCommand(
                show);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.enableExpressExpandButton(show);
            }
            this.a.b(command);
        }
    }

    @Override
    public void enableFreeBets(boolean hasFreeBetsSystem) {
        EnableFreeBetsCommand command = new EnableFreeBetsCommand(
                hasFreeBetsSystem);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.enableFreeBets(hasFreeBetsSystem);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setSystemNominalBetSum(String nominalSum) {
        SetSystemNominalBetSumCommand command = new SetSystemNominalBetSumCommand(
                nominalSum);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setSystemNominalBetSum(nominalSum);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setSystemBetSum(String sumStr) {
        SetSystemBetSumCommand command = new SetSystemBetSumCommand(sumStr);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setSystemBetSum(sumStr);
            }
            this.a.b(command);
        }
    }

    @Override
    public void enableSystemMakeBetButton(boolean enabled) {
        EnableSystemMakeBetButtonCommand command = new EnableSystemMakeBetButtonCommand(
                enabled);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.enableSystemMakeBetButton(enabled);
            }
            this.a.b(command);
        }
    }

    @Override
    public void enableSystemExpandButton(boolean enable) {
        EnableSystemExpandButtonCommand command = new EnableSystemExpandButtonCommand(
                enable);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.enableSystemExpandButton(enable);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showSystemExpandButton(boolean visible) {
        ShowSystemExpandButtonCommand command = new ShowSystemExpandButtonCommand(
                visible);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showSystemExpandButton(visible);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showExpressExpandButton(boolean visible) {
        ShowExpressExpandButtonCommand command = new ShowExpressExpandButtonCommand(
                visible);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showExpressExpandButton(visible);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showSystemPossiblePrize(String possiblePrize) {
        ShowSystemPossiblePrizeCommand command = new ShowSystemPossiblePrizeCommand(
                possiblePrize);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showSystemPossiblePrize(possiblePrize);
            }
            this.a.b(command);
        }
    }

    @Override
    public void selectExpressFreeBet(FreeBet selectedFreeBet) {
        SelectExpressFreeBetCommand command = new SelectExpressFreeBetCommand(
                selectedFreeBet);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.selectExpressFreeBet(selectedFreeBet);
            }
            this.a.b(command);
        }
    }

    @Override
    public void selectSystemFreeBet(FreeBet selectedFreeBet) {
        SelectSystemFreeBetCommand command = new SelectSystemFreeBetCommand(
                selectedFreeBet);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.selectSystemFreeBet(selectedFreeBet);
            }
            this.a.b(command);
        }
    }

    @Override
    public void setBetType(int type, boolean callRefresh) {
        SetBetTypeCommand command = new SetBetTypeCommand(type, callRefresh);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setBetType(type, callRefresh);
            }
            this.a.b(command);
        }
    }

    @Override
    public void expand(int position, boolean expand) {
        // The position is an adapter index captured at call time. If a replay happens after the
        // list changes, the index may point at a different row.
        ExpandCommand command = new ExpandCommand(position, expand);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.expand(position, expand);
            }
            this.a.b(command);
        }
    }

    @Override
    public void openEventsScreen() {
        OpenEventsScreenCommand command = new OpenEventsScreenCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.openEventsScreen();
            }
            this.a.b(command);
        }
    }

    @Override
    public void updateOrdinarFreeBets(List<FreeBet> freeBets, long rowId) {
        UpdateOrdinarFreeBetsCommand command = new UpdateOrdinarFreeBetsCommand(
                freeBets, rowId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.updateOrdinarFreeBets(freeBets, rowId);
            }
            this.a.b(command);
        }
    }

    @Override
    public void updateExpressFreeBets(List<FreeBet> freeBets) {
        UpdateExpressFreeBetsCommand command = new UpdateExpressFreeBetsCommand(
                freeBets);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.updateExpressFreeBets(freeBets);
            }
            this.a.b(command);
        }
    }

    @Override
    public void updateSystemFreeBets(List<FreeBet> freeBets) {
        UpdateSystemFreeBetsCommand command = new UpdateSystemFreeBetsCommand(
                freeBets);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.updateSystemFreeBets(freeBets);
            }
            this.a.b(command);
        }
    }

    @Override
    public void changeSystemCheckbox(boolean isChecked) {
        ChangeSystemCheckboxCommand command = new ChangeSystemCheckboxCommand(
                isChecked);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.changeSystemCheckbox(isChecked);
            }
            this.a.b(command);
        }
    }

    @Override
    public void changeExpressCheckbox(boolean isChecked) {
        ChangeExpressCheckboxCommand command = new ChangeExpressCheckboxCommand(
                isChecked);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.changeExpressCheckbox(isChecked);
            }
            this.a.b(command);
        }
    }

    @Override
    public void displayExpressFreeBet(FreeBet selectedFreeBets, String expressMaxBetSumStr) {
        DisplayExpressFreeBetCommand command = new DisplayExpressFreeBetCommand(
                selectedFreeBets, expressMaxBetSumStr);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.displayExpressFreeBet(selectedFreeBets,
                        expressMaxBetSumStr);
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideExpressFreeBets() {
        HideExpressFreeBetsCommand command = new HideExpressFreeBetsCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideExpressFreeBets();
            }
            this.a.b(command);
        }
    }

    @Override
    public void displaySystemFreeBet(FreeBet selectedFreeBets, String systemMaxBetSumTotalStr) {
        DisplaySystemFreeBetCommand command = new DisplaySystemFreeBetCommand(
                selectedFreeBets, systemMaxBetSumTotalStr);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.displaySystemFreeBet(selectedFreeBets,
                        systemMaxBetSumTotalStr);
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideSystemFreeBets() {
        HideSystemFreeBetsCommand command = new HideSystemFreeBetsCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideSystemFreeBets();
            }
            this.a.b(command);
        }
    }

    @Override
    public void clearFreeBets() {
        ClearFreeBetsCommand command = new ClearFreeBetsCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.clearFreeBets();
            }
            this.a.b(command);
        }
    }

    @Override
    public void setExpressFreeBetsCheckBoxChecked() {
        SetExpressFreeBetsCheckBoxCheckedCommand command = new SetExpressFreeBetsCheckBoxCheckedCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setExpressFreeBetsCheckBoxChecked();
            }
            this.a.b(command);
        }
    }

    @Override
    public void setSystemFreeBetsCheckBoxChecked() {
        SetSystemFreeBetsCheckBoxCheckedCommand command = new SetSystemFreeBetsCheckBoxCheckedCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setSystemFreeBetsCheckBoxChecked();
            }
            this.a.b(command);
        }
    }

    @Override
    public void onDeleteBtnClick() {
        OnDeleteBtnClickCommand command = new OnDeleteBtnClickCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.onDeleteBtnClick();
            }
            this.a.b(command);
        }
    }

    @Override
    public void clearAdapterCache() {
        ClearAdapterCacheCommand command = new ClearAdapterCacheCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.clearAdapterCache();
            }
            this.a.b(command);
        }
    }

    @Override
    public void onDeleteStart() {
        OnDeleteStartCommand command = new OnDeleteStartCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.onDeleteStart();
            }
            this.a.b(command);
        }
    }

    @Override
    public void onDeleteStop() {
        OnDeleteStopCommand command = new OnDeleteStopCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.onDeleteStop();
            }
            this.a.b(command);
        }
    }

    @Override
    public void setBetSumActivated(boolean active) {
        SetBetSumActivatedCommand command = new SetBetSumActivatedCommand(active);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.setBetSumActivated(active);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showErrorSnackBar(int errorResId) {
        ShowErrorSnackBarCommand command = new ShowErrorSnackBarCommand(errorResId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showErrorSnackBar(errorResId);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showEmptyStub();
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideEmptyStub();
            }
            this.a.b(command);
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showNetworkError();
            }
            this.a.b(command);
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showUnexpectedError();
            }
            this.a.b(command);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showErrorMessage(message);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showLoadingIndicator(requestId);
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideLoadingIndicator(requestId);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showSnackBar(message);
            }
            this.a.b(command);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        // The int overload gets its own command class, ShowSnackBar1Command, because Java cannot
        // overload on the class name. Its tag is still "showSnackBar".
        ShowSnackBar1Command command = new ShowSnackBar1Command(messageResId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.showSnackBar(messageResId);
            }
            this.a.b(command);
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.hideKeyboard();
            }
            this.a.b(command);
        }
    }

    @Override
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand command = new OpenNotAuthScreenCommand();
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (CouponView view : this.b) {
                view.openNotAuthScreen();
            }
            this.a.b(command);
        }
    }

    /**
     * The tag is the method name and the strategy is com.a.a.b.a.e, the same as showErrorMessage
     * and unlike the other navigation commands.
     */
    public class OpenNotAuthScreenCommand extends com.a.a.b.b<CouponView> {
        OpenNotAuthScreenCommand() {
            super("openNotAuthScreen", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openNotAuthScreen();
        }
    }

    public class HideKeyboardCommand extends com.a.a.b.b<CouponView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideKeyboard();
        }
    }

    /**
     * Shares the tag "showSnackBar" with ShowSnackBarCommand, so both overloads are grouped under
     * one tag.
     */
    public class ShowSnackBar1Command extends com.a.a.b.b<CouponView> {
        public final int messageResId;

        ShowSnackBar1Command(int messageResId) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSnackBar(messageResId);
        }
    }

    /**
     * The String overload. Its tag matches ShowSnackBar1Command, but it is a separate class.
     */
    public class ShowSnackBarCommand extends com.a.a.b.b<CouponView> {
        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSnackBar(this.message);
        }
    }

    /**
     * The tag is the interface name and is shared with ShowLoadingIndicatorCommand. The strategy
     * class differs: OneExecutionByTagStrategy here, AddToEndSingleByTagStrategy for show.
     * Changing either tag string breaks the pairing.
     */
    public class HideLoadingIndicatorCommand extends com.a.a.b.b<CouponView> {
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
     * The show half of the loading pair. It must keep the same tag string as
     * HideLoadingIndicatorCommand.
     */
    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<CouponView> {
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

    public class ShowErrorMessageCommand extends com.a.a.b.b<CouponView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<CouponView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<CouponView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showNetworkError();
        }
    }

    /**
     * The hide half of the empty-stub pair. Its tag "MvpEmptyView" must match
     * ShowEmptyStubCommand.
     */
    public class HideEmptyStubCommand extends com.a.a.b.b<CouponView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideEmptyStub();
        }
    }

    /**
     * The show half of the empty-stub pair, using AddToEndSingleByTagStrategy under the shared
     * tag.
     */
    public class ShowEmptyStubCommand extends com.a.a.b.b<CouponView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showEmptyStub();
        }
    }

    public class ShowErrorSnackBarCommand extends com.a.a.b.b<CouponView> {
        public final int errorResId;

        ShowErrorSnackBarCommand(int errorResId) {
            super("showErrorSnackBar", com.a.a.b.a.c.class);
            this.errorResId = errorResId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showErrorSnackBar(this.errorResId);
        }
    }

    public class SetBetSumActivatedCommand extends com.a.a.b.b<CouponView> {
        public final boolean active;

        SetBetSumActivatedCommand(boolean active) {
            super("setBetSumActivated", com.a.a.b.a.a_2.class);
            this.active = active;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setBetSumActivated(this.active);
        }
    }

    /**
     * The delete start, stop and click commands use strategy com.a.a.b.a.c, the same as the snack
     * bars and navigation, not the a_2 class used by state setters.
     */
    public class OnDeleteStopCommand extends com.a.a.b.b<CouponView> {
        OnDeleteStopCommand() {
            super("onDeleteStop", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteStop();
        }
    }

    public class OnDeleteStartCommand extends com.a.a.b.b<CouponView> {
        OnDeleteStartCommand() {
            super("onDeleteStart", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteStart();
        }
    }

    public class ClearAdapterCacheCommand extends com.a.a.b.b<CouponView> {
        ClearAdapterCacheCommand() {
            super("clearAdapterCache", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.clearAdapterCache();
        }
    }

    public class OnDeleteBtnClickCommand extends com.a.a.b.b<CouponView> {
        OnDeleteBtnClickCommand() {
            super("onDeleteBtnClick", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.onDeleteBtnClick();
        }
    }

    public class SetSystemFreeBetsCheckBoxCheckedCommand extends com.a.a.b.b<CouponView> {
        SetSystemFreeBetsCheckBoxCheckedCommand() {
            super("setSystemFreeBetsCheckBoxChecked", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemFreeBetsCheckBoxChecked();
        }
    }

    public class SetExpressFreeBetsCheckBoxCheckedCommand extends com.a.a.b.b<CouponView> {
        SetExpressFreeBetsCheckBoxCheckedCommand() {
            super("setExpressFreeBetsCheckBoxChecked", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setExpressFreeBetsCheckBoxChecked();
        }
    }

    public class ClearFreeBetsCommand extends com.a.a.b.b<CouponView> {
        ClearFreeBetsCommand() {
            super("clearFreeBets", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.clearFreeBets();
        }
    }

    /**
     * The tag "SystemBonuses" is a group name, not the method name. It pairs with
     * DisplaySystemFreeBetCommand, and both strings must stay equal.
     */
    public class HideSystemFreeBetsCommand extends com.a.a.b.b<CouponView> {
        HideSystemFreeBetsCommand() {
            super("SystemBonuses", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideSystemFreeBets();
        }
    }

    /**
     * The display half of the "SystemBonuses" pair. The constructor parameter names differ from
     * the interface's (selectedFreeBets, systemMaxBetSumTotalStr), but the values are the same.
     */
    public class DisplaySystemFreeBetCommand extends com.a.a.b.b<CouponView> {
        public final FreeBet freeBet;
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
     * The tag "ExpressBonuses" pairs with DisplayExpressFreeBetCommand, using
     * OneExecutionByTagStrategy for the hide.
     */
    public class HideExpressFreeBetsCommand extends com.a.a.b.b<CouponView> {
        HideExpressFreeBetsCommand() {
            super("ExpressBonuses", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideExpressFreeBets();
        }
    }

    /**
     * The display half of the "ExpressBonuses" pair, using AddToEndSingleByTagStrategy.
     */
    public class DisplayExpressFreeBetCommand extends com.a.a.b.b<CouponView> {
        public final FreeBet freeBet;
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

    public class ChangeExpressCheckboxCommand extends com.a.a.b.b<CouponView> {
        public final boolean checked;

        /**
         * The parameter isChecked is stored in the field checked.
         */
        ChangeExpressCheckboxCommand(boolean isChecked) {
            super("changeExpressCheckbox", com.a.a.b.a.a_2.class);
            this.checked = isChecked;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.changeExpressCheckbox(this.checked);
        }
    }

    public class ChangeSystemCheckboxCommand extends com.a.a.b.b<CouponView> {
        public final boolean checked;

        ChangeSystemCheckboxCommand(boolean isChecked) {
            super("changeSystemCheckbox", com.a.a.b.a.a_2.class);
            this.checked = isChecked;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.changeSystemCheckbox(this.checked);
        }
    }

    public class UpdateSystemFreeBetsCommand extends com.a.a.b.b<CouponView> {
        public final List<FreeBet> freeBets;

        UpdateSystemFreeBetsCommand(List<FreeBet> freeBets) {
            super("updateSystemFreeBets", com.a.a.b.a.a_2.class);
            this.freeBets = freeBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateSystemFreeBets(this.freeBets);
        }
    }

    public class UpdateExpressFreeBetsCommand extends com.a.a.b.b<CouponView> {
        public final List<FreeBet> freeBets;

        UpdateExpressFreeBetsCommand(List<FreeBet> freeBets) {
            super("updateExpressFreeBets", com.a.a.b.a.a_2.class);
            this.freeBets = freeBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateExpressFreeBets(this.freeBets);
        }
    }

    /**
     * The field betId holds the rowId argument from updateOrdinarFreeBets.
     */
    public class UpdateOrdinarFreeBetsCommand extends com.a.a.b.b<CouponView> {
        public final List<FreeBet> freeBets;
        public final long betId;

        UpdateOrdinarFreeBetsCommand(List<FreeBet> freeBets, long betId) {
            super("updateOrdinarFreeBets", com.a.a.b.a.a_2.class);
            this.freeBets = freeBets;
            this.betId = betId;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateOrdinarFreeBets(this.freeBets, this.betId);
        }
    }

    public class OpenEventsScreenCommand extends com.a.a.b.b<CouponView> {
        OpenEventsScreenCommand() {
            super("openEventsScreen", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openEventsScreen();
        }
    }

    /**
     * The expand parameter is stored as expanded. The position is an adapter index, not a game id.
     */
    public class ExpandCommand extends com.a.a.b.b<CouponView> {
        public final int position;
        public final boolean expanded;

        ExpandCommand(int position, boolean expand) {
            super("expand", com.a.a.b.a.a_2.class);
            this.position = position;
            this.expanded = expand;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.expand(this.position, this.expanded);
        }
    }

    /**
     * callRefresh is stored and passed on unchanged when the command is applied.
     */
    public class SetBetTypeCommand extends com.a.a.b.b<CouponView> {
        public final int betType;
        public final boolean callRefresh;

        SetBetTypeCommand(int betType, boolean callRefresh) {
            super("setBetType", com.a.a.b.a.a_2.class);
            this.betType = betType;
            this.callRefresh = callRefresh;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setBetType(this.betType, this.callRefresh);
        }
    }

    public class SelectSystemFreeBetCommand extends com.a.a.b.b<CouponView> {
        public final FreeBet freeBet;

        SelectSystemFreeBetCommand(FreeBet freeBet) {
            super("selectSystemFreeBet", com.a.a.b.a.a_2.class);
            this.freeBet = freeBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.selectSystemFreeBet(this.freeBet);
        }
    }

    public class SelectExpressFreeBetCommand extends com.a.a.b.b<CouponView> {
        public final FreeBet freeBet;

        SelectExpressFreeBetCommand(FreeBet freeBet) {
            super("selectExpressFreeBet", com.a.a.b.a.a_2.class);
            this.freeBet = freeBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.selectExpressFreeBet(this.freeBet);
        }
    }

    public class ShowSystemPossiblePrizeCommand extends com.a.a.b.b<CouponView> {
        public final String possiblePrize;

        ShowSystemPossiblePrizeCommand(String possiblePrize) {
            super("showSystemPossiblePrize", com.a.a.b.a.a_2.class);
            this.possiblePrize = possiblePrize;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemPossiblePrize(this.possiblePrize);
        }
    }

    public class ShowExpressExpandButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean visible;

        ShowExpressExpandButtonCommand(boolean visible) {
            super("showExpressExpandButton", com.a.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressExpandButton(this.visible);
        }
    }

    public class ShowSystemExpandButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean visible;

        ShowSystemExpandButtonCommand(boolean visible) {
            super("showSystemExpandButton", com.a.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemExpandButton(this.visible);
        }
    }

    public class EnableSystemExpandButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean enable;

        EnableSystemExpandButtonCommand(boolean enable) {
            super("enableSystemExpandButton", com.a.a.b.a.a_2.class);
            this.enable = enable;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableSystemExpandButton(this.enable);
        }
    }

    public class EnableSystemMakeBetButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean enabled;

        EnableSystemMakeBetButtonCommand(boolean enabled) {
            super("enableSystemMakeBetButton", com.a.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableSystemMakeBetButton(this.enabled);
        }
    }

    public class SetSystemBetSumCommand extends com.a.a.b.b<CouponView> {
        public final String betSum;

        SetSystemBetSumCommand(String betSum) {
            super("setSystemBetSum", com.a.a.b.a.a_2.class);
            this.betSum = betSum;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemBetSum(this.betSum);
        }
    }

    public class SetSystemNominalBetSumCommand extends com.a.a.b.b<CouponView> {
        public final String nominalBetSum;

        SetSystemNominalBetSumCommand(String nominalSum) {
            super("setSystemNominalBetSum", com.a.a.b.a.a_2.class);
            this.nominalBetSum = nominalSum;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setSystemNominalBetSum(this.nominalBetSum);
        }
    }

    public class EnableFreeBetsCommand extends com.a.a.b.b<CouponView> {
        public final boolean enabled;

        EnableFreeBetsCommand(boolean enabled) {
            super("enableFreeBets", com.a.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableFreeBets(this.enabled);
        }
    }

    public class EnableExpressExpandButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean enable;

        /**
         * The constructor parameter is named show, but the value is stored as enable and passed to
         * enableExpressExpandButton.
         */
        EnableExpressExpandButtonCommand(boolean show) {
            super("enableExpressExpandButton", com.a.a.b.a.a_2.class);
            this.enable = show;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableExpressExpandButton(this.enable);
        }
    }

    public class ShowExpressPossiblePrizeCommand extends com.a.a.b.b<CouponView> {
        public final String possiblePrize;

        ShowExpressPossiblePrizeCommand(String possiblePrize) {
            super("showExpressPossiblePrize", com.a.a.b.a.a_2.class);
            this.possiblePrize = possiblePrize;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressPossiblePrize(this.possiblePrize);
        }
    }

    /**
     * totalFactor is stored as factor and system as factorText. apply passes them back in the same
     * order.
     */
    public class ShowExpressFactorCommand extends com.a.a.b.b<CouponView> {
        public final String factor;
        public final String factorText;

        ShowExpressFactorCommand(String totalFactor, String system) {
            super("showExpressFactor", com.a.a.b.a.a_2.class);
            this.factor = totalFactor;
            this.factorText = system;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showExpressFactor(this.factor, this.factorText);
        }
    }

    public class HideOrdinarAllBetsCommand extends com.a.a.b.b<CouponView> {
        HideOrdinarAllBetsCommand() {
            super("hideOrdinarAllBets", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.hideOrdinarAllBets();
        }
    }

    /**
     * The fields showFirst, showSecond and showThird hold showSystem, showSingle and showExpress
     * in that order. betCount holds size.
     */
    public class ShowOrdinarAllBetsCommand extends com.a.a.b.b<CouponView> {
        public final BigDecimal allBetsSum;
        public final boolean showFirst;
        public final boolean showSecond;
        public final boolean showThird;
        public final int betCount;

        ShowOrdinarAllBetsCommand(BigDecimal allBetsSum, boolean showSystem,
                                  boolean showSingle, boolean showExpress, int size) {
            super("showOrdinarAllBets", com.a.a.b.a.a_2.class);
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

    public class EnableExpressMakeBetButtonCommand extends com.a.a.b.b<CouponView> {
        public final boolean enabled;

        EnableExpressMakeBetButtonCommand(boolean enable) {
            super("enableExpressMakeBetButton", com.a.a.b.a.a_2.class);
            this.enabled = enable;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.enableExpressMakeBetButton(this.enabled);
        }
    }

    public class RemoveDeleteStateCommand extends com.a.a.b.b<CouponView> {
        RemoveDeleteStateCommand() {
            super("removeDeleteState", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.removeDeleteState();
        }
    }

    /**
     * Unlike the other express setters, this uses strategy com.a.a.b.a.c rather than a_2.
     */
    public class SetExpressMaxBetSumCommand extends com.a.a.b.b<CouponView> {
        public final double maxBetSum;

        SetExpressMaxBetSumCommand(double sumOfMaxBets) {
            super("setExpressMaxBetSum", com.a.a.b.a.c.class);
            this.maxBetSum = sumOfMaxBets;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setExpressMaxBetSum(this.maxBetSum);
        }
    }

    /**
     * Uses strategy com.a.a.b.a.c with a single tag for every row, even though each command
     * carries its own betId.
     */
    public class SetOrdinarMaxBetCommand extends com.a.a.b.b<CouponView> {
        public final long betId;
        public final double maxBet;

        SetOrdinarMaxBetCommand(long betId, double maxBet) {
            super("setOrdinarMaxBet", com.a.a.b.a.c.class);
            this.betId = betId;
            this.maxBet = maxBet;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setOrdinarMaxBet(this.betId, this.maxBet);
        }
    }

    /**
     * Captures both the bet type and the system conditions, under strategy com.a.a.b.a.c.
     */
    public class OpenBetTypeScreenCommand extends com.a.a.b.b<CouponView> {
        public final int betType;
        public final SystemBetType systemBetType;

        OpenBetTypeScreenCommand(int betType, SystemBetType conditions) {
            super("openBetTypeScreen", com.a.a.b.a.c.class);
            this.betType = betType;
            this.systemBetType = conditions;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.openBetTypeScreen(this.betType, this.systemBetType);
        }
    }

    public class RemoveSystemBetTypesButtonCommand extends com.a.a.b.b<CouponView> {
        RemoveSystemBetTypesButtonCommand() {
            super("removeSystemBetTypesButton", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.removeSystemBetTypesButton();
        }
    }

    public class ShowSystemBetTypesButtonCommand extends com.a.a.b.b<CouponView> {
        public final SystemBetType systemBetType;

        ShowSystemBetTypesButtonCommand(SystemBetType conditions) {
            super("showSystemBetTypesButton", com.a.a.b.a.a_2.class);
            this.systemBetType = conditions;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.showSystemBetTypesButton(this.systemBetType);
        }
    }

    public class SetDeleteButtonVisibilityCommand extends com.a.a.b.b<CouponView> {
        public final boolean visible;

        SetDeleteButtonVisibilityCommand(boolean isShow) {
            super("setDeleteButtonVisibility", com.a.a.b.a.a_2.class);
            this.visible = isShow;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.setDeleteButtonVisibility(this.visible);
        }
    }

    /**
     * The fields games, gameIds and mode hold the list, the expanded-id set and the bet type. The
     * collections are held by reference as passed in. Strategy com.a.a.b.a.c is used here rather
     * than a_2.
     */
    public class UpdateCouponsCommand extends com.a.a.b.b<CouponView> {
        public final List<ViewModelGame> games;
        public final Set<Long> gameIds;
        public final int mode;

        UpdateCouponsCommand(List<ViewModelGame> couponsList, Set<Long> expandedGameIds, int betType) {
            super("updateCoupons", com.a.a.b.a.c.class);
            this.games = couponsList;
            this.gameIds = expandedGameIds;
            this.mode = betType;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.updateCoupons(this.games, this.gameIds, this.mode);
        }
    }

    /**
     * The boolean is stored as hasBonuses and replayed through isUserHasBonuses.
     */
    public class IsUserHasBonusesCommand extends com.a.a.b.b<CouponView> {
        public final boolean hasBonuses;

        IsUserHasBonusesCommand(boolean isUserHasBonuses) {
            super("isUserHasBonuses", com.a.a.b.a.a_2.class);
            this.hasBonuses = isUserHasBonuses;
        }

        @Override
        public void apply(CouponView paramCouponView) {
            paramCouponView.isUserHasBonuses(this.hasBonuses);
        }
    }
}
