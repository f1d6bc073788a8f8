/*
 * JPA entity for one row of the snapshot table in the netapp_model_view catalog, exposing its
 * columns through read-only getters. Each snapshot points lazily at its FlexVol, and its vserver
 * is reached only through that volume. No setters appear here, so the fields get their values from
 * the persistence provider.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * A snapshot copy of a volume.
 */
@Table(name = "snapshot", catalog = "netapp_model_view")
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY) // do not check the total set of columns for updates
@DynamicUpdate // reduce the amount of data written at UPDATE
public class VolumeSnapshot extends AbstractInventoryNamedResource implements VserverScopedObject {

    /**
     * LAZY means the FlexVol is not read along with the snapshot; it is fetched through the
     * volumeId column the first time it is used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "volumeId")
    private FlexVol volume;

    @Basic
    private String instanceUuid;

    @Basic
    private String versionUuid;

    @Basic
    private boolean isBusy;

    @Basic
    private Date creationTime;

    @Basic
    private String dependency;

    @Basic
    private int percentageOfTotalBlocks;

    @Basic
    private int cumulativePercentageOfTotalBlocks;

    /**
     * Protected no-argument constructor for the persistence provider, which builds instances when
     * reading rows.
     */
    protected VolumeSnapshot() {
        super();
    }

    public FlexVol getVolume() {
        return volume;
    }

    @Override
    public Vserver getVserver() {
        // The vserver is not stored on the snapshot. It comes from the volume, so a snapshot with
        // no volume gives null, and this call may load the lazy volume.
        return volume == null ? null : volume.getVserver();
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public String getDependency() {
        return dependency;
    }

    public int getPercentageOfTotalBlocks() {
        return percentageOfTotalBlocks;
    }

    public int getCumulativePercentageOfTotalBlocks() {
        return cumulativePercentageOfTotalBlocks;
    }
}
