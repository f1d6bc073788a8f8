/*
 * Persists one record per consolidated dump file, holding its file name, creation time, binLogName
 * and size, with optimistic locking through a version column. Only plain getters and setters are
 * exposed; the id and version are left to JPA.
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

@Entity
@Table(name="BackupConsolidatedDumpInfo")
public class BackupConsolidatedDumpInfo implements DomainObject {
    /**
     * Ids are drawn from the hibernate_sequences row whose segment is
     * platform.backup.BackupFileInfo, so this entity's ids advance the same counter as any other
     * entity using that segment.
     */
    @Id
    @GeneratedValue(generator = "BackupFileInfoSequence")
    @GenericGenerator(name = "BackupFileInfoSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.backup.BackupFileInfo")})
    private Long id;
    
    /**
     * JPA increments this on each update and rejects a write made from a stale copy; there is no
     * setter because the provider owns the value.
     */
    @Version
    private int objVersion;
    
    @Basic
    private String fileName;

    @Basic
    private DateTime creationTime;
    
    @Basic
    private String binLogName;

    @Basic
    private long fileSize;

    @Override
    public Long getObjectId() {

        return id;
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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long size) {
        this.fileSize = size;
    }

    public String getBinLogName() {
        return binLogName;
    }

    public void setBinLogName(String binLogName) {
        this.binLogName = binLogName;
    }


}
