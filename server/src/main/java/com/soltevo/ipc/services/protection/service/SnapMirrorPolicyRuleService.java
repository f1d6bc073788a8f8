/*
 * A Spring service that answers rule lookups by passing the policy id straight to the autowired
 * DAO and returning its list unchanged. It adds no checks, caching or mapping of its own.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicyRule;
import com.soltevo.ipc.services.protection.dao.ISnapMirrorPolicyRuleDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SnapMirrorPolicyRuleService implements ISnapMirrorPolicyRuleService {

	@Autowired
	ISnapMirrorPolicyRuleDao snapMirrorPolicyRuleDao;

	/**
	 * Spring creates the bean through this constructor and injects the DAO field afterwards, so
	 * the field is still null while the constructor runs.
	 */
	protected SnapMirrorPolicyRuleService() {
	}

	@Override
	public List<SnapMirrorPolicyRule> getSnapMirrorPolicyRulesBySnapMirrorPolicyId(Long id) {
		return snapMirrorPolicyRuleDao.getSnapMirrorPolicyRulesBySnapMirrorPolicyId(id);
	}

}
