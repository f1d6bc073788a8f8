/*
 * A Spring service that looks up a relationship by passing the id to the autowired DAO and
 * returning whatever it gives back, without checks or extra mapping.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;
import com.soltevo.ipc.services.protection.dao.ISnapMirrorRelationshipDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SnapMirrorRelationshipService implements ISnapMirrorRelationshipService {

	@Autowired
	ISnapMirrorRelationshipDao snapMirrorRelationshipDao;

	/**
	 * Spring injects the DAO field after construction, so the field is null until the bean is
	 * fully wired.
	 */
	protected SnapMirrorRelationshipService() {
	}

	@Override
	public SnapMirrorRelationship getSnapMirrorRelationshipById(Long id) {
		return snapMirrorRelationshipDao.getSnapMirrorRelationshipById(id);
	}

}
