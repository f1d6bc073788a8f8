/*
 * Builds the single modified event for a volume whose snapshot schedule changed. The volume is the
 * source, and a caller-supplied message describing the change is stored as the only argument. No
 * other value exists for this type, so every event it emits is a modified event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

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

/**
 * Controller for managing {@code snap-sched.modified} occurrences.
 *
 */
@Named
@RequestScoped
public class SnapshotScheduleModifiedEventTypeController extends EventTypeController {

    /**
     * Public so readers of stored events can fetch the change message.
     */
    public static final EventParameter<String> PARAM_SCHEDULE_MODIFIED = EventParameter.create("snapshotScheduleModified", String.class);

    public static class Value extends EventTypeValueSpec {

        /**
         * The sole value; the private constructor prevents others.
         */
        public static final Value MODIFIED = new Value("modified");

        private Value(String name) {
            super("snap-sched", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    public EventSpec createEventSpec(ManagedVolume volume, String modifedMessage) {
        // The message is stored as given after conversion; this class neither builds nor checks
        // its text.
        return new EventSpec(volume, Value.MODIFIED,
                PARAM_SCHEDULE_MODIFIED.createArgument(conversionService, modifedMessage));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snap-sched");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_SCHEDULE_MODIFIED);
    }

}
