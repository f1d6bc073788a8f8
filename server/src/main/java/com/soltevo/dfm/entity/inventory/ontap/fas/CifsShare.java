/*
 * Maps a CIFS share as a JPA entity whose columns are split between the cifs_share table and a
 * CifsShare secondary table joined on id. The vserver and path come from the primary row, while
 * volume, qtree, lastSync and the secondary id come from the secondary row. There are no setters,
 * so field values come only from loading.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

@Entity
@DynamicUpdate
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@Table(name = "cifs_share", catalog = "netapp_model_view")
@SecondaryTable(name = "CifsShare", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "CifsShare", optional = false)
@AttributeOverride(name = "lastSync", column = @Column(table = "CifsShare", name = "lastSync"))
public class CifsShare extends AbstractInventoryNamedResource implements VserverScopedObject
{
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lastKnownVolumeId", table = "CifsShare")
    private Volume volume;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lastKnownQtreeId", table = "CifsShare")
    private QTree qtree;

    @Basic
    private String path;

    /**
     * This is a read-only view of the secondary table's key. Insertable and updatable are false
     * because id is already written through the primary key join.
     */
    @Column(table = "CifsShare", name = "id", insertable = false, updatable = false)
    private Long cifsShareId;

    /**
     * No-arg constructor for the persistence provider; being package-private, it keeps other
     * packages from building shares directly.
     */
    CifsShare()
    {
    }

    @Override
    public Vserver getVserver()
    {
        return vserver;
    }

    public Volume getVolume()
    {
        return volume;
    }

    public QTree getQtree()
    {
        return qtree;
    }

    public String getPath()
    {
        return path;
    }

    @Override
    public String getFullName()
    {
        // Joins the vserver name and the share name with a colon; for example, vserver vs1 and
        // share home give vs1:home. Calling this may load the lazy vserver, and a null vserver
        // throws NullPointerException.
        return String.format("%s:%s", getVserver().getName(), getName());
    }
}
