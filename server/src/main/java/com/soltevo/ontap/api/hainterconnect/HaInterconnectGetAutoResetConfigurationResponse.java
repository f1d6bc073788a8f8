/*
 * Response bean for the ha-interconnect-get-auto-reset-configuration call, holding the single
 * reset-config record that answers the paired request. The output is not marked optional, unlike
 * the list output of the get-iter form. Equality and hashing rest on that one field, so two
 * responses are equal when their configs are.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-get-auto-reset-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetAutoResetConfigurationResponse implements APIResponse<HaInterconnectGetAutoResetConfigurationRequest>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Null until set; equality then holds only with another response whose config is also null.
	private HaInterconnectResetConfig attributes;
	
	@Output("attributes")
	@Type("ha-interconnect-reset-config")
	public void setAttributes(HaInterconnectResetConfig attributes) {
		this.attributes = attributes;
	}
	
	public HaInterconnectResetConfig getAttributes() {
		return this.attributes;
	}
	
	// Chaining form of the setter, returning this response.
	public HaInterconnectGetAutoResetConfigurationResponse withAttributes(HaInterconnectResetConfig attributes) {
		this.attributes = attributes;
		return this;
	}
	
	// Delegates to the config's own equals through EqualsBuilder.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectGetAutoResetConfigurationResponse)) {
			return false;
		}
		HaInterconnectGetAutoResetConfigurationResponse rhs = (HaInterconnectGetAutoResetConfigurationResponse) obj;
		return new EqualsBuilder()
			.append(attributes, rhs.attributes)
			.isEquals();
	}
	
	// Hashes the single field, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributes)
			.toHashCode();
	}
	
}
