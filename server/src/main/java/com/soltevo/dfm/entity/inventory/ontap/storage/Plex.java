/*
 * JPA entity for an ONTAP plex, stored in netapp_model_view.plex with a required Plex secondary
 * row joined on id; isOnline and the inherited lastSync are read from that secondary table. Each
 * plex refers lazily to its aggregate and cluster node, and it holds the RAID groups that point
 * back to it. Updates send only the changed columns and use dirty-field optimistic locking.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.util.Unboxer;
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
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * An entity representing a ONTAP plex
 */
@Table(name = "plex", catalog = "netapp_model_view")
@SecondaryTable(name = "Plex", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "Plex", optional = false)
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverride(
      name = "lastSync",
      column = @Column(table = "Plex", name = "lastSync"))
public class Plex extends AbstractInventoryResource {
  @Basic private String name;

  @Basic
  @Column(table = "Plex")
  private Boolean isOnline;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "aggregateId")
  private Aggregate aggregate;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "nodeId")
  private ClusterNode clusterNode;

  /**
   * This is the inverse side, because RAIDGroup.plex owns the foreign key, so adding to this set
   * alone does not persist the link.
   */
  @OneToMany(mappedBy = "plex", fetch = FetchType.LAZY)
  private Set<RAIDGroup> raidGroups;

  /**
   * Stored boxed and possibly null; getResyncPercent supplies 0 through Unboxer.
   */
  @Basic private Integer resyncPercent;

  Plex() {}

  public String getName() {
    return name;
  }

  public Aggregate getAggregate() {
    return aggregate;
  }

  public ClusterNode getClusterNode() {
    return clusterNode;
  }

  /**
   * Returns a read-only view over the lazily created set, so any attempt to modify it throws
   * UnsupportedOperationException.
   */
  public Set<RAIDGroup> getRAIDGroups() {
    return Collections.unmodifiableSet(getRAIDGroupsMutable());
  }

  /**
   * On first call, replaces a null field with an empty HashSet so callers never receive null. It
   * is protected, so only subclasses or same-package code can change the set in place.
   */
  protected Set<RAIDGroup> getRAIDGroupsMutable() {
    if (raidGroups == null) {
      raidGroups = new HashSet<RAIDGroup>();
    }

    return raidGroups;
  }

  public Boolean getIsOnline()  {
    return isOnline;
  }

  /**
   * Takes a primitive and so cannot store null, but getIsOnline can still return null when the
   * loaded column was null.
   */
  public void setIsOnline(boolean isOnline) {
    this.isOnline = isOnline;
  }

  /**
   * Passes the stored value to Unboxer.unbox with 0 as the default argument, instead of returning
   * the raw possibly-null field.
   */
  public Integer getResyncPercent() {
    return Unboxer.unbox(resyncPercent, 0);
  }
}
