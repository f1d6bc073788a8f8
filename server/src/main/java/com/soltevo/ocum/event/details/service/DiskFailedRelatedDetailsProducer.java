/*
 * Builds the diagnosis details for a disk-failed event. load asks the WAFL disk service for the
 * impact hierarchy of the event source, and the aggregate service for rows of affected aggregates.
 * It then turns each row into a DiagImpactedObject whose message depends on the aggregate state
 * and on whether the count is above one. The getters return the lists left by the latest load, so
 * load must run before them. load is synchronized but the getters are not, and they return the
 * stored lists rather than copies.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessService;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiskFailedAggregateImpactedDto;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This holds the Disk failed event related data, and provides the same on
 * request.
 */
@Service("diskFailedRelatedDetailsProducer")
public class DiskFailedRelatedDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    /**
     * Lower-cased RAID state names; the checks below use equalsIgnoreCase, so the case of the
     * stored state string does not matter.
     */
    private static final String RECONSTRUCT = AggregateRaidState.RECONSTRUCT.toString().toLowerCase();

    private static final String DEGRADED = AggregateRaidState.DEGRADED.toString().toLowerCase();

    /**
     * Replaced wholesale on each load with whatever the WAFL disk service returns for the event
     * source.
     */
    private List<? extends ImpactHierarchyDto> impactedHierarchy = new ArrayList<ImpactHierarchyDto>();

    /**
     * Kept as one list object for the bean's life; each load clears and refills it, one entry per
     * impacted-resource row.
     */
    private List<DiagImpactedObject> diagImpactedObjects = new ArrayList<DiagImpactedObject>();

    @Inject
    private AggregateDataAccessService aggregateDataAccessService;

    @Inject
    private WAFLDiskDataAccessService waflDiskDataAccessService;

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.ocum.event.details.service.
     * IEventDetailsDiagnosisProducer#load(com.soltevo.dfm.webui.shared.dto.event.EventDto)
     */
    @Override
    public synchronized void load(EventDto eventDto) {
        // Initializing impact hierarchy objects...
        this.impactedHierarchy = waflDiskDataAccessService.getImpactedHierachy(eventDto.getSource());

        // Each row carries an aggregate state string and a count of aggregates in that state.
        List<ClusterDiskFailedResourceImpactedDto> diskFailedEventImpactedResource = aggregateDataAccessService.getResourceImpactedSomeOfDiskFailed(eventDto.getSource());

        // Declared outside the loop, so a row whose state matches none of the three branches keeps
        // the previous row's message, or null if it is the first row.
        String aggrFailedDesc = null;

        // Initializing diagnosis impacted objects
        diagImpactedObjects.clear();

        for (ClusterDiskFailedResourceImpactedDto impactedResource : diskFailedEventImpactedResource) {
            // evaluate message based on counts and resourceStringsKeys
            if (DEGRADED.equalsIgnoreCase(impactedResource.getAggregateState())) {
                // A count above one picks the plural key: count 3 gives
                // DIAG_AGGREGATES_STATE_DEGRADED, while count 1 or 0 gives
                // DIAG_AGGREGATE_STATE_DEGRADED.
                if (impactedResource.getCount() > 1) {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATES_STATE_DEGRADED");
                } else {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATE_STATE_DEGRADED");
                }
            } else if (RECONSTRUCT.equalsIgnoreCase(impactedResource.getAggregateState())) {
                if (impactedResource.getCount() > 1) {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATES_STATE_RECONSTRUCTING");
                } else {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATE_STATE_RECONSTRUCTING");
                }
            } else if (AggregateState.FAILED.toOntapValue().equalsIgnoreCase(impactedResource.getAggregateState())) {
                if (impactedResource.getCount() > 1) {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATES_STATE_FAILED");
                } else {
                    aggrFailedDesc = getResourceValue("DIAG_AGGREGATE_STATE_FAILED");
                }
            }

            // An entry is added for every row whichever branch matched, pairing the message with
            // the row's raw state and count.
            diagImpactedObjects.add(new DiagImpactedObject(aggrFailedDesc, new DiskFailedAggregateImpactedDto(impactedResource.getAggregateState(), impactedResource.getCount())));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.ocum.event.details.service.
     * IEventDetailsDiagnosisProducer#getImpactedHierarchy()
     */
    @Override
    public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
        // Returns the list stored by the latest load itself, so a later load replaces what this
        // returned reference no longer tracks.
        return this.impactedHierarchy;
    }

    @Override
    public List<DiagImpactedObject> getImpactedObjects() {
        return diagImpactedObjects;
    }
}
