package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class where properties/methods for handling transfer based events associated with
 * SnapMirrorRelationship/SnapMirrorTransferType is defined.
 */
public abstract class RelationshipTransferEventTypeController extends EventTypeController
        implements InventoryChangeListener<SnapMirrorRelationship> {

    /**
     * Both collaborators are field-injected, so tests must set them before calling createEvents.
     */
    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @VisibleForTesting
    static final EventParameter<String> PARAM_REL_RESOURCE_KEY = EventParameter.create("relResourceKey",
            String.class);
    static final EventParameter<String> PARAM_SRC_VOL_NAME = EventParameter.create("srcVolName",
            String.class);
    static final EventParameter<String> PARAM_SRC_VOL_RESOURCE_KEY = EventParameter.create(
            "srcVolResourceKey", String.class);
    static final EventParameter<String> PARAM_DST_VOL_NAME = EventParameter.create("dstVolName",
            String.class);
    static final EventParameter<String> PARAM_DST_VOL_RESOURCE_KEY = EventParameter.create(
            "dstVolResourceKey", String.class);
    static final EventParameter<String> PARAM_LAST_TRANSFER_ERROR = EventParameter.create(
            "lastTransferError", String.class);
    static final EventParameter<String> PARAM_UNHEALTHY_REASON = EventParameter.create("unhealthyReason", String.class);
    static final EventParameter<String> PARAM_ERROR_TIMESTAMP = EventParameter.create("errorTimestamp", String.class);

    /** Relationship validation */
    abstract boolean isInvalidRelationship(final SnapMirrorRelationship relationship);

    /** Returns the event type for the associated relationship initialize failed state */
    abstract EventTypeValueSpec getRelationshipInitializeFailedValue();

    /** Returns the event type for the associated relationship initialize OK state */
    abstract EventTypeValueSpec getRelationshipInitializeOKValue();

    /** Returns the event type for the associated relationship resync failed state */
    abstract EventTypeValueSpec getRelationshipResyncFailedValue();

    /** Returns the event type for the associated relationship resync OK state */
    abstract EventTypeValueSpec getRelationshipResyncOKValue();

    /** Returns the event type for the associated relationship update failed state */
    abstract EventTypeValueSpec getRelationshipUpdateFailedValue();

    /** Returns the event type for the associated relationship update OK state */
    abstract EventTypeValueSpec getRelationshipUpdateOKValue();

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_REL_RESOURCE_KEY, PARAM_SRC_VOL_NAME, PARAM_SRC_VOL_RESOURCE_KEY,
                PARAM_DST_VOL_NAME, PARAM_DST_VOL_RESOURCE_KEY, PARAM_LAST_TRANSFER_ERROR,
                PARAM_UNHEALTHY_REASON, PARAM_ERROR_TIMESTAMP);
    }

    /**
     * Creates transfer events based on the collected
     * <code>SnapMirrorRelationship</code> object list
     * 
     * @param rels Collected <code>SnapMirrorRelationship</code> object list
     */
    void createEvents(final Set<SnapMirrorRelationship> rels) {
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        // A relationship with no recorded last transfer type is skipped first. This is required
        // because the later equals calls would throw on null.
        for (final SnapMirrorRelationship rel : rels) {

            // Check if the transfer object has no last transfer type set
            if (rel.getLastTransferType() == null) continue;

            // Skip invalid relationships
            // Check if it is a supported transfer type
            if (isInvalidRelationship(rel)
                    || !(rel.getLastTransferType().equals(SnapMirrorTransferType.INITIALIZE.getTransferType()) ||
                            rel.getLastTransferType().equals(SnapMirrorTransferType.RESYNC.getTransferType()) ||
                            rel.getLastTransferType().equals(SnapMirrorTransferType.UPDATE.getTransferType()))) continue;

            // If we have some error during transfer
            if (rel.getLastTransferError() != null)
                eventSpecs.add(getFailureEventSpec(rel));
            // If it was successful transfer
            else
                eventSpecs.add(getSuccessEventSpec(rel));

        }

        // Save the collected event specs for notification and persistence
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }


    /**
     * Gets the failure event spec according to the relationship last transfer type
     *
     * @param relationship relationship object with transfer details
     * @return <code>EventSpec</code> according to the transfer type
     */
    EventSpec getFailureEventSpec(final SnapMirrorRelationship relationship) {
        // This stays null if the transfer type is none of the three handled ones. Callers must
        // filter the type first, as createEvents does.
        EventSpec eventSpec = null;

        // If it was initialization failure
        if (relationship.getLastTransferType().equals(SnapMirrorTransferType.INITIALIZE.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipInitializeFailedValue());
        // If it was transfer resync failure
        else if (relationship.getLastTransferType().equals(SnapMirrorTransferType.RESYNC.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipResyncFailedValue());
        // If it was a transfer update failure
        else if (relationship.getLastTransferType().equals(SnapMirrorTransferType.UPDATE.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipUpdateFailedValue());

        return eventSpec;

    }

    /**
     * Gets the successful event spec according to the relationship last transfer type
     * 
     * @param relationship relationship object with transfer details
     * @return <code>EventSpec</code> according to the transfer type
     */
    EventSpec getSuccessEventSpec(final SnapMirrorRelationship relationship) {
        // This returns null for unhandled transfer types, matching getFailureEventSpec.
        EventSpec eventSpec = null;
        // If it was successful initialization
        if (relationship.getLastTransferType().equals(SnapMirrorTransferType.INITIALIZE.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipInitializeOKValue());
        // If it was transfer resync
        else if (relationship.getLastTransferType().equals(SnapMirrorTransferType.RESYNC.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipResyncOKValue());
        // If it was a successful update
        else if (relationship.getLastTransferType().equals(SnapMirrorTransferType.UPDATE.getTransferType()))
            eventSpec = createEventSpec(relationship, getRelationshipUpdateOKValue());

        return eventSpec;

    }


    @VisibleForTesting
    EventSpec createEventSpec(final SnapMirrorRelationship relationship, EventTypeValueSpec value) {

        // On success the lastTransferError argument is "". The error timestamp is the last
        // transfer end time in its toString form, or "" when absent, and is filled for successful
        // transfers too.
        return new EventSpec(relationship, value,
                PARAM_REL_RESOURCE_KEY.createArgument(conversionService,
                        relationship.getResourceKey() == null ? ""
                                : relationship.getResourceKey().toCanonicalForm()),
                PARAM_SRC_VOL_NAME.createArgument(conversionService,
                        r -> r.getSourceVolumeName() == null ? ""
                                : r.getSourceVolumeName(),
                        relationship),
                PARAM_SRC_VOL_RESOURCE_KEY.createArgument(conversionService,
                        r -> r.getSourceVolume() == null ? ""
                                : r.getSourceVolume().getResourceKey().toCanonicalForm(),
                        relationship),
                PARAM_DST_VOL_NAME.createArgument(conversionService,
                        r -> r.getDestinationVolume() == null ? ""
                                : r.getDestinationVolume().getName(),
                        relationship),
                PARAM_DST_VOL_RESOURCE_KEY.createArgument(conversionService,
                        r -> r.getDestinationVolume() == null ? ""
                                : r.getDestinationVolume().getResourceKey().toCanonicalForm(),
                        relationship),
                PARAM_LAST_TRANSFER_ERROR.createArgument(conversionService,
                        relationship.getLastTransferError() == null ? ""
                                : relationship.getLastTransferError()),
                PARAM_UNHEALTHY_REASON
                        .createArgument(conversionService,
                                getRelationshipUnhelathyReason(relationship.getUnhealthyReason())),
                PARAM_ERROR_TIMESTAMP.createArgument(conversionService,
                        relationship.getLastTransferEndTimestamp() == null ? ""
                                : relationship.getLastTransferEndTimestamp().toString()));
    }

    /**
     * Return relationship unhealthy reason with a trailing period stripped off
     *
     * @param unhealthyReason relationship unhealthy reason
     * @return {String} unhealthy reason with stripped period
     */
    @VisibleForTesting
    String getRelationshipUnhelathyReason(final String unhealthyReason) {
        // Null input gives "". Only one trailing period is removed: "Disk full." gives "Disk
        // full", and "Wait.." gives "Wait.".
        String relationshipUnhealthyReason = "";
        if (unhealthyReason != null) {
            relationshipUnhealthyReason = unhealthyReason;
            if (unhealthyReason.endsWith(".")) {
                relationshipUnhealthyReason = relationshipUnhealthyReason.substring(0,
                        relationshipUnhealthyReason.length() - 1);
            }
        }
        return relationshipUnhealthyReason;
    }
}
