/*
 * A Spring service whose two reads, all records or one by id, each delegate directly to the
 * autowired DAO and return its result untouched.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirror;
import com.soltevo.ipc.services.protection.dao.ISnapMirrorDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SnapMirrorService implements ISnapMirrorService {

	@Autowired
	ISnapMirrorDao snapMirrorDao;

	/**
	 * Spring injects the DAO field after this constructor runs, so the field cannot be used during
	 * construction.
	 */
	protected SnapMirrorService() {
	}

	@Override
	public List<SnapMirror> getAllSnapMirrors() {
		return snapMirrorDao.getAllSnapMirrors();
	}

	@Override
	public SnapMirror getSnapMirror(Long id) {
		return snapMirrorDao.getSnapMirror(id);
	}

}
