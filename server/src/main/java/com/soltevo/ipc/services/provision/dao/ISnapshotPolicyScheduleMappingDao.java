/*
 * Declares creation, deletion and lookup by ID of records linking a snapshot policy to a schedule.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

public interface ISnapshotPolicyScheduleMappingDao {
	/**
	 * Takes both numeric IDs alongside the mapping object.
	 */
	SnapshotPolicyScheduleMapping createSnapshotPolicyScheduleMapping(SnapshotPolicyScheduleMapping mapping, 
			long snapshotPolicyId, long scheduleId) throws ServiceDataAccessException;
	
	/**
	 * Deletes by snapshot policy ID, not by mapping ID.
	 */
	void deleteSnapshotPolicyScheduleMappingBySnapshotPolicyId(long snapshotPolicyId) throws ServiceDataAccessException;
	
	SnapshotPolicyScheduleMapping getSnapshotPolicyScheduleMappingById(long id);
}
