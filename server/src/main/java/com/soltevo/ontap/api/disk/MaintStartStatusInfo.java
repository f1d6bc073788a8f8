package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Status of a disk and the result of adding it to the list of disks whose maintenance test will be started.
 */
@Typedef("maint-start-status-info")
public class MaintStartStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String diskName;
    private String status;

    /**
     * Both fields start null; the entry is filled in through the setters or with-methods.
     */
    public MaintStartStatusInfo() { }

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

    public MaintStartStatusInfo withDiskName(String diskName) {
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
        // Marked @Internable; equals compares status by value, so interning does not affect
        // equality.
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public MaintStartStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MaintStartStatusInfo)) return false;

        MaintStartStatusInfo that = (MaintStartStatusInfo) obj;
        // Both disk name and status must match for equality, so one disk listed with different
        // statuses stays distinct.
        return new EqualsBuilder()
                .append(this.diskName, that.diskName)
                .append(this.status, that.status)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must use exactly the fields used in equals so that equal entries hash alike.
        return new HashCodeBuilder()
                .append(diskName)
                .append(status)
                .toHashCode();
    }
}
