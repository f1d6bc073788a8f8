/*
 * Turns volume move history records into volume-move.status events whenever the collector reports
 * them inserted or updated. Each active record is mapped on its move state. IN_PROGRESS, FAILED
 * and PAUSED each give one event: in-progress, failed and cutover-deferred. Any other state gives
 * a completed and a finished event with identical arguments. Moves of constituent volumes give no
 * events. Events are suppressed per move job id, and a newer event from the same source obsoletes
 * an older one unless the older one has information severity.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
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
public class VolumeMoveStatusEventTypeController extends EventTypeController implements InventoryChangeListener<VolumeMoveHistory> {

    private static final String TIME_STAMP_FORMAT = "YYYY-MM-dd, HH:mm:ss";

    /**
     * All five values share the volume-move.status type. They are package-visible so tests can
     * compare the specs that createEventSpec returns.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VOLUME_MOVE_STATUS_PROGRESS_VALUE_SPEC = new EventTypeValueSpec("volume-move.status", "in-progress");
    static final EventTypeValueSpec VOLUME_MOVE_STATUS_COMPLETED_VALUE_SPEC= new EventTypeValueSpec("volume-move.status", "completed");
    static final EventTypeValueSpec VOLUME_MOVE_STATUS_CUTOVER_DEFERRED_VALUE_SPEC = new EventTypeValueSpec("volume-move.status", "cutover-deferred");
    static final EventTypeValueSpec VOLUME_MOVE_STATUS_FAILED_VALUE_SPEC = new EventTypeValueSpec("volume-move.status", "failed");
    static final EventTypeValueSpec VOLUME_MOVE_STATUS_FINISHED_VALUE_SPEC = new EventTypeValueSpec("volume-move.status", "finished");

    private static final EventParameter<String> PARAM_VOLUME_NAME = EventParameter.create("volume-name", String.class);
    private static final EventParameter<String> PARAM_SOURCE_AGGREGATE_NAME = EventParameter.create("source-aggregate-name", String.class);
    private static final EventParameter<String> PARAM_DEST_AGGREGATE_NAME = EventParameter.create("destination-aggregate-name", String.class);
    private static final EventParameter<String> PARAM_VOLUME_MOVE_DETAILS = EventParameter.create("volume-move-details", String.class);
    /**
     * The job id is the only Long parameter, and getSuppressionKey also reads it back from saved
     * events.
     */
    private static final EventParameter<Long> PARAM_VOLUME_MOVE_JOB_ID = EventParameter.create("volume-move-job-id", Long.class);
    private static final EventParameter<String> PARAM_VOLUME_MOVE_COMPLETION_TIME = EventParameter.create("volume-move-completion-time", String.class);

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    /**
     * Returns an empty set for constituents, one spec for the three explicit states, and two specs
     * otherwise. Every spec carries the same six arguments, taken from the history record.
     */
    public Collection<EventSpec> createEventSpec(VolumeMoveHistory volumeMoveHistory) {
        // The volume is unwrapped before the checks below, because they test its runtime class.
        Volume volume = DomainObjectUtils.unwrapLazyProxy(volumeMoveHistory.getVolume());
        if (volume instanceof Constituent) {
            return ImmutableSet.of();
        }
        // Every volume that is not a Constituent is cast to FlexVol, so any other Volume subtype
        // would throw ClassCastException here.
        FlexVol fv = (FlexVol)volume;

        // A null etvs means the state is none of the three checked here, which sends control to
        // the completed/finished branch below.
        EventTypeValueSpec etvs = null;
        if (volumeMoveHistory.getMoveStateEnum() == VolumeMoveHistory.MoveState.IN_PROGRESS) {
            etvs = VOLUME_MOVE_STATUS_PROGRESS_VALUE_SPEC;
        } else if (volumeMoveHistory.getMoveStateEnum() == VolumeMoveHistory.MoveState.FAILED) {
            etvs = VOLUME_MOVE_STATUS_FAILED_VALUE_SPEC;
        } else if (volumeMoveHistory.getMoveStateEnum() == VolumeMoveHistory.MoveState.PAUSED) {
            etvs = VOLUME_MOVE_STATUS_CUTOVER_DEFERRED_VALUE_SPEC;
        }

        // The completion time becomes the literal "N/A" when the record has none, so the parameter
        // is never null.
        String volMoveCompletionTime = null;
        if (volumeMoveHistory.getCompletionTime() != null) {
            volMoveCompletionTime = volumeMoveHistory.getCompletionTime().toString(TIME_STAMP_FORMAT);
        } else {
            volMoveCompletionTime = "N/A";
        }


        if (etvs != null) {
            // The impact area is PROTECTION only when the volume is a SnapMirror destination, and
            // null otherwise. Each aggregate name falls back to a single space when the record has
            // no such aggregate. The lambda receives the history record passed as the last
            // argument.
            return ImmutableSet.of(new EventSpec(fv, fv.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                    etvs,
                    PARAM_VOLUME_NAME.createArgument(conversionService, fv.getName()),
                    PARAM_SOURCE_AGGREGATE_NAME.createArgument(conversionService, v -> v.getSourceAggregate() == null ? " " :
                        v.getSourceAggregate().getName(), volumeMoveHistory),
                    PARAM_DEST_AGGREGATE_NAME.createArgument(conversionService, v -> v.getDestinationAggregate() == null ? " " :
                            v.getDestinationAggregate().getName(), volumeMoveHistory),
                    PARAM_VOLUME_MOVE_DETAILS.createArgument(conversionService, volumeMoveHistory.getMoveDetails()),
                    PARAM_VOLUME_MOVE_JOB_ID.createArgument(conversionService, volumeMoveHistory.getJobId()),
                    PARAM_VOLUME_MOVE_COMPLETION_TIME.createArgument(conversionService, volMoveCompletionTime)));
        } else {
            // The completed and finished specs differ only in their value spec. Both are returned
            // together, so one state change produces two events.
            return ImmutableSet.of(
                    new EventSpec(fv, fv.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                            VOLUME_MOVE_STATUS_COMPLETED_VALUE_SPEC,
                            PARAM_VOLUME_NAME.createArgument(conversionService, fv.getName()),
                            PARAM_SOURCE_AGGREGATE_NAME.createArgument(conversionService, v -> v.getSourceAggregate() == null ? " " :
                                    v.getSourceAggregate().getName(), volumeMoveHistory),
                            PARAM_DEST_AGGREGATE_NAME.createArgument(conversionService, v -> v.getDestinationAggregate() == null ? " " :
                                    v.getDestinationAggregate().getName(), volumeMoveHistory),
                            PARAM_VOLUME_MOVE_DETAILS.createArgument(conversionService, volumeMoveHistory.getMoveDetails()),
                            PARAM_VOLUME_MOVE_JOB_ID.createArgument(conversionService, volumeMoveHistory.getJobId()),
                            PARAM_VOLUME_MOVE_COMPLETION_TIME.createArgument(conversionService, volMoveCompletionTime)),
                    new EventSpec(fv, fv.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                            VOLUME_MOVE_STATUS_FINISHED_VALUE_SPEC,
                            PARAM_VOLUME_NAME.createArgument(conversionService, fv.getName()),
                            PARAM_SOURCE_AGGREGATE_NAME.createArgument(conversionService, v -> v.getSourceAggregate() == null ? " " :
                                    v.getSourceAggregate().getName(), volumeMoveHistory),
                            PARAM_DEST_AGGREGATE_NAME.createArgument(conversionService, v -> v.getDestinationAggregate() == null ? " " :
                                    v.getDestinationAggregate().getName(), volumeMoveHistory),
                            PARAM_VOLUME_MOVE_DETAILS.createArgument(conversionService, volumeMoveHistory.getMoveDetails()),
                            PARAM_VOLUME_MOVE_JOB_ID.createArgument(conversionService, volumeMoveHistory.getJobId()),
                            PARAM_VOLUME_MOVE_COMPLETION_TIME.createArgument(conversionService, volMoveCompletionTime))
            );
        }
    }

    /**
     * The key pairs the event with the move job id, so suppression tells apart events of different
     * move jobs. The id is null if the event carries no job id argument.
     */
    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        Long jobID = event.getArgumentValue(PARAM_VOLUME_MOVE_JOB_ID);
        return new EventSuppressionKey(event, jobID);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume-move.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_NAME, PARAM_SOURCE_AGGREGATE_NAME, PARAM_DEST_AGGREGATE_NAME,
                PARAM_VOLUME_MOVE_DETAILS, PARAM_VOLUME_MOVE_JOB_ID, PARAM_VOLUME_MOVE_COMPLETION_TIME);
    }

    /**
     * The initial-discovery flag is ignored, so records found on the first discovery of a cluster
     * also produce events.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<VolumeMoveHistory> entities, boolean isInitialClusterDiscovery) {
        createAndSaveEventsForEntites(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<VolumeMoveHistory> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        // The attribute change set is ignored, so every reported update re-emits events from the
        // record's current state, whether or not the state itself changed.
        createAndSaveEventsForEntites(entities);
    }

    /**
     * Inactive records are skipped. Each active record gets its own save call, which may save
     * zero, one or two specs.
     */
    private void createAndSaveEventsForEntites(Set<VolumeMoveHistory> entities) {
        for (VolumeMoveHistory volumeMoveHistory : entities) {
            if (!volumeMoveHistory.isInactive()) {
                eventEntityManager.createAndSaveEvents(createEventSpec(volumeMoveHistory));
            }
        }
    }

    /**
     * The old event is obsoleted only when both events share a source and the old event's severity
     * is not information. Information-severity events stay in place.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        return oldEvent.getSource().equals(newEvent.getSource()) && oldEvent.getValue().getSeverity() != EventSeverity.information;
    }
}
