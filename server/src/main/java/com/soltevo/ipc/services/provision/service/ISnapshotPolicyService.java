/*
 * Declares snapshot policy operations: listing all, lookup by numeric id, UUID or name, creation,
 * update and deletion. Create and update return a SnapshotPolicy, and each write method also
 * declares Exception, so callers must handle it.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;

import java.util.List;

public interface ISnapshotPolicyService {

	public List<SnapshotPolicy> getAllSnapshotPolicies();
	public SnapshotPolicy getSnapshotPolicyById(Long snapshotPolicyId);
	public SnapshotPolicy getSnapshotPolicyByUuid(String snapshotPolicyUuid);
	public SnapshotPolicy getSnapshotPolicyByName(String name);
	public SnapshotPolicy createSnapshotPolicy(SnapshotPolicy snapshotPolicy) throws InvalidInputException,InternalErrorException,Exception;
	public SnapshotPolicy updateSnapshotPolicy(SnapshotPolicy snapshotPolicy) throws NotFoundException,InvalidInputException,InternalErrorException,Exception;
	/**
	 * Deletion is keyed by UUID, not by the numeric id used in getSnapshotPolicyById.
	 */
	public void deleteSnapshotPolicy(String uuid) throws NotFoundException,InternalErrorException, Exception;
}
