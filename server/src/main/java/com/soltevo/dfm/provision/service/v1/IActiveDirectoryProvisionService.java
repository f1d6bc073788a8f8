/*
 * Contract for listing, fetching, creating, moving to another svm and deleting Active Directory
 * entries, each addressed by a string key.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.provision.rest.dto.v1.ActiveDirectoryDto;

import java.util.List;

public interface IActiveDirectoryProvisionService {
    List<ActiveDirectoryDto> getAllActiveDirectories();

    List<ActiveDirectoryDto> getAllActiveDirectoriesForSvm(String svmKey);

    ActiveDirectoryDto getActiveDirectoryByKey(String key);

    /**
     * The two create overloads differ only in naming the cluster, by numeric id here or by key
     * string in the next one.
     */
    String createActiveDirectory(String domain, String userName, String password, String svmKey, long clusterId);

    String createActiveDirectory(String domain, String userName, String password, String svmKey, String clusterKey);

    void updateActiveDirectorySvm(String key, String svmKey);
    
    String deleteActiveDirectory(String adKey);
}
