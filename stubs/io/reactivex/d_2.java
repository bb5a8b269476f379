package io.reactivex;

import io.reactivex.functions.Action;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.Action by this short name too and implement run as a.
public interface d_2 extends Action {

    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
