/*
 * Response bean for the cluster-image-update call, holding three optional Long durations for the
 * phases before, during and after the update. Each value is set through an annotated setter or a
 * chained with-method and read back by its getter. equals and hashCode cover all three fields in
 * the same order. The request type is tied to it through the APIResponse generic.
 */
package com.soltevo.ontap.api.clusterimage;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
* Result of an update of the software image on the cluster, carrying the 
* estimated durations of the update phases.
*/
@Api("cluster-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_CAPABILITY_CHECK_FAILED","E_CAPABILITY_NOT_CLUSTERWIDE","E_DOUBLE_HOP_NODES_UNSUPPORTED","E_INVALID_HA_PAIR_LIST","E_UPDATE_IN_PROGRESS","E_VALIDATION_CHECKS_FAILED_WITH_ERROR","E_VALIDATION_CHECKS_FAILED_WITH_WARNING"})
public class ClusterImageUpdateResponse implements APIResponse<ClusterImageUpdateRequest>, Serializable{
    private static final long serialVersionUID = 1L;

    // All three are null until set, and the Optional annotations let a response carry none of
    // them.
    private Long estimatedPostUpdateDuration;
    private Long estimatedPreUpdateDuration;
    // Long fields mapped to the integer wire type; no range or sign check is applied when they are
    // set.
    private Long estimatedUpdateDuration;


    @Output("estimated-post-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedPostUpdateDuration(Long $estimatedPostUpdateDuration) {
        estimatedPostUpdateDuration = $estimatedPostUpdateDuration;
    }

    public Long getEstimatedPostUpdateDuration() {
        return estimatedPostUpdateDuration;
    }
    
    // Returns this so the estimates can be set in one expression, e.g. new
    // ClusterImageUpdateResponse().withEstimatedPreUpdateDuration(10L).withEstimatedUpdateDuration(60L)
    // leaves only the post-update value null.
    public ClusterImageUpdateResponse withEstimatedPostUpdateDuration(Long $estimatedPostUpdateDuration) {
        estimatedPostUpdateDuration = $estimatedPostUpdateDuration;
        return this;
    }


    @Output("estimated-pre-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedPreUpdateDuration(Long $estimatedPreUpdateDuration) {
        estimatedPreUpdateDuration = $estimatedPreUpdateDuration;
    }

    // Returns the boxed value, so callers unboxing to long must check for null first.
    public Long getEstimatedPreUpdateDuration() {
        return estimatedPreUpdateDuration;
    }
    
    public ClusterImageUpdateResponse withEstimatedPreUpdateDuration(Long $estimatedPreUpdateDuration) {
        estimatedPreUpdateDuration = $estimatedPreUpdateDuration;
        return this;
    }


    @Output("estimated-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedUpdateDuration(Long $estimatedUpdateDuration) {
        estimatedUpdateDuration = $estimatedUpdateDuration;
    }

    public Long getEstimatedUpdateDuration() {
        return estimatedUpdateDuration;
    }
    
    public ClusterImageUpdateResponse withEstimatedUpdateDuration(Long $estimatedUpdateDuration) {
        estimatedUpdateDuration = $estimatedUpdateDuration;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateResponse))
            return false;

        ClusterImageUpdateResponse rhs = (ClusterImageUpdateResponse) obj;
        // Long values compare by equals, so 5L in both responses matches even when they are
        // different objects, while null matches only null.
        return new EqualsBuilder()
                    .append(estimatedPostUpdateDuration, rhs.estimatedPostUpdateDuration)
                    .append(estimatedPreUpdateDuration, rhs.estimatedPreUpdateDuration)
                    .append(estimatedUpdateDuration, rhs.estimatedUpdateDuration)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Uses the same three fields as equals, keeping the hash consistent with equality.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(estimatedPostUpdateDuration);
        hcb.append(estimatedPreUpdateDuration);
        hcb.append(estimatedUpdateDuration);
        return hcb.toHashCode();
    }


    
}
