/*
 * Carries the two inputs of a lun-get-maxsize request, a path and an OS type, each with a setter,
 * a getter and a chaining with-method. Equals and hashCode compare both strings.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations pair the class with lun-get-maxsize. APIRequest is typed on
 * LunGetMaxsizeResponse, which fixes the reply type.
 */
@Api("lun-get-maxsize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT",
		"EOP_DISALLOWED_VSERVER_ROOT", "EVOLUMEBUSY" })

public class LunGetMaxsizeRequest implements APIRequest<LunGetMaxsizeResponse>, Serializable {

	private static final long serialVersionUID=1L;
	
	// Neither input carries @Optional, so both are declared as required.
	private String path;
	
	// Holds a lun-os-type value as a plain String; this class does not check it against any set of
	// values.
	private String type;

	@Input("path")
	@Type("string")
	public void setPath(final String value) {
		this.path = value;
	}

	public String getPath() {
		return this.path;
	}

	public LunGetMaxsizeRequest withPath(final String value) {
		this.path = value;
		return this;
	}

	@Input("type")
	@Type("lun-os-type")
	public void setType(final String value) {
		this.type = value;
	}

	public String getType() {
		return this.type;
	}

	public LunGetMaxsizeRequest withType(final String value) {
		this.type = value;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetMaxsizeRequest)) {
			return false;
		}
		// Both strings are compared with equals, so path matching is case-sensitive, and two unset
		// paths are equal.
		final LunGetMaxsizeRequest rhs = (LunGetMaxsizeRequest) obj;
		return new EqualsBuilder().append(this.path, rhs.path)
				.append(this.type, rhs.type)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.path).append(this.type)
				.toHashCode();
	}

}
