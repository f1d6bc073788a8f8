/*
 * Builds bridge.ping.status events from ONTAP bridge-unreachable alerts. createEvents takes a
 * bridge with its matching alerts. It yields unreachable when there is at least one alert and
 * reachable otherwise, and stores the sorted alert ids as the single argument. That argument also
 * forms the suppression key, and for the same bridge any change in it obsoletes the older event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeOntapAlertEventController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@RequestScoped @Named
public class BridgeUnreachableEventTypeController extends EventTypeController
                                                  implements BridgeOntapAlertEventController {

    @Inject
    protected ConversionService conversionService;

    /**
     * The two states of the bridge.ping.status event type.
     */
    protected static class Value extends EventTypeValueSpec {

        public static final Value REACHABLE = new Value("reachable");
        public static final Value UNREACHABLE = new Value("unreachable");

        private Value(String name) {
            super("bridge.ping.status", name);
        }

    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(ALERT_OBJ_IDS);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The key is the event plus its joined alert-id string, so a different set of alerts gives
        // a different key.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different bridges never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        } else {
            // For the same bridge, a changed alert-id list also obsoletes the old event, even when
            // the base rule would not.
            return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                   !oldEvent.getArguments().equals(newEvent.getArguments());
        }
    }

    @Override
    public EventSpec createEvents(Bridge bridge, Collection<OntapAlert> ontapAlerts) {
        // The alert count alone decides the value; an empty collection yields REACHABLE.
        int unreachableBridgeAlerts = ontapAlerts.size();
        List<Long> alertIds = Lists.newArrayList();
        // Copies each alert's id into alertIds using the domain-object id selector.
        CollectionUtils.transform(ontapAlerts, alertIds, DomainObject.ID_SELECTOR);
        // Sorting makes the argument independent of the alerts' order: ids 42 and 7 become "7,42"
        // either way, so equal alert sets produce equal arguments.
        Collections.sort(alertIds);
            return new EventSpec(bridge,
                                 (unreachableBridgeAlerts > 0) ? Value.UNREACHABLE : Value.REACHABLE,
                                 ALERT_OBJ_IDS.createArgument(conversionService, CollectionUtils.collectionToString(alertIds, ",")));
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // Only the bridge-unreachable alert feeds this event type.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_UNREACHABLE_ALERT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("bridge.ping.status");
    }
}
