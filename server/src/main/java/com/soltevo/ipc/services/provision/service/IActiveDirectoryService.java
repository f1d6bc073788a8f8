/*
 * Contract for reading, creating, moving and deleting Active Directory configurations tied to an
 * SVM, with lookups by uuid or SVM resource key and a filtered, sorted, paged grid query.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

public interface IActiveDirectoryService {

	ActiveDirectory getActiveDirectoryByUuid(String uuid);

	ActiveDirectory getActiveDirectoryBySVMResourceKey(String resourceKey);

	List<ActiveDirectory> getAllActiveDirectories();

	List<ActiveDirectory> getAllActiveDirectoriesForSvm(String svmKey);

	
	/**
	 * The two overloads differ only in how the SVM is named, a numeric id here or a key in the
	 * next; both return a String.
	 */
	String createActiveDirectory(String domain, String username, String password, String organizationalUnit,
			long svmId);

	String createActiveDirectory(String domain, String username, String password, String organizationalUnit,
			String svmKey);
	void updateActiveDirectorySvm(String activeDirectoryUuid, String svmUuid);

	void deleteActiveDirectory(String activeDirectoryUuid);

	/**
	 * Existence checks come in the same pair, by numeric SVM id or by SVM uuid, each matched
	 * against the domain name.
	 */
	boolean doesActiveDirectoryExist(String domain, long svmId);

	boolean doesActiveDirectoryExist(String domain, String svmUuid);

	PaginatedGridData<ActiveDirectory> getActiveDirectories(List<FilterCriterion> filters, String search,
			List<GridColumnSort> sortCriteria, Integer offset, Integer pageSize);

	ActiveDirectory getActiveDirectoryByUuidWithSvmDetails(String uuid);
	
	String createActiveDirectoryWithSVMKey(String domain, String username, String password, String organizationalUnit,
			String svmKey) ;
}
