/*
 * Contract for reading and changing conformance policies. Reads go by numeric id or uuid, or
 * return all policies; create and update take request DTOs and delete takes a uuid.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;

public interface IConformancePolicyProvisionService {

	List<ConformancePolicyDto> getAllConformancePolicies();

	ConformancePolicyDto getConformancePolicyById(Long id);

	ConformancePolicyDto getConformancePolicyByUuid(String uuid);

	/**
	 * Create returns the full DTO, while update returns only a String.
	 */
	ConformancePolicyDto createConformancePolicy(ConformancePolicyCreateDto dto)
			throws InvalidInputException, BaseException;

	/**
	 * The write methods declare checked exceptions for bad input, a missing resource and a
	 * disallowed operation, plus BaseException, so callers must handle or rethrow them.
	 */
	String updateConformancePolicy(ConformancePolicyUpdateDto updateDto)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;

	void deleteConformancePolicy(String uuid)
			throws ResourceUnavailableException, OperationInvalidException, BaseException;
}
