/*
 * Raises one consistency-group in-sync event for every relationship in the batch that the subclass
 * does not reject. No status field is read here, so which relationships count rests entirely on
 * isInvalidRelationship. Each spec carries the source and destination CG names and the
 * relationship identifier, and all specs are saved through the event manager in one call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class where properties/methods for handling status based events associated with
 * SnapMirrorRelationship is defined.
 */
public abstract class RelationshipStatusEventTypeController extends EventTypeController {

    /**
     * Passed to each createArgument call in createEventSpec.
     */
    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @VisibleForTesting
    static final EventParameter<String> SRC_CG_NAME_PARAM = EventParameter.create("srcCgName", String.class);
    static final EventParameter<String> DST_CG_NAME_PARAM = EventParameter.create("dstCgName",
            String.class);
    /**
     * Filled from getRelationshipIdentifier in createEventSpec.
     */
    static final EventParameter<String> CG_KEY_PARAM = EventParameter.create("cgResourceKey",
            String.class);

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The same three parameters that createEventSpec fills.
        return ImmutableSet.of(SRC_CG_NAME_PARAM, DST_CG_NAME_PARAM, CG_KEY_PARAM);
    }

    /** Relationship/CG validation */
    abstract boolean isInvalidRelationship(final SnapMirrorRelationship relationship);

    /** Returns the event type for relationship CG status in-sync state */
    abstract EventTypeValueSpec getRelationshipCgStatusInSyncValue();

    /**
     * Creates relationship status based events according to the <code>SnapMirrorRelationship</code> object
     *
     * @param rels collected <code>SnapMirrorRelationship</code> list
     */
    void createEvents(final Set<SnapMirrorRelationship> rels) {
        // Sent to the manager even if no relationship passes the check.
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        for (final SnapMirrorRelationship rel : rels) {
            // Skip invalid relationships
            if (isInvalidRelationship(rel)) continue;
            // The event value does not depend on the relationship, so, for example, three
            // relationships passing the check yield three specs of the same in-sync type.
            eventSpecs.add(createEventSpec(rel, getRelationshipCgStatusInSyncValue()));
        }

        // Save the collected event specs for notification and persistence
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }


    @VisibleForTesting
    EventSpec createEventSpec(final SnapMirrorRelationship relationship, EventTypeValueSpec value) {
        // Each value is passed directly, and any null name or identifier becomes an empty string,
        // so all three arguments are always supplied.
        return new EventSpec(relationship, value,
                SRC_CG_NAME_PARAM.createArgument(conversionService,
                        relationship.getSourceCgName() == null ? ""
                                : relationship.getSourceCgName()),
                DST_CG_NAME_PARAM.createArgument(conversionService,
                        relationship.getDestinationCgName() == null ? ""
                                : relationship.getDestinationCgName()),
                CG_KEY_PARAM.createArgument(conversionService,
                        relationship.getRelationshipIdentifier() == null ? ""
                                : relationship.getRelationshipIdentifier()));
    }

}
