package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * <p>
 * A {@code DiskPath} represents a path from an OnTap node/controller to a logical disk. On a FAS
 * system a physical disk is connected to one or more controllers using one or more cables. See
 * {@code FCPLink}.
 * </p>
 * <p>
 * A {@code DiskPath} can represent one side of the cable connect a controller to a logical disk.
 */
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
@Table(name = "disk_path", catalog = "netapp_model_view")
@Entity
public class DiskPath extends AbstractInventoryResource {
    /**
     * Both associations are lazy, so reading node or disk outside an open session can fail to
     * initialise.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode node;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "diskId")
    private WAFLDisk disk;
    /**
     * Port and WWN values are stored as plain strings with no format check.
     */
    @Basic
    private String diskPort;
    @Basic
    private String diskPortName;
    @Basic
    private String targetWWPN;
    @Basic
    private String targetWWNN;

    public ClusterNode getNode() {
        return node;
    }

    public WAFLDisk getDisk() {
        return disk;
    }

    public String getDiskPort() {
        return diskPort;
    }

    public String getDiskPortName() {
        return diskPortName;
    }

    public String getTargetWWPN() {
        return targetWWPN;
    }

    public String getTargetWWNN() {
        return targetWWNN;
    }
}
