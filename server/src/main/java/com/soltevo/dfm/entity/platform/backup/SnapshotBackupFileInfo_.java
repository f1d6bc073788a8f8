/*
 * JPA static metamodel for SnapshotBackupFileInfo: the provider fills each volatile attribute at
 * startup for type-safe criteria queries, and the string constants give the same attribute names
 * for name-based access.
 */
package com.soltevo.dfm.entity.platform.backup;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(SnapshotBackupFileInfo.class)
public abstract class SnapshotBackupFileInfo_ {
    public static final String FILE_NAME = "fileName";
    public static final String CREATION_TIME = "creationTime";
    public static final String SIZE = "size";
    public static final String OBJ_VERSION = "objVersion";
    public static final String VSERVER_NAME = "vserverName"; 
    public static final String VOLUME_NAME = "volumeName";
    /**
     * The attribute is named isScheduled after the field, even though the entity's accessors are
     * isScheduled() and setScheduled.
     */
    public static final String IS_SCHEDULED = "isScheduled";
    public static final String ID = "id";
    /**
     * status is typed String, so criteria filters compare against BackupStatusEnum status strings
     * such as "success" rather than enum constants.
     */
    public static final String STATUS = "status";
    /**
     * The attribute name is clusterIp, following the field rather than the getClusterIP accessor.
     */
    public static final String CLUSTER_IP = "clusterIp";

    public static volatile SingularAttribute<SnapshotBackupFileInfo, String> fileName;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, DateTime> creationTime;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, Long> size;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, Integer> objVersion;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, String> vserverName;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, String> volumeName;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, Boolean> isScheduled;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, Long> id;
    public static volatile EntityType<SnapshotBackupFileInfo> class_;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, String> status;
    public static volatile SingularAttribute<SnapshotBackupFileInfo, String> clusterIp;
}
