/*
 * Builds the impacted-objects list for external capacity tier events. load asks the object-store
 * service for the aggregates attached to the event source in the event's cluster, then stores at
 * most one DiagImpactedObject holding them with a singular or plural message. load and
 * getImpactedObjects are both synchronized, and the getter returns a copy, so callers get a
 * snapshot of the latest load.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.ObjectStoreDataAccessService;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * OCUM
 *
 * Impacted Objects producer class for Object Store Impacted
 * diagnosis Information.
 * </pre>
 *
 */
@Service("externalCapacityTierUnreachableEventImpactedObjectProducer")
public class ExternalCapacityTierUnreachableEventImpactedObjectProducer extends AbstractEventDetailsDiagnosisProducer {

    private List<DiagImpactedObject> diagImpactedObjects = new ArrayList<DiagImpactedObject>();

    @Inject
    private ObjectStoreDataAccessService objectStoreDataAccessService;

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.ocum.event.details.service.
     * IEventDetailsDiagnosisProducer#load(com.soltevo.dfm.webui.shared.dto.event.EventDto)
     */
    @Override
    public synchronized void load(EventDto eventDto) {

        String msg = null;
        // Cleared first so that a load whose total count is null leaves the list empty instead of
        // showing the previous event's aggregates.
        diagImpactedObjects.clear();

        // getting the aggregates attached to the object store
        ImpactedObjectsDto impactedObjects = objectStoreDataAccessService.getAggregatesOfObjectStore(eventDto.getSource().getObjectId(), eventDto.getClusterId());

        // A null total adds nothing; a total of 2 picks DIAG_IMPACTED_AGGREGATES, while 1 or 0
        // picks the singular key.
        Long totalCount = impactedObjects.getTotalCount();
        if (totalCount != null) {
            if (totalCount > 1) {
                msg = getResourceValue("DIAG_IMPACTED_AGGREGATES");
            } else {
                msg = getResourceValue("DIAG_IMPACTED_AGGREGATE");
            }

            // The whole ImpactedObjectsDto is attached as the entry's payload, not just its count.
            diagImpactedObjects.add(new DiagImpactedObject(msg, impactedObjects));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.ocum.event.details.service.
     * IEventDetailsDiagnosisProducer#getImpactedObjects()
     */
    @Override
    public synchronized List<DiagImpactedObject> getImpactedObjects() {
        // A new list per call, so later loads do not change what a caller already holds.
        return new ArrayList<DiagImpactedObject>(this.diagImpactedObjects);
    }
}
