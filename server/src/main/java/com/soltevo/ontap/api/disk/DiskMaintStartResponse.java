/*
 * Carries the single output of disk-maint-start, a list of MaintStartStatusInfo entries, and is
 * paired with DiskMaintStartRequest through the APIResponse type parameter. The list is set by a
 * setter or by chainable with-methods and read back through the getter. equals and hashCode depend
 * only on that list.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
 * <p>Response of the <code>disk-maint-start</code> API.</p>
 */
@Api("disk-maint-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT", "EDISKNOTFOUND", "EINTERNALERROR"})
public class DiskMaintStartResponse implements APIResponse<DiskMaintStartRequest>, Serializable {
    // Explicit so serialization uses this fixed value; the response serializes only if the stored
    // list and each MaintStartStatusInfo in it can be serialized.
    private static final long serialVersionUID = 1L;

    // Null until set. The list setter and the list with-method keep the caller's reference, so
    // later edits to that list change this response.
    private List<MaintStartStatusInfo> maintStartStatus;

    /**
     * <p>List of maintenance start status of each of the disks passed in.</p>
     */
    @Output("maint-start-status")
    @Type("maint-start-status-info[]")
    public void setMaintStartStatus(List<MaintStartStatusInfo> maintStartStatus) {
        this.maintStartStatus = maintStartStatus;
    }

    /**
     * @see #setMaintStartStatus
     */
    public List<MaintStartStatusInfo> getMaintStartStatus() {
        return maintStartStatus;
    }

    /**
     * @see #setMaintStartStatus
     */
    public DiskMaintStartResponse withMaintStartStatus(List<MaintStartStatusInfo> maintStartStatus) {
        this.maintStartStatus = maintStartStatus;
        return this;
    }

    /**
     * @see #setMaintStartStatus
     */
    public DiskMaintStartResponse withMaintStartStatus(MaintStartStatusInfo... maintStartStatus) {
        // Copies the arguments into a new ArrayList. Zero arguments give an empty list, which is
        // not equal to an unset null list, and a null array throws NullPointerException.
        this.maintStartStatus = new ArrayList<MaintStartStatusInfo>(Arrays.asList(maintStartStatus));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMaintStartResponse)) {
            return false;
        }
        DiskMaintStartResponse that = (DiskMaintStartResponse) obj;
        // Uses the list's equals, which compares elements in order using each element's equals; a
        // null list matches only another null list.
        return new EqualsBuilder()
            .append(this.maintStartStatus, that.maintStartStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same list that equals compares, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.maintStartStatus)
            .toHashCode();
    }
}
