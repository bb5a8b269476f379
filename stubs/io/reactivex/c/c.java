package io.reactivex.c;

import io.reactivex.functions.BiFunction;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.BiFunction by this short name and implement apply as a.
public interface c<T1, T2, R> extends BiFunction<T1, T2, R> {

    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
