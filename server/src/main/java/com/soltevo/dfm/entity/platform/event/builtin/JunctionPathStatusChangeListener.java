/*
 * After a cluster's data collection finishes, records for each available volume the unavailable
 * volume whose junction subtree cuts it off. onCompletion first clears the
 * unAvailableParentVolumeId column for the whole cluster. It then walks each unavailable volume's
 * junction subtree and writes that volume's id into the column of the available descendants it
 * reaches. Junction hierarchies are loaded once per vserver into a map that lives only for one
 * onCompletion call. All reads and writes go through the injected Hibernate Session within one
 * transaction.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class JunctionPathStatusChangeListener implements CollectionCompletionListener 
{
    @Inject
    private Session session;

    @Inject
    private VolumeEntityManager volumeEntityManager;


    @Override
    public int getOrder()
    {
        return 100;
    }

    /**
     * The clear step must come before the updates, since running it afterwards would wipe the ids
     * just written. Because it runs on every completion, a volume whose unavailable ancestor has
     * come back loses its old root-cause id.
     */
    @Override
    @Transactional
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                    ChangeType changeType, DateTime updateTime)
    {
        // Per-call cache of junction hierarchies keyed by vserver id, filled lazily by
        // getJunctionHierarchy.
        Map<Long,Multimap<Long,Long>> vserverVolumeMap = Maps.newHashMap();
        // Maps each unavailable volume id to the available volumes it cuts off. ArrayListMultimap
        // keeps each key's values in a List, which updateAffectedVolumesInDb relies on when it
        // casts.
        Multimap<Long, Long> affectedVolsMap = ArrayListMultimap.create();

        /* Reset previous entries on volumes belonging to the clusterId. */
        clearPreviousRootCauseEntries(clusterRef.getObjectId());

        List<VolumeEntityManager.VolumeInfo> volumes = volumeEntityManager.findUnAvailableVolumesByClusterId(clusterRef.getObjectId());
        // Unavailable ids are kept in a set so the recursive walk can test membership quickly and
        // stop at them.
        Set<Long> unAvailableVolumes = Sets.newHashSet(Lists.transform(volumes, new Function<VolumeEntityManager.VolumeInfo, Long>()
        {
            @Override
            public Long apply(VolumeEntityManager.VolumeInfo input)
            {
                return input.getObjectId();
            }

        }));
        for(VolumeEntityManager.VolumeInfo volume : volumes)
        {
            // Each unavailable volume is treated as its own root cause. A volume nested below
            // another unavailable volume still gets an entry of its own for its own subtree.
            List<Long> affectedVols = processVolInfo(volume.getObjectId(), getJunctionHierarchy(vserverVolumeMap,volume.getVserverId()), unAvailableVolumes);
            affectedVolsMap.putAll(volume.getObjectId(), affectedVols);
        }

        // putAll with an empty list adds nothing, so an unavailable volume with no available
        // descendants produces no update.
        updateAffectedVolumesInDb(affectedVolsMap);
    }

    /**
     * Clears the previous root cause entries associated with volumes belonging to a particular cluster.
     */
    private void clearPreviousRootCauseEntries(Long clusterId)
    {
         String updateQuery = "UPDATE Volume SET unAvailableParentVolumeId = NULL WHERE cluster_id = :clusterId";
         session.createNativeQuery(updateQuery).
                         setParameter("clusterId", clusterId).executeUpdate();
    }


    /**
     * Get junction hierarchy for <code>vserverId</code> from cache if available.
     * If it is not present in cache. Then populate it.
     */
    private Multimap<Long,Long> getJunctionHierarchy(Map<Long,Multimap<Long,Long>> vserverVolumeMap,Long vserverId)
    {
        // Each vserver's hierarchy is fetched at most once per onCompletion call, and later
        // volumes on the same vserver reuse it.
        Multimap<Long,Long> junctionHierarchy = vserverVolumeMap.get(vserverId);
        if(junctionHierarchy == null)
        {
            junctionHierarchy = volumeEntityManager.findJunctionHierarchyByVserverId(vserverId);
            vserverVolumeMap.put(vserverId, junctionHierarchy);
        }

        return junctionHierarchy;
    }


    /**
     * Updates root cause of affected volumes in DB.
     */
    private void updateAffectedVolumesInDb(Multimap<Long, Long> affectedVolsMap)
    {
        // asMap only holds keys with at least one value, so every list passed on is non-empty.
        for(Map.Entry<Long, Collection<Long>> entry : affectedVolsMap.asMap().entrySet())
        {
            Long rootCauseId = entry.getKey();
            // The cast holds because ArrayListMultimap stores each key's values as a List.
            List<Long> affectedVols = (List<Long>) entry.getValue();
            updateAffectedVolumeInDb(rootCauseId,affectedVols);
        }
    }

    /**
     * Updates unavailable-parent-volume of affected  volumes in table
     */
    private void updateAffectedVolumeInDb(Long rootCauseId, List<Long> affectedVols)
    {
        StringBuilder  builder = new StringBuilder();
        for(Long affectedVol : affectedVols)
        {
            builder.append(affectedVol);
            builder.append(", ");
        }
        // Trims the trailing ", " from the id list. For example, ids 7 and 9 build "7, 9, ", which
        // becomes "7, 9". The list is never empty here, so the end index never drops below zero.
        String inClause = builder.substring(0,builder.length() - 2);
        // One native UPDATE per root cause sets the parent column of every listed volume to that
        // root cause's id.
        String updateQuery = "UPDATE Volume SET unAvailableParentVolumeId = " + rootCauseId + " WHERE id IN ("+ inClause +") ";
        session.createNativeQuery(updateQuery).executeUpdate();
    }

    private List<Long> processVolInfo(Long volumeId, Multimap<Long, Long> junctionHierarchy , Set<Long> unAvailableVolumes)
    {
        List<Long> affectedVols = Lists.newArrayList();
        calculateNestedJunctionPathImpact(volumeId, junctionHierarchy, unAvailableVolumes, affectedVols);
        return affectedVols;
    }

    /**
     * Recursive method for populating affectedVols.
     */
    private void calculateNestedJunctionPathImpact(Long candidateVol, Multimap<Long, Long> junctionHierarchy,
                                                   Set<Long> unAvailableVolumes, List<Long> affectedVols)
    {
        // Children of the candidate in the junction hierarchy. A volume with no children ends this
        // branch.
        List<Long> childVolumes = (List<Long>) junctionHierarchy.get(candidateVol);
        if(childVolumes.isEmpty())
            return ;

        // All children are added first, and unavailable ones are removed below. Example: root A
        // has children B and C, C is unavailable, and B has child D. The list goes [B, C], then
        // [B, C, D] after descending into B, then [B, D] once C is removed.
        affectedVols.addAll(childVolumes);
        for(Long childVol : childVolumes)
        {
            // Remove entries corresponding to volumes that are unAvailable.
            if(unAvailableVolumes.contains(childVol))
            {
                // remove(Object) drops the first matching id. The unavailable child is not
                // descended into, so its subtree is credited to that child's own walk instead of
                // to the current root.
                affectedVols.remove(childVol);
                continue;
            }
            //Drill down the subtree for more affected volumes.
            calculateNestedJunctionPathImpact(childVol, junctionHierarchy, unAvailableVolumes , affectedVols);
        }

    }

    /**
     * Together with getMinUnsupported, this declares the listener for the whole range from
     * MIN_RELEASE to MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported()
    {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported()
    {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
