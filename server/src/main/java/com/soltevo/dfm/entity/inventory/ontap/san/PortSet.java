/*
 * Maps a port set row from netapp_model_view.portset to an entity, with healthStatus and lastSync
 * stored in a required PortSet row joined by id. The vserver, initiator groups and port names load
 * lazily. The public getters hand out read-only views, while subclasses or package code change
 * initiator groups through the protected mutable accessor. The raw type string is kept as stored
 * and decoded to PortSetType only when asked.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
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

@Entity
@Table(catalog = "netapp_model_view", name = "portset")
@SecondaryTable(name = "PortSet", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "PortSet", optional = false)
@AttributeOverrides({
        @AttributeOverride(name = "healthStatus", column = @Column(table = "PortSet", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "PortSet", name = "lastSync"))
})
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class PortSet extends AbstractInventoryEventSource implements VserverScopedObject {
    @Basic
    @Column(name = "typeRaw")
    private String type;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    // InitiatorGroup owns this link through its portSet field, so adding to or removing from this
    // set alone writes nothing to the database.
    @OneToMany(mappedBy = "portSet", fetch = FetchType.LAZY)
    private Set<InitiatorGroup> initiatorGroups;

    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "portset_to_port", catalog = "netapp_model_view", joinColumns = @JoinColumn(name = "portsetId"))
    @Column(name = "portName")
    private Set<String> portNames;

    @Override
    public String getFullName() {
        // Gives the vserver name, a colon, then this set's name, e.g. vs1 and ps1 yield "vs1:ps1";
        // reading the vserver name may load the lazy vserver.
        return String.format("%s:%s", getVserver().getName(), getName());
    }

    public String getType() {
        return type;
    }

    public PortSetType getTypeEnum() {
        return PortSetType.fromOntapValue(getType());
    }

    @Override
    public Vserver getVserver() {
        return vserver;
    }

    public Set<InitiatorGroup> getInitiatorGroups() {
        return Collections.unmodifiableSet(getInitiatorGroupsMutable());
    }

    protected Set<InitiatorGroup> getInitiatorGroupsMutable() {
        // Created on first access so callers get a set rather than null, even for a new, unsaved
        // entity.
        if (initiatorGroups == null) {
            initiatorGroups = new HashSet<>();
        }
        return initiatorGroups;
    }

    public Set<String> getPortNames() {
        return Collections.unmodifiableSet(portNames);
    }
}
