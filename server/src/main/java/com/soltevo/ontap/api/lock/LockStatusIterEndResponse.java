package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterator end API for lock-status-iter-* iterator.  Refer to the lock-status-iter-start API for a description of the LockStatus API operation.
 */
@Api( "lock-status-iter-end" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
public class LockStatusIterEndResponse
	implements IterEndAPIResponse<LockStatusIterEndRequest>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	// Because this response has no fields, any two instances are equal.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockStatusIterEndResponse)) return false;
		return true;
	}

	// Produces the hash of no fields, which is the same constant for every instance and matches
	// the always-true equals.
	@Override public int hashCode() {
		return new HashCodeBuilder().
			toHashCode();
	}
}
