package com.evtetra.sportsbook.util.strategy;

import com.a.a.b.a.f;
import com.a.a.b.b;
import com.evtetra.sportsbook.viewstate.i;

import java.util.Iterator;
import java.util.List;

/**
 * Стратегия, удаляющая предыдущую команду с тем же тегом; новая команда не сохраняется.
 */
public class SkipByTagStrategy implements f {

    /**
     * Removes the earlier command with the same tag and never stores the new one, so nothing with
     * this tag is replayed.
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
    }

    @Override
    public <T extends i> void afterApply(List<b<T>> currentState, b<T> incomingCommand) {
    }

}
