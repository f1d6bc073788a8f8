package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import jakarta.inject.Inject;

import java.util.Map;

/**
 * Base class for event type controllers responsible to generate events when aggregate thresholds get breached.
 * This class ties up threshold type and the event generated when that threshold gets breached:
 * <ul>
 * <li>Call on AggregateEventGenerationDirector to see if it is necessary to generate events for an aggregate.</li>
 * <li>Create event specs if all the conditions for generation of event are met.</li>
 * </ul>
 * This class ties up the following components:
 * <ul>
 * <li>AggregateEventGenerationDirector - Makes sure that we should create events for an aggregate</li>
 * </ul>
 *
 * @param <T> Type of threshold.
 */
public abstract class AbstractAggregateThresholdTriggeredEventTypeController<T> extends EventTypeController implements ThresholdTriggeredEventSpecFactory<Aggregate, T> {


    /**
     * Decides per aggregate whether any event may be created; subclasses never see aggregates it
     * rejects.
     */
    @Inject
    private AggregateEventGenerationDirector aggregateEventGenerationDirector;


    /**
     * Final so every subclass passes through the director check before building a spec.
     */
    @Override
    public final EventSpec createEventSpec(Aggregate aggregate, Map<OptionName, T> thresholds, ClusterPayload clusterPayload) {
        //Check aggregate generates events.
        if (aggregateEventGenerationDirector.shouldGenerateEvent(aggregate)) {
            //Create event specs
            return createEventSpecForAggregate(aggregate, thresholds);
        }
        // A null spec means no event for this aggregate; the thresholds and cluster payload are
        // not consulted in that case.
        return null;
    }

    /**
     * This method is called to create event specs if the all the conditions for generation of event are met.
     *
     * @param aggregate  Aggregate for which alerts will be generated.
     * @param thresholds Thresholds by name on which alerts will be created.
     * @return Event specs
     */
    protected abstract EventSpec createEventSpecForAggregate(Aggregate aggregate, Map<OptionName, T> thresholds);



}
