/*
 * Holds the result of the cluster-image-update call as three optional duration estimates. Each is
 * a Long that stays null until its setter or its with-method assigns it. The annotations bind each
 * setter to an output name and bind the class to its call, family and error codes; the class
 * itself checks no values. Two responses are equal only when all three estimates match, with null
 * matching null, and hashCode mixes the same three fields so the two methods agree.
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

@Api("cluster-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_CAPABILITY_CHECK_FAILED","E_CAPABILITY_NOT_CLUSTERWIDE","E_INVALID_HA_PAIR_LIST","E_UPDATE_IN_PROGRESS","E_VALIDATION_CHECKS_FAILED_WITH_ERROR","E_VALIDATION_CHECKS_FAILED_WITH_WARNING"})
public class ClusterImageUpdateResponse implements APIResponse<ClusterImageUpdateRequest>, Serializable {
    // Fixed serialization id, so adding or removing a field stays a compatible change for
    // already-serialized responses instead of failing on a computed id that no longer matches.
    private static final long serialVersionUID = 1L;
    
    private Long estimatedPostUpdateDuration;
    
    // The annotations bind this setter to the estimated-post-update-duration output and mark it
    // optional, so the field can legitimately remain null.
    @Output("estimated-post-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedPostUpdateDuration(Long estimatedPostUpdateDuration) {
        this.estimatedPostUpdateDuration = estimatedPostUpdateDuration;
    }
    
    public Long getEstimatedPostUpdateDuration() {
        return estimatedPostUpdateDuration;
    }
    
    // Same assignment as the setter but returns this for chaining. For example, new
    // ClusterImageUpdateResponse().withEstimatedPreUpdateDuration(5L).withEstimatedUpdateDuration(20L)
    // sets two estimates and leaves the post-update one null.
    public ClusterImageUpdateResponse withEstimatedPostUpdateDuration(Long estimatedPostUpdateDuration) {
        this.estimatedPostUpdateDuration = estimatedPostUpdateDuration;
        return this;
    }
    
    private Long estimatedPreUpdateDuration;
    
    @Output("estimated-pre-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedPreUpdateDuration(Long estimatedPreUpdateDuration) {
        this.estimatedPreUpdateDuration = estimatedPreUpdateDuration;
    }
    
    public Long getEstimatedPreUpdateDuration() {
        return estimatedPreUpdateDuration;
    }
    
    public ClusterImageUpdateResponse withEstimatedPreUpdateDuration(Long estimatedPreUpdateDuration) {
        this.estimatedPreUpdateDuration = estimatedPreUpdateDuration;
        return this;
    }
    
    private Long estimatedUpdateDuration;
    
    @Output("estimated-update-duration")
    @Type("integer")
    @Optional
    public void setEstimatedUpdateDuration(Long estimatedUpdateDuration) {
        this.estimatedUpdateDuration = estimatedUpdateDuration;
    }
    
    public Long getEstimatedUpdateDuration() {
        return estimatedUpdateDuration;
    }
    
    public ClusterImageUpdateResponse withEstimatedUpdateDuration(Long estimatedUpdateDuration) {
        this.estimatedUpdateDuration = estimatedUpdateDuration;
        return this;
    }

    // EqualsBuilder treats two nulls as equal and compares Longs by value. The instanceof test
    // also lets a subclass instance compare equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof ClusterImageUpdateResponse)) return false;
        ClusterImageUpdateResponse that = (ClusterImageUpdateResponse)obj;
        return new EqualsBuilder()
            .append(this.estimatedPostUpdateDuration, that.estimatedPostUpdateDuration)
            .append(this.estimatedPreUpdateDuration, that.estimatedPreUpdateDuration)
            .append(this.estimatedUpdateDuration, that.estimatedUpdateDuration)
            .isEquals();
    }

    // Appends the same fields as equals so equal responses always hash alike; a new field must be
    // added to both methods.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.estimatedPostUpdateDuration)
            .append(this.estimatedPreUpdateDuration)
            .append(this.estimatedUpdateDuration)
            .toHashCode(); 
    }
}
