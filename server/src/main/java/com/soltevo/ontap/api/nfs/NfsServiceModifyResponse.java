/*
 * Models the empty reply to the nfs-service-modify call, which carries no output fields, so its
 * equals and hashCode depend on nothing but the object's type.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * You can modify the attributes of the NFS service of a specified Vserver through this API.
 * 
 */
@Api("nfs-service-modify")
@Family(value = {"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NfsServiceModifyResponse implements APIResponse<NfsServiceModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceModifyResponse)) {
			return false;
		}
		// With no state to compare, any two instances of this class or a subclass count as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields the same constant hash for every instance, which keeps it
		// consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
