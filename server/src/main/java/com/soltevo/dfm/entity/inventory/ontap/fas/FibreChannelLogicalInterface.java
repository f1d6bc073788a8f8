/*
 * Fibre Channel logical interface entity, a LogicalInterface subtype stored across the fcp_lif
 * table and a mandatory LogicalInterface row joined on id. The health status and last sync time
 * inherited from the parent are redirected into that shared LogicalInterface table. Only Hibernate
 * builds instances. They give read access to the node and port world wide names, the polymorphic
 * owner, and the current and home FCP target ports.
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

@Entity
@Table(name = "fcp_lif", catalog = "netapp_model_view")
@SecondaryTable(name = "LogicalInterface", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "LogicalInterface", optional = false)
@AttributeOverrides( { @AttributeOverride(name = "healthStatus", column = @Column(table = "LogicalInterface", name = "healthStatus")),
						@AttributeOverride(name = "lastSync", column = @Column(table = "LogicalInterface", name = "lastSync")) })
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class FibreChannelLogicalInterface extends LogicalInterface {

    // Written to the shared LogicalInterface table. There is no getter, so it can be reached only
    // through queries.
    @Basic
    @Column(table = "LogicalInterface", name = "resource_type")
    private String resourceType;

    // wwnn and wwpn are stored in the nodeName and portName columns of fcp_lif.
    @Basic
    @Column(name = "nodeName")
    private String wwnn;

    @Basic
    @Column(name = "portName")
    private String wwpn;

    // Polymorphic owner. The owner_type column holds one of the three discriminator strings below
    // and owner_id holds the Long key, and Hibernate picks Cluster, ClusterNode or Vserver from
    // the string.
    @Any
    @AnyDiscriminator(DiscriminatorType.STRING)
    //Explicitly specify the possible values for the any mapping.
    @AnyDiscriminatorValues({
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Cluster", entity = Cluster.class),
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.ClusterNode", entity = ClusterNode.class),
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Vserver", entity = Vserver.class)
    })
    @AnyKeyJavaClass(Long.class)
    @JoinColumn(name = "owner_id", table = "LogicalInterface")
    @Column(name = "owner_type", table = "LogicalInterface")
    private LogicalInterfaceOwner owner;

    // Both port links are lazy, so reading the targets needs an open session.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "currentPortId")
    private FcpTarget currentPort;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "homePortId")
    private FcpTarget homePort;

    // Read-only copy of the secondary table's id. Excluding it from inserts and updates keeps
    // Hibernate from writing the join column twice.
    @Column(table = "LogicalInterface", name = "id", insertable = false, updatable = false)
    private Long logicalInterfaceId;

    /** Hibernate only */
    FibreChannelLogicalInterface() {
    }

    public String getWwnn() {
        return wwnn;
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
