/*
 * Holds an initiator group name and a nullable use-partner flag for the
 * "invalid-use-partner-cfmode-setting-info" typedef. Values go in through the annotated setters or
 * through with-methods that return this for chaining, and come back out through plain getters.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-use-partner-cfmode-setting-info")
public class InvalidUsePartnerCfmodeSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorGroupName;
	private Boolean usePartnerEnabled;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public InvalidUsePartnerCfmodeSettingInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	/**
	 * The element keeps its "is-" prefix, while the Java side uses isUsePartnerEnabled. The field
	 * is a Boolean wrapper, so it has three states and reads back null until something sets it.
	 */
	@Element("is-use-partner-enabled")
	@Type("boolean")
	public void setUsePartnerEnabled(Boolean usePartnerEnabled) {
		this.usePartnerEnabled = usePartnerEnabled;
	}

	public Boolean isUsePartnerEnabled() {
		return usePartnerEnabled;
	}

	public InvalidUsePartnerCfmodeSettingInfo withUsePartnerEnabled(Boolean usePartnerEnabled) {
		this.usePartnerEnabled = usePartnerEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InvalidUsePartnerCfmodeSettingInfo)) {
			return false;
		}
		InvalidUsePartnerCfmodeSettingInfo that = (InvalidUsePartnerCfmodeSettingInfo) obj;
		return new EqualsBuilder()
				.append(this.initiatorGroupName, that.initiatorGroupName)
				.append(this.usePartnerEnabled, that.usePartnerEnabled)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
		// hashCode, or 0 for null. With both fields null the result is 17*37*37 = 23273.
		return new HashCodeBuilder()
				.append(this.initiatorGroupName)
				.append(this.usePartnerEnabled)
				.toHashCode();
	}
}
