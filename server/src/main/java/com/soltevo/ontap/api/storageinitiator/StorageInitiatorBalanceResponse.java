/*
 * Models the empty reply to the storage-initiator-balance call, linked to its request type through
 * the generic parameter.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-balance")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageInitiatorBalanceResponse implements APIResponse<StorageInitiatorBalanceRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageInitiatorBalanceResponse)) {
			return false;
		}
		// With no fields to compare, any two instances of this class count as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's initial hash, which agrees
		// with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
