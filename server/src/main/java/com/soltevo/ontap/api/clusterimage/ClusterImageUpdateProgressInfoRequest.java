/*
 * Request bean for the cluster-image-update-progress-info call, holding one optional
 * NduProgressInfo value named desiredAttributes. It is linked to its response type through the
 * APIRequest generic. Unlike the get-iter request it has no query, tag or record limit.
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
* Returns detailed information related to ndu update progress.
*/
@Api("cluster-image-update-progress-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ClusterImageUpdateProgressInfoRequest implements APIRequest<ClusterImageUpdateProgressInfoResponse>, Serializable{
    private static final long serialVersionUID = 1L;

    // Null until set; the Optional annotation on the setter allows the call to be sent without it.
    private NduProgressInfo desiredAttributes;


    @Input("desired-attributes")
    @Type("ndu-progress-info")
    @Optional
    public void setDesiredAttributes(NduProgressInfo $desiredAttributes) {
        desiredAttributes = $desiredAttributes;
    }

    public NduProgressInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    // Assigns like the setter but returns this for chaining.
    public ClusterImageUpdateProgressInfoRequest withDesiredAttributes(NduProgressInfo $desiredAttributes) {
        desiredAttributes = $desiredAttributes;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateProgressInfoRequest))
            return false;

        ClusterImageUpdateProgressInfoRequest rhs = (ClusterImageUpdateProgressInfoRequest) obj;
        // A single field decides equality, so two requests without desired attributes are equal.
        return new EqualsBuilder()
                    .append(desiredAttributes, rhs.desiredAttributes)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Hashes the one field that equals compares, keeping the two consistent.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        return hcb.toHashCode();
    }


    
}
