package io.reactivex.c;

import io.reactivex.functions.Action;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.Action by this short name and implement run as a.
public interface a_2 extends Action {

    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
