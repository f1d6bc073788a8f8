/*
 * Declares the operations on provisioning policies. It covers lookups by numeric id, UUID, name,
 * or a protocol, tags and custom XML combination, plus creation, two update styles, deletion by
 * UUID, and a filtered, sorted, paged listing. Each write method declares Exception alongside the
 * specific checked exceptions, so callers must handle the general case.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

public interface IProvisioningPolicyService {

	public List<ProvisioningPolicy> getAllProvisioningPolicies();
	public ProvisioningPolicy getProvisioningPolicyById(Long provisionPolicyId);
	public ProvisioningPolicy getProvisioningPolicyByUuid(String provisionPolicyUuid);
	public ProvisioningPolicy getProvisioningPolicyByAttributes(String protocol, String tags, String customXml);
	public ProvisioningPolicy getProvisioningPolicyByName(String name);
	public ProvisioningPolicy createProvisioningPolicy(ProvisioningPolicy policy) throws InvalidInputException,InternalErrorException,Exception;
	/**
	 * Unlike modifyProvisioningPolicy, which returns a ProvisioningPolicy, this update hands back
	 * a String.
	 */
	public String updateProvisioningPolicy(ProvisioningPolicy policy) throws NotFoundException,InvalidInputException,InternalErrorException,Exception;
	public void deleteProvisioningPolicy(String uuid) throws NotFoundException,InternalErrorException, Exception;
	/**
	 * Overload of the no-argument listing that takes filter criteria, column sorts, a page number
	 * and a page size, and returns PaginatedGridData.
	 */
	public PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(List<FilterCriterion> filters, List<GridColumnSort> sorts, int pageNo, int size);
	public ProvisioningPolicy modifyProvisioningPolicy(ProvisioningPolicy policy) throws NotFoundException,InvalidInputException,InternalErrorException,Exception;
}
