package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

/**
* Active Directory Data Access Object interface. Contains all Active Directory database related methods.
*/
public interface IActiveDirectoryDao {

    /**
     * Get the specified Active Directory by UUID.
     * @param uuid UUID of the Active Directory to be retrieved.
     * @return Active Directory.
     */
    ActiveDirectory getActiveDirectoryByUuid(String uuid);

    /**
     * Get the specified Active Directory by SVM resource key.
     * @param svmResourceKey SVM resource key of the SVM the Active Directory is associated with.
     * @return SVM-specific Active Directory configuration.
     */
    ActiveDirectory getActiveDirectoryBySVMResourceKey(String svmResourceKey);

    /**
     * Get all Active Directories.
     * @return All the configured Active Directories within the system.
     */
    List<ActiveDirectory> getAllActiveDirectories();

    /**
     * Get all Active Directories for the specified SVM.
     * @param svmUuid UUID of the SVM.
     * @return All configured Active Directories for that SVM.
     */
    List<ActiveDirectory> getAllActiveDirectoriesForSvm(String svmUuid);

    /**
     * Create a new Active Directory.
     * @param domain The domain attribute.
     * @param username The username attribute
     * @param password The password attribute
     * @param resourceKey SVM resource key.
     * @param clusterId ID of the storage cluster the SVM resides in. (required only if the SVM is set)
     * @return UUID of the newly created Active Directory.
     */
    String createActiveDirectory(String domain, String username, String password, String resourceKey, long clusterId);

    /**
     * Create a new Active Directory.
     * @param domain The domain attribute.
     * @param username The username attribute
     * @param password The password attribute
     * @param svmUuid SVM UUID.
     * @param clusterUuid Cluster UUID. (required only if the SVM is set)
     * @return UUID of the newly created Active Directory.
     */
    String createActiveDirectory(String domain, String username, String password, String svmUuid, String clusterUuid);

    /**
     * Assign the specified Active Directory to the specified SVM.
     * @param uuid Active Directory configuration UUID.
     * @param svmUuid SVM UUID.
     */
    void updateActiveDirectorySvm(String uuid, String svmUuid);

    /**
     * Delete the specified Active Directory.
     * @param uuid Active Directory UUID.
     */
    void deleteActiveDirectory(String uuid);

    /**
     * Does an Active Directory configuration by UUID exists or not within the system.
     * @param uuid UUID of the Active Directory configuration to be checked for existence.
     * @param clusterId ID of the cluster the Active Directory is associated with.
     * @return true if the Active Directory exists, false otherwise.
     */
    boolean doesActiveDirectoryExist(String uuid,long clusterId);

    /**
     * Does an Active Directory configuration by UUID exists or not within the system.
     * @param uuid UUID of the Active Directory configuration to be checked for existence.
     * @param clusterUuid UUID of the cluster the Active Directory is associated with.
     * @return true if the Active Directory exists, false otherwise.
     */
    boolean doesActiveDirectoryExist(String uuid, String clusterUuid);

    /**
     * Get all active directory configurations.
     * @param filterCriteria List of filter criteria specified in the UI.
     * @param searchText Search text specified in the UI.
     * @param gridColumnSorts List of grid column sort parameters
     * @param pageNumber Page number of the contents to retrieve
     * @param pageSize Number of records per page of contents to retrieve
     * @return List of active directory configurations
     */
    PaginatedGridData<ActiveDirectory> getAllActiveDirectories(List<FilterCriterion> filterCriteria, String searchText,
            List<GridColumnSort> gridColumnSorts, Integer pageNumber, Integer pageSize);

    /**
     * Get specified active directory configuration.
     * @param uuid Active directory configuration UUID.
     * @return Active directory configuration
     */
    ActiveDirectory getActiveDirectoryByUuidWithSvmDetails(String uuid);

    /**
     * Create a new Active Directory.
     * @param domain The domain attribute.
     * @param username The username attribute
     * @param password The password attribute
     * @param svmResourceKey SVM resource key.
     * @param clusterUuid Cluster UUID. (required only if the SVM is set)
     * @return UUID of newly created Active Directory configuration.
     */
    String createActiveDirectoryWithSVMKey(String domain, String username, String password, String svmResourceKey,
            String clusterUuid);
}
