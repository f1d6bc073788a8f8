package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

/**
 * This interface represents a service that retrieves different capacities (available, used, total, snapshot) of a storage unit (volume/aggregate/clusters).
 *
 */
public interface StorageCapacityService extends RemoteService {

    /**
     * This method returns the total capacity of a storage unit
     * @param storageUnit the storage unit
     *
     */
    Long getTotalCapacity(DomainObjectReferenceDto storageUnit);
    
    /**
     * This method returns the snapshot capacity of a storage unit
     * @param storageUnit the storage unit
     *
     */
    Long getSnapshotCapacity(DomainObjectReferenceDto storageUnit);
}
