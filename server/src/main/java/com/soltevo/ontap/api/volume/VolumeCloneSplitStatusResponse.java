package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * &lt;volume-clone-split-status&gt;
 *   &lt;clone-split-details&gt; {@link CloneSplitDetailInfo} &lt;/clone-split-details&gt; <i>(optional, array)</i>
 * &lt;/volume-clone-split-status&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-status")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EINTERNALERROR","EONTAPI_ENOENT","EONTAPI_ENOSPC","EONTAPI_EVOLNOTFLEX","EPARENTNOTONLINE","EVOLNOTCLONE","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST","EVOLUMENOTONLINE"})
public class VolumeCloneSplitStatusResponse implements APIResponse<VolumeCloneSplitStatusRequest>, Serializable {
    // Part of the Serializable contract; keep it stable.
    private static final long serialVersionUID = 1L;

    // Optional output, so it can be null when the element is absent; check for null before
    // iterating.
    private List<CloneSplitDetailInfo> cloneSplitDetails;

    /**
     * &lt;clone-split-details&gt; {@link CloneSplitDetailInfo} &lt;/clone-split-details&gt; <i>(optional, array)</i>
     * @param cloneSplitDetails information about a running clone split job.
     */
    @Output("clone-split-details")
    @Type("clone-split-detail-info[]")
    @Optional
    public void setCloneSplitDetails(List<CloneSplitDetailInfo> cloneSplitDetails) {
        // Stores the given list reference without copying.
        this.cloneSplitDetails = cloneSplitDetails;
    }

    /**
     * @return information about a running clone split job.
     */
    public List<CloneSplitDetailInfo> getCloneSplitDetails() {
        return cloneSplitDetails;
    }

    /**
     * &lt;clone-split-details&gt; {@link CloneSplitDetailInfo} &lt;/clone-split-details&gt; <i>(optional, array)</i>
     *
     * @param cloneSplitDetails information about a running clone split job.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStatusResponse withCloneSplitDetails(List<CloneSplitDetailInfo> cloneSplitDetails) {
        // Stores the caller's list as is; later mutation of that list is visible here.
        this.cloneSplitDetails = cloneSplitDetails;
        return this;
    }

    /**
     * &lt;clone-split-details&gt; {@link CloneSplitDetailInfo} &lt;/clone-split-details&gt; <i>(optional, array)</i>
     *
     * @param cloneSplitDetails information about a running clone split job.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStatusResponse withCloneSplitDetails(CloneSplitDetailInfo... cloneSplitDetails) {
        // Copies into a new ArrayList that is detached from the array; no arguments yields an
        // empty list, not null.
        this.cloneSplitDetails = new ArrayList<CloneSplitDetailInfo>(Arrays.asList(cloneSplitDetails));
        return this;
    }

    // Order-sensitive list comparison; null equals only null.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitStatusResponse)) return false;

        VolumeCloneSplitStatusResponse rhs = (VolumeCloneSplitStatusResponse)obj;
        return new EqualsBuilder()
                .append(cloneSplitDetails, rhs.cloneSplitDetails)
		        .isEquals();
    }

    // Hashes the list, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(cloneSplitDetails)
            .toHashCode();
    }
}
