/*
 * Builds events for schedules added to, modified in or removed from a snapshot policy. The policy
 * is the event source, and the affected schedule's name is the only argument. The caller chooses
 * the nested Value that matches the change. The type string here differs from that of the
 * policy-level controller, so the two sets of events are told apart by type.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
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
public class SnapshotScheduleEventTypeController extends EventTypeController {

    /**
     * Private, unlike the parameters of the sibling controllers, so only this class creates the
     * schedule-name argument.
     */
    private final static EventParameter<String> SNAPSHOT_SCHEDULE_NAME = EventParameter.create("snapshotScheduleName", String.class);

    /**
     * Private constructor limits the values to added, modified and removed under
     * "snapshot-policy-schedule".
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value ADDED = new Value("added");

        public static final Value MODIFIED = new Value("modified");

        public static final Value REMOVED = new Value("removed");

        private Value(String name) {
            super("snapshot-policy-schedule", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapshot-policy-schedule");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(
                SNAPSHOT_SCHEDULE_NAME);
    }

    /**
     * The schedule name is passed apart from the policy because one policy can hold several
     * schedules and the event must say which one changed.
     */
    public EventSpec createEventSpec(SnapshotPolicy snapshotPolicy, Value eventValue, String snapshotScheduleName) {
        return new EventSpec(snapshotPolicy,
                eventValue,
                SNAPSHOT_SCHEDULE_NAME.createArgument(conversionService, snapshotScheduleName)
                );
    }

}
