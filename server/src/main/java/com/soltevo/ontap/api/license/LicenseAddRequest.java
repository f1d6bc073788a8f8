/*
 * Represents the license-add request, which has no fields, so every instance is interchangeable
 * under equals and hashCode.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "license-add".
 */
@Api("license-add")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class LicenseAddRequest implements APIRequest<LicenseAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LicenseAddRequest)) {
			return false;
		}
		// With no fields to append, the builder reports true for any LicenseAddRequest, subclasses
		// included.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With nothing appended, the result is HashCodeBuilder's seed, 17, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
