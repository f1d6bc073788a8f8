/*
 * Request with no inputs for the capability-get-cluster-set call, typed to its cluster-set
 * response, with annotations giving the call name, family, status and error codes.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List the status of all capabilities in the cluster.
 * 
 * @see com.soltevo.ontap.api.capability.CapabilityGetClusterSetResponse
 */

@Api("capability-get-cluster-set")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityGetClusterSetRequest
	implements APIRequest<CapabilityGetClusterSetResponse>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	// Any instance of this class, subclasses included, is equal to any other because there are no
	// fields to compare; null fails the instanceof test.
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityGetClusterSetRequest)) {
			return false;
		}

		return true;
	}

   	// With nothing appended, HashCodeBuilder returns its starting value 17, so every instance
   	// hashes alike, as equals requires.
   	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
