package rx.b;

import rx.functions.Action1;

// Adapter for RxJava 1.3.8 (served from Maven Central): the project sources name the callback
// interface rx.functions.Action1 by this short name and implement call as a.
public interface b<T> extends Action1<T> {

    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
