package io.reactivex.c;

import io.reactivex.functions.Function;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface io.reactivex.functions.Function by this short name (apply keeps its name).
public interface g<T, R> extends Function<T, R> {
}
