package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;

/**
 * Snap mirror relationship data access interface.
 *
 */
public interface ISnapMirrorRelationshipDao {

    /**
     * Get snap mirror relationship by id.
     *
     * @param id
     *            Id of a snap mirror relationship.
     * @return Snap mirror relationship.
     */
    public SnapMirrorRelationship getSnapMirrorRelationshipById(Long id);

}
