/*
 * Empty reply type for the useradmin-group-modify call, paired with UseradminGroupModifyRequest;
 * with no fields, every instance counts as the same value.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Modify the specified attributes of an existing group.</p>
 * @see UseradminGroupModifyRequest
 */
@Api("useradmin-group-modify")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupModifyResponse implements APIResponse<UseradminGroupModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Returns true for any object of this class or a subclass, and false for null or any other
	// type.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupModifyResponse)) {
			return false;
		}
		return true;
	}

	// Nothing is appended, so the builder's starting value is returned for every instance,
	// consistent with equals.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
