package io.reactivex;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface SingleTransformer by this short name (apply keeps its name).
public interface u<Upstream, Downstream> extends SingleTransformer<Upstream, Downstream> {
}
