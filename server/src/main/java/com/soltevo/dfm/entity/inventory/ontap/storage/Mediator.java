/*
 * Maps a mediator record read from a catalog table and joined by id to a required secondary row
 * that holds the inherited health status and last-sync columns. Read-only getters expose the
 * network endpoint, peer connectivity text, reachability flag and lazily loaded peer cluster.
 * Dirty optimistic locking together with dynamic updates makes an update compare and write only
 * the columns that changed.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * The two overrides move healthStatus and lastSync from the inherited mapping into the secondary
 * table; optional = false tells Hibernate that this row exists for every mediator.
 */
@Table(name = "mediator", catalog = "netapp_model_view")
@Entity
@SecondaryTable(name = "Mediator", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") })
@SecondaryRow(table = "Mediator", optional = false)
@AttributeOverrides({ @AttributeOverride(name = "healthStatus", column = @Column(table = "Mediator", name = "healthStatus")),
                        @AttributeOverride(name = "lastSync", column = @Column(table = "Mediator", name = "lastSync")) })
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class Mediator extends AbstractInventoryEventSource implements AlertResourceObject {

    /**
     * Default constructor.
     */
    Mediator() {
    }
    // Stored as plain text, not parsed into an address type.
    @Basic
    private String ipAddress;

    // Boxed, so an unset port reads as null.
    @Basic
    private Long port;

    @Basic
    private String peerMediatorConnectivity;

    // Loaded lazily through the peerClusterId column.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "peerClusterId")
    private Cluster peerCluster;

    // Boxed, so null is a value distinct from false.
    @Basic
    private Boolean reachable;

    public String getIpAddress() {
        return ipAddress;
    }

    public Long getPort() {
        return port;
    }

    public String getPeerMediatorConnectivity() {
        return peerMediatorConnectivity;
    }

    public Cluster getPeerCluster() {
        return peerCluster;
    }

    public Boolean getReachable() {
        return reachable;
    }

    // Returns the inherited uuid field directly.
    public String getUuid() {
        return super.uuid;
    }
}
