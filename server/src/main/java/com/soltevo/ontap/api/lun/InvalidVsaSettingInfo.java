/*
 * Holds an initiator group's name, OS type string and a nullable vsa flag for the
 * "invalid-vsa-setting-info" typedef. Each field has an annotated setter, a getter and a
 * with-method that returns this for chaining. Equality and hashing are value-based over the three
 * fields, in the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-vsa-setting-info")
public class InvalidVsaSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorGroupName;
	private String initiatorGroupOsType;
	private Boolean vsaEnabled;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public InvalidVsaSettingInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Element("initiator-group-os-type")
	@Type("initiator-group-os-type")
	public void setInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
	}

	public String getInitiatorGroupOsType() {
		return initiatorGroupOsType;
	}

	public InvalidVsaSettingInfo withInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
		return this;
	}

	/**
	 * The Boolean wrapper allows true, false or null, and isVsaEnabled returns null until a value
	 * is set; equals treats null as distinct from false.
	 */
	@Element("is-vsa-enabled")
	@Type("boolean")
	public void setVsaEnabled(Boolean vsaEnabled) {
		this.vsaEnabled = vsaEnabled;
	}

	public Boolean isVsaEnabled() {
		return vsaEnabled;
	}

	public InvalidVsaSettingInfo withVsaEnabled(Boolean vsaEnabled) {
		this.vsaEnabled = vsaEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InvalidVsaSettingInfo)) {
			return false;
		}
		InvalidVsaSettingInfo that = (InvalidVsaSettingInfo) obj;
		return new EqualsBuilder()
				.append(this.initiatorGroupName, that.initiatorGroupName)
				.append(this.initiatorGroupOsType, that.initiatorGroupOsType)
				.append(this.vsaEnabled, that.vsaEnabled)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Each field in turn multiplies the running total by 37 and adds its own hashCode. With
		// name and OS type null and the flag TRUE (hash 1231), the result is 17*37*37*37 + 1231 =
		// 861101 + 1231 = 862332.
		return new HashCodeBuilder()
				.append(this.initiatorGroupName)
				.append(this.initiatorGroupOsType)
				.append(this.vsaEnabled)
				.toHashCode();
	}
}
