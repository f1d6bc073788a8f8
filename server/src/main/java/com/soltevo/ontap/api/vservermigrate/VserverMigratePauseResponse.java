/*
 * Models the empty reply to a vserver-migrate-pause request. It has no fields, so equals treats
 * any two instances as equal, and hashCode gives every instance the same value, which keeps the
 * two methods consistent.
 */
package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-migrate-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigratePauseResponse implements APIResponse<VserverMigratePauseRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	

	/**
	 * Test equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverMigratePauseResponse)) {
			return false;
		}
		
		// With no fields to compare, any instance of this type equals any other.
		return true;
	}

	/**
	 * Generate hash code.
	 */
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended always returns the same constant, so every
		// instance hashes alike, as equals requires.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
