/*
 * Declares listing, lookup by ID, UUID or name, creation, update and deletion of snapshot
 * policies. Write methods declare ServiceDataAccessException and reads do not.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

public interface ISnapshotPolicyDao {
	List<SnapshotPolicy> getAllSnapshotPolicies();
	
	SnapshotPolicy getSnapshotPolicyById(long id);
	
	SnapshotPolicy getSnapshotPolicyByUuid(String uuid);
	
	SnapshotPolicy getSnapshotPolicyByName(String name);
	
	/**
	 * Returns a SnapshotPolicy, whereas updateSnapshotPolicy returns only a String.
	 */
	SnapshotPolicy createSnapshotPolicy(SnapshotPolicy snapshotPolicy) throws ServiceDataAccessException; 

	String updateSnapshotPolicy(SnapshotPolicy snapshotPolicy) throws ServiceDataAccessException;
	
	void deleteSnapshotPolicyById(long id) throws ServiceDataAccessException;
	
	void deleteSnapshotPolicyByUuid(String uuid) throws ServiceDataAccessException;
}
