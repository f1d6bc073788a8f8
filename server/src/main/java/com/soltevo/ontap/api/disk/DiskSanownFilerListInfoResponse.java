/*
 * Holds the reply of disk-sanown-filer-list-info as one list of DiskSanownFilerDetailInfo entries,
 * exposed as the disk-sanown-filer-details output. The list can be supplied whole, through the
 * setter or the list-taking with method, or as varargs. The getter hands back the stored list
 * itself. Equality and hash code rest on that list alone, compared element by element in order.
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

@Api("disk-sanown-filer-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ESANOWNNOTENABLED"})
public class DiskSanownFilerListInfoResponse implements APIResponse<DiskSanownFilerListInfoRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Null until one of the setters runs. Because the getter returns this same reference, edits
    // made through it change the response.
    private List<DiskSanownFilerDetailInfo> diskSanownFilerDetails;

    /**
     * Set the disk sanown owner information of filers in takeover or partial-giveback state
     */
    @Output("disk-sanown-filer-details")
    @Type("disk-sanown-filer-detail-info[]")
    public void setDiskSanownFilerDetails(List<DiskSanownFilerDetailInfo> diskSanownFilerDetails) {
        // Stores the caller's list object as is, with no copy, so later changes the caller makes
        // to it show through here.
        this.diskSanownFilerDetails = diskSanownFilerDetails;
    }

    /**
     * Get the disk sanown owner information of filers in takeover or partial-giveback state
     */
    public List<DiskSanownFilerDetailInfo> getDiskSanownFilerDetails() {
        return diskSanownFilerDetails;
    }

    /**
     * Set the disk sanown owner information of filers in takeover or partial-giveback state
     */
    public DiskSanownFilerListInfoResponse withDiskSanownFilerDetails(List<DiskSanownFilerDetailInfo> diskSanownFilerDetails) {
        this.diskSanownFilerDetails = diskSanownFilerDetails;
        return this;
    }

    /**
     * Set the disk sanown owner information of filers in takeover or partial-giveback state
     */
    public DiskSanownFilerListInfoResponse withDiskSanownFilerDetails(DiskSanownFilerDetailInfo... diskSanownFilerDetails) {
        // Arrays.asList wraps the array, and new ArrayList copies it into a growable list detached
        // from the array; for example, passing a and b gives the list [a, b]. Calling with no
        // arguments stores an empty list rather than null, while passing an explicit null array
        // throws NullPointerException.
        this.diskSanownFilerDetails = new ArrayList<DiskSanownFilerDetailInfo>(Arrays.asList(diskSanownFilerDetails));
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskSanownFilerListInfoResponse)) {
            return false;
        }

        DiskSanownFilerListInfoResponse that = (DiskSanownFilerListInfoResponse) obj;

        // Lists compare through List.equals, so order matters: [a, b] and [b, a] are unequal. A
        // null list equals only another null list.
        return new EqualsBuilder()
            .append(this.diskSanownFilerDetails, that.diskSanownFilerDetails)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same list that equals compares, so equal responses always share a hash code.
        return new HashCodeBuilder()
            .append(this.diskSanownFilerDetails)
            .toHashCode();
    }
}
