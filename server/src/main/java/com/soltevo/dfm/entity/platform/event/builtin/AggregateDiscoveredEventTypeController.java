/*
 * Builds a one-shot "aggregate.discovered" event spec when an aggregate is discovered, through the
 * ObjectDiscoveryEventFactory contract. createDiscoveryEvent uses the aggregate itself as the
 * source and its name as the aggrName argument. It returns null to suppress the event for a
 * mirrored aggregate that has an MCC partner. getHandledEventTypes and getParameters declare the
 * same type name and the same single parameter used there.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.entity.platform.core.AbstractInventoryResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.ObjectDiscoveryEventFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller for a one-shot event which is generated when an aggregate is discovered.
 */
@RequestScoped
@Named
public class AggregateDiscoveredEventTypeController extends EventTypeController implements
        ObjectDiscoveryEventFactory<Aggregate> {

    /**
     * Package-private, unlike the deleted controller's public aggrName parameter, although both
     * use the same key.
     */
    static final EventParameter<String> PARAM_AGGR_NAME = EventParameter
            .create("aggrName", String.class);

    @Inject
    private ConversionService conversionService;

    /**
     * The event type has a single "ok" value, shared as one constant by every spec this controller
     * creates.
     */
    @VisibleForTesting
    static final EventTypeValueSpec AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("aggregate.discovered",
                    "ok");

    /**
     * Provides the hasMccPartner lookup, keyed by entity class and UUID.
     */
    @Inject
    AbstractInventoryResourceEntityManager abstractInventoryResourceEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.discovered");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PARAM_AGGR_NAME);
    }

    /**
     * Event generation rules: Generate for discovered aggregates except for mirrored aggregates
     * that have an MCC partner.
     */
    @Override
    public EventSpec createDiscoveryEvent(Aggregate aggr) {
        // An unmirrored aggregate skips the partner lookup and always gets an event. Any other
        // mirror status gets a query: with a partner the result is null, without one an event is
        // still built.
        if (!aggr.getMirrorStatusEnum().equals(AggregateMirrorStatus.UNMIRRORED)
                && abstractInventoryResourceEntityManager.hasMccPartner(Aggregate.class,
                        aggr.getUuid())) {
            // Don't generate event for mirrored aggregates with an MCC partner.
            return null;
        }
        return new EventSpec(aggr, AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_SPEC,
                PARAM_AGGR_NAME.createArgument(conversionService, aggr.getName()));
    }

}
