package com.soltevo.ipc.domain.stats;

/**
 * Each Adapter's Node uses ENUM types to track key stats attributes
 * 
 * @param <E> resource's statistic type enumerator
 * 
 */
public interface IStatisticType<E extends Enum<E>> {

    /** 
     * @return the statistic type this one is weighted by, null if none
     */
    public E weightType();

    /** True if this statistic type is only a calculated value */
    public boolean isCalculated();

    /**
     * Should return {@code true} if the shared category may represent a metric that cannot be averaged,
     * else {@code false}.
     * @return {@code true} if this category must not be averaged else {@code false}.
     */
    public boolean skipAveraging();

}
