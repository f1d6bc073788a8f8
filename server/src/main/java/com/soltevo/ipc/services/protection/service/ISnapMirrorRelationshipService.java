/*
 * Declares the lookup of a single relationship record by its id.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;

public interface ISnapMirrorRelationshipService {

	public SnapMirrorRelationship getSnapMirrorRelationshipById(Long id);

}
