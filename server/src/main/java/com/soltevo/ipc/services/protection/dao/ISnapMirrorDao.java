package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirror;

import java.util.List;

/**
 * Snap mirror data access interface.
 *
 */
public interface ISnapMirrorDao {

    /**
     * Get snap mirrors by model view.
     *
     * @return list of {@link SnapMirror}
     */
    public List<SnapMirror> getAllSnapMirrors();

    /**
     * Get snap mirror by id.
     *
     * @param id
     *            Id of a snap mirror.
     * @return Snap mirror.
     */
    public SnapMirror getSnapMirror(Long id);
}
