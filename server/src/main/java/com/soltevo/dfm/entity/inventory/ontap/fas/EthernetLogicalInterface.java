/*
 * Maps an Ethernet logical interface read from the network_lif table and joined by id to a
 * required LogicalInterface row, which holds the resource type, owner columns, health status and
 * last sync time. Ports and routing group are lazy many-to-one links, while the owner is a
 * polymorphic link whose type column picks a Cluster, ClusterNode or Vserver. With dirty
 * optimistic locking and dynamic updates, an UPDATE writes only the changed columns and checks
 * their old values instead of a version column. The failover policy is kept as the raw ONTAP
 * string and is converted to an enum only when asked.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.san.TargetPortalGroup;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorType;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Set;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Any;
import org.hibernate.annotations.AnyDiscriminator;
import org.hibernate.annotations.AnyDiscriminatorValue;
import org.hibernate.annotations.AnyDiscriminatorValues;
import org.hibernate.annotations.AnyKeyJavaClass;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

@Table(name = "network_lif", catalog = "netapp_model_view")
@SecondaryTable(name = "LogicalInterface", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "LogicalInterface", optional = false)
@AttributeOverrides(value = {
    @AttributeOverride(
        name = "healthStatus",
        column = @Column(table = "LogicalInterface", name = "healthStatus")
    )
    ,
    @AttributeOverride(
        name = "lastSync",
        column = @Column(table = "LogicalInterface", name = "lastSync")
    )
})
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class EthernetLogicalInterface extends LogicalInterface {
    @Basic
    @Column(table = "LogicalInterface", name = "resource_type")
    private String resourceType;

    // Inverse side of TargetPortalGroup.logicalInterfaces, so changes made to this set are not
    // written to the join table.
    @ManyToMany(mappedBy = "logicalInterfaces", fetch = FetchType.LAZY)
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "so entity delete code can find join table")
    private Set<TargetPortalGroup> targetPortalGroups;

    // Home and current ports are separate columns, so a LIF that has moved has two different ports
    // here.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "homePortId")
    @Getter
    private NetworkPort homePort;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "currentPortId")
    @Getter
    private NetworkPort currentPort;

    // owner_type must hold one of the three listed strings, which selects the entity class, and
    // owner_id holds that entity's Long key.
    @AnyKeyJavaClass(Long.class)
    @AnyDiscriminator(DiscriminatorType.STRING)
    @AnyDiscriminatorValues({
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Cluster", entity = Cluster.class),
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.ClusterNode", entity = ClusterNode.class),
        @AnyDiscriminatorValue(discriminator = "inventory.ontap.fas.Vserver", entity = Vserver.class)
    })
    @JoinColumn(table = "LogicalInterface", name = "owner_id")
    @Column(table = "LogicalInterface", name = "owner_type")
    @Any
    private LogicalInterfaceOwner owner;

    // Returns the polymorphic owner as loaded; it is typed only as LogicalInterfaceOwner, so
    // callers must check the concrete class.
    @Override
    public LogicalInterfaceOwner getLogicalInterfaceOwner() {
        return owner;
    }

    // Both embedded columns sit in the primary table; the prefix length is stored in
    // netmaskLength, so a /24 address stores 24 there.
    @Embedded
    @AttributeOverrides(
        {@AttributeOverride(name = "address", column = @Column(name = "address" )),
            @AttributeOverride(name = "prefixLength", column = @Column(name = "netmaskLength" ))}
    )
    @Getter
    private NetworkAddress networkAddress;

    // Stored as the raw string from failoverPolicyRaw, so values the enum does not know are still
    // kept.
    @Basic
    @Column(name = "failoverPolicyRaw")
    @Getter
    private String failoverPolicy;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "routingGroupId")
    @Getter
    private RoutingGroup routingGroup;

    // Read-only copy of the id as stored in the LogicalInterface secondary row
    @Column(table = "LogicalInterface", name = "id", insertable = false, updatable = false)
    private Long logicalInterfaceId;

    // Converts the raw value on each call, for example "local_only" to LOCAL_ONLY, and passes
    // BARD_UNMAPPED as the fallback for values no constant matches.
    public EthernetLogicalInterfaceFailoverPolicy getFailoverPolicyEnum() {
        return EthernetLogicalInterfaceFailoverPolicy.fromOntapValue(getFailoverPolicy());
    }

}
