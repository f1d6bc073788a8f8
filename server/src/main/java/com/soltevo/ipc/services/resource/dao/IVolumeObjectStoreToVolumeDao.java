/*
 * Declares lookups for volume object store ids per volume, for all volumes, a given id set or a
 * single volume.
 */
package com.soltevo.ipc.services.resource.dao;

import java.util.Map;
import java.util.Set;

public interface IVolumeObjectStoreToVolumeDao {

    /**
     * No-argument form: maps each volume id to its object store ids.
     */
    public Map<Long, Set<Long>> getVolumeObjStoreIdsByVolumeIds();
    public Map<Long, Set<Long>> getVolumeObjStoreIdsByVolumeIds(Set<Long> volIds);
    public Set<Long> getVolumeObjStoreIdsByVolumeId(Long volId);
}
