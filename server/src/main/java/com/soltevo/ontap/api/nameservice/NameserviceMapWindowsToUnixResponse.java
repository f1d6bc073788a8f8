/*
 * Response type for nameservice-map-windows-to-unix carrying no fields, tied to
 * NameserviceMapWindowsToUnixRequest through its generic parameter. equals returns true for any
 * two instances and false for null or other types. hashCode returns 17, the builder seed with
 * nothing appended.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "nameservice-map-windows-to-unix".
 */
@Api("nameservice-map-windows-to-unix")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class NameserviceMapWindowsToUnixResponse implements APIResponse<NameserviceMapWindowsToUnixRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameserviceMapWindowsToUnixResponse)) {
			return false;
		}
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
