/*
 * Abstract base for SnapMirror relationship health events. Subclasses decide which relationships
 * to ignore and which event values stand for unhealthy and OK. createEvents filters the
 * relationships, maps each known health flag to one of those values, builds a spec through
 * createEventSpec and saves all specs in a single batch. Each spec carries the source and
 * destination volume names, their canonical resource keys and the unhealthy reason, with an empty
 * string wherever the source data is null.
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

public abstract class RelationshipHealthEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @VisibleForTesting
    static final EventParameter<String> SRC_VOL_NAME_PARAM = EventParameter.create("srcVolName", String.class);
    static final EventParameter<String> DST_VOL_NAME_PARAM = EventParameter.create("dstVolName", String.class);
    static final EventParameter<String> SRC_VOL_KEY_PARAM = EventParameter.create("srcVolResourceKey", String.class);
    static final EventParameter<String> DST_VOL_KEY_PARAM = EventParameter.create("dstVolResourceKey", String.class);
    static final EventParameter<String> PARAM_UNHEALTHY_REASON = EventParameter.create("unhealthyReason", String.class);

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                SRC_VOL_NAME_PARAM,
                DST_VOL_NAME_PARAM,
                SRC_VOL_KEY_PARAM,
                DST_VOL_KEY_PARAM,
                PARAM_UNHEALTHY_REASON
        );
    }

    /**
     * Returning true leaves the relationship out entirely, so it gets no event of any value.
     */
    abstract boolean isInvalidRelationship(SnapMirrorRelationship relationship);

    /**
     * Value a subclass uses when the relationship reports itself unhealthy.
     */
    abstract EventTypeValueSpec getRelationshipUnhealthyValue();

    /**
     * Value used when the relationship reports itself healthy; it is sent as an event like any
     * other.
     */
    abstract EventTypeValueSpec getRelationshipOKValue();

    void createEvents(Set<SnapMirrorRelationship> rels) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (SnapMirrorRelationship rel : rels) {
            if (isInvalidRelationship(rel)) {
                continue;
            }

            Boolean isHealthy = rel.isHealthy();
            // Unknown health is treated as neither state, so the relationship produces no event
            // rather than an OK one.
            if (isHealthy == null) {
                continue;
            }
            else if (!isHealthy) {
                eventSpecs.add(createEventSpec(rel, getRelationshipUnhealthyValue()));
            }
            else {
                eventSpecs.add(createEventSpec(rel, getRelationshipOKValue()));
            }
        }
        // All specs are saved in one call after the loop; this also runs when every relationship
        // was skipped.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    @VisibleForTesting
    EventSpec createEventSpec(SnapMirrorRelationship relationship, EventTypeValueSpec value) {
        // The source name comes from the relationship itself, while the destination name and both
        // keys come from the volume objects. So a relationship without a destination volume gets
        // an empty destination name and key. Each null is replaced by an empty string.
        return new EventSpec(relationship, value,

                SRC_VOL_NAME_PARAM.createArgument(conversionService,
                        relationship.getSourceVolumeName() == null ? "" : relationship.getSourceVolumeName()),

                SRC_VOL_KEY_PARAM.createArgument(conversionService,
                        (r) -> r.getSourceVolume() == null ? ""
                                : r.getSourceVolume().getResourceKey().toCanonicalForm(),
                        relationship),

                DST_VOL_NAME_PARAM.createArgument(conversionService,
                        (r) -> r.getDestinationVolume() == null ? ""
                                : r.getDestinationVolume().getName(),
                        relationship),

                DST_VOL_KEY_PARAM.createArgument(conversionService,
                        (r) -> r.getDestinationVolume() == null ? "" :
                                r.getDestinationVolume().getResourceKey().toCanonicalForm(),
                        relationship),

                PARAM_UNHEALTHY_REASON.createArgument(
                        conversionService, relationship.getUnhealthyReason() == null ? "" : relationship
                                .getUnhealthyReason())
        );
    }
}
