package com.soltevo.dfm.entity.platform.threshold;

import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import java.util.Map;
import java.util.Set;

/**
 *
 * An implementation of this interface is used to create {@link EventSpec} from a thresholdMetric and payload.
 *
 */
public interface ThresholdTriggeredEventSpecFactory<M extends DomainObject, T extends Object> {

    /**
     * Returns the event types handled by this factory
     * @return the handled event types
     */
    public Set<String> getHandledEventTypes();

    /**
     * Creates an {@link EventSpec} for the threshold metric from the given thresholds and payload.
     * @param thresholdMetric
     * @param thresholds
     * @param payload
     * @return the created event spec
     */
    public EventSpec createEventSpec(M thresholdMetric, Map<OptionName, T> thresholds, ClusterPayload payload);

    /**
     * @return a constraint which this factory can handle
     */
    public OptionConstraint<T> getOptionConstraint();
}
