package com.soltevo.nwf.client.validator;

/**
 * A range of values from a minimum to a maximum.
 *
 * @param <T> the type of the bounds
 */
public class Range<T> {

    private final T min;

    private final T max;

    /**
     * @param min the minimum
     * @param max the maximum
     */
    public Range(T min, T max) {
        this.min = min;
        this.max = max;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }
}
