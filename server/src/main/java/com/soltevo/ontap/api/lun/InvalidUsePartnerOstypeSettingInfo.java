/*
 * Holds an initiator group's name, its OS type string and a nullable use-partner flag for the
 * "invalid-use-partner-ostype-setting-info" typedef. Each field can be set through an annotated
 * setter, or through a with-method that returns this. equals and hashCode walk all three fields in
 * declaration order, which keeps them consistent with each other.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-use-partner-ostype-setting-info")
public class InvalidUsePartnerOstypeSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorGroupName;
	private String initiatorGroupOsType;
	private Boolean usePartnerEnabled;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public InvalidUsePartnerOstypeSettingInfo withInitiatorGroupName(String initiatorGroupName) {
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

	public InvalidUsePartnerOstypeSettingInfo withInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
		return this;
	}

	@Element("is-use-partner-enabled")
	@Type("boolean")
	public void setUsePartnerEnabled(Boolean usePartnerEnabled) {
		this.usePartnerEnabled = usePartnerEnabled;
	}

	public Boolean isUsePartnerEnabled() {
		// The stored wrapper is returned as is, so a caller that unboxes it into a boolean gets a
		// NullPointerException when the flag was never set.
		return usePartnerEnabled;
	}

	public InvalidUsePartnerOstypeSettingInfo withUsePartnerEnabled(Boolean usePartnerEnabled) {
		this.usePartnerEnabled = usePartnerEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InvalidUsePartnerOstypeSettingInfo)) {
			return false;
		}
		InvalidUsePartnerOstypeSettingInfo that = (InvalidUsePartnerOstypeSettingInfo) obj;
		// EqualsBuilder counts two null fields as equal and a null against a non-null as unequal.
		// Two objects that both leave the flag unset can therefore still be equal.
		return new EqualsBuilder()
				.append(this.initiatorGroupName, that.initiatorGroupName)
				.append(this.initiatorGroupOsType, that.initiatorGroupOsType)
				.append(this.usePartnerEnabled, that.usePartnerEnabled)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// All three fields are mutable and all feed the hash. Changing one after the object has
		// gone into a HashSet, or become a HashMap key, leaves it filed under its old hash.
		return new HashCodeBuilder()
				.append(this.initiatorGroupName)
				.append(this.initiatorGroupOsType)
				.append(this.usePartnerEnabled)
				.toHashCode();
	}
}
