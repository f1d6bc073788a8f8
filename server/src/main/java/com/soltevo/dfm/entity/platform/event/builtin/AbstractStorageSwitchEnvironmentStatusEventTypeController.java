/*
 * Turns a switch's active ONTAP alerts into a single status event spec. It collects the distinct
 * alerting sensor names and the alert ids from the alerts. A subclass chooses the event type value
 * from the number of failing sensors and supplies the switch's total component count. The
 * comma-joined sensor list is stored on the event and serves as both its suppression key and its
 * obsolescence test, so a change in which sensors alert replaces the earlier event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchOntapAlertEventController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

public abstract class AbstractStorageSwitchEnvironmentStatusEventTypeController<T extends AbstractStorageSwitchEnvironmentStatusEventTypeController.StorageSwitchEnvEventTypeValue>
        extends EventTypeController
        implements SwitchOntapAlertEventController {

    /**
     * Number of distinct alerting sensors, which is also the number passed to
     * getEventTypeStatusValue.
     */
    protected static final EventParameter<Integer> FAILED_COUNT_PARAM = EventParameter.create("failed-count", Integer.class);
    /**
     * Component count reported by the subclass for the switch, so the message can show failed out
     * of total.
     */
    protected static final EventParameter<Integer> TOTAL_COUNT_PARAM = EventParameter.create("total-count", Integer.class);
    /**
     * Sorted, comma-joined sensor names; createEvents builds it and the suppression and
     * obsolescence checks compare it.
     */
    protected static final EventParameter<String> ALERTING_RESOURCE_SENSORS = EventParameter.create("alerting-resource-sensors", String.class);

    /**
     * Base for the event type values a subclass returns from getEventTypeStatusValue.
     */
    protected static abstract class StorageSwitchEnvEventTypeValue extends EventTypeValueSpec {

        protected StorageSwitchEnvEventTypeValue(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }
    }

    @Inject
    protected ConversionService conversionService;

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(FAILED_COUNT_PARAM, TOTAL_COUNT_PARAM, ALERT_OBJ_IDS, ALERTING_RESOURCE_SENSORS);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Events that share this sensor-list string are grouped for suppression, so the same set
        // of failing sensors suppresses as one.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERTING_RESOURCE_SENSORS));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // An old event is also replaced whenever the alerting sensor list differs, even if the
        // base rule would keep it; for example, "fan1" followed by "fan1,fan2" obsoletes the first
        // event.
        return super.shouldObsoleteEvent(oldEvent, newEvent)
                || !(oldEvent.<String>getArgumentValue(ALERTING_RESOURCE_SENSORS))
                .equals(newEvent.getArgumentValue(ALERTING_RESOURCE_SENSORS));

    }

    /**
     * Supplies the value for the total-count argument.
     */
    protected abstract int getTotalComponentCount(Switch sw);

    /**
     * Maps the failed-sensor count to the status value; createEvents passes the size of the
     * distinct sensor set.
     */
    protected abstract T getEventTypeStatusValue(int failedCount);

    @Override
    public EventSpec createEvents(Switch sw, Collection<OntapAlert> ontapAlerts) {
        //Collect the alerting sensor names and the sorted alert object ids
        Set<String> sensorNamesSet = Sets.newTreeSet();

        // The TreeSet drops duplicates and sorts the names, so the joined string does not depend
        // on alert order; alerts on fan2, fan1, fan2 give "fan1,fan2" and a failed count of 2.
        CollectionUtils.transform(ontapAlerts, sensorNamesSet, OntapAlert.ALERTING_RESOURCE_SELECTOR_FUNCTION);

        List<Long> alertIds = Lists.newArrayList();
        CollectionUtils.transform(ontapAlerts, alertIds, DomainObject.ID_SELECTOR);
        // Sorting makes the id string stable for the same set of alerts.
        Collections.sort(alertIds);

        // The failed count is the number of distinct sensors, not the number of alerts; two alerts
        // on one sensor count as one.
        return new EventSpec(sw, getEventTypeStatusValue(sensorNamesSet.size()),
                FAILED_COUNT_PARAM.createArgument(conversionService, sensorNamesSet.size()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, getTotalComponentCount(sw)),
                ALERTING_RESOURCE_SENSORS.createArgument(conversionService, CollectionUtils.collectionToString(sensorNamesSet, ",")),
                ALERT_OBJ_IDS.createArgument(conversionService, CollectionUtils.collectionToString(alertIds, ",")));
    }
}
