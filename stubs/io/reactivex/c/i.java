package io.reactivex.c;

import io.reactivex.functions.Predicate;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.Predicate by this short name and implement test as a.
public interface i<T> extends Predicate<T> {

    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
