package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyListDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;

/**
 * Service contract for snapshot policies, with lookups by numeric id or by uuid.
 */
public interface ISnapshotPolicyProvisionService {

	
	/**
	 * get all Snapshot policy entries 
	 * @return
	 */
	public List<SnapshotPolicyListDto> getAllSnapshotPolicies();
	
	/**
	 * fetch Snapshot policy with given id
	 * @param id
	 * @return
	 */
	public SnapshotPolicyListDto getSnapshotPolicyById(Long id);
	
	/**
	 * fetch Snapshot policy with given uuid
	 * @param uuid
	 * @return
	 */
	public SnapshotPolicyListDto getSnapshotPolicyByUuid(String uuid);
	
	/**
	 * Create a SnapshotPolicy entry based on provided information
	 * @param snapshotPolicyCreateDto
	 * @return
	 */
	public SnapshotPolicyListDto createSnapshotPolicy(SnapshotPolicyCreateDto snapshotPolicyCreateDto) throws InvalidInputException, BaseException;
	
	/**
	 * Modify a SnapshotPolicy entry based on provided information
	 * @param snapshotPolicyUpdateDto
	 */
	public void updateSnapshotPolicy(SnapshotPolicyUpdateDto snapshotPolicyUpdateDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;
	
	/**
	 * Delete a SnapshotPolicy based on uuid
	 * @param uuid - uuid of SnapshotPolicy
	 */
	public void deleteSnapshotPolicy(String uuid) throws ResourceUnavailableException, OperationInvalidException, BaseException;

}
