/*
 * JPA static metamodel for BackupConsolidatedDumpInfo: the provider fills the volatile attributes
 * at startup for type-safe criteria queries, and the string constants name the same attributes for
 * name-based access.
 */
package com.soltevo.dfm.entity.platform.backup;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(BackupConsolidatedDumpInfo.class)
public abstract class BackupConsolidatedDumpInfo_ {

    public static final String FILE_NAME = "fileName";
    public static final String CREATION_TIME = "creationTime";
    /**
     * objVersion is the optimistic-lock version attribute, typed Integer to match the entity's int
     * field.
     */
    public static final String OBJ_VERSION = "objVersion";
    public static final String FILE_SIZE = "fileSize";
    public static final String ID = "id";
    public static final String BIN_LOG_NAME = "binLogName"; 
    
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, String> fileName;
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, DateTime> creationTime;
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, Integer> objVersion;
    /**
     * Long here mirrors the entity's primitive long fileSize, boxed for the metamodel.
     */
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, Long> fileSize;
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, Long> id;
    public static volatile SingularAttribute<BackupConsolidatedDumpInfo, String> binLogName;
    public static volatile EntityType<BackupConsolidatedDumpInfo> class_;
}
