/*
 * Request bean for the ha-interconnect-get-auto-reset-configuration call, which names one node and
 * may pass a reset-config template as desired attributes. Each property has a setter and a
 * chaining with-method, and the annotations give input names and types. The paired response
 * carries back a single reset-config, and equality and hashing cover both fields.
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

@Api("ha-interconnect-get-auto-reset-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetAutoResetConfigurationRequest implements APIRequest<HaInterconnectGetAutoResetConfigurationResponse>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Same reset-config type that comes back in the response; it is marked optional, so null
	// leaves it out.
	private HaInterconnectResetConfig desiredAttributes;
	// Not marked optional, unlike the desired attributes.
	private String nodeName;
	
	@Input("desired-attributes")
	@Type("ha-interconnect-reset-config")
	@Optional
	public void setDesiredAttributes(HaInterconnectResetConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public HaInterconnectResetConfig getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	// Assigns the field and returns this, so the node name can be chained on the same expression.
	public HaInterconnectGetAutoResetConfigurationRequest withDesiredAttributes(HaInterconnectResetConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public HaInterconnectGetAutoResetConfigurationRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	// Compares both fields through EqualsBuilder; a null template equals only another null
	// template.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectGetAutoResetConfigurationRequest)) {
			return false;
		}
		HaInterconnectGetAutoResetConfigurationRequest rhs = (HaInterconnectGetAutoResetConfigurationRequest) obj;
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(nodeName, rhs.nodeName)
			.isEquals();
	}
	
	// Hashes the same two fields that equals compares.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(nodeName)
			.toHashCode();
	}
	
}
