/*
 * Stands for a clone-token-delete result that has no output fields, so every instance is
 * interchangeable.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "clone-token-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenDeleteResponse implements APIResponse<CloneTokenDeleteRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;


	// With no fields to compare, any instance of this class (or a subclass) equals any other.
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof CloneTokenDeleteResponse;
	}

	public int hashCode() {
		// Nothing is appended, so this returns HashCodeBuilder's starting constant, which keeps
		// the hash code consistent with equals where all instances are equal.
		return new HashCodeBuilder().toHashCode();
	}
}
