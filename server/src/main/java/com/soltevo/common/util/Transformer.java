package com.soltevo.common.util;

/**
 * Turns an object of one type into an object of another.
 */
public interface Transformer<S, T> {
    T transform(S source);
}
