/*
 * Declares lookups for igroups and their initiators by vserver id, igroup id, name or resource
 * key, plus a paged, filtered listing of a vserver's igroups.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Initiator;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;

import java.util.List;

public interface IIgroupDao {

    public List<Igroup> getLiveIgroupsByName(long vserverId, String name);
    public Igroup getLiveIgroup(long igroup);
    public Igroup getIgroupByResourceKey(String resourceKey);
    public List<Igroup> getIgroupsByVserver(long vserverId);
    public List<Initiator> getInitiatorsByVserverId(long vserverId);
    public List<Initiator> getInitiatorsByIgroupId(long igroupId);

    /**
     * Paged listing: limit and offset pick the page, orderBy sets the sort and criteria narrows
     * the rows. getIgroupsTotalCount takes only the vserver id, so its count does not apply the
     * criteria.
     */
    List<Igroup> getIgroupsByFilter(long vserverId,
                                    String orderBy,
                                    int limit,
                                    int offset,
                                    List<FilterCriterion> criteria);

    int getIgroupsTotalCount(long vserverId);
}
