package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicy;

import java.util.List;

/**
* Snapshot Policy Data Access Object interface. Contains all database related methods.
*/
public interface ISnapshotPolicyViewDao {
	/**
	 * Offers read-only lookups only, with no create, update or delete.
	 */
	List<SnapshotPolicy> getAllSnapshotPolicies();
	
	SnapshotPolicy getSnapshotPolicyById(long id);
	
	SnapshotPolicy getSnapshotPolicyByUuid(String uuid);
	
	SnapshotPolicy getSnapshotPolicyByName(String name);
}
