package com.evtetra.sportsbook.util.strategy;

import com.a.a.b.a.f;
import com.a.a.b.b;
import com.evtetra.sportsbook.viewstate.i;

import java.util.Iterator;
import java.util.List;

/**
 * Стратегия, заменяющая предыдущую команду с тем же тегом на новую.
 * После применения команда удаляется, поэтому выполняется только один раз.
 */
public class OneExecutionByTagStrategy implements f {

    /**
     * Same replacement as the single-by-tag strategy, but the command is also removed after it is
     * applied, so it runs once.
     */
    @Override
    public <T extends i> void beforeApply(List<b<T>> currentState, b<T> incomingCommand) {
        for (Iterator<b<T>> iterator = currentState.iterator(); iterator.hasNext(); ) {
            b<T> entry = iterator.next();
            if (entry.getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <T extends i> void afterApply(List<b<T>> currentState, b<T> incomingCommand) {
        // Removes the command instance itself, so it is not replayed to views that attach later.
        currentState.remove(incomingCommand);
    }

}
