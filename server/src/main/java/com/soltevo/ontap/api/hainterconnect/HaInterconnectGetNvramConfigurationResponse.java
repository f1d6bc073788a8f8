/*
 * Holds the NVRAM configuration record from the HA interconnect call in one optional field.
 * EHAIC_NO_NVRAM is declared alongside the internal and not-found error codes. Writes go through
 * either setter, and reads go through getAttributes. equals and hashCode look only at that field.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * Response of "ha-interconnect-get-nvram-configuration": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ha-interconnect-get-nvram-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_NO_NVRAM", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetNvramConfigurationResponse implements APIResponse<HaInterconnectGetNvramConfigurationRequest>, Serializable {

	// Serialization id fixed at 1. If it changes, earlier serialized replies can no longer be
	// read.
	private static final long serialVersionUID = 1L;

	// Left null when the reply had no record.
	private HaInterconnectNvramInfo attributes;

	@Output("attributes")
	@Type("ha-interconnect-nvram-info")
	@Optional
	public void setAttributes(HaInterconnectNvramInfo attributes) {
		this.attributes = attributes;
	}

	// Exposes the held object without copying, so changes through it are visible here.
	public HaInterconnectNvramInfo getAttributes() {
		return this.attributes;
	}

	// Assigns the field and returns this, so it can be chained on a new instance.
	public HaInterconnectGetNvramConfigurationResponse withAttributes(HaInterconnectNvramInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and other types fail here. A subclass instance still passes.
		if (!(obj instanceof HaInterconnectGetNvramConfigurationResponse)) {
			return false;
		}
		HaInterconnectGetNvramConfigurationResponse that = (HaInterconnectGetNvramConfigurationResponse) obj;
		// Two null records are equal, and null versus a record is not. Otherwise the NVRAM info's
		// equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record yields 629 (17*37). A present one yields 629 plus its hash, matching the
		// equals rule above.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
