/*
 * A Spring service that looks up a policy by handing the id to the autowired DAO and returning its
 * result unchanged, with no validation or caching.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicy;
import com.soltevo.ipc.services.protection.dao.ISnapMirrorPolicyDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SnapMirrorPolicyService implements ISnapMirrorPolicyService {

	@Autowired
	ISnapMirrorPolicyDao snapMirrorPolicyDao;

	/**
	 * Spring fills the DAO field only after this constructor returns, so nothing here may use it.
	 */
	protected SnapMirrorPolicyService() {
	}

	@Override
	public SnapMirrorPolicy getSnapMirrorPolicyById(Long id) {
		return snapMirrorPolicyDao.getSnapMirrorPolicyById(id);
	}

}
