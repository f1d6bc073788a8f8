/*
 * Request for cifs-local-group-delete that declares no input fields, so every instance equals
 * every other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "cifs-local-group-delete".
 */
@Api("cifs-local-group-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsLocalGroupDeleteRequest implements APIRequest<CifsLocalGroupDeleteResponse>, Serializable {

	// Kept fixed so that serialized instances do not depend on a computed version value.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null fails instanceof and returns false; subclass instances pass.
		if (!(obj instanceof CifsLocalGroupDeleteRequest)) {
			return false;
		}
		// Nothing is appended, so the builder always reports equal at this point.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Constant for all instances, which keeps hashing consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
