/*
 * Request bean for the cluster-image-update-resume call, carrying one optional Boolean about
 * post-update check failures. It is linked to its response type through the APIRequest generic.
 * The flag is set through the annotated setter or the chained with-method, and equals and hashCode
 * depend on that single field.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
* Resume a software image update operation that has been paused.
*/
@Api("cluster-image-update-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_PUC_NOT_IN_PROGRESS","E_RESUME_NOT_POSSIBLE","E_UPDATE_NOT_IN_PROGRESS"})
public class ClusterImageUpdateResumeRequest implements APIRequest<ClusterImageUpdateResumeResponse>, Serializable{
    private static final long serialVersionUID = 1L;

    // Three states: null leaves the input unset, distinct from an explicit false.
    private Boolean ignorePostUpdateChecksFailures;


    @Input("ignore-post-update-checks-failures")
    @Type("boolean")
    @Optional
    public void setIgnorePostUpdateChecksFailures(Boolean $ignorePostUpdateChecksFailures) {
        ignorePostUpdateChecksFailures = $ignorePostUpdateChecksFailures;
    }

    // Returns the boxed value; unboxing a null result into a boolean throws NullPointerException.
    public Boolean isIgnorePostUpdateChecksFailures() {
        return ignorePostUpdateChecksFailures;
    }
    
    // Assigns like the setter but returns this, so the request can be built and passed on in one
    // expression.
    public ClusterImageUpdateResumeRequest withIgnorePostUpdateChecksFailures(Boolean $ignorePostUpdateChecksFailures) {
        ignorePostUpdateChecksFailures = $ignorePostUpdateChecksFailures;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateResumeRequest))
            return false;

        ClusterImageUpdateResumeRequest rhs = (ClusterImageUpdateResumeRequest) obj;
        // Two requests are equal when the flag matches, including when both are null.
        return new EqualsBuilder()
                    .append(ignorePostUpdateChecksFailures, rhs.ignorePostUpdateChecksFailures)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Hashes the single field that equals compares, so requests with the same flag hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(ignorePostUpdateChecksFailures);
        return hcb.toHashCode();
    }


    
}
