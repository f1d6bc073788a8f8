package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;

/**
 * Service used to retrieve data for QTree domain object.
 *
 *
 */
public interface QTreeDataAccessService extends RemoteService {
    /**
     * Retrieve QTree data shared with a QTreeSummaryDto object, which, in turn, contains information used to populate QTree Summary panels.
     * @param id unique ID of the QTree whose information is desired
     * @return {@link com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto}
     */
    QTreeSummaryDto loadSummary(Long id);

    /**
     * Loads an instance of QTreeAggregationDto for the referenced QTree.
     * @param objectRef reference to the QTree.
     * @return QTreeAggregationDto
     */
    QTreeAggregationDto loadAggregationData(DomainObjectReferenceDto objectRef);

    /**
     * Loads the QTrees associated with a Volume.
     * @param volumeId Volume ID.
     * @param addChildren flag indicating whether or not child objects will be fetched.
     * @return {@link com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto}.
     */
    ImpactedObjectsDto getQtreesOnVolume(Long volumeId, int addChildren);
    /**
     * Finds the name of a QTree associated with the given ID.
     * @param qtreeId QTree ID
     * @return java.lang.String
     */
    String getQtreeName(Long qtreeId);
}
