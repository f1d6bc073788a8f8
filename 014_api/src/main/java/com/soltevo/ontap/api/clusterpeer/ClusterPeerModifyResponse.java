/*
 * Stands for the result of cluster-peer-modify, which carries no output fields, so any two
 * instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerModifyResponse implements APIResponse<ClusterPeerModifyRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	


    @Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, any ClusterPeerModifyResponse, a subclass instance included,
		// equals this one; null fails the instanceof test.
		return obj instanceof ClusterPeerModifyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance returns the builder's fixed starting value, which
		// agrees with equals treating all instances as equal.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
	}
 
}
