/*
 * Holds one disk name with a status string for an abort, as a value type named
 * maint-abort-status-info by @Typedef. Each field has a setter carrying its element name and type,
 * a getter, and a with-method that sets it and returns this for chaining. The status setter is
 * also marked @Internable. Both fields take part in equals and hashCode, so instances work as map
 * keys only while unchanged.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Status for a disk and the result of the abort process.
 */
@Typedef("maint-abort-status-info")
public class MaintAbortStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String diskName;
    /**
     * Kept as a free-form string; no set of allowed values is checked here.
     */
    private String status;

    public MaintAbortStatusInfo() { }

    /**
     * Name of disk whose data is to be returned.
     */
    @Element("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return diskName;
    }

    public MaintAbortStatusInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    /**
     * Status of a disk whose data is to be returned.
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public MaintAbortStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MaintAbortStatusInfo)) return false;

        MaintAbortStatusInfo that = (MaintAbortStatusInfo) obj;
        // Compares the name first, then the status; null on both sides counts as a match.
        return new EqualsBuilder()
                .append(this.diskName, that.diskName)
                .append(this.status, that.status)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // For name "d" and a null status: (17 * 37 + 100) * 37 = (629 + 100) * 37 = 26973, where
        // 100 is the hash of "d".
        return new HashCodeBuilder()
                .append(diskName)
                .append(status)
                .toHashCode();
    }
}
