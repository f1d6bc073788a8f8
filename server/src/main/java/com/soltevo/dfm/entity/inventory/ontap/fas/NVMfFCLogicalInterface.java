/*
 * Maps an NVMe over Fabrics Fibre Channel logical interface across two tables, with its own
 * columns in nvmf_fc_lif and the shared interface columns in LogicalInterface, joined on id. It
 * exposes the worldwide port name, the polymorphic owner and the current and home FC target ports.
 * Updates write only changed columns, and optimistic locking compares those columns' old values
 * instead of a version number.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.Any;
import org.hibernate.annotations.AnyDiscriminator;
import org.hibernate.annotations.AnyDiscriminatorValue;
import org.hibernate.annotations.AnyDiscriminatorValues;
import org.hibernate.annotations.AnyKeyJavaClass;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * NVMe over Fabric Fibre Channel Logical interface
 *
 */
@Entity
@Table(name = "nvmf_fc_lif", catalog = "netapp_model_view")
@SecondaryTable(name = "LogicalInterface", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "LogicalInterface", optional = false)
@AttributeOverrides({
        // The inherited healthStatus and lastSync are stored in the LogicalInterface table.
        // Because the secondary row has optional = false, Hibernate expects that row to exist for
        // every entity.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "LogicalInterface", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "LogicalInterface", name = "lastSync"))
})
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class NVMfFCLogicalInterface extends LogicalInterface {

    // Stored in LogicalInterface rather than in the primary table.
    @Basic
    @Column(name = "resource_type", table = "LogicalInterface")
    private String resourceType;

    // The worldwide port name is kept in the portName column.
    @Basic
    @Column(name = "portName")
    private String wwpn;

    // The owner is a polymorphic reference: owner_type holds one of the three discriminator
    // strings and owner_id holds the key. For example, owner_type "inventory.ontap.fas.Vserver"
    // loads a Vserver, so every owner must be a Cluster, ClusterNode or Vserver.
    @Any
    @AnyDiscriminator(DiscriminatorType.STRING)
    @AnyDiscriminatorValues({
            @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Cluster", entity = Cluster.class),
            @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.ClusterNode", entity = ClusterNode.class),
            @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Vserver", entity = Vserver.class)
    })
    @AnyKeyJavaClass(Long.class)
    @JoinColumn(name = "owner_id", table = "LogicalInterface")
    @Column(name = "owner_type", table = "LogicalInterface")
    private LogicalInterfaceOwner owner;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "currentPortId")
    private FcpTarget currentPort;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "homePortId")
    private FcpTarget homePort;

    // A read-only copy of the secondary table's id column. insertable and updatable are false so
    // that Hibernate does not write the same column a second time alongside the primary-key join.
    @Column(name = "id", table = "LogicalInterface", insertable = false, updatable = false)
    private Long logicalInterfaceId;

    NVMfFCLogicalInterface() {
    }

    public String getWwpn() {
        return wwpn;
    }

    @Override
    public LogicalInterfaceOwner getLogicalInterfaceOwner() {
        return owner;
    }

    public FcpTarget getCurrentPort() {
        return currentPort;
    }

    public FcpTarget getHomePort() {
        return homePort;
    }
}
