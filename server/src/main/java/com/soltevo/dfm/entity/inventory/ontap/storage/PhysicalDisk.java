/*
 * JPA entity for a physical disk: a WAFLDisk subtype stored with discriminator value "0" that adds
 * its shelf and bay location. Updates write only the changed columns and use dirty-field
 * optimistic locking. Its cluster node is the disk's inherited owner node.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeScopedObject;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * An entity representing a ONTAP physical disk
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("0")
public class PhysicalDisk extends WAFLDisk
    implements ClusterNodeScopedObject, AlertResourceObject {

  @Basic private String shelf;

  /**
   * The Java field bay maps to column shelfBay, so queries must use "bay".
   */
  @Basic
  @Column(name = "shelfBay")
  private String bay;

  /**
   * Package-private no-argument constructor, kept for JPA instantiation.
   */
  PhysicalDisk() {}

  public String getShelf() {
    return shelf;
  }

  public String getBay() {
    return bay;
  }

  /**
   * Satisfies ClusterNodeScopedObject by returning the inherited owner node, so the disk's cluster
   * node and owner node are always the same.
   */
  @Override
  public ClusterNode getClusterNode() {
    return getOwnerNode();
  }
}
