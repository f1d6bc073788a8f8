/*
 * Carries one audit log file record into the JSON list response, filled by chained with* setters
 * that each return the same instance. Keys are snake_case through @JsonProperty, while id and size
 * keep Jackson's default names. Both dates are written as yyyy-MM-dd, so the time of day is
 * dropped.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.common.lite.audit.AuditLogFileStatus;

import java.util.Date;

@JsonSerialize
public class AuditLogFileDto {
    private int id;

    @JsonProperty("file_name")
    private String fileName;

    @JsonProperty("creation_date")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date creationDate;

    @JsonProperty("archive_date")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date archiveDate;

    /**
     * Derived by the controller from whether the record has a delete type; it is not stored
     * separately.
     */
    @JsonProperty("is_deleted")
    private Boolean isDeleted;

    /**
     * Holds the deleting user's prefix added by the controller, as in " admin: disk cleanup".
     */
    @JsonProperty("delete_reason")
    private String deleteReason;

    /**
     * True for the file flagged active, which the controller refuses to delete and whose size it
     * reads from disk.
     */
    @JsonProperty("is_active_file")
    private Boolean isActiveFile;

    /**
     * Size in bytes: measured on disk for the active file, otherwise taken from the record.
     */
    private Long size;

    /**
     * Signature status computed with the server's signing key pair; the scheduled monitor raises
     * events from these same status values.
     */
    @JsonProperty("auditlog_file_status")
    private AuditLogFileStatus status;

    public int getId() {
        return id;
    }

    public AuditLogFileDto withId(int id) {
        this.id = id;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public AuditLogFileDto withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public AuditLogFileDto withCreationDate(Date creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public Date getArchiveDate() {
        return archiveDate;
    }

    public AuditLogFileDto withArchiveDate(Date archiveDate) {
        this.archiveDate = archiveDate;
        return this;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public AuditLogFileDto withIsDeleted(Boolean deleted) {
        isDeleted = deleted;
        return this;
    }

    public String getDeleteReason() {
        return deleteReason;
    }

    public AuditLogFileDto withDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
        return this;
    }

    public Boolean getIsActiveFile() {
        return isActiveFile;
    }

    public AuditLogFileDto withIsActiveFile(Boolean activeFile) {
        isActiveFile = activeFile;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public AuditLogFileDto withSize(Long size) {
        this.size = size;
        return this;
    }

    public AuditLogFileStatus getStatus() {
        return status;
    }

    public AuditLogFileDto withStatus(AuditLogFileStatus status) {
        this.status = status;
        return this;
    }
}
