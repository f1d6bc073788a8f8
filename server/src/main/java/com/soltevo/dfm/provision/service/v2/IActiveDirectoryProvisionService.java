/*
 * Declares the Active Directory provisioning operations: listing for an SVM, lookup by key,
 * creation against either a cluster data source id or an SVM key, updating the SVM association,
 * deletion, and a filtered, sorted, paginated listing.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.rest.dto.v2.ActiveDirectoryDto;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

public interface IActiveDirectoryProvisionService {
    List<ActiveDirectoryDto> getAllActiveDirectoriesForSvm(String svmKey);
    ActiveDirectoryDto getActiveDirectoryByKey(String key);
    String createActiveDirectory(String fqdn, String domainName, String userName, String password, long ontapClusterDataSourceId);
    String createActiveDirectory(String fqdn, String domainName, String userName, String password, String svmKey);
    void updateActiveDirectorySvm(String ontapClusterDataSourceKey, String pmActiveDirectoryKey);
    String deleteActiveDirectory(String key);

    /**
     * Limit comes before offset here, the reverse of the aggregate capabilities listing.
     */
    PaginatedGridData<ActiveDirectoryDto> getActiveDirectories(List<FilterParameter> parameters, SortParameter sortParameter, int limit, int offset,
        String svmKey);
}
