/*
 * Decides whether an aggregate qualifies for event generation from its state, its root flags and a
 * hidden dynamic option. shouldGenerateEvent needs a present, known state and then either no root
 * flag set or the root-aggregate option switched on. getOptions exposes the option to the option
 * framework, and its value is read from the injected store on each call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static com.soltevo.dfm.common.util.Unboxer.unbox;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Rules for determining for which aggregates events should be generated
 */
@Named
@RequestScoped
public class AggregateEventGenerationDirector implements OptionProvider {

    /**
     * Defaults to false, so root aggregates produce no events unless the option is enabled.
     */
    @VisibleForTesting
    static final Option<Boolean> ROOT_AGGREGATE_EVENT_GENERATION_ENABLED =
            Option.booleanOption(OptionName.ROOT_AGGREGATE_EVENT_GENERATION_ENABLED,
                    MsgKey.OPTION_ROOT_AGGREGATE_EVENT_GENERATION_ENABLED).defaultValue(false)
                    .hidden().dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(ROOT_AGGREGATE_EVENT_GENERATION_ENABLED);
    }

    /**
     * For example, an UNKNOWN state gives false whatever the option says. A known state with
     * hasLocalRoot true gives false when the option is off and true when it is on.
     */
    public boolean shouldGenerateEvent(final Aggregate aggregate) {
        return isValidState(aggregate)
                && (isNonRootAggregate(aggregate) || isEventGenerationEnabledForRootAggregate());
    }

    private boolean isValidState(final Aggregate aggregate) {
        // The raw state is tested for null before the enum form is compared.
        return aggregate.getState() != null
                && aggregate.getStateEnum() != AggregateState.UNKNOWN;
    }

    private boolean isNonRootAggregate(final Aggregate aggregate) {
        // unbox treats a null flag as false, so an aggregate with unknown root flags counts as
        // non-root.
        return !unbox(aggregate.hasLocalRoot(), false)
                && !unbox(aggregate.hasPartnerRoot(), false);
    }

    private boolean isEventGenerationEnabledForRootAggregate() {
        return ROOT_AGGREGATE_EVENT_GENERATION_ENABLED.get(optionValueStore);
    }

}
