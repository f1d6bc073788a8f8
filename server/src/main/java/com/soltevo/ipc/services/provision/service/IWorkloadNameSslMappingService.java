package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadNameSslMapping;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;

import java.util.List;
import java.util.Map;

/**
 * This service manages the mapping of the regex expressions for lun/vm name to storage service level
 */
public interface IWorkloadNameSslMappingService {

    /**
     * Initialises the name-to-SSL mappings; must run before matching.
     */
    void init();

    List<WorkloadNameSslMapping> getAllMappings();

    /**
     * Matches a LUN or VM name against the regex mappings to pick a level, using sslMap to resolve
     * ids.
     */
    StorageServiceLevel findMatchedSSL(long clusterId, String name, long objId, double usedCapacity, Map<Long, StorageServiceLevel> sslMap, WorkloadProvisionMapping mappingSnapshot);

    /**
     * Removes all name mappings that belong to the given cluster.
     */
    void removeMappings(long clusterId);
}
