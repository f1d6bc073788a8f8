/*
 * Declares two reads: every record at once, or a single record by id.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirror;

import java.util.List;

public interface ISnapMirrorService {

	public List<SnapMirror> getAllSnapMirrors();

	public SnapMirror getSnapMirror(Long id);

}
