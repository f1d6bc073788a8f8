package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * data ONTAP Get clone split status<br>
 * <br>
 * Get clone split status for the clones of a volume<br>
 *
 */
@Api("clone-split-status")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED" })
public class CloneSplitStatusResponse implements APIResponse<CloneSplitStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Declared required but may stay null if the reply lacked the element; callers should guard
    // before reading its counts.
    private CloneSplitInfo cloneSplitInfo;

    /**
     * clone_split_info.<br>
     * 
     * @param cloneSplitInfo clone_split_info.
     */
    @Output("clone-split-info")
    @Type("clone-split-info")
    public void setCloneSplitInfo(CloneSplitInfo cloneSplitInfo) {
        // Keeps the reference given, so later changes to that info object are seen through this
        // response.
        this.cloneSplitInfo = cloneSplitInfo;
    }

    /**
     * <b>required</b> parameter, clone_split_info.<br>
     * 
     * @return clone_split_info.
     */
    public CloneSplitInfo getCloneSplitInfo() {
        return this.cloneSplitInfo;
    }

    /**
     * <b>required</b> parameter, clone_split_info.<br>
     * 
     * @param cloneSplitInfo clone_split_info.
     * @return CloneSplitStatusResponse
     */
    public CloneSplitStatusResponse withCloneSplitInfo(CloneSplitInfo cloneSplitInfo) {
        this.cloneSplitInfo = cloneSplitInfo;
        return this;
    }

    /**
     * Compares two {@code CloneSplitStatusResponse} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitStatusResponse)) {
            return false;
        }

        CloneSplitStatusResponse that = (CloneSplitStatusResponse) obj;
        // Delegates to the info's own equals, so the comparison is by its two counters, not by
        // identity.
        return new EqualsBuilder().append(this.cloneSplitInfo, that.cloneSplitInfo).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Uses the info's hashCode, consistent with the equality above.
        return new HashCodeBuilder().append(this.cloneSplitInfo).toHashCode();

    }

}
