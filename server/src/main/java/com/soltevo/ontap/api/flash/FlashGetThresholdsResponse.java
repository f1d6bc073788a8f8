package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Returns the threshold and utilization information for the given node, or all nodes in the cluster.<br>
 * The following thresholds are defined for Flash Pool:<br>
 *  - low-water-mark  - The minimum total cache block count to retain regardless of how long blocks have been idle.<br>
 *  - high-water-mark - The maximum total cache block count at which to trigger early demotion scanning.<br>
 */
@Api("flash-get-thresholds")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class FlashGetThresholdsResponse implements APIResponse<FlashGetThresholdsRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<FlashThresholdProfile> flashThresholdProfile;

    /**
     * A collection of threshold profiles for a Flash Pool node. Each
     * <flash-threshold-profile> entry represents a single threshold profile.
     */
    @Output("flash-threshold-profile")
    @Type("flash-threshold-profile[]")
    @Optional
    public void setFlashThresholdProfile(List<FlashThresholdProfile> flashThresholdProfile) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through this response and through equals and hashCode.
        this.flashThresholdProfile = flashThresholdProfile;
    }

    /**
     * A collection of threshold profiles for a Flash Pool node. Each
     * <flash-threshold-profile> entry represents a single threshold profile.<br>
     */
    public List<FlashThresholdProfile> getFlashThresholdProfile() {
        return flashThresholdProfile;
    }

    /**
     * A collection of threshold profiles for a Flash Pool node. Each
     * <flash-threshold-profile> entry represents a single threshold profile.
     */
    public FlashGetThresholdsResponse withFlashThresholdProfile(List<FlashThresholdProfile> flashThresholdProfile) {
        this.flashThresholdProfile = flashThresholdProfile;
        return this;
    }

    /**
     * A collection of threshold profiles for a Flash Pool node. Each
     * <flash-threshold-profile> entry represents a single threshold profile.
     */
    public FlashGetThresholdsResponse withFlashThresholdProfile(FlashThresholdProfile ... flashThresholdProfile) {
        // The varargs array is copied into a new ArrayList, so the result can be resized and later
        // changes to the array do not affect it. Passing no arguments gives an empty list, not
        // null; a null array throws NullPointerException.
        this.flashThresholdProfile = new ArrayList<FlashThresholdProfile>(Arrays.asList(flashThresholdProfile));
        return this;
    }

    /**
    * Check for equality with another object
    *
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof FlashGetThresholdsResponse)) {
            return false;
        }
        FlashGetThresholdsResponse rhs = ((FlashGetThresholdsResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder compares lists with List.equals, so two responses are equal only when
        // their profiles match in the same order; two null lists are equal.
        eb.append(flashThresholdProfile, rhs.flashThresholdProfile);
        return eb.isEquals();
    }

    /**
     * Return a hash code value for this object
     *
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Must use the same field as equals so that equal responses always hash alike.
        hcb.append(flashThresholdProfile);
        return hcb.toHashCode();
    }
}
