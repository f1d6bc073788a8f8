/*
 * Holds the one input of disk-remove, the name of a disk, and is tied to DiskRemoveResponse
 * through the APIRequest type parameter. The name is set by a setter or by a with-method returning
 * this, and equals and hashCode compare only that name.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Request for the <code>disk-remove</code> API.</p>
 */
@Api("disk-remove")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EDISKNOTSPARE", "EINTERNALERROR", "ENOTSTARTED",
        "EOP_DISALLOWED_DURING_REVERT", "ESAVECOREDISK"})
public class DiskRemoveRequest implements APIRequest<DiskRemoveResponse>, Serializable {
    // Explicit so serialization uses this fixed value; the single String field is serializable.
    private static final long serialVersionUID = 1L;

    // The setter has no @Optional; the field stays null until set, and nothing here checks the
    // value.
    private String disk;

    /**
     * <p>Disk to remove.</p>
     */
    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
        this.disk = disk;
    }

    /**
     * @see #setDisk
     */
    public String getDisk() {
        return disk;
    }

    /**
     * @see #setDisk
     */
    public DiskRemoveRequest withDisk(String disk) {
        // Assigns exactly as setDisk does, then returns this so the call can be chained.
        this.disk = disk;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskRemoveRequest)) {
            return false;
        }
        DiskRemoveRequest that = (DiskRemoveRequest) obj;
        // Compares names with String.equals, so the match is case-sensitive; two requests with
        // null names are equal.
        return new EqualsBuilder()
            .append(this.disk, that.disk)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.disk)
            .toHashCode();
    }
}
