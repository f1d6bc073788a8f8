/*
 * Typed request for lun-get-minsize, paired with LunGetMinsizeResponse. It has no fields. Unlike
 * its neighbours it declares no error codes.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "lun-get-minsize".
 */
@Api("lun-get-minsize")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class LunGetMinsizeRequest implements APIRequest<LunGetMinsizeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetMinsizeRequest)) {
			return false;
		}
		// With nothing appended, every LunGetMinsizeRequest compares equal to every other.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Always the starting value of 17.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
