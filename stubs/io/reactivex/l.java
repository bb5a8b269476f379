package io.reactivex;

// Adapter for RxJava 2.2.21 (served from Maven Central): the project sources name the callback
// interface FlowableTransformer by this short name (apply keeps its name).
public interface l<Upstream, Downstream> extends FlowableTransformer<Upstream, Downstream> {
}
