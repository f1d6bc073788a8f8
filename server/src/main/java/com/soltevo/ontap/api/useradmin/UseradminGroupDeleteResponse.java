/*
 * Empty reply type for the useradmin-group-delete call, paired with UseradminGroupDeleteRequest;
 * it has no fields, so equals and hashCode treat every instance as the same value.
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
 * <p>Delete the specified group.</p>
 * @see UseradminGroupDeleteRequest
 */
@Api("useradmin-group-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupDeleteResponse implements APIResponse<UseradminGroupDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Any object that passes the instanceof test is equal, subclasses included, because there is
	// no state to compare; null fails that test and yields false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupDeleteResponse)) {
			return false;
		}
		return true;
	}

	// A HashCodeBuilder with nothing appended returns its fixed starting value, so every instance
	// hashes alike, which keeps hashCode consistent with equals.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
