/*
 * Holds the reply of disk-sanown-list-info as one list of DiskSanownDetailInfo entries, exposed as
 * the disk-sanown-details output, and pairs with DiskSanownListInfoRequest through the APIResponse
 * type argument. The list can be set whole, in which case the caller's own list is kept, or given
 * as varargs, in which case it is copied into a new ArrayList. Equality and hash code depend on
 * that list only.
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

@Api("disk-sanown-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EDISKNOTFOUND", "EINTERNALERROR"})
public class DiskSanownListInfoResponse implements APIResponse<DiskSanownListInfoRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The getter returns this same reference, so callers share the list rather
    // than receiving a copy.
    private List<DiskSanownDetailInfo> diskSanownDetails;

    /**
     * Set the disk sanown owner information of disks
     */
    @Output("disk-sanown-details")
    @Type("disk-sanown-detail-info[]")
    public void setDiskSanownDetails(List<DiskSanownDetailInfo> diskSanownDetails) {
        this.diskSanownDetails = diskSanownDetails;
    }

    /**
     * Get the disk sanown owner information of disks
     */
    public List<DiskSanownDetailInfo> getDiskSanownDetails() {
        return diskSanownDetails;
    }

    /**
     * Set the disk sanown owner information of disks
     */
    public DiskSanownListInfoResponse withDiskSanownDetails(List<DiskSanownDetailInfo> diskSanownDetails) {
        // Keeps the passed list itself, so a list built and reused elsewhere stays linked to this
        // response.
        this.diskSanownDetails = diskSanownDetails;
        return this;
    }

    /**
     * Set the disk sanown owner information of disks
     */
    public DiskSanownListInfoResponse withDiskSanownDetails(DiskSanownDetailInfo... diskSanownDetails) {
        // The copy into a new ArrayList detaches the list from the varargs array. With no
        // arguments it becomes an empty list, not null; an explicit null array makes Arrays.asList
        // throw NullPointerException.
        this.diskSanownDetails = new ArrayList<DiskSanownDetailInfo>(Arrays.asList(diskSanownDetails));
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskSanownListInfoResponse)) {
            return false;
        }

        DiskSanownListInfoResponse that = (DiskSanownListInfoResponse) obj;

        // Compares the lists through List.equals: same length and equal entries at each position,
        // so order counts. Two unset responses are equal because EqualsBuilder accepts nulls.
        return new EqualsBuilder()
            .append(this.diskSanownDetails, that.diskSanownDetails)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the single field that equals uses, keeping hash codes consistent with equality.
        return new HashCodeBuilder()
            .append(this.diskSanownDetails)
            .toHashCode();
    }
}
