/*
 * Holds the one input of disk-maint-status, an optional list of disk names, and is tied to
 * DiskMaintStatusResponse through the APIRequest type parameter. A setter or the chainable
 * with-methods fill the list, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Request for the <code>disk-maint-status</code> API, which reports the
 * status of disk maintenance testing for the given disks.</p>
 */
@Api("disk-maint-status")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class DiskMaintStatusRequest implements APIRequest<DiskMaintStatusResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike disks in DiskMaintStartRequest, the setter here is marked @Optional, so a request may
    // leave this null. The list form keeps the caller's reference rather than a copy.
    private List<String> disks;

    /**
     * <p>List of disks to get the status for.</p>
     */
    @Input("disks")
    @Type("maint-disk-name[]")
    @Optional
    public void setDisks(List<String> disks) {
        this.disks = disks;
    }

    /**
     * @see #setDisks
     */
    public List<String> getDisks() {
        return disks;
    }

    /**
     * @see #setDisks
     */
    public DiskMaintStatusRequest withDisks(List<String> disks) {
        this.disks = disks;
        return this;
    }

    /**
     * @see #setDisks
     */
    public DiskMaintStatusRequest withDisks(String... disks) {
        // Copies the arguments into a new ArrayList; a null array makes Arrays.asList throw
        // NullPointerException.
        this.disks = new ArrayList<String>(Arrays.asList(disks));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMaintStatusRequest)) {
            return false;
        }
        DiskMaintStatusRequest that = (DiskMaintStatusRequest) obj;
        // Null matches only null, and an empty list differs from null. So a request built with
        // withDisks() and no arguments does not equal one whose disks were never set.
        return new EqualsBuilder()
            .append(this.disks, that.disks)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.disks)
            .toHashCode();
    }
}
