package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.a.a.b.a.c;

/**
 * Each method queues a command before returning early when no view is attached, so the command is
 * still replayed on a later attach.
 */
public class FastBetSwitchView$$State extends com.a.a.b.a_2<FastBetSwitchView> implements FastBetSwitchView {

    @Override
    public void disableFastBet(long sum) {
        DisableFastBetCommand disableFastBetCommand = new DisableFastBetCommand(sum);
        a.a(disableFastBetCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.disableFastBet(sum);
        }

        // The command is passed to the queue again after delivery; what that does depends on the
        // strategy the command declares.
        a.b(disableFastBetCommand);
    }

    @Override
    public void enableFastBet(long sum) {
        EnableFastBetCommand enableFastBetCommand = new EnableFastBetCommand(sum);
        a.a(enableFastBetCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.enableFastBet(sum);
        }

        a.b(enableFastBetCommand);
    }

    @Override
    public void setFastBetSum(long sum) {
        SetFastBetSumCommand setFastBetSumCommand = new SetFastBetSumCommand(sum);
        a.a(setFastBetSumCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.setFastBetSum(sum);
        }

        a.b(setFastBetSumCommand);
    }

    @Override
    public void showDeleteCouponsAlert() {
        ShowDeleteCouponsAlertCommand showDeleteCouponsAlertCommand = new ShowDeleteCouponsAlertCommand();
        a.a(showDeleteCouponsAlertCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.showDeleteCouponsAlert();
        }

        a.b(showDeleteCouponsAlertCommand);
    }

    @Override
    public void openFastBetScreen() {
        OpenFastBetScreenCommand openFastBetScreenCommand = new OpenFastBetScreenCommand();
        a.a(openFastBetScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.openFastBetScreen();
        }

        a.b(openFastBetScreenCommand);
    }

    @Override
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand openNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        a.a(openNotAuthScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (FastBetSwitchView view : b) {
            view.openNotAuthScreen();
        }

        a.b(openNotAuthScreenCommand);
    }

    public class DisableFastBetCommand extends com.a.a.b.b<FastBetSwitchView> {
        public final long sum;


        DisableFastBetCommand(long sum) {
            // Enable and disable commands share one strategy class, separate from the one used for
            // the sum and screen commands.
            super("disableFastBet", com.a.a.b.a.a_2.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.disableFastBet(sum);
        }
    }


    public class EnableFastBetCommand extends com.a.a.b.b<FastBetSwitchView> {
        public final long sum;


        EnableFastBetCommand(long sum) {
            super("enableFastBet", com.a.a.b.a.a_2.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.enableFastBet(sum);
        }
    }


    public class SetFastBetSumCommand extends com.a.a.b.b<FastBetSwitchView> {
        public final long sum;


        SetFastBetSumCommand(long sum) {
            super("setFastBetSum", c.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.setFastBetSum(sum);
        }
    }


    public class ShowDeleteCouponsAlertCommand extends com.a.a.b.b<FastBetSwitchView> {


        ShowDeleteCouponsAlertCommand() {
            super("showDeleteCouponsAlert", c.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.showDeleteCouponsAlert();
        }
    }


    public class OpenFastBetScreenCommand extends com.a.a.b.b<FastBetSwitchView> {


        OpenFastBetScreenCommand() {
            super("openFastBetScreen", c.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.openFastBetScreen();
        }
    }


    public class OpenNotAuthScreenCommand extends com.a.a.b.b<FastBetSwitchView> {


        OpenNotAuthScreenCommand() {
            // Opening the login screen uses its own strategy, different from the other screen
            // commands.
            super("openNotAuthScreen", com.a.a.b.a.e.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.openNotAuthScreen();
        }
    }

}
