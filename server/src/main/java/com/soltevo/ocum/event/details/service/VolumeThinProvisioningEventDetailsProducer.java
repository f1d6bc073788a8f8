/*
 * Explains a thin-provisioned volume's event by looking at the aggregate that holds the volume.
 * load resolves the volume summary from the event's source object id. It then collects the
 * aggregate's overcommitted, nearly-full and full events as possible causes, and the space-victim
 * vservers and thin volumes reported for that aggregate as impacted objects. Both lists live in
 * fields that load clears and refills under the object's lock, and the two getters return them
 * directly. A missing source, id or summary leaves both lists empty.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessService;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("volumeThinProvisioningEventDetailsProducer")
public class VolumeThinProvisioningEventDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    private static final Logger LOG = LoggerFactory.getLogger(VolumeThinProvisioningEventDetailsProducer.class);

    private List<DiagPossibleCause> possibleCauses = new ArrayList<DiagPossibleCause>();
    private List<DiagImpactedObject> diagImpactedObjects = new ArrayList<DiagImpactedObject>();

    @Inject
    private EventDataAccessService eventDataAccessService;

    @Inject
    private VolumeDataAccessService volumeDataAccessService;

    @Inject
    private VserverDataAccessService vserverDataAccessService;

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void load(EventDto eventDto) {
        try {
            // cleanup before loading
            possibleCauses.clear();
            diagImpactedObjects.clear();
            VolumeSummaryDto volumeSummaryDto = null;
            // Each link is checked, so a partial event DTO leads to empty lists instead of a
            // lookup.
            if (eventDto != null && eventDto.getSource() != null && eventDto.getSource().getObjectId() != null) {
                volumeSummaryDto = volumeDataAccessService.loadSummary(eventDto.getSource().getObjectId());
            }
            if (volumeSummaryDto != null) {
                // These are the category names the aggregate events are filtered by;
                // getDescriptionForCause recognises the same three names with their hyphens turned
                // into spaces.
                List<String> categoryList = new ArrayList<String>();
                categoryList.add("aggregate-overcommitted");
                categoryList.add("aggregate-space-nearly-full");
                categoryList.add("aggregate-space-full");
                List<EventDto> eventDtos = eventDataAccessService.findEventsOnSourceObject(volumeSummaryDto.getAggregate()
                        .asReference(), categoryList);
                if (eventDtos != null && !eventDtos.isEmpty()) {
                    // One cause is added per matching event, and each carries that single event as
                    // its related event list.
                    for (EventDto event : eventDtos) {
                        possibleCauses.add(new DiagPossibleCause(getDescriptionForCause(event.getName()), Collections
                                .singletonList(event)));
                    }
                }

                // Both lookups use the volume's aggregate and the same value 3; the volume result
                // is fetched first, but its entry is added after the vserver entry.
                ImpactedObjectsDto volumeImpactedObject = volumeDataAccessService.fetchSpaceVictimThinVolumes(volumeSummaryDto
                        .getAggregate().asReference(), 3);

                ImpactedObjectsDto vserverImpactedObject = vserverDataAccessService.fetchSpaceVictimVservers(volumeSummaryDto
                        .getAggregate().asReference(), 3);

                Long objCount = vserverImpactedObject.getTotalCount();
                if (objCount != null && objCount > 0) {
                    String vserverDesc = null;
                    // Example: 2 vservers give the DIAG_IMPACTED_SVMS text with 2 filled in, 1
                    // gives DIAG_IMPACTED_SVM, and null or 0 adds no entry.
                    if (objCount > 1) {
                        vserverDesc = getResourceValue("DIAG_IMPACTED_SVMS", objCount);
                    } else {
                        vserverDesc = getResourceValue("DIAG_IMPACTED_SVM");
                    }
                    diagImpactedObjects.add(new DiagImpactedObject(vserverDesc, vserverImpactedObject));
                }

                objCount = volumeImpactedObject.getTotalCount();
                if (objCount != null && objCount > 0) {
                    String volumeDesc = null;
                    if (objCount > 1) {
                        volumeDesc = getResourceValue("DIAG_IMPACTED_VOLUMES", objCount);
                    } else {
                        volumeDesc = getResourceValue("DIAG_IMPACTED_VOLUME");
                    }
                    diagImpactedObjects.add(new DiagImpactedObject(volumeDesc, volumeImpactedObject));
                }
            }
        } catch (ObjectNotFoundException e) {
            LOG.error("Unable to load VolumeSummaryDto by eventSourceId = " + eventDto.getSource().getObjectId(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return possibleCauses;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DiagImpactedObject> getImpactedObjects() {
        return diagImpactedObjects;
    }

    /**
     * Maps an event name to a localized description by comparing it, ignoring case, with each
     * category name after its hyphens are replaced by spaces. Example: "Aggregate Space Full"
     * matches "aggregate space full" and yields DIAG_AGGREGATE_SPACE_FULL, while any other name,
     * such as "Aggregate Offline", is returned unchanged. The comparisons are exact matches, so
     * testing nearly-full before full does not change the result.
     */
    private String getDescriptionForCause(String eventName) {
        String description = null;
        if (eventName.equalsIgnoreCase("aggregate-overcommitted".replace("-", " "))) {
            description = getResourceValue("DIAG_AGGREGATE_OVERCOMMITTED");
        } else if (eventName.equalsIgnoreCase("aggregate-space-nearly-full".replace("-", " "))) {
            description = getResourceValue("DIAG_AGGREGATE_SPACE_NEARLY_FULL");
        } else if (eventName.equalsIgnoreCase("aggregate-space-full".replace("-", " "))) {
            description = getResourceValue("DIAG_AGGREGATE_SPACE_FULL");
        } else {
            description = eventName ;
        }

        return description;
    }

}
