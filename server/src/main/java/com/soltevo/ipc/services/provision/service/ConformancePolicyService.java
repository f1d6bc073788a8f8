/*
 * Spring service implementing IConformancePolicyService as a thin pass-through to the injected
 * IConformancePolicyDao. Policies can be read all at once or by id, uuid or name, and are created,
 * updated and deleted through the DAO, with its results and exceptions returned unchanged.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.provision.dao.IConformancePolicyDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConformancePolicyService implements IConformancePolicyService {
	
	@Autowired
	private IConformancePolicyDao conformancePolicyDao;

	@Override
	public List<ConformancePolicy> getAllConformancePolicies() {
	
		return conformancePolicyDao.getAllConformancePolicies();
	}

	@Override
	public ConformancePolicy getConformancePolicyById(Long conformancePolicyId) {
		return conformancePolicyDao.getConformancePolicyById(conformancePolicyId);
	}

	@Override
	public ConformancePolicy getConformancePolicyByUuid(String conformancePolicyUuid) {
		return conformancePolicyDao.getConformancePolicyByUuid(conformancePolicyUuid);
	}

	@Override
	public ConformancePolicy getConformancePolicyByName(String conformancePolicyName) {
		return conformancePolicyDao.getConformancePolicyByName(conformancePolicyName);
	}

	@Override
	public ConformancePolicy createConformancePolicy(ConformancePolicy conformancePolicy)
			throws InvalidInputException, InternalErrorException, Exception {
		// Returns whatever policy object the DAO hands back after creating it.
		return conformancePolicyDao.createConformancePolicy(conformancePolicy);
	}

	@Override
	public String updateConformancePolicy(ConformancePolicy conformancePolicy)
			throws NotFoundException, InvalidInputException, InternalErrorException, Exception {
		// The String result comes straight from the DAO update call; this layer gives it no
		// meaning of its own.
		return conformancePolicyDao.updateConformancePolicy(conformancePolicy);
	}

	@Override
	public void deleteConformancePolicy(String conformancePolicyUuid)
			throws NotFoundException, InternalErrorException, Exception {
		// Deletion is keyed by uuid only and forwarded to the DAO's deleteConformancePolicyByUuid,
		// so callers holding an id or name must look the policy up first.
		conformancePolicyDao.deleteConformancePolicyByUuid(conformancePolicyUuid);

	}

}
