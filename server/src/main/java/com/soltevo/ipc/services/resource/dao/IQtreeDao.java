/*
 * Declares qtree lookups by id, resource key, vserver or volume. Batch forms take id sets and
 * return maps keyed by each requested id.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Qtree;

import java.util.Map;
import java.util.Set;

public interface IQtreeDao {

    public Qtree getQtree(long qtreeId);
    public Set<Qtree> getQtrees();
    public Map<Long, Qtree> getQtrees(Set<Long> qtreeIds);
    public Qtree getQtreeByResourceKey(String resourceKey);
    public Set<Qtree> getQtreesByVserver(long vserverId);
    public Map<Long, Set<Qtree>> getQtreesByVservers(Set<Long> vserverIds);
    public Set<Qtree> getQtreesByVolume(long volumeId);
    public Map<Long, Set<Qtree>> getQtreesByVolumes(Set<Long> volumeIds);
}
