package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchOntapAlertEventController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class StorageSwitchUnreachableEventTypeController extends EventTypeController implements SwitchOntapAlertEventController {

    @Inject
    protected ConversionService conversionService;

    /**
     * Values of storageswitch.ping.status; the type name must match getHandledEventTypes.
     */
    protected static class Value extends EventTypeValueSpec {
        public static final Value REACHABLE = new Value("reachable");
        public static final Value UNREACHABLE = new Value("unreachable");

        private Value(String name) {
            super("storageswitch.ping.status", name);
        }
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The only argument is the comma separated list of alert ids.
        return ImmutableSet.<EventParameter<?>>of(ALERT_OBJ_IDS);
    }

    /**
     * Events are suppressed by the ids of the alerts they were raised for.
     *
     * @param event the event for which a suppression key is needed
     * @return the suppression key built from the event and its alert ids
     */
    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Two events with the same alert id string share a key, so a repeat for the same alerts
        // can be suppressed.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }

    /**
     * Obsolete the older event only if both events have the same source and
     * either the default rule applies or their arguments differ.
     *
     * @param oldEvent
     * @param newEvent
     * @return True if the older event should be obsoleted.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different switches never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        } else {
            // Differing alert id lists also obsolete the old event, so a changed set of
            // unreachable alerts replaces the earlier event for the same switch.
            return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
        }
    }

    @Override
    public EventSpec createEvents(Switch storageSwitch, Collection<OntapAlert> ontapAlerts) {
        int unreachableAlertsSize = ontapAlerts.size();
        List<Long> alertIds = Lists.newArrayList();
        CollectionUtils.transform(ontapAlerts, alertIds, DomainObject.ID_SELECTOR);
        // Sorting makes the id string independent of alert order, e.g. alerts 7 and 3 always give
        // "3,7", so equal alert sets give equal arguments and suppression keys.
        java.util.Collections.sort(alertIds);
        // No alerts means REACHABLE with an empty id string; one or more alerts means UNREACHABLE.
        return new EventSpec(storageSwitch, unreachableAlertsSize > 0 ? Value.UNREACHABLE : Value.REACHABLE,
                ALERT_OBJ_IDS.createArgument(conversionService, CollectionUtils.collectionToString(alertIds, ",")));
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // Only fabric switch unreachable alerts feed this event type.
        return Sets.immutableEnumSet(OntapAlertId.FABRIC_SWITCH_UNREACHABLE_ALERT);

    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageswitch.ping.status");
    }
}
