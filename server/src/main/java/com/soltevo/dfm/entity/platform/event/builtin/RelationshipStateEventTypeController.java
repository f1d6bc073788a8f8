/*
 * Emits relationship-state events for a batch of collected SnapMirror relationships. After the
 * subclass's validity check, a BROKEN_OFF relationship gets the broken-off value and a
 * SNAPMIRRORED one gets the OK value; any other state produces nothing. Each spec carries the four
 * source and destination volume parameters built by createEventSpec, and the whole list goes to
 * the event manager in one call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class where properties/methods for handling transfer state based events associated with
 * SnapMirrorRelationship/SnapMirrorRelationshipState is defined.
 */
public abstract class RelationshipStateEventTypeController extends EventTypeController {

    /**
     * Passed to each createArgument call in createEventSpec.
     */
    @Inject
    private ConversionService conversionService;

    /**
     * Receives the full list of specs built by createEvents in a single call.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * The four parameters identify the source and destination volumes by name and by canonical
     * resource key.
     */
    @VisibleForTesting
    static final EventParameter<String> SRC_VOL_NAME_PARAM = EventParameter.create("srcVolName",
            String.class);
    static final EventParameter<String> DST_VOL_NAME_PARAM = EventParameter.create(
            "dstVolName", String.class);
    static final EventParameter<String> SRC_VOL_KEY_PARAM = EventParameter.create(
            "srcVolResourceKey", String.class);
    static final EventParameter<String> DST_VOL_KEY_PARAM = EventParameter.create(
            "dstVolResourceKey", String.class);

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Lists the same four parameters that createEventSpec fills; keep the two in step.
        return ImmutableSet.of(SRC_VOL_NAME_PARAM, DST_VOL_NAME_PARAM, SRC_VOL_KEY_PARAM,
                DST_VOL_KEY_PARAM);
    }

    /** Relationship validation */
    abstract boolean isInvalidRelationship(final SnapMirrorRelationship relationship);

    /** Returns the event type for the associated relationship broken-off state */
    abstract EventTypeValueSpec getRelationshipBrokenOffValue();

    /** Returns the event type for the associated relationship OK/normal state */
    abstract EventTypeValueSpec getRelationshipOKValue();

    /**
     * Creates relationship state based events according to the <code>SnapMirrorRelationship</code> object
     *
     * @param rels <code>SnapMirrorRelationship</code> list from collector
     */
    void createEvents(final Set<SnapMirrorRelationship> rels) {
        // The manager is called with this list even when no relationship qualifies, so an empty
        // list reaches it too.
        final List<EventSpec> eventSpecs = Lists.newArrayList();

        for (final SnapMirrorRelationship rel : rels) {
            // Check for invalid relationships
            if (isInvalidRelationship(rel)) continue;

            // Create an event if it is BROKEN_OFF
            if (rel.getStateEnum() == SnapMirrorRelationshipState.BROKEN_OFF) {
                // The two checks are separate ifs, but a state equals at most one constant, so a
                // relationship adds at most one spec.
                eventSpecs.add(createEventSpec(rel, getRelationshipBrokenOffValue()));
            }

            // Create an event if it is SNAPMIRRORED
            if (rel.getStateEnum() == SnapMirrorRelationshipState.SNAPMIRRORED) {
                eventSpecs.add(createEventSpec(rel, getRelationshipOKValue()));
            }
        }

        // Save the collected event specs for notification and persistence
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }


    /**
     * Every argument uses the function form, applied to the relationship. A null source volume
     * name yields an empty name, and a null source or destination volume yields an empty name or
     * key. Example: a broken-off relationship whose destination volume is not known gets an empty
     * destination name and key but keeps its source values.
     */
    @VisibleForTesting
    EventSpec createEventSpec(final SnapMirrorRelationship relationship, EventTypeValueSpec value) {
        return new EventSpec(relationship, value,
                SRC_VOL_NAME_PARAM.createArgument(conversionService,
                        r -> r.getSourceVolumeName() == null ? ""
                                : r.getSourceVolumeName(),
                        relationship),
                SRC_VOL_KEY_PARAM.createArgument(conversionService,
                        r -> r.getSourceVolume() == null ? ""
                                : r.getSourceVolume().getResourceKey().toCanonicalForm(),
                        relationship),
                DST_VOL_NAME_PARAM.createArgument(conversionService,
                        r -> r.getDestinationVolume() == null ? ""
                                : r.getDestinationVolume().getName(),
                        relationship),
                DST_VOL_KEY_PARAM.createArgument(conversionService,
                        r -> r.getDestinationVolume() == null ? ""
                                : r.getDestinationVolume().getResourceKey().toCanonicalForm(),
                        relationship));
    }

}
