/*
 * Declares the volume.fractional-reserve event type and builds unsaved event specs. Each spec
 * records a managed volume's fractional reserve overwrite percentage before and after a change.
 * Every spec uses the fixed modified value and the two Integer parameters that getParameters
 * reports. Saving the event is left to the caller.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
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
public class VolumeFractionalReserveEventTypeController extends EventTypeController {
    /**
     * One shared value spec is reused for every event, because modified is the only value this
     * controller builds.
     */
    private static final EventTypeValueSpec VOLUME_FRACTIONAL_RESERVE_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
            "volume.fractional-reserve", "modified");

    /**
     * Package-visible for tests, which can read the old and new arguments from a built spec. The
     * name strings are the keys under which the arguments are stored.
     */
    @VisibleForTesting
    static final EventParameter<Integer> PARAM_OLD_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE =
            EventParameter.create("fractional-reserve.old", Integer.class);

    @VisibleForTesting
    static final EventParameter<Integer> PARAM_NEW_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE =
            EventParameter.create("fractional-reserve.new", Integer.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.fractional-reserve");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_OLD_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE,
                PARAM_NEW_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE);
    }

    /**
     * Converts both percentages through the injected conversion service. The old value is the
     * first argument and maps to fractional-reserve.old, so swapping the call arguments would swap
     * the reported before and after values.
     */
    public EventSpec createEventSpec(final ManagedVolume volume,
                                     final Integer oldFractionalReserveOverwritePercentage,
                                     final Integer newFractionalReserveOverwritePercentage) {
        return new EventSpec(volume, VOLUME_FRACTIONAL_RESERVE_EVENT_TYPE_VALUE_SPEC,
                PARAM_OLD_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE.createArgument(conversionService,
                        oldFractionalReserveOverwritePercentage),
                PARAM_NEW_FRACTIONAL_RESERVE_OVERWRITE_PERCENT_VALUE.createArgument(conversionService,
                        newFractionalReserveOverwritePercentage));
    }
}
