/*
 * Input of the cluster-peer-active-addresses-register call, which takes no parameters; it is bound
 * to ClusterPeerActiveAddressesRegisterResponse through APIRequest and carries no state.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches and extracts the list of active addresses from the peer clusters.
 * 
 */
@Api("cluster-peer-active-addresses-register")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterPeerActiveAddressesRegisterRequest implements APIRequest<ClusterPeerActiveAddressesRegisterResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Having no fields, any instance of this class or a subclass equals any other, and null
		// fails the instanceof test.
		return (obj instanceof ClusterPeerActiveAddressesRegisterRequest);
	}

	// The hash is always the empty builder's seed 17, consistent with every instance being equal.
	@Override
	public int hashCode() {
		// make sure trivial implementation differ from the superclass'
		return new HashCodeBuilder().toHashCode();
	}

}
