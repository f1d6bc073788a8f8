/*
 * Holds the one optional ExportsAccessCacheConfigInfo record of an exports-access-cache-config-get
 * reply, with plain and chaining accessors and value equality over that record.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "exports-access-cache-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("exports-access-cache-config-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportsAccessCacheConfigGetResponse implements APIResponse<ExportsAccessCacheConfigGetRequest>, Serializable {

	// Explicit id; changing it makes streams written with the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// The sole state; starts null and stays so until a setter runs.
	private ExportsAccessCacheConfigInfo attributes;

	// Name, wire type and optionality of the output element are declared on this setter.
	@Output("attributes")
	@Type("exports-access-cache-config-info")
	@Optional
	public void setAttributes(ExportsAccessCacheConfigInfo attributes) {
		this.attributes = attributes;
	}

	public ExportsAccessCacheConfigInfo getAttributes() {
		return this.attributes;
	}

	// Chaining twin of the setter, changing and returning this instance.
	public ExportsAccessCacheConfigGetResponse withAttributes(ExportsAccessCacheConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportsAccessCacheConfigGetResponse)) {
			return false;
		}
		ExportsAccessCacheConfigGetResponse that = (ExportsAccessCacheConfigGetResponse) obj;
		// Null-safe; non-null values are compared with ExportsAccessCacheConfigInfo.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field as equals, so equal objects hash alike; null attributes give 629, that is 17
		// × 37.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
