/*
 * Persists one backup record with a table-generated id and an optimistic-lock version. Callers
 * fill it through setters. The status can only be set from a BackupStatusEnum, which is reduced to
 * its status string before storing. The incremental flag is read back only through hasFullDump,
 * which folds its three possible states into one boolean.
 */
package com.soltevo.dfm.entity.platform.backup;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * A database backup file: its name, time and sizes, the binary log it continues from and how many
 * incremental backups it holds. The status is stored as BackupStatusEnum's status string.
 */
@Entity
@Table(name = "BackupFileInfo")
public class BackupFileInfo implements DomainObject {

    /**
     * The id generator is the shared DomainObject.ID_GENERATOR, and this entity's counter is the
     * hibernate_sequences row named by the segment value.
     */
    @Id
    @GeneratedValue(generator = "BackupFileInfoSequence")
    @GenericGenerator(name = "BackupFileInfoSequence", strategy = DomainObject.ID_GENERATOR,
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.backup.BackupFileInfo")})
    private Long id;

    /**
     * A wrapper type, so a new object has null here until Hibernate first saves it. After that,
     * each update increments it and a stale copy's write is rejected.
     */
    @Version
    private Integer objVersion;

    /**
     * Exposed through getUUID and setUUID, so bean tools see the property name UUID rather than
     * uuid.
     */
    @Basic
    private String uuid;

    @Basic
    private String fileName;

    @Basic
    private DateTime creationTime;

    /**
     * The three sizes are nullable Long wrappers, so an unset size is stored as NULL rather than
     * 0.
     */
    @Basic
    private Long size;

    @Basic
    private Long databaseDumpSize;

    @Basic
    private Long backupTotalSize;

    @Basic
    private String binLogName;

    /**
     * Nullable Boolean with three states: null, TRUE or FALSE. hasFullDump reads null the same as
     * FALSE.
     */
    @Basic
    private Boolean hasIncrementalDump;

    @Basic
    private Integer incrementalBackupCount;

    @Basic
    private Boolean isScheduled;

    @Basic
    private String status;

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Returns null until setUUID is called; nothing here generates a value.
     */
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public DateTime getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getDatabaseDumpSize() {
        return databaseDumpSize;
    }

    public void setDatabaseDumpSize(Long databaseDumpSize) {
        this.databaseDumpSize = databaseDumpSize;
    }

    public Long getBackupTotalSize() {
        return backupTotalSize;
    }

    public void setBackupTotalSize(Long backupTotalSize) {
        this.backupTotalSize = backupTotalSize;
    }

    public String getBinLogName() {
        return binLogName;
    }

    public void setBinLogName(String binLogName) {
        this.binLogName = binLogName;
    }

    /**
     * The setter name drops Dump, so the bean property it writes is hasIncremental and not
     * hasIncrementalDump.
     */
    public void setHasIncremental(Boolean hasIncrementalDump) {
        this.hasIncrementalDump = hasIncrementalDump;
    }

    /**
     * Whether the backup holds a full database dump: it is not an incremental one.
     */
    public boolean hasFullDump() {
        // Only an explicit TRUE means incremental: TRUE gives false, while FALSE and null both
        // give true.
        return !Boolean.TRUE.equals(hasIncrementalDump);
    }

    public Integer getIncrementalBackupCount() {
        return incrementalBackupCount;
    }

    public void setIncrementalBackupCount(Integer incrementalBackupCount) {
        this.incrementalBackupCount = incrementalBackupCount;
    }

    /**
     * Returns the wrapper, which is null when never set, so unboxing it to boolean can throw
     * NullPointerException.
     */
    public Boolean isScheduled() {
        return isScheduled;
    }

    public void setScheduled(Boolean isScheduled) {
        this.isScheduled = isScheduled;
    }

    public void setStatusEnum(BackupStatusEnum statusEnum) {
        // Stores only the enum's status string; passing null throws NullPointerException here.
        this.status = statusEnum.getStatus();
    }
}
