package com.soltevo.ipc.services.incident.service;

/**
 * A statistic value of an element with the time it was taken at.
 *
 * @param <T> the type of the time
 * @param <V> the type of the value
 */
public class ElementStatValue<T, V> {

    private final T time;
    private final V value;

    public ElementStatValue(T time, V value) {
        this.time = time;
        this.value = value;
    }

    public T getTime() {
        return time;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "time: " + time + ", value: " + value;
    }
}
