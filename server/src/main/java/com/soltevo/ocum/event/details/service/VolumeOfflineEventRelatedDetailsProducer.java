/*
 * Lists the objects affected when a volume goes offline: CIFS shares, qtrees and NFS export
 * junction paths found on the event's source volume. load queries three data services with the
 * volume's object id. It adds one described entry for each kind that has a positive count, in the
 * order CIFS, qtree, NFS. getImpactedObjects returns the same list that load clears and refills
 * under the object's lock.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessService;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Produces information for volume Offline events
 */
@Service("volumeOfflineEventRelatedDetailsProducer")
public class VolumeOfflineEventRelatedDetailsProducer extends AbstractEventDetailsDiagnosisProducer {

    @Inject
    private CifsShareDataAccessService cifsShareDataAccessService;

    @Inject
    private QTreeDataAccessService qTreeDataAccessService;

    @Inject
    private NfsExportDataAccessService nfsExportDataAccessService;

    /**
     * Holds at most three entries, one per object kind, and is empty when none of the kinds has a
     * positive total count.
     */
    private List<DiagImpactedObject> diagImpactedObjects = new ArrayList<DiagImpactedObject>();

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void load(EventDto eventDto) {
        // cleanup before loading
        diagImpactedObjects.clear();
        // The source object id is used as the volume id for all three lookups.
        Long soureObjId = eventDto.getSource().getObjectId();
        // Each lookup passes the same value 3 as its second argument; the count shown in a
        // description comes from getTotalCount.
        ImpactedObjectsDto cifsImpactedObject = cifsShareDataAccessService.getCifsSharesOnVolume(soureObjId,
                3);
        ImpactedObjectsDto qTreeImpactedObject = qTreeDataAccessService.getQtreesOnVolume(soureObjId,
                3);
        NfsExportPathsDto nfsExportJunctionPath = nfsExportDataAccessService.getNfsExportJunctionPath(soureObjId,
                3);
        Long objCount = null;
        // cifs impacted
        objCount = cifsImpactedObject.getTotalCount();
        // A null or zero count skips this kind. Example: a total of 4 gives the DIAG_IMPACTED_CIFS
        // text with 4 filled in, while a total of 1 gives the singular DIAG_IMPACTED_CIF text with
        // no number.
        if (objCount != null && objCount > 0) {
            String desc = null;
            if (cifsImpactedObject.getTotalCount() > 1) {
                desc = getResourceValue("DIAG_IMPACTED_CIFS", objCount);
            } else {
                desc = getResourceValue("DIAG_IMPACTED_CIF");
            }
            diagImpactedObjects.add(new DiagImpactedObject(desc, cifsImpactedObject));
        }
        // qtree impacted
        objCount = qTreeImpactedObject.getTotalCount();
        if (objCount != null && objCount > 0) {
            String desc = null;
            if (qTreeImpactedObject.getTotalCount() > 1) {
                desc = getResourceValue("DIAG_IMPACTED_QTREES", objCount);

            } else {
                desc = getResourceValue("DIAG_IMPACTED_QTREE");
            }
            diagImpactedObjects.add(new DiagImpactedObject(desc, qTreeImpactedObject));
        }
        // nfs export impacted
        objCount = nfsExportJunctionPath.getTotalCount();
        if (objCount != null && objCount > 0) {
            String msgKey = null;
            if (nfsExportJunctionPath.getTotalCount() > 1) {
                msgKey = getResourceValue("DIAG_IMPACTED_NFS_EXPORTS", objCount);
            } else {
                msgKey = getResourceValue("DIAG_IMPACTED_NFS_EXPORT");
            }
            diagImpactedObjects.add(new DiagImpactedObject(msgKey, nfsExportJunctionPath));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DiagImpactedObject> getImpactedObjects() {
        return diagImpactedObjects;
    }

}
