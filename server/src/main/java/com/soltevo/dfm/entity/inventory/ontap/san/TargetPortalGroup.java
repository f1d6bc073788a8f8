/*
 * Maps an iSCSI target portal group from netapp_model_view.iscsi_portal_group to an entity, with
 * healthStatus and lastSync held in a required TargetPortalGroup row joined by id. Each group has
 * a numeric tag, a lazily loaded owning vserver and a lazily loaded set of Ethernet logical
 * interfaces. The getter exposes that set read-only, and changes go through the protected mutable
 * accessor.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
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

@Table(catalog = "netapp_model_view", name = "iscsi_portal_group")
@SecondaryTable(name = "TargetPortalGroup", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "TargetPortalGroup", optional = false)
@AttributeOverrides({
        @AttributeOverride(name = "healthStatus", column = @Column(table = "TargetPortalGroup", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "TargetPortalGroup", name = "lastSync"))
})
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@Entity
public class TargetPortalGroup extends AbstractInventoryEventSource implements VserverScopedObject {
    @Basic
    private Long tag;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    // This side owns the link, so changes to the set become inserts or deletes in
    // iscsi_portal_group_lif, keyed by targetPortalGroupId and lifId, at flush.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
            name = "iscsi_portal_group_lif",
            catalog = "netapp_model_view",
            joinColumns = @JoinColumn(name = "targetPortalGroupId"),
            inverseJoinColumns = @JoinColumn(name = "lifId")
    )
    private Set<EthernetLogicalInterface> logicalInterfaces;

    @Override
    public String getFullName() {
        // Formats as the vserver name, a colon, then this group's name; for vs1 and tpg1 that is
        // "vs1:tpg1".
        return String.format("%s:%s", getVserver().getName(), getName());
    }

    public Long getTag() {
        return tag;
    }

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public Set<EthernetLogicalInterface> getLogicalInterfaces() {
        return Collections.unmodifiableSet(getLogicalInterfacesMutable());
    }

    protected Set<EthernetLogicalInterface> getLogicalInterfacesMutable() {
        // Lazily creates an empty set so callers get a set rather than null, to read or change.
        if (logicalInterfaces == null) {
            logicalInterfaces = new HashSet<>();
        }
        return logicalInterfaces;
    }
}
