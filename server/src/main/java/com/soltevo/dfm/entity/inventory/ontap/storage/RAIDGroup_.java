/*
 * Serves as the JPA static metamodel for RAIDGroup, whose attribute fields the JPA provider fills
 * at startup. The String constants repeat each attribute's field name for string-based queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RAIDGroup.class)
public abstract class RAIDGroup_ extends AbstractInventoryResource_ {

    public static final String DISKS = "disks";
    public static final String NAME = "name";
    public static final String PLEX = "plex";
    public static final String ALL_DISKS = "allDisks";
    public static final String RAID_TYPE = "raidType";
    public static final String CLUSTER_NODE = "clusterNode";
    public static final String AGGREGATE = "aggregate";

    public static volatile SetAttribute<RAIDGroup, WAFLDisk> disks;
    public static volatile SingularAttribute<RAIDGroup, String> name;
    public static volatile SingularAttribute<RAIDGroup, Plex> plex;
    /**
     * Follows the lastKnownRaidGroup link on WAFLDisk, whereas disks follows raidGroup, so the two
     * sets can differ.
     */
    public static volatile SetAttribute<RAIDGroup, WAFLDisk> allDisks;
    public static volatile SingularAttribute<RAIDGroup, String> raidType;
    public static volatile EntityType<RAIDGroup> class_;
    public static volatile SingularAttribute<RAIDGroup, ClusterNode> clusterNode;
    public static volatile SingularAttribute<RAIDGroup, Aggregate> aggregate;

}
