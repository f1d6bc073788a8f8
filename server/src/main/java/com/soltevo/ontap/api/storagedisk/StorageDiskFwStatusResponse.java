/*
 * Holds the result of the storage-disk-fw-status call: a list of FwUpdateStatusInfo records under
 * the fw-update-status output. The APIResponse type parameter ties it to
 * StorageDiskFwStatusRequest, and its API, family, status and error annotations repeat those on
 * that request.
 */
package com.soltevo.ontap.api.storagedisk;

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
 * Response with the firmware update status of disks.
 * @api.include-output-fields fw-update-status
 */
@Api("storage-disk-fw-status")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageDiskFwStatusResponse implements APIResponse<StorageDiskFwStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // This output has no optional marker, unlike the get-iter response outputs; null still means
    // no list was set.
    private List<FwUpdateStatusInfo> fwUpdateStatus;

    @Output("fw-update-status")
    @Type("fw-update-status-info[]")
    public void setFwUpdateStatus(List<FwUpdateStatusInfo> fwUpdateStatus) {
        this.fwUpdateStatus = fwUpdateStatus;
    }

    public List<FwUpdateStatusInfo> getFwUpdateStatus() {
        return this.fwUpdateStatus;
    }

    // Keeps the caller's list reference, so later edits to that list change this response.
    public StorageDiskFwStatusResponse withFwUpdateStatus(List<FwUpdateStatusInfo> fwUpdateStatus) {
        this.fwUpdateStatus = fwUpdateStatus;
        return this;
    }

    // Copies the records into a new ArrayList. A call with no arguments gives an empty list, and a
    // null array throws NullPointerException.
    public StorageDiskFwStatusResponse withFwUpdateStatus(FwUpdateStatusInfo... fwUpdateStatus) {
        this.fwUpdateStatus = new ArrayList<FwUpdateStatusInfo>(Arrays.asList(fwUpdateStatus));
        return this;
    }

    // Two responses are equal when their lists are equal, which under the List contract means the
    // same elements in the same order.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskFwStatusResponse)) {
            return false;
        }
        StorageDiskFwStatusResponse rhs = ((StorageDiskFwStatusResponse) obj);
        return new EqualsBuilder().append(this.fwUpdateStatus, rhs.fwUpdateStatus).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.fwUpdateStatus).toHashCode();
    }

}
