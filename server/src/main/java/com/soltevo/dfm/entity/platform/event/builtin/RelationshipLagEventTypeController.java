/*
 * Turns a batch of collected SnapMirror relationships into lag events. createEvents skips
 * relationships the subclass rejects and maps each remaining ERROR, WARNING or NORMAL lag status
 * to the event value the subclass supplies. It then builds one EventSpec per match through
 * createEventSpec, which fills the same ten string parameters that getParameters declares and uses
 * an empty string wherever a source field is null. The specs go to the injected event manager in a
 * single call, so both injected fields must be set before createEvents runs.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.format.TimeDurationFormatUtils;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Base class where properties/methods for handling RelationshipLag events associated with
 * SnapMirrorRelationshipLagStatus is defined.
 */
public abstract class RelationshipLagEventTypeController extends EventTypeController {

    /**
     * Passed to every createArgument call in createEventSpec.
     */
    @Inject
    private ConversionService conversionService;

    /**
     * Receives the whole batch of specs from createEvents in one call, not one call per
     * relationship.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Parameters related to the relationship lag event
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_REL_LAG_VALUE = EventParameter.create(
            "relationshipLagValue", String.class);
    /**
     * The two threshold parameters carry the relationship's calculated warning and error
     * thresholds as formatted durations, filled the same way as the lag value.
     */
    static final EventParameter<String> PARAM_REL_LAG_WARNING_THRESHOLD_VALUE = EventParameter.create(
            "relationshipLagWarningThresholdValue", String.class);
    static final EventParameter<String> PARAM_REL_LAG_ERROR_THRESHOLD_VALUE = EventParameter.create(
            "relationshipLagErrorThresholdValue", String.class);
    /**
     * Filled with the moment createEventSpec runs, formatted in the default locale, not with a
     * time read from the relationship.
     */
    static final EventParameter<String> PARAM_LAG_THRESHOLD_EXCESS_START_TIMESTAMP = EventParameter.create(
            "lagThresholdExcessStartTimeStamp", String.class);
    static final EventParameter<String> PARAM_REL_RESOURCE_KEY = EventParameter.create("relationshipResourceKey",
            String.class);
    static final EventParameter<String> PARAM_SRC_VOL_NAME = EventParameter.create("sourceVolumeName", String.class);
    static final EventParameter<String> PARAM_SRC_VOL_RESOURCE_KEY = EventParameter.create(
            "sourceVolumeResourceKey", String.class);
    static final EventParameter<String> PARAM_DST_VOL_NAME = EventParameter.create("destinationVolumeName",
            String.class);
    static final EventParameter<String> PARAM_DST_VOL_RESOURCE_KEY = EventParameter.create(
            "destinationVolumeResourceKey", String.class);
    static final EventParameter<String> PARAM_CONN_RESOURCE_KEY = EventParameter.create("connectionResourceKey",
            String.class);

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Declares the ten parameters an event of this controller carries; createEventSpec fills
        // exactly these ten, so a parameter added to one should be added to the other.
        return ImmutableSet.of(PARAM_REL_LAG_VALUE, PARAM_REL_LAG_WARNING_THRESHOLD_VALUE,
                PARAM_REL_LAG_ERROR_THRESHOLD_VALUE, PARAM_LAG_THRESHOLD_EXCESS_START_TIMESTAMP, PARAM_REL_RESOURCE_KEY,
                PARAM_SRC_VOL_NAME, PARAM_SRC_VOL_RESOURCE_KEY, PARAM_DST_VOL_NAME,
                PARAM_DST_VOL_RESOURCE_KEY, PARAM_CONN_RESOURCE_KEY);
    }

    /** Relationship validation */
    abstract boolean isInvalidRelationship(final SnapMirrorRelationship relationship);

    /** Returns the event type for the associated lag status warning value */
    abstract EventTypeValueSpec getWarningLagValue();

    /** Returns the event type for the associated lag status error value */
    abstract EventTypeValueSpec getErrorLagValue();

    /** Returns the event type for the associated lag status normal value */
    abstract EventTypeValueSpec getNormalLagValue();

    /**
     * Creates relationship lag events (warning/normal/error) based on the collected
     * <code>SnapMirrorRelationship</code> object list
     *
     * @param relationships Collected <code>SnapMirrorRelationship</code> list
     */
    void createEvents(final Set<SnapMirrorRelationship> relationships) {
        // Specs collect here so that saving happens in one call; if none are added, the manager is
        // not called at all.
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        for (final SnapMirrorRelationship relationship : relationships) {
            // Skip invalid relationships
            if (isInvalidRelationship(relationship)) continue;

            // A lag status other than ERROR, WARNING or NORMAL, including null, matches no branch
            // below, so that relationship yields no event; the == comparisons cannot throw on
            // null.
            final SnapMirrorRelationshipLagStatus snapMirrorRelationshipLagStatus = relationship.getLagStatus();
            // ERROR is tested first and the branches are exclusive, so each relationship
            // contributes at most one spec.
            if(snapMirrorRelationshipLagStatus == SnapMirrorRelationshipLagStatus.ERROR) {
                eventSpecs.add(createEventSpec(relationship, getErrorLagValue()));
            }
            else if (relationship.getLagStatus() == SnapMirrorRelationshipLagStatus.WARNING) {
                eventSpecs.add(createEventSpec(relationship, getWarningLagValue()));
            }
            else if (relationship.getLagStatus() == SnapMirrorRelationshipLagStatus.NORMAL) {
                eventSpecs.add(createEventSpec(relationship, getNormalLagValue()));
            }
        }

        // Save the collected event specs for persistence and notification
        if (!eventSpecs.isEmpty()) eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Builds the spec for one relationship and one event value. Durations are reduced to whole
     * seconds by getStandardSeconds before TimeDurationFormatUtils formats them. Some arguments
     * pass the value directly, and others pass a function plus the relationship; both forms supply
     * an empty string when the field or its parent object is null.
     */
    @VisibleForTesting
    EventSpec createEventSpec(final SnapMirrorRelationship relationship, EventTypeValueSpec value) {

         // Example: a relationship with no lag duration and no destination volume still gets a
         // spec. It has empty strings for the lag value, destination volume name and destination
         // volume key, while the other arguments are filled normally. The connection key needs
         // both the connection member and its connection to be non-null; otherwise it is empty. A
         // new SimpleDateFormat is built on each call, giving weekday, month, day and year, the
         // literal word at, then 24-hour time and zone.
         return new EventSpec(relationship, value,
                    PARAM_REL_LAG_VALUE.createArgument(conversionService,
                            relationship.getLagDuration() == null ? "" : TimeDurationFormatUtils.convertLongToTimeFormat(relationship.getLagDuration().getStandardSeconds())),
                    PARAM_REL_LAG_WARNING_THRESHOLD_VALUE.createArgument(conversionService,
                            relationship.getCalculatedLagWarningThreshold() == null ? "" : TimeDurationFormatUtils.convertLongToTimeFormat(relationship.getCalculatedLagWarningThreshold().getStandardSeconds())),
                    PARAM_REL_LAG_ERROR_THRESHOLD_VALUE.createArgument(conversionService,
                            relationship.getCalculatedLagErrorThreshold() == null ? "" : TimeDurationFormatUtils.convertLongToTimeFormat(relationship.getCalculatedLagErrorThreshold().getStandardSeconds())),
                    PARAM_LAG_THRESHOLD_EXCESS_START_TIMESTAMP.createArgument(conversionService,
                            new SimpleDateFormat("EEE, MMM d yyyy 'at' HH:mm:ss z", Locale.getDefault()).format(new Date())), 
                    PARAM_REL_RESOURCE_KEY.createArgument(conversionService,
                            relationship.getResourceKey() == null ? "" : relationship.getResourceKey().toCanonicalForm()),
                    PARAM_SRC_VOL_NAME.createArgument(conversionService,
                            relationship.getSourceVolumeName() == null ? "" : relationship.getSourceVolumeName()),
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
                    PARAM_CONN_RESOURCE_KEY
                        .createArgument(conversionService, relationship.getStorageServiceConnectionMember() != null
                                        && relationship.getStorageServiceConnectionMember().getConnection() != null
                                ? relationship.getStorageServiceConnectionMember().getConnection().getResourceKey().toCanonicalForm()
                                : ""));
    }
}
