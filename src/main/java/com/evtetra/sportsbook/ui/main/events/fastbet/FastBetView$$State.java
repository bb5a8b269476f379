package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;

/**
 * Records view commands and sends them to every attached view.
 */
public class FastBetView$$State extends a_2<FastBetView>
        implements FastBetView
{
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        // The command is recorded before any view is called.
        a.a(closeScreenCommand);
        if (b != null && !b.isEmpty()) {
            for (FastBetView fastBetView : b) {
                fastBetView.closeScreen();
            }
            // After being sent to the attached views, the command is handed over a second time;
            // this happens only when at least one view is attached.
            a.b(closeScreenCommand);
        }
    }

    public class CloseScreenCommand extends b<FastBetView> {CloseScreenCommand() { super("closeScreen", c.class); }

        @Override
        public void apply(FastBetView mvpView) { mvpView.closeScreen(); }
    }

    @Override
    public void setFastBetSum(long l) {
        SetFastBetSumCommand setFastBetSumCommand = new SetFastBetSumCommand(l);
        a.a(setFastBetSumCommand);
        if (b != null && !b.isEmpty()) {
            for (FastBetView fastBetView : b) {
                fastBetView.setFastBetSum(l);
            }
            a.b(setFastBetSumCommand);
        }
    }

    public class SetFastBetSumCommand extends b<FastBetView> {
        /**
         * The sum is stored in the command so it can be applied again later.
         */
        public final long sum;

        SetFastBetSumCommand(long sum) {
            super("setFastBetSum", e.class);
            this.sum = sum;
        }

        @Override
        public void apply(FastBetView mvpView) { mvpView.setFastBetSum(sum); }
    }

}
