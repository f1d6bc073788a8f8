/*
 * Raises warning events for volumes that are busy but have few snapshots, and clears warnings for
 * volumes that no longer qualify. A volume qualifies when its 25th-percentile IOPS is above a
 * configured threshold, its snapshot count is below another configured threshold, its snapshot
 * policy is not named "none", and it passes a 14-day age check. analyzeWorkloads loads the
 * warnings the event controller already holds, keyed by volume id. createWarnEvent removes each
 * still-qualifying volume from that map, so obsoleteEvents clears only what is left. getVolumeIds
 * applies the same test but only returns ids.
 */
package com.soltevo.ipc.analyses.dataprotection;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeLacksLocalProtectionEventTypeController;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.ISnapShotPolicyService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InsufficientLocalProtectionAnalysis {

    /**
     * Set by the setter at the end of the class. It supplies the outstanding warnings and creates
     * both warning and cleared events.
     */
    private VolumeLacksLocalProtectionEventTypeController eventController;

    private static final Logger LOG = LoggerFactory.getLogger(InsufficientLocalProtectionAnalysis.class);

    /**
     * Age in days passed to Volume.isCreatedBeforeDays in the qualification test.
     */
    private static final int VOLUME_CREATION_MIN_DAYS = 14;

    @Inject
    private IVolumeService volumeService;

    @Inject
    ISnapShotPolicyService snapshotPolicyService;

    @Inject
    private OptionManager optionManager;

    @Inject
    private IWorkloadProvisionMappingService workloadProvisionMappingService;

    /**
     * Non-static inner class holding one run's result. The field initializers are always replaced
     * by the constructor, which copies both sets into new HashSets, so later changes to the
     * caller's sets do not reach it.
     */
    public class EventUpdates {
        Set<Event> createdEvent = Collections.emptySet();
        Set<Event> clearedEvent = Collections.emptySet();

        EventUpdates(Set<Event> createdEvent, Set<Event> clearedEvent) {
            this.createdEvent = new HashSet<>(createdEvent);
            this.clearedEvent = new HashSet<>(clearedEvent);
        }

        public Set<Event> getCreatedEvents() {
            return createdEvent;
        }

        public Set<Event> getClearedEvents() {
            return clearedEvent;
        }
    }

    /**
     * Runs one full pass: create warnings for newly qualifying volumes, then clear warnings for
     * volumes that stopped qualifying. Both thresholds are read once and reused for every mapping.
     */
    public EventUpdates analyzeWorkloads() {
        List<WorkloadProvisionMapping> allMappings = workloadProvisionMappingService
                .getMappingsByWorkloadType(ElementType.VOLUME);
        Set<Event> events = new HashSet<>();

        int iopsThreshold = getHighIopsActivityThreshold();
        int snapshotThreshold = getLowSnapshotCountThreshold();

        // This map is mutated during the loop below: entries for volumes that still qualify are
        // removed, and what remains is handed to obsoleteEvents.
        Map<Long, Event> warnEventsToObsolete = this.eventController.getNewWarnEvents();

        allMappings
            .stream()
            .forEach((m) -> {
                // Each mapping is isolated so that one failing volume is only logged. If the
                // failure happens before createWarnEvent removes its id, an existing warning for
                // that volume stays in the map and is cleared below.
                try {
                    Volume vol = volumeService.getVolume(m.getWorkloadId());
                    Optional<Event> event = createWarnEvent(m, vol, iopsThreshold, snapshotThreshold, warnEventsToObsolete);
                    if (event.isPresent()) {
                        events.add(event.get());
                    }
                } catch (Exception e) {
                    LOG.error("Exception thrown: {}", e.getMessage());
                }
            });

        // Must run after the loop, because only then does the map hold just the volumes that no
        // longer qualify.
        Set<Event> clearedEvents = obsoleteEvents(warnEventsToObsolete);

        LOG.debug("Events created: {}", events.toString());
        return new EventUpdates(events, clearedEvents);
    }

    @VisibleForTesting
    Optional<Event> createWarnEvent(
                                    WorkloadProvisionMapping workload,
                                    Volume vol,
                                    int iopsThreshold,
                                    int snapshotThreshold,
                                    Map<Long, Event> warnEventsToObsolete) {

        // An IllegalArgumentException thrown here is caught by the per-mapping handler in
        // analyzeWorkloads.
        Preconditions.checkArgument(vol != null);
        Preconditions.checkArgument(workload != null);

        Long volumeId = vol.getObjId();
        Float iops25thPercentile = workload.getIops25th();
        Integer snapshotCount = vol.getSnapshotCount();

        if (isVolumeActiveButLacksLocalProtection(workload, vol,
                iopsThreshold,
                snapshotThreshold)) {
            // An existing warning is not duplicated. Removing the id keeps it out of the clear
            // step. Example: volumes 5 and 7 have warnings, and only 5 still qualifies, so 5 is
            // removed and 7 is cleared.
            if (!warnEventsToObsolete.containsKey(volumeId)) {

                Event warningEvent = this.eventController.createEventWarning(volumeId,
                        iops25thPercentile,
                        snapshotCount);
                if (warningEvent != null) {
                    LOG.info("Created volume lacks local protection warning event {} on volume {}" +
                            " with 25th percentile IOPS = {} and {} snapshot(s)",
                            warningEvent.getObjectId(),
                            volumeId,
                            iops25thPercentile,
                            snapshotCount);
                }
                // The controller may return null, which becomes an empty result.
                return Optional.ofNullable(warningEvent);
            } else {
                warnEventsToObsolete.remove(volumeId);
            }
        }
        // Reached when the volume does not qualify or already has a warning.
        LOG.debug("No volume lacks local protection event created on volume {}" +
                " with 25th percentile IOPS = {} and {} snapshot(s)",
                volumeId,
                iops25thPercentile,
                snapshotCount);
        return Optional.empty();
    }

    @VisibleForTesting
    Set<Event> obsoleteEvents(Map<Long, Event> warnEvents) {
        Preconditions.checkArgument(warnEvents != null);

        Set<Long> volIds = warnEvents.keySet();

        // With no outstanding warnings, the services below are not called.
        if (volIds == null || volIds.isEmpty()) {
            return Collections.emptySet();
        }

        // Batch lookups by id. Iteration follows the returned mappings, so an id with no mapping
        // gets no cleared event.
        List<WorkloadProvisionMapping> workloads = workloadProvisionMappingService.getMappingsByWorkloadIds(volIds);
        Map<Long, Volume> volumes = volumeService.getVolumes(volIds);

        Set<Event> clearedEvents = new HashSet<>();

        workloads
            .forEach(workload -> {
                try {
                    Long volId = workload.getWorkloadId();
                    // If the volume is missing, vol is null and getSnapshotCount throws. The catch
                    // below logs it and skips that volume.
                    Volume vol = volumes.get(volId);
                    Event warnEvent = warnEvents.get(volId);
                    // The cleared event records the current IOPS and snapshot count. warnEvent is
                    // used only in the log message.
                    Event clearedEvent = this.eventController.createEventCleared(volId,
                            workload.getIops25th(),
                            vol.getSnapshotCount());
                    if (clearedEvent != null) {
                        clearedEvents.add(clearedEvent);
                        LOG.info("Obsoleted volume lacks local protection event {} on volume {}",
                                warnEvent.getObjectId(),
                                volId);
                    }
                } catch (Exception e) {
                    LOG.error("Exception thrown: {}", e.getMessage());
                }
            });
        return clearedEvents;
    }

    /**
     * Uses the same thresholds and test as analyzeWorkloads but creates no events. There is no
     * per-mapping catch, so any exception, including the precondition failure for a null volume,
     * propagates to the caller.
     */
    public Set<Long> getVolumeIds() {
        List<WorkloadProvisionMapping> allMappings = workloadProvisionMappingService
                .getMappingsByWorkloadType(ElementType.VOLUME);
        Set<Long> objids = new HashSet<>();

        int iopsThreshold = getHighIopsActivityThreshold();
        int snapshotThreshold = getLowSnapshotCountThreshold();

        allMappings
            .stream()
            .forEach((m) -> {
                Volume vol = volumeService.getVolume(m.getWorkloadId());
                if (isVolumeActiveButLacksLocalProtection(m, vol,
                        iopsThreshold,
                        snapshotThreshold)) {
                    objids.add(vol.getObjId());
                }
            });

        return objids;
    }

    /**
     * The checks short-circuit in order. A null IOPS value returns false before any comparison,
     * and the policy-name lookup happens only for volumes above the IOPS threshold. Example with
     * thresholds of 100 IOPS and 3 snapshots: 250 IOPS, 1 snapshot, policy "daily" and the age
     * check passing gives true. The same volume with 3 snapshots gives false, because the snapshot
     * comparison is strict.
     */
    @VisibleForTesting
    boolean isVolumeActiveButLacksLocalProtection(
                                                  WorkloadProvisionMapping workload,
                                                  Volume vol,
                                                  int iopsThreshold,
                                                  int snapshotThreshold) {
        Preconditions.checkArgument(vol != null);
        Preconditions.checkArgument(workload != null);

        Float iops25thPercentile = workload.getIops25th();
        return iops25thPercentile != null &&
                iops25thPercentile > iopsThreshold &&
                !(isSnapshotPolicyNone(vol)) &&
                vol.getSnapshotCount() < snapshotThreshold &&
                vol.isCreatedBeforeDays(VOLUME_CREATION_MIN_DAYS);
    }

    /**
     * Determines whether snapshot policy for the volume is "none"
     *
     * @param vol
     * @return True if volume snapshot policy is "none"
     */
    private boolean isSnapshotPolicyNone(Volume vol) {
        Preconditions.checkArgument(vol != null);

        // A missing policy id or an unknown name yields false, so such volumes can still be
        // flagged.
        Long snapshotPolicyId = vol.getSnapShotPolicyId();
        if (snapshotPolicyId != null) {
            String snapshotPolicyName = snapshotPolicyService.getSnapShotPolicyName(snapshotPolicyId);
            if (snapshotPolicyName != null) {
                // The comparison ignores case, so "None" and "NONE" also count.
                return snapshotPolicyName.equalsIgnoreCase("none");
            }
        }
        return false;
    }

    /**
     * Read from the option manager on every call and logged at info level, so each analysis run
     * picks up changed settings.
     */
    private int getHighIopsActivityThreshold() {
        Option<Integer> option = optionManager
                .getOption(OptionName.DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD.getName());
        int highActivityThreshold = optionManager.getOptionValue(option);
        LOG.info("DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD = {}", highActivityThreshold);
        return highActivityThreshold;
    }

    /**
     * Same pattern as the IOPS threshold: read on each call and logged.
     */
    private int getLowSnapshotCountThreshold() {
        Option<Integer> option = optionManager
                .getOption(OptionName.DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD.getName());
        int lowSnapshotThreshold = optionManager.getOptionValue(option);
        LOG.info("DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD = {}", lowSnapshotThreshold);
        return lowSnapshotThreshold;
    }

    /**
     * Spring injects the event controller through this setter rather than through a field.
     */
    @Autowired
    public void setVolumeLacksLocalProtectionEventTypeController(VolumeLacksLocalProtectionEventTypeController eventController) {
        this.eventController = eventController;
    }
}
