/*
 * Empty response for the cluster-image-update-pause call, tied to its request type through the
 * APIResponse generic and carrying only the call's annotations. With no fields, every instance is
 * equal to every other and all return the same hash code.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
* Initiates pause of a software image update.
*/
@Api("cluster-image-update-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_PAUSE_NOT_POSSIBLE","E_UPDATE_NOT_IN_PROGRESS"})
public class ClusterImageUpdatePauseResponse implements APIResponse<ClusterImageUpdatePauseRequest>, Serializable{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdatePauseResponse))
            return false;

        return true;
    }


    @Override
    public int hashCode(){
        HashCodeBuilder hcb = new HashCodeBuilder();

        // Nothing is appended, so the builder's starting value is returned for every instance.
        return hcb.toHashCode();
    }


    
}
