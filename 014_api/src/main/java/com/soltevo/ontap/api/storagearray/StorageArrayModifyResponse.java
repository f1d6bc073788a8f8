/*
 * Represents the reply to a "storage-array-modify" call and carries no fields; it names
 * StorageArrayModifyRequest as its type argument and shares its @Api value.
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

@Api("storage-array-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageArrayModifyResponse implements APIResponse<StorageArrayModifyRequest>,Serializable{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayModifyResponse)) {
			return false;
		}
		// With no fields to compare, every instance of this class equals every other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its initial value 17, which keeps the hash consistent
		// with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
