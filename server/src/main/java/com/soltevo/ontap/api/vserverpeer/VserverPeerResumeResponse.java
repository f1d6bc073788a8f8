/*
 * Empty result type for vserver-peer-resume, paired through its type parameter with
 * VserverPeerResumeRequest. It has no fields, so instances differ only by type.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION", "E_INVALID_PEER_VSERVERPEERING_STATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEER_VSERVERPEERING_NOT_EXISTS"})
public class VserverPeerResumeResponse implements APIResponse<VserverPeerResumeRequest>, Serializable {


	private static final long serialVersionUID = 1L;
	

    /**
     * Equals method for validating two VserverPeerResumeResponse objects.
     * @param obj An Object to test
     * @return boolean
     */
    public boolean equals(Object obj) {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof VserverPeerResumeResponse))
        {
            return false;
        }
        // Every VserverPeerResumeResponse reaching this line is equal to this one, since there is
        // no state to compare.
        return true;
    }

    /**
     * Overrides default hashCode, because default equals is also overridden
     * @return integer
     */
    public int hashCode() {
        // No fields are appended, so every instance hashes to the builder's seed 17, consistent
        // with all instances being equal.
        return new HashCodeBuilder().toHashCode();
    }

}
