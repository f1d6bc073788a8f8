/*
 * Builds events for aggregates that are left behind after a MetroCluster switchback, driven by one
 * system health alert. Two event values share a single event type, and the caller chooses which of
 * them to raise. Each event spec carries one argument, the alert rendered as a string, which is
 * converted through the injected conversion service.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class MetroClusterAggregateLeftBehindEventTypeController extends OntapSystemHealthAlertBasedEventTypeController {
    /**
     * Turns the alert string into the stored argument value when a spec is built.
     */
    @Inject
    private ConversionService conversionService;

    /**
     * Both values share the event type "mcc.aggregate.switchback.status"; the caller chooses which
     * one to raise.
     */
    public static class AggregateLeftBehindEventTypeValue extends EventTypeValueSpec {

        // ===== Event definitions =====
        public static final AggregateLeftBehindEventTypeValue AGGR_LEFT_BEHIND_ERROR =
                new AggregateLeftBehindEventTypeValue("leftbehind");

        public static final AggregateLeftBehindEventTypeValue AGGR_LEFT_BEHIND_NORMAL =
                new AggregateLeftBehindEventTypeValue("normal");

        protected AggregateLeftBehindEventTypeValue(String eventName) {
            // This type string must match the one returned by getHandledEventTypes, or raised
            // events would not map to this controller.
            super("mcc.aggregate.switchback.status", eventName);
        }
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // The aggregate left-behind alert is the only alert id this controller reports.
        return Sets.immutableEnumSet(OntapAlertId.RAID_AGGREGATE_LEFT_BEHIND_ALERT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // This is the one event type handled, shared by both the leftbehind and normal values.
        return Collections.singleton("mcc.aggregate.switchback.status");
    }

    /**
     * The alert id is the only argument these events carry.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(ALERT_OBJ_IDS);
    }

    /**
     * The alert's toString form is stored as the alert id argument; a null alert throws here.
     */
    public EventSpec createEventSpec(Aggregate aggr, OntapAlert ontapAlert, AggregateLeftBehindEventTypeValue eventTypeValue) {
        // The aggregate becomes the event source. The value passed in alone decides whether the
        // event reports left behind or normal.
        return new EventSpec(aggr, eventTypeValue,
                ALERT_OBJ_IDS.createArgument(conversionService, ontapAlert.toString()));
    }
}
