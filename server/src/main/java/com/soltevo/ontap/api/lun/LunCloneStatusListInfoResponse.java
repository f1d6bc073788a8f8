/*
 * Holds the reply to lun-clone-status-list-info as one list of CloneStatusInfo entries, paired
 * with LunCloneStatusListInfoRequest through the generic parameter. The list is set by the
 * annotated setter or a with-method, and equals and hashCode read only that list.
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

/**
* Returns status of each clone.
*/
@Api("lun-clone-status-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVDISK_ERROR_CLONE_NOT_SPLITTING","EVDISK_ERROR_NO_SUCH_ATTRIBUTE","EVDISK_ERROR_NO_SUCH_CLONE","EVOLUMEBUSY"})
public class LunCloneStatusListInfoResponse implements APIResponse<LunCloneStatusListInfoRequest>,Serializable {

    private static final long serialVersionUID=1L;

    // Null until set. The list-taking setter and with-method keep the caller's own list, so later
    // edits to it change this reply's equality and hash.
    private List<CloneStatusInfo> cloneStatus;

    @Output("clone-status")
    @Type("clone-status-info[]")
    public void setCloneStatus(List<CloneStatusInfo> cloneStatus) {
        this.cloneStatus=cloneStatus;
    }

    public List<CloneStatusInfo> getCloneStatus() {
        return this.cloneStatus;
    }

    public LunCloneStatusListInfoResponse withCloneStatus(List<CloneStatusInfo> cloneStatus) {
        this.cloneStatus = cloneStatus; 
        return this;
    }

    public LunCloneStatusListInfoResponse withCloneStatus(CloneStatusInfo... cloneStatus) {
        // Copies the varargs into a new ArrayList, so a call with no arguments stores an empty
        // list, not null.
        this.cloneStatus = new ArrayList<CloneStatusInfo>(Arrays.asList(cloneStatus));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunCloneStatusListInfoResponse)) {
            return false;

        }
        LunCloneStatusListInfoResponse that = ((LunCloneStatusListInfoResponse) obj);
        // Null-safe: two replies with null lists are equal, but a null list and an empty list are
        // not.
        return new EqualsBuilder()
            .append(this.cloneStatus, that.cloneStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the builder's default seed 17 and multiplier 37, so a null list gives 17 × 37 =
        // 629.
        return new HashCodeBuilder()
            .append(this.cloneStatus)
            .toHashCode();
    }

}
