package com.soltevo.dfm.entity.platform.threshold;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.EventSource;

/**
 * This interface extends the {@link ThresholdTriggeredEventSpecFactory} for threshold metrics whose {@link EventSource}
 * is a different entity, and maps between the threshold metric and the event source in both directions.
 *
 */
public interface AlternateEventSourceThresholdEventSpecFactory<M extends DomainObject, S extends EventSource, T extends Object> extends ThresholdTriggeredEventSpecFactory<M, T> {

    /**
     * Given the {@link EventSource} it returns the corresponding threshold metric entity.
     *
     * @param eventSource
     * @return the threshold metric for the event source
     */
    public M getThresholdMetricForEventSource(S eventSource);

    /**
     * Given the threshold metric it returns the corresponding {@link EventSource} entity.
     *
     * @param thresholdMetric
     * @return the event source for the threshold metric
     */
    public S getEventSource(M thresholdMetric);

}
