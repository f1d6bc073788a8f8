/*
 * Holds two optional QoS policy group names for a volume, set through annotated setters or
 * chaining with-methods and read back through getters. Both fields feed equals and hashCode, so
 * two instances with the same names, or both unset, are equal.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-qos-attributes")
public class VolumeQosAttributes implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String adaptivePolicyGroupName;
	private String policyGroupName;

	/**
	 * Stored unchecked, so both names may be set at once or both left null.
	 */
	@Element("adaptive-policy-group-name")
	@Type("string")
	@Optional
	public void setAdaptivePolicyGroupName(String adaptivePolicyGroupName) {
		this.adaptivePolicyGroupName = adaptivePolicyGroupName;
	}

	public String getAdaptivePolicyGroupName() {
		return adaptivePolicyGroupName;
	}

	public VolumeQosAttributes withAdaptivePolicyGroupName(String adaptivePolicyGroupName) {
		this.adaptivePolicyGroupName = adaptivePolicyGroupName;
		return this;
	}

	@Element("policy-group-name")
	@Type("string")
	@Optional
	public void setPolicyGroupName(String policyGroupName) {
		this.policyGroupName = policyGroupName;
	}

	public String getPolicyGroupName() {
		return policyGroupName;
	}

	public VolumeQosAttributes withPolicyGroupName(String policyGroupName) {
		this.policyGroupName = policyGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeQosAttributes)) {
			return false;
		}

		VolumeQosAttributes that = (VolumeQosAttributes) obj;
		// Null fields match each other, so two freshly built instances are equal.
		return new EqualsBuilder()
			.append(this.adaptivePolicyGroupName, that.adaptivePolicyGroupName)
			.append(this.policyGroupName, that.policyGroupName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// From 17, each field adds total * 37 + hash; with both fields null the result is 17 * 37
		// * 37 = 23273.
		return new HashCodeBuilder()
			.append(this.adaptivePolicyGroupName)
			.append(this.policyGroupName)
			.toHashCode();
	}
}
