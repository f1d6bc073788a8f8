/*
 * Carries the result of lun-clone-split-status-list-info as a list of CloneStatusInfo entries
 * under the output name clone-status, linked to LunCloneSplitStatusListInfoRequest through
 * APIResponse. The list is null until set. It can be filled from a List, which is kept by
 * reference, or from varargs, which are copied into a new ArrayList. equals and hashCode use only
 * that list.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-clone-split-status-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStatusListInfoResponse implements APIResponse<LunCloneSplitStatusListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set, so callers must check it before iterating.
    private List<CloneStatusInfo> cloneStatus;

    /*
     * Properties
     */

    @Output("clone-status")
    @Type("clone-status-info[]")
    public void setCloneStatus(List<CloneStatusInfo> cloneStatus) {
        this.cloneStatus = cloneStatus;
    }

    public List<CloneStatusInfo> getCloneStatus() {
        return this.cloneStatus;
    }

    // Keeps the caller's list, so edits made through either reference change this response.
    public LunCloneSplitStatusListInfoResponse withCloneStatus(List<CloneStatusInfo> cloneStatus) {
        this.cloneStatus = cloneStatus;
        return this;
    }

    public LunCloneSplitStatusListInfoResponse withCloneStatus(CloneStatusInfo... cloneStatus) {
        // Because of the copy, later writes to the varargs array do not change this list, and a
        // call with no arguments gives an empty list.
        this.cloneStatus = new ArrayList<CloneStatusInfo>(Arrays.asList(cloneStatus));
        return this;
    }

    /*
     * Utility Methods
     */

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LunCloneSplitStatusListInfoResponse)) {
            return false;
        }
        LunCloneSplitStatusListInfoResponse casted = (LunCloneSplitStatusListInfoResponse) other;
        return new EqualsBuilder().append(cloneStatus, casted.cloneStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the list's hashCode, so the value changes if the list is modified after this object
        // goes into a hash set.
        return new HashCodeBuilder().append(cloneStatus).toHashCode();
    }

}
