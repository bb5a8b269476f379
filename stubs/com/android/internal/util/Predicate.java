/*
 * Stand-in for the platform interface com.android.internal.util.Predicate: Fresco 1.9 (its image
 * pipeline) uses it, Android 10 dropped it from the framework, and the host here is SDK 35.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
