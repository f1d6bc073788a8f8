/*
 * JPA entity for an initiator in an initiator group on a Vserver, read from the igroup_initiator
 * view and joined by id to the Initiator table. Both owners load lazily, and getFullName reads
 * through both of them to build a colon-separated path.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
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
 * The inherited uuid is read from resourceKey and is never written through this entity, because
 * that column is neither insertable nor updatable. name comes from initiatorName, and lastSync
 * from the Initiator table.
 */
@Table(name="igroup_initiator", catalog="netapp_model_view")
@SecondaryTable(name="Initiator", pkJoinColumns=@PrimaryKeyJoinColumn(name="id"))
@SecondaryRow(table="Initiator", optional=false)
@Entity
@AttributeOverrides({@AttributeOverride(name="uuid", column=@Column(name="resourceKey", insertable=false, updatable=false)),
@AttributeOverride(name="name", column=@Column(name="initiatorName")),
@AttributeOverride(name="lastSync", column=@Column(table="Initiator", name="lastSync"))})
@OptimisticLocking(type=OptimisticLockType.DIRTY)
@DynamicUpdate
public class Initiator extends AbstractInventoryNamedResource implements VserverScopedObject
{
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="vserverId")
    private Vserver vserver;

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="igroupId")
    private InitiatorGroup initiatorGroup;

    Initiator() {}

    public Vserver getVserver()
    {
        return vserver;
    }

    @Override
    public String getFullName()
    {
        // Joins the Vserver name, group name and initiator name: "vs1", "ig1" and "host1" give
        // "vs1:ig1:host1". Both lazy associations are loaded here, and a null one throws
        // NullPointerException.
        return String.format("%s:%s:%s",
                             getVserver().getName(),
                             getInitiatorGroup().getName(),
                             getName());
    }

    public InitiatorGroup getInitiatorGroup()
    {
        return initiatorGroup;
    }
}
