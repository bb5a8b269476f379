package com.a.a.b;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.ViewCommands by this short name: a(cmd) = beforeApply(cmd), b(cmd) = afterApply(cmd).
public class c<V extends MvpView> extends ViewCommands<V> {

    public void a(ViewCommand<V> command) {
        beforeApply(command);
    }

    public void b(ViewCommand<V> command) {
        afterApply(command);
    }
}
