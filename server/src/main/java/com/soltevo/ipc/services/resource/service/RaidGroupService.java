/*
 * Provides RAID group lookups as a Spring service by forwarding each call unchanged to
 * IRaidGroupDao and returning its result as is. The lookups cover single ids, batches of ids,
 * resource keys, aggregates and plexes. The DAO is injected through the setter and must be set
 * before any lookup.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.services.resource.dao.IRaidGroupDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RaidGroupService implements IRaidGroupService {


   private IRaidGroupDao raidGroupDao;

   @Autowired
   public void setRaidGroupDao(IRaidGroupDao raidGroupDao) {
      this.raidGroupDao = raidGroupDao;
   }

   @Override
   public RaidGroup getRaidGroup(long objId) {
      return raidGroupDao.getRaidGroup(objId);
   }

   @Override
   public Set<RaidGroup> getRaidGroups() {
      return raidGroupDao.getRaidGroups();
   }

   @Override
   public Map<Long, RaidGroup> getRaidGroups(Set<Long> ids) {
      return raidGroupDao.getRaidGroups(ids);
   }

   @Override
   public RaidGroup getRaidGroupByResourceKey(String resourceKey) {
      return raidGroupDao.getRaidGroupByResourceKey(resourceKey);
   }

   @Override
   public Set<RaidGroup> getRaidGroupsByAggregate(long aggregateId) {
      return raidGroupDao.getRaidGroupsByAggregate(aggregateId);
   }

   @Override
   public Map<Long, Set<RaidGroup>> getRaidGroupsByAggregates(Set<Long> aggregateIds) {
      // Batch form of the aggregate lookup, keyed by aggregate id; grouping comes from the DAO.
      return raidGroupDao.getRaidGroupsByAggregates(aggregateIds);
   }

   @Override
   public Set<RaidGroup> getRaidGroupsByPlex(long plexId) {
      return raidGroupDao.getRaidGroupsByPlex(plexId);
   }

   @Override
   public Map<Long, Set<RaidGroup>> getRaidGroupsByPlexs(Set<Long> plexIds) {
      return raidGroupDao.getRaidGroupsByPlexs(plexIds);
   }

   /**
    * Takes the aggregate id first and the plex id second, and forwards them in that same order to
    * the DAO method, so callers must keep that order.
    */
   @Override
   public Set<RaidGroup> getRaidGroupsByPlexIdAndAggrId(long aggrId, long plexId) {
      return raidGroupDao.getRaidGroupByPlexIdAndAggrId(aggrId, plexId);
   }
}
