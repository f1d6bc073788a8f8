/*
 * Declares the lookup that returns the rules belonging to one policy, given the policy's id.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicyRule;

import java.util.List;

public interface ISnapMirrorPolicyRuleService {

	public List<SnapMirrorPolicyRule> getSnapMirrorPolicyRulesBySnapMirrorPolicyId(Long id);

}
