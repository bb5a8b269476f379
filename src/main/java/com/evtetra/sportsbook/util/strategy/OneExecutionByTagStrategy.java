/*
 * Before a command is applied, the first stored command with the same tag is dropped and the new
 * one appended; once applied, the new one is taken out again, so it does not stay in the stored
 * state.
 */
package com.evtetra.sportsbook.util.strategy;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.MvpView;

import java.util.Iterator;
import java.util.List;

/**
 * Стратегия, заменяющая предыдущую команду с тем же тегом на новую.
 * После применения команда удаляется, поэтому выполняется только один раз.
 */
public class OneExecutionByTagStrategy implements StateStrategy {

    @Override
    public <T extends MvpView> void beforeApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
        for (Iterator<ViewCommand<T>> iterator = currentState.iterator(); iterator.hasNext(); ) {
            ViewCommand<T> entry = iterator.next();
            // Tags of stored entries are compared with equals, so they must be non-null; only the
            // first match is removed.
            if (entry.getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <T extends MvpView> void afterApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
        // Removes the first element equal to the incoming command.
        currentState.remove(incomingCommand);
    }

}
