/*
 * Removes the first stored command whose tag matches the incoming one and never adds the incoming
 * command to the list, so the stored state only shrinks.
 */
package com.evtetra.sportsbook.util.strategy;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.MvpView;

import java.util.Iterator;
import java.util.List;

/**
 * Стратегия, удаляющая предыдущую команду с тем же тегом; новая команда не сохраняется.
 */
public class SkipByTagStrategy implements StateStrategy {

    @Override
    public <T extends MvpView> void beforeApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
        for (Iterator<ViewCommand<T>> iterator = currentState.iterator(); iterator.hasNext(); ) {
            ViewCommand<T> entry = iterator.next();
            // The loop stops at the first match; with no match the list is left unchanged.
            if (entry.getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Nothing to undo, because the incoming command was never added.
     */
    @Override
    public <T extends MvpView> void afterApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
    }

}
