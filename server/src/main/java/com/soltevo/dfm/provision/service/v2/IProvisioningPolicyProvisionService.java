package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyUpdateDto;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Service contract for provisioning policies. Only the list call is paged, and it returns domain
 * objects rather than dtos.
 */
public interface IProvisioningPolicyProvisionService {

	
	/**
	 * get all provisioning policy entries 
	 * @return
	 */
	public PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(int recordOffset, int recordsPerPage, SortParameter sort, List<FilterParameter> filters);
	
	/**
	 * fetch provisioning policy with given id
	 * @param id
	 * @return
	 */
	public ProvisioningPolicyDto getProvisioningPolicyById(Long id);
	
	/**
	 * fetch provisioning policy with given uuid
	 * @param uuid
	 * @return
	 */
	public ProvisioningPolicyDto getProvisioningPolicyByUuid(String uuid);
	
	/**
	 * Create a provisioning policy entry based on provided information
	 * @param provisioningPolicyCreateDto
	 * @return
	 */
	public ProvisioningPolicyDto createProvisioningPolicy(ProvisioningPolicyCreateDto provisioningPolicyCreateDto) throws InvalidInputException, BaseException;
	
	/**
	 * Modify a provisioning policy entry based on provided information
	 * @param uuid - provisioning policy uuid to be updated
	 * @param provisioningPolicyUpdateDto
	 * @return
	 */
	public ProvisioningPolicyDto updateProvisioningPolicy(String uuid, ProvisioningPolicyUpdateDto provisioningPolicyUpdateDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;
	
	/**
	 * Delete a provisioning policy based on uuid
	 * @param uuid - uuid of provisioning policy to be deleted
	 */
	public void deleteProvisioningPolicy(String uuid) throws ResourceUnavailableException, OperationInvalidException, BaseException;

}
