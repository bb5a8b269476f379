package rx.b;

import rx.functions.Action0;

// Adapter for RxJava 1.3.8 (served from Maven Central): the project sources name the callback
// interface rx.functions.Action0 by this short name and implement call as a.
public interface a_2 extends Action0 {

    void a();

    @Override
    default void call() {
        a();
    }
}
