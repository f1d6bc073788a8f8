package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;

/**
 * Service contract for conformance policies. Lookups go by numeric id or by uuid, while delete
 * takes only a uuid.
 */
public interface IConformancePolicyProvisionService {

	
	/**
	 * get all ConformancePolicy entries 
	 * @return
	 */
	public List<ConformancePolicyDto> getAllConformancePolicies();
	
	/**
	 * fetch ConformancePolicy with given id
	 * @param id
	 * @return
	 */
	public ConformancePolicyDto getConformancePolicyById(Long id);
	
	/**
	 * fetch ConformancePolicy with given uuid
	 * @param uuid
	 * @return
	 */
	public ConformancePolicyDto getConformancePolicyByUuid(String uuid);
	
	/**
	 * Create a ConformancePolicy entry based on provided information
	 * @param conformancePolicyCreateDto
	 * @return
	 */
	public ConformancePolicyDto createConformancePolicy(ConformancePolicyCreateDto conformancePolicyCreateDto) throws InvalidInputException, BaseException;
	
	/**
	 * Modify a ConformancePolicy entry based on provided information
	 * @param conformancePolicyUpdateDto
	 * @return
	 */
	public String updateConformancePolicy(ConformancePolicyUpdateDto conformancePolicyUpdateDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;
	
	/**
	 * Delete a ConformancePolicy based on uuid
	 * @param uuid - uuid of ConformancePolicy
	 */
	public void deleteConformancePolicy(String uuid) throws ResourceUnavailableException, OperationInvalidException, BaseException;

}
