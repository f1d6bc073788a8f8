/*
 * Holds one optional string element, "on-access-policy", under the typedef
 * "volume-antivirus-attributes", with a setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="volume-antivirus-attributes")
public class VolumeAntivirusAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until a value is set. The setter accepts any string, including an empty one.
	 */
	private String onAccessPolicy;

	@Element("on-access-policy")
	@Type("string")
	@Optional
	public void setOnAccessPolicy(String onAccessPolicy) {
		this.onAccessPolicy = onAccessPolicy;
	}

	public String getOnAccessPolicy() {
		return this.onAccessPolicy;
	}

	public VolumeAntivirusAttributes withOnAccessPolicy(String onAccessPolicy) {
		this.onAccessPolicy = onAccessPolicy;
		return this;
	}

	/**
	 * Compares the policy with String.equals, which is exact and case-sensitive. Two instances
	 * with no policy set are equal.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAntivirusAttributes)) {
			return false;
		}

		VolumeAntivirusAttributes that = (VolumeAntivirusAttributes) obj;

		return new EqualsBuilder().append(this.onAccessPolicy, that.onAccessPolicy).isEquals();
	}

	/**
	 * Hashes only the policy, matching equals, and gives a fixed hash when it is null.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.onAccessPolicy).toHashCode();
	}
}
