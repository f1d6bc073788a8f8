/*
 * Describes one entry of the ndmp-backup-info structure, which NdmpBackupListInfoResponse holds in
 * a list typed ndmp-backup-info[]. An entry has a numeric backup-id plus backup-operation,
 * backup-path and backup-type strings. None of its elements carry @Optional, and the operation and
 * type strings carry @Internable. Each field has a setter, a getter and a chaining with method,
 * and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.ndmpbackup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndmp-backup-info")
public class NdmpBackupInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Long holds the declared range, since its top value 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE 2147483647; null means no id has been set.
     */
    private Long backupId;
    private String backupOperation;
    private String backupPath;
    private String backupType;

    /**
     * The 0 to 2^32-1 range is stated only by the annotation; this setter stores whatever it is
     * given, negative values and null included.
     */
    @Element("backup-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setBackupId(Long backupId) {
        this.backupId = backupId;
    }

    public Long getBackupId() {
        return backupId;
    }

    /**
     * Sets the id on this same object and returns it for chaining with the other with methods.
     */
    public NdmpBackupInfo withBackupId(Long backupId) {
        this.backupId = backupId;
        return this;
    }

    @Element("backup-operation")
    @Type("string")
    @Internable
    public void setBackupOperation(String backupOperation) {
        this.backupOperation = backupOperation;
    }

    public String getBackupOperation() {
        return backupOperation;
    }

    public NdmpBackupInfo withBackupOperation(String backupOperation) {
        this.backupOperation = backupOperation;
        return this;
    }

    @Element("backup-path")
    @Type("string")
    public void setBackupPath(String backupPath) {
        this.backupPath = backupPath;
    }

    public String getBackupPath() {
        return backupPath;
    }

    public NdmpBackupInfo withBackupPath(String backupPath) {
        this.backupPath = backupPath;
        return this;
    }

    @Element("backup-type")
    @Type("string")
    @Internable
    public void setBackupType(String backupType) {
        this.backupType = backupType;
    }

    public String getBackupType() {
        return backupType;
    }

    public NdmpBackupInfo withBackupType(String backupType) {
        this.backupType = backupType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupInfo)) return false;
        NdmpBackupInfo that = (NdmpBackupInfo) obj;
        // backupId compares by Long.equals, so two distinct boxed 5L values are equal; string
        // fields compare by content.
        return new EqualsBuilder()
                .append(this.backupId, that.backupId)
                .append(this.backupOperation, that.backupOperation)
                .append(this.backupPath, that.backupPath)
                .append(this.backupType, that.backupType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 37, so all four nulls
        // give 17 * 37^4.
        return new HashCodeBuilder()
                .append(this.backupId)
                .append(this.backupOperation)
                .append(this.backupPath)
                .append(this.backupType)
                .toHashCode();
    }
}
