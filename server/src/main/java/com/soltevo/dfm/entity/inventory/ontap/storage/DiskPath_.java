/*
 * Static JPA metamodel for DiskPath, populated by the persistence provider, with typed attribute
 * handles and matching name constants for building criteria queries over disk paths.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DiskPath.class)
public abstract class DiskPath_ extends AbstractInventoryResource_ {
    public static final String NODE = "node";
    public static final String DISK = "disk";
    public static final String DISK_PORT_NAME = "diskPortName";
    public static final String TARGET_WWNN = "targetWWNN";
    public static final String DISK_PORT = "diskPort";
    public static final String TARGET_WWPN = "targetWWPN";
    /**
     * node and disk point to the lazily loaded ClusterNode and WAFLDisk associations, so criteria
     * can join through them to filter paths by controller or by disk.
     */
    public static volatile SingularAttribute<DiskPath, ClusterNode> node;
    public static volatile SingularAttribute<DiskPath, WAFLDisk> disk;
    public static volatile SingularAttribute<DiskPath, String> diskPortName;
    public static volatile SingularAttribute<DiskPath, String> targetWWNN;
    public static volatile SingularAttribute<DiskPath, String> diskPort;
    public static volatile EntityType<DiskPath> class_;
    public static volatile SingularAttribute<DiskPath, String> targetWWPN;
}
