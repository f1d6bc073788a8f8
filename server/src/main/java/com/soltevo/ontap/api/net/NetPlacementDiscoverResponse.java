/*
 * Stands for the result of net-placement-discover, which holds no output fields, so equality
 * depends only on type.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Discover the location within the cluster that a given IP address can be hosted
 *
 */
@Api("net-placement-discover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class NetPlacementDiscoverResponse implements APIResponse<NetPlacementDiscoverRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Override
    public boolean equals(java.lang.Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPlacementDiscoverResponse)) {
			return false;
		}
        // Any two instances of this type are equal, since there is no state that could differ.
        return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so the builder returns its starting value and every instance
		// hashes the same, as equals requires.
		return new HashCodeBuilder().toHashCode();
    }
}
