/*
 * Base mapped superclass for inventory entities. Every subclass inherits the key, uuid, owning
 * cluster and lastSync as its own columns. getObjectId and getCluster expose the key and cluster
 * through the InventoryResource interfaces.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.EventMarker;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractInventoryResource extends AbstractKeyedResource
        implements InventoryResource, EventMarker {

    /**
     * No generator is declared, so under JPA the id must be assigned before the entity is
     * persisted.
     */
    @Id
    @Column(name = "objid")
    private Long id;

    @Basic
    protected String uuid;

    /**
     * With lazy fetch, getCluster may return a proxy whose fields load only while the persistence
     * context is open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "clusterId")
    private Cluster cluster;

    @Basic
    private long lastSync;

    protected AbstractInventoryResource() {
        super();
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    @Override
    public Cluster getCluster() {
        return cluster;
    }
}
