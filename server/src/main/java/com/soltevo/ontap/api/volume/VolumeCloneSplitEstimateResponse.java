package com.soltevo.ontap.api.volume;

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
 * &lt;volume-clone-split-estimate&gt;
 *   &lt;clone-split-estimate&gt; {@link CloneSplitEstimateInfo} &lt;/clone-split-estimate&gt; <i>(array)</i>
 * &lt;/volume-clone-split-estimate&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-estimate")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_ENOENT","EVOLUMEDOESNOTEXIST","EVOLUMEINUSE","EVOLUMENOTCLONE","EVOLUMENOTONLINE"})
public class VolumeCloneSplitEstimateResponse implements APIResponse<VolumeCloneSplitEstimateRequest>, Serializable {
    // Part of the Serializable contract; keep it stable for stored instances.
    private static final long serialVersionUID = 1L;

    // Stays null until set; callers must not assume an empty list when the element was absent.
    private List<CloneSplitEstimateInfo> cloneSplitEstimate;

    /**
     * &lt;clone-split-estimate&gt; {@link CloneSplitEstimateInfo} &lt;/clone-split-estimate&gt; <i>(array)</i>
     * @param cloneSplitEstimates Details about the split estimate for a particular parent
     * of the clone.
     */
    @Output("clone-split-estimate")
    @Type("clone-split-estimate-info[]")
    public void setCloneSplitEstimate(List<CloneSplitEstimateInfo> cloneSplitEstimates) {
        // Keeps the caller's list reference, so later changes to that list show through this
        // response.
        this.cloneSplitEstimate = cloneSplitEstimates;
    }

    /**
     * @return Details about the split estimate for a particular parent
     * of the clone.
     */
    public List<CloneSplitEstimateInfo> getCloneSplitEstimate() {
        return cloneSplitEstimate;
    }

    /**
     * &lt;clone-split-estimate&gt; {@link CloneSplitEstimateInfo} &lt;/clone-split-estimate&gt; <i>(array)</i>
     *
     * @param cloneSplitEstimates Details about the split estimate for a particular parent of the clone.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitEstimateResponse withCloneSplitEstimate(List<CloneSplitEstimateInfo> cloneSplitEstimates) {
        // Same aliasing as the setter: the passed list is stored, not copied.
        this.cloneSplitEstimate = cloneSplitEstimates;
        return this;
    }

    /**
     * &lt;clone-split-estimate&gt; {@link CloneSplitEstimateInfo} &lt;/clone-split-estimate&gt; <i>(array)</i>
     *
     * @param cloneSplitEstimates Details about the split estimate for a particular parent of the clone.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitEstimateResponse withCloneSplitEstimate(CloneSplitEstimateInfo... cloneSplitEstimates) {
        // Copies into a new ArrayList so the stored list is resizable and detached from the
        // varargs array; calling with no arguments gives an empty list, while passing a null array
        // throws.
        this.cloneSplitEstimate = new ArrayList<CloneSplitEstimateInfo>(Arrays.asList(cloneSplitEstimates));
        return this;
    }

    // Lists compare element by element in order, so the same estimates in another order are not
    // equal.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitEstimateResponse)) return false;

        VolumeCloneSplitEstimateResponse rhs = (VolumeCloneSplitEstimateResponse)obj;
        return new EqualsBuilder()
                .append(cloneSplitEstimate, rhs.cloneSplitEstimate)
		        .isEquals();
    }

    // Hashes the list to stay consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(cloneSplitEstimate)
            .toHashCode();
    }
}
