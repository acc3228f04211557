package com.android.internal.util;

/**
 * Stand-in for the hidden Android framework interface com.android.internal.util.Predicate, which
 * Fresco 0.14.1 links against and which SDK 35 no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
