package com.soltevo.ipc.domain.stats;

/**
 * Sets the interface to be implemented by various nodes/categories' statistic types. This 
 * method delineates which statistic types of that group will be tagged as {@code QOS_THRESHOLD}
 * by the DAL and thereby be used to drive QOS metrics and events.
 */
public interface IQosStatisticType<E extends Enum<E>> {

    /**
     * Should return {@code true} if the shared category may represent a metric that may be used to
     * drive qos alerts, else {@code false}.
     * @return {@code true} if this category is related to qos threshholds else {@code false}.
     */
    public boolean isQosThreshold();

}
