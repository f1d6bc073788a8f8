/*
 * Builds one event spec per bridge from the ONTAP health alerts raised against it. The distinct
 * alerting sensor names give the failed count and a comma-joined sensor list, and the alert ids
 * are sorted and joined into a second string. Subclasses supply the bridge's total component count
 * and map the failed count to an event type value. The sensor list also feeds the suppression key
 * and the obsoletion check, so a change in which sensors alert replaces the old event even when
 * the count stays the same.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeOntapAlertEventController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class for all Bridge status event type controllers.
 */
public abstract class AbstractBridgeEnvironmentStatusEventTypeController<T extends AbstractBridgeEnvironmentStatusEventTypeController.BridgeEnvEventTypeValue>
        extends EventTypeController
        implements BridgeOntapAlertEventController {

    /**
     * Counts distinct sensor names, not alerts: three alerts on two sensors give 2.
     */
    protected static final EventParameter<Integer> FAILED_COUNT_PARAM =
            EventParameter.create("failed-count", Integer.class);

    protected static final EventParameter<Integer> TOTAL_COUNT_PARAM =
            EventParameter.create("total-count", Integer.class);

    /**
     * Sorted, comma-joined sensor names; this value is compared by getSuppressionKey and
     * shouldObsoleteEvent.
     */
    protected static final EventParameter<String> ALERTING_RESOURCE_SENSORS =
            EventParameter.create("alerting-resource-sensors", String.class);

    /**
     * Converts each raw value into an event argument in createEvents.
     */
    @Inject
    protected ConversionService conversionService;


    /**
     * Bound for T, so each subclass's status values share the EventTypeValueSpec name pair.
     */
    protected abstract static class BridgeEnvEventTypeValue extends EventTypeValueSpec {

        protected BridgeEnvEventTypeValue(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                FAILED_COUNT_PARAM,
                TOTAL_COUNT_PARAM,
                ALERT_OBJ_IDS,
                ALERTING_RESOURCE_SENSORS
        );
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Events on the same source with different sensor lists get different suppression keys.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERTING_RESOURCE_SENSORS));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // The old event is obsoleted when the base rule says so, or when the alerting sensor
        // string differs even though the type value may match.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArgumentValue(ALERTING_RESOURCE_SENSORS).equals(newEvent.getArgumentValue(ALERTING_RESOURCE_SENSORS));
    }

    @Override
    public EventSpec createEvents(Bridge bridge, Collection<OntapAlert> ontapAlerts) {

        // The TreeSet removes duplicates and sorts, so alerts on "fan2", "fan1", "fan2" give
        // "fan1,fan2" and a failed count of 2 regardless of alert order.
        Set<String> sensorNamesSet = Sets.newTreeSet();
        CollectionUtils.transform(ontapAlerts, sensorNamesSet, OntapAlert.ALERTING_RESOURCE_SELECTOR_FUNCTION);

        // Ids are sorted before joining so the same alert set always yields the same string.
        List<Long> alertIds = Lists.newArrayList();
        CollectionUtils.transform(ontapAlerts, alertIds, DomainObject.ID_SELECTOR);
        Collections.sort(alertIds);

        // The failed count picks the event type value and is also stored as an argument, so both
        // always agree.
        return new EventSpec(bridge, getEventTypeStatusValue(sensorNamesSet.size()),
                FAILED_COUNT_PARAM.createArgument(conversionService, sensorNamesSet.size()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, getTotalComponentCount(bridge)),
                ALERTING_RESOURCE_SENSORS.createArgument(conversionService, CollectionUtils.collectionToString(sensorNamesSet, ",")),
                ALERT_OBJ_IDS.createArgument(conversionService, CollectionUtils.collectionToString(alertIds, ","))
        );
    }

    /**
     * Subclasses must override methods to obtain the total count of all
     * fans, psus, etc for a given bridge.
     *
     * @param bridge the bridge obj.
     * @return the total count for a given component.
     */
    protected abstract int getTotalComponentCount(Bridge bridge);

    /**
     * Subclasses must override methods to obtain the bridge env component status value.
     * @param failedCount the failed component count.
     * @return Event Type Value for bridge.
     */
    protected abstract T getEventTypeStatusValue(int failedCount);
}
