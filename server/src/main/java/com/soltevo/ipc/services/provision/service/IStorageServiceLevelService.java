/*
 * Declares the operations on storage service levels. Listings can include system-defined levels,
 * be sorted or bucketed by expected latency, or be paged. Lookups work by id, id set, UUID or
 * name, and the interface adds creation, two update styles, deletion by UUID and acknowledgement
 * of a suggested level. Several lookups come in pairs where the longer form takes an
 * includeSystemDefined flag.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IStorageServiceLevelService {

    public List<StorageServiceLevel> getAllStorageServiceLevels();
    public List<StorageServiceLevel> getAllStorageServiceLevels(boolean includeSystemDefined);
    public List<StorageServiceLevel> getAllSSLsSortedByExpectedLatency();
    /**
     * Returns lists of levels keyed by a Float expected-latency value rather than one flat list.
     */
    public Map<Float, List<StorageServiceLevel>> getAllPSLsBucketedByExpectedLatency();
    public List<StorageServiceLevel> getAllSystemDefinedSSLs();

    public StorageServiceLevel getStorageServiceLevelById(Long storageServiceLevelId);
    /**
     * Batch lookup for callers holding a set of ids; results come back in a map keyed by id.
     */
    public Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(Set<Long> storageServiceLevelIdSet);
    public StorageServiceLevel getStorageServiceLevelByUuid(String storageServiceLevelUuid);
    public StorageServiceLevel getStorageServiceLevelByUuid(String storageServiceLevelUuid, boolean includeSystemDefined);
    public StorageServiceLevel getStorageServiceLevelByName(String name);
    public StorageServiceLevel getStorageServiceLevelByName(String name, boolean includeSystemDefined);
    public StorageServiceLevel createStorageServiceLevel(StorageServiceLevel storageServiceLevel) throws InvalidInputException,InternalErrorException,Exception;
    /**
     * Returns a String, whereas modifyStorageServiceLevel returns the StorageServiceLevel itself.
     */
    public String updateStorageServiceLevel(StorageServiceLevel storageServiceLevel) throws NotFoundException,InvalidInputException,InternalErrorException,Exception;
    public void deleteStorageServiceLevel(String uuid) throws NotFoundException,InternalErrorException, Exception;

    /**
     * Paged form of the listing, taking the same includeSystemDefined flag plus filter criteria,
     * column sorts, page number and page size.
     */
    public PaginatedGridData<StorageServiceLevel> getAllStorageServiceLevels(boolean includeSystemDefined, List<FilterCriterion> filters, List<GridColumnSort> sorts, int pageNo, int size);
    public StorageServiceLevel modifyStorageServiceLevel(StorageServiceLevel storageServiceLevel) throws NotFoundException,InvalidInputException,InternalErrorException,Exception;

    public StorageServiceLevel acknowledgeSysSuggestedStoarageServiceLevel(StorageServiceLevel ssl);
}
