/*
 * JPA static metamodel for the BackupFileInfo entity, listing its thirteen attributes. The
 * provider assigns each volatile field when the persistence unit starts, so the fields are null
 * before then. The string constants carry the same attribute names for code that builds queries by
 * name.
 */
package com.soltevo.dfm.entity.platform.backup;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(BackupFileInfo.class)
public abstract class BackupFileInfo_ {
    public static final String BACKUP_TOTAL_SIZE = "backupTotalSize";
    public static final String FILE_NAME = "fileName";
    public static final String CREATION_TIME = "creationTime";
    /**
     * The attribute name keeps the is prefix, so queries must use isScheduled rather than
     * scheduled.
     */
    public static final String IS_SCHEDULED = "isScheduled";
    public static final String BIN_LOG_NAME = "binLogName";
    public static final String UUID = "uuid";
    public static final String HAS_INCREMENTAL_DUMP = "hasIncrementalDump";
    public static final String SIZE = "size";
    public static final String DATABASE_DUMP_SIZE = "databaseDumpSize";
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID = "id";
    public static final String INCREMENTAL_BACKUP_COUNT = "incrementalBackupCount";
    /**
     * status is a plain String attribute, so queries compare against stored strings, not enum
     * constants.
     */
    public static final String STATUS = "status";

    /**
     * backupTotalSize, size, databaseDumpSize and id are Long, while incrementalBackupCount and
     * objVersion are Integer.
     */
    public static volatile SingularAttribute<BackupFileInfo, Long> backupTotalSize;
    public static volatile SingularAttribute<BackupFileInfo, String> fileName;
    public static volatile SingularAttribute<BackupFileInfo, DateTime> creationTime;
    public static volatile SingularAttribute<BackupFileInfo, Boolean> isScheduled;
    public static volatile SingularAttribute<BackupFileInfo, String> binLogName;
    public static volatile SingularAttribute<BackupFileInfo, String> uuid;
    public static volatile SingularAttribute<BackupFileInfo, Boolean> hasIncrementalDump;
    public static volatile SingularAttribute<BackupFileInfo, Long> size;
    public static volatile SingularAttribute<BackupFileInfo, Long> databaseDumpSize;
    public static volatile SingularAttribute<BackupFileInfo, Integer> objVersion;
    public static volatile SingularAttribute<BackupFileInfo, Long> id;
    public static volatile SingularAttribute<BackupFileInfo, Integer> incrementalBackupCount;
    public static volatile EntityType<BackupFileInfo> class_;
    public static volatile SingularAttribute<BackupFileInfo, String> status;

}
