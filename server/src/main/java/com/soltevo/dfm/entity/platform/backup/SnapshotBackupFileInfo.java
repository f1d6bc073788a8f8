/*
 * Persists one snapshot backup record: file name, creation time, size, a scheduled flag, a status
 * string, and clusterIp, vserverName and volumeName strings. Status is stored as a String, and
 * getStatusEnum and setStatusEnum convert between it and BackupStatusEnum through that enum's
 * status strings. A version column provides optimistic locking.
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
@Table(name="SnapshotBackupFileInfo")
public class SnapshotBackupFileInfo implements DomainObject {
    @Id
    @GeneratedValue(generator = "SnapshotBackupFileInfoSequence")
    @GenericGenerator(name = "SnapshotBackupFileInfoSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.backup.SnapshotBackupFileInfo")})
    private Long id;
    
    /**
     * Managed by JPA for optimistic locking: it is incremented on each update, and a write from a
     * stale copy is rejected.
     */
    @Version
    private int objVersion;
    
    @Basic
    private String fileName;

    @Basic
    private DateTime creationTime;

    @Basic
    private long size;
    
    @Basic
    private String status;
    
    @Basic
    private boolean isScheduled;
    
    @Basic
    private String clusterIp;
    
    @Basic
    private String vserverName;
    
    @Basic
    private String volumeName;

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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
    
    public boolean isScheduled() {
        return isScheduled;
    }
    
    public void setScheduled(boolean isScheduled) {
        this.isScheduled = isScheduled;
    }
    
    public String getStatus() {
        return status;
    }
    
    /**
     * Tries each constant's status string first, skipping BARD_UNMAPPED, whose string is null,
     * then falls back to valueOf on the raw value. A stored "success" matches SUCCESS in the loop,
     * while "SUCCESS" misses the case-sensitive compare and resolves through valueOf, as does
     * "BARD_UNMAPPED". A value matching neither throws IllegalArgumentException, and a null status
     * makes valueOf throw NullPointerException.
     */
    public BackupStatusEnum getStatusEnum() {
        // the stored value is the enum's status string, not its constant name
        for (BackupStatusEnum backupStatusEnum : BackupStatusEnum.values()) {
            if (backupStatusEnum.getStatus() != null && backupStatusEnum.getStatus().equals(getStatus())) {
                return backupStatusEnum;
            }
        }
    	return BackupStatusEnum.valueOf(getStatus());
    }
    
    /**
     * Stores the constant's status string, so BARD_UNMAPPED writes a null status; a null argument
     * throws NullPointerException.
     */
    public void setStatusEnum(BackupStatusEnum backupStatusEnum) {
        setStatus(backupStatusEnum.getStatus());
    }	
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getClusterIP() {
        return this.clusterIp;
    }
    
    public void setClusterIp(String clusterIp) {
        this.clusterIp = clusterIp;
    }
    
    public String getVserverName() {
        return this.vserverName;
    }
    
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }
    
    public String getVolumeName() {
        return volumeName;
    }
    
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
}
