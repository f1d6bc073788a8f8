/*
 * Request bean for the ha-interconnect-modify-auto-reset-configuration call: a required node name
 * plus an optional enable flag and an optional reset timeout. Each property has a setter and a
 * chaining with-method, and the annotations give input names and types. Equality and hashing cover
 * all three fields.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-modify-auto-reset-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectModifyAutoResetConfigurationRequest implements APIRequest<HaInterconnectModifyAutoResetConfigurationResponse>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Boxed so an unset flag stays null, separate from false.
	private Boolean enabled;
	private String nodeName;
	// Held as a Long here, while the reset-config type holds its reset timeout as an Integer;
	// moving a value between them needs an explicit conversion.
	private Long resetTimeout;
	
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	// Returns the boxed value, which may be null; unboxing it straight into a boolean then throws
	// NullPointerException.
	public Boolean isEnabled() {
		return this.enabled;
	}
	
	public HaInterconnectModifyAutoResetConfigurationRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	// Not marked optional, unlike the flag and the timeout.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public HaInterconnectModifyAutoResetConfigurationRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Input("reset-timeout")
	@Type("integer")
	@Optional
	public void setResetTimeout(Long resetTimeout) {
		this.resetTimeout = resetTimeout;
	}
	
	public Long getResetTimeout() {
		return this.resetTimeout;
	}
	
	public HaInterconnectModifyAutoResetConfigurationRequest withResetTimeout(Long resetTimeout) {
		this.resetTimeout = resetTimeout;
		return this;
	}
	
	// Compares all three fields with EqualsBuilder; an unset flag equals only another unset flag,
	// never false.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectModifyAutoResetConfigurationRequest)) {
			return false;
		}
		HaInterconnectModifyAutoResetConfigurationRequest rhs = (HaInterconnectModifyAutoResetConfigurationRequest) obj;
		return new EqualsBuilder()
			.append(enabled, rhs.enabled)
			.append(nodeName, rhs.nodeName)
			.append(resetTimeout, rhs.resetTimeout)
			.isEquals();
	}
	
	// Hashes the same three fields that equals compares.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(enabled)
			.append(nodeName)
			.append(resetTimeout)
			.toHashCode();
	}
	
}
