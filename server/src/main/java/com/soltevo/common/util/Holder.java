package com.soltevo.common.util;

/**
 * A mutable slot, for a value an anonymous class sets and its creator reads afterwards.
 *
 * @param <T> the type of the value
 */
public final class Holder<T> {

    public T value;

    public static <T> Holder<T> create() {
        return new Holder<T>();
    }

    public static <T> Holder<T> create(T value) {
        Holder<T> holder = new Holder<T>();
        holder.value = value;
        return holder;
    }
}
