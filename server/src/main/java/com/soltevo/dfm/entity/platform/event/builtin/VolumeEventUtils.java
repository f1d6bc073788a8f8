package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class VolumeEventUtils {
    /**
     * Measured in days; a double, so the comparison below accepts fractional results.
     */
    private static final double DAYS_TO_FULL_THRESHOLD = 7;
    private static final String VOLUME_SPACE_FULL_EVENT_NAME = "volume-space-full";
    private static final String VOLUME_SPACE_NEARLY_FULL_EVENT_NAME = "volume-space-nearly-full";

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Gets volume space related events for a volume, if present.
     *
     * @param managedVolume Volume for which space related events have to be returned
     * @return List of Events for the given volume
     */
    public List<Event> getVolumeSpaceThresholdBreachEvents(ManagedVolume managedVolume) {
        // Returns full and nearly-full events together for one volume, in whatever order the
        // entity manager gives.
        return eventEntityManager.fetchEventsByEventTypeValueUniqueNamesOfEventSource(
                Lists.newArrayList(VOLUME_SPACE_FULL_EVENT_NAME, VOLUME_SPACE_NEARLY_FULL_EVENT_NAME),
                managedVolume
        );
    }

    /**
     * Gets volume space full related events for a volume, if present.
     *
     * @param managedVolume Volume for which space related events have to be returned
     * @return List of Events for the given volume
     */
    public List<Event> getVolumeSpaceFullEvents(ManagedVolume managedVolume) {
        return eventEntityManager.fetchEventsByEventTypeValueUniqueNamesOfEventSource(
                Lists.newArrayList(VOLUME_SPACE_FULL_EVENT_NAME),
                managedVolume
        );
    }

    /**
     * Gets volume space nearly full related events for a volume, if present.
     *
     * @param managedVolume Volume for which space related events have to be returned
     * @return List of Events for the given volume
     */
    public List<Event> getVolumeSpaceNearlyFullEvents(ManagedVolume managedVolume) {
        return eventEntityManager.fetchEventsByEventTypeValueUniqueNamesOfEventSource(
                Lists.newArrayList(VOLUME_SPACE_NEARLY_FULL_EVENT_NAME),
                managedVolume
        );
    }

    /**
     * Checks whether any of the given thin provisioned volumes, at its average daily usage,
     * would fill the available space of the aggregate within DAYS_TO_FULL_THRESHOLD days.
     *
     * @param thinProvisionVolumes List of thin provision volumes to check.
     * @param aggregate            Aggregate whose available capacity is validated.
     * @return TRUE if any volume reaches the aggregate's available space within DAYS_TO_FULL_THRESHOLD days.
     */
    public Boolean isThinProvisionVolumesAtRisk(List<FlexVol> thinProvisionVolumes, Aggregate aggregate) {
        for (FlexVol thinProvisionVolume : thinProvisionVolumes) {
            // Null or zero daily usage is skipped, which also stops division by zero. With 700
            // bytes available and 100 bytes per day, 7 days are left and that counts as at risk
            // because the check uses <=.
            if (thinProvisionVolume.getDfBytesUsedPerDay() != null && thinProvisionVolume.getDfBytesUsedPerDay() > 0 &&
                    (aggregate.getDfBytesAvail() / thinProvisionVolume.getDfBytesUsedPerDay()) <= DAYS_TO_FULL_THRESHOLD // Checking aggregate full
            ) {
                return true;
            }
        }
        // Also returned for an empty list.
        return false;
    }
}
