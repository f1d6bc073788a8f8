package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * Representation of an ONTAP RAID group.
 * 
 */
@Table(catalog = "netapp_model_view", name = "raid_group")
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class RAIDGroup
    extends AbstractInventoryResource {

    /**
     * Maps to the default column "name" in raid_group.
     */
    @Basic
    private String name;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "plexId")
    private Plex plex;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "aggregateId")
    private Aggregate aggregate;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode clusterNode;

    /**
     * The disks currently in the group, mapped by raidGroup. allDisks is mapped by
     * lastKnownRaidGroup.
     */
    @OneToMany(mappedBy = "raidGroup", fetch = FetchType.LAZY)
    private Set<WAFLDisk> disks;

    /**
     * Includes all the disks saved in the DB as part of the RAID group.
     * Essentially a superset of disks. Can be used for doing a diff between the
     * the current disks list and the current list of disk as known by ONTAP.
     */
    @OneToMany(mappedBy = "lastKnownRaidGroup", fetch = FetchType.LAZY)
    private Set<WAFLDisk> allDisks;

    @Basic
    @Column(name = "raidTypeRaw")
    private String raidType;

    /**
     * Package-private, so instances come from persistence or this package.
     */
    RAIDGroup() {
    }

    public String getName() {
        return name;
    }

    public Plex getPlex() {
        return plex;
    }

    public Aggregate getAggregate() {
        return aggregate;
    }

    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    /**
     * Read-only view; changes go through getDisksMutable. Null is lazily replaced with an empty
     * set.
     */
    public Set<WAFLDisk> getDisks() {
        return Collections.unmodifiableSet(getDisksMutable());
    }

    protected Set<WAFLDisk> getDisksMutable() {
        if (disks == null) {
            disks = new HashSet<>();
        }
        return disks;
    }

    /**
     * Calculate the difference between the disks known to this RAID group and
     * those that the RAID group knew about once upon a time.
     * 
     * @return set of disks that are broken
     */
    public Set<WAFLDisk> getBrokenDisks() {
        // This is a live view over both sets, not a copy, so later changes to either set show
        // through. A disk that still appears in the current disks is never reported here.
        return Sets.difference(getAllDisksMutable(), getDisksMutable());
    }

    private Set<WAFLDisk> getAllDisksMutable() {
        if (allDisks == null) {
            allDisks = new HashSet<>();
        }
        return allDisks;
    }

    public String getRaidType() {
        return raidType;
    }
}
