package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;

import java.util.Map;

/**
 * DAO for capacity and IOPS summaries of storage service levels, each keyed by a string id.
 */
public interface IStorageServiceLevelSummaryDao {

    /**
     * Retrieves capacity details along with id for each storage service level
     * 
     * @return
     */
    Map<String, StorageServiceLevelInfo> getCapacityDetailsForSSLs();
    
    /**
     * Retrieves iops details along with id for each storage service level
     * 
     * @return
     */
    Map<String, StorageServiceLevelInfo> getIopsDetailsForSSLs();
}
