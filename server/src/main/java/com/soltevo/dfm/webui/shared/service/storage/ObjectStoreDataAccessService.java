package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;

/**
 * This interface represents a service that retrieves information about an objectStore's resources.
 *
 */
public interface ObjectStoreDataAccessService extends RemoteService {

    /**
     * Retrieves all of the aggregates of an objectStore
     *
     * @param objectStoreId
     *            the primary key of the objectStore
     * @param clusterId
     *            the primary key of the cluster
     * @return an instance of {@link ImpactedObjectsDto}
     */
    public ImpactedObjectsDto getAggregatesOfObjectStore(long objectStoreId, long clusterId);

}
