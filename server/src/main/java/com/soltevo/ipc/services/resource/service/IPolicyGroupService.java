/*
 * Declares one lookup of a PolicyGroup by its long id.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.PolicyGroup;

public interface IPolicyGroupService {

	public PolicyGroup getPolicyGroup(long policyGroupId);
}
