/*
 * Contract for conformance policies, readable all at once or singly by id, uuid or name; create
 * returns the stored policy, update returns a String, and delete is keyed by uuid.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.ConformancePolicy;

import java.util.List;

public interface IConformancePolicyService {

	List<ConformancePolicy> getAllConformancePolicies();

	ConformancePolicy getConformancePolicyById(Long conformancePolicyId);

	ConformancePolicy getConformancePolicyByUuid(String conformancePolicyUuid);

	ConformancePolicy getConformancePolicyByName(String conformancePolicyName);

	ConformancePolicy createConformancePolicy(ConformancePolicy conformancePolicy)
			throws InvalidInputException, InternalErrorException, Exception;

	String updateConformancePolicy(ConformancePolicy conformancePolicy)
			throws NotFoundException, InvalidInputException, InternalErrorException, Exception;

	/**
	 * Delete declares NotFoundException but not InvalidInputException, unlike update.
	 */
	void deleteConformancePolicy(String conformancePolicyUuid)
			throws NotFoundException, InternalErrorException, Exception;

}
