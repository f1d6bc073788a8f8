/*
 * Builds the "ok" event spec of the aggregate 64-bit upgrade type for an aggregate, with the
 * aggregate name as its only argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class Aggregate64BitUpgradeEventTypeController extends EventTypeController {

    static final EventParameter<String> PARAM_AGGR_NAME = EventParameter.create("aggrName", String.class);

    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor means AGGREGATE_OK is the only value this type offers.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value AGGREGATE_OK = new Value("ok");

        private Value(String name) {
            super("aggregate.64bit-upgrade", name);
        }
    }

    /**
     * Only builds the spec; the caller decides whether and when it is saved.
     */
    public EventSpec createEventSpec(Aggregate aggr) {
        return new EventSpec(aggr,
                Value.AGGREGATE_OK,
                PARAM_AGGR_NAME.createArgument(conversionService, aggr.getName())
        );
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.64bit-upgrade");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PARAM_AGGR_NAME);
    }
}
