/*
 * Represents the reply to a "storage-array-port-modify" call and carries no fields; it is tied to
 * StorageArrayPortModifyRequest by its type argument and matching @Api value.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageArrayPortModifyResponse implements APIResponse<StorageArrayPortModifyRequest>,Serializable{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayPortModifyResponse)) {
			return false;
		}
		// Having no state, any two instances compare equal; a null argument fails the instanceof
		// check above.
		return true;
	}

	@Override
	public int hashCode() {
		// Always 17, the empty builder's seed, which is consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
