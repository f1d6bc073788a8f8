package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicy;

/**
 * Snap mirror policy data access interface.
 *
 */
public interface ISnapMirrorPolicyDao {

    /**
     * Get snap mirror policy by id from model view
     * @param id
     *            policy id
     * @return {@link SnapMirrorPolicy}
     */
    public SnapMirrorPolicy getSnapMirrorPolicyById(Long id);
}
