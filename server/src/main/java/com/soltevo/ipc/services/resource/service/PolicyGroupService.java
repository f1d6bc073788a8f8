/*
 * Builds a PolicyGroup straight from the given id, with no DAO or other lookup behind it.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.PolicyGroup;

import org.springframework.stereotype.Service;

@Service
public class PolicyGroupService implements IPolicyGroupService {

	@Override
	public PolicyGroup getPolicyGroup(long id) {
		return new PolicyGroup(id,"","");
	}
}
