/*
 * Static JPA metamodel for Plex, used to build type-safe Criteria queries over its attributes and
 * associations. The String constants give the field names for string-based lookups, and the JPA
 * provider populates the volatile fields at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA Metamodel for {@link Plex}
 */
@StaticMetamodel(Plex.class)
public abstract class Plex_ extends AbstractInventoryResource_ {
  /**
   * RAID_GROUPS is "raidGroups", the field name, even though the getter is spelled getRAIDGroups.
   */
  public static final String RAID_GROUPS = "raidGroups";
  public static final String NAME = "name";
  public static final String RESYNC_PERCENT = "resyncPercent";
  public static final String IS_ONLINE = "isOnline";
  public static final String CLUSTER_NODE = "clusterNode";
  public static final String AGGREGATE = "aggregate";

  /**
   * This is a SetAttribute because raidGroups is a one-to-many Set, so it is reached through
   * joins. clusterNode and aggregate below are singular many-to-one references.
   */
  public static volatile SetAttribute<Plex, RAIDGroup> raidGroups;
  public static volatile SingularAttribute<Plex, String> name;
  public static volatile SingularAttribute<Plex, Integer> resyncPercent;
  public static volatile SingularAttribute<Plex, Boolean> isOnline;
  public static volatile EntityType<Plex> class_;
  public static volatile SingularAttribute<Plex, ClusterNode> clusterNode;
  public static volatile SingularAttribute<Plex, Aggregate> aggregate;
}
