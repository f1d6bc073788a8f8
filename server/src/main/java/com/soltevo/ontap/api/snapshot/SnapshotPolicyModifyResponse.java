/*
 * Represents the result of the snapshot-policy-modify call as a bean with no fields of its own.
 * equals treats any two instances as equal, and hashCode gives all of them the same value, so
 * every response is interchangeable with every other.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-policy-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapshotPolicyModifyResponse implements APIResponse<SnapshotPolicyModifyRequest>, Serializable{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {						
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyModifyResponse)) return false;
		// There are no fields to compare, so passing the type check is enough for equality.
		return true;
	}

	@Override
	public int hashCode() {					
		// An empty HashCodeBuilder returns only its fixed starting value, so all instances share
		// one hash code, as equals requires.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
