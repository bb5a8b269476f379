package com.evtetra.sportsbook.util.strategy;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.MvpView;

import java.util.Iterator;
import java.util.List;

/**
 * Стратегия, сохраняющая только последнюю вызванную команду с определёнными тегом.
 * Для каждой команды вызванной с определённым тегом будет сохранена только последняя из команд.
 */
public class AddToEndSingleByTagStrategy implements StateStrategy {

    /**
     * Drops the first earlier command with the same tag and appends the new one at the end, so
     * each tag keeps only its latest command.
     */
    @Override
    public <T extends MvpView> void beforeApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
        for (Iterator<ViewCommand<T>> iterator = currentState.iterator(); iterator.hasNext(); ) {
            ViewCommand<T> entry = iterator.next();
            // Tags are compared with equals on the stored entry, so a command with a null tag
            // throws here.
            if (entry.getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                // Only one match is removed; with the strategy applied every time, the list never
                // holds two commands with one tag.
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <T extends MvpView> void afterApply(List<ViewCommand<T>> currentState, ViewCommand<T> incomingCommand) {
    }

}
