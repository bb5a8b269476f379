package io.reactivex.c;

import io.reactivex.functions.Consumer;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.Consumer by this short name and implement accept as a.
public interface f<T> extends Consumer<T> {

    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
