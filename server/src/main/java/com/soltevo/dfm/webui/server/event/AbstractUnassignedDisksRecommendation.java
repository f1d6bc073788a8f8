package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

/**
 * Base for recommendations built on a cluster's unassigned disks. Subclasses get the disk lookups
 * from here.
 */
public abstract class AbstractUnassignedDisksRecommendation {
    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    
    /**
     * Utility that returns the unassigned disks of a cluster
     * @param cluster
     * @return list of unassigned WAFLDisk
     */
    protected List<WAFLDisk> getUnassignedDisksForCluster(Cluster cluster) {
        return waflDiskEntityManager.findUnassignedDisksByCluster(cluster);
    }
    
    /**
     * Utility that returns the types of the unassigned disks of a cluster
     * @param cluster
     * @return set of WAFLDiskType
     */
    protected Set<WAFLDiskType> getDiskTypesForCluster(Cluster cluster) {
        return getDiskTypesForDisks(getUnassignedDisksForCluster(cluster));
    }
    
    /**
     * Utility that returns the types of the given disks
     * @param disks
     * @return set of WAFLDiskType
     */
    protected Set<WAFLDiskType> getDiskTypesForDisks(List<WAFLDisk> disks) {
        Set<WAFLDiskType> diskTypes = Sets.newHashSet();

        for (WAFLDisk disk : disks) {            
            diskTypes.add(disk.getTypeEnum());
        }

        return diskTypes;
    }
}
