/*
 * Holds one initiator group's name and OS type string for the "invalid-ostype-cfmode-setting-info"
 * typedef. Only the setters carry the element and type annotations. Each with-method assigns the
 * same field as its setter and returns this, so values can be set in one chained expression.
 * equals and hashCode read the two fields in the same order, so equal objects always get equal
 * hashes.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-ostype-cfmode-setting-info")
public class InvalidOstypeCfmodeSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorGroupName;
	private String initiatorGroupOsType;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public InvalidOstypeCfmodeSettingInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	/**
	 * The declared type is "initiator-group-os-type" rather than "string", but the field is a
	 * plain String and nothing in this class limits which values it takes.
	 */
	@Element("initiator-group-os-type")
	@Type("initiator-group-os-type")
	public void setInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
	}

	public String getInitiatorGroupOsType() {
		return initiatorGroupOsType;
	}

	public InvalidOstypeCfmodeSettingInfo withInitiatorGroupOsType(String initiatorGroupOsType) {
		this.initiatorGroupOsType = initiatorGroupOsType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test is used instead of a class comparison, so a subclass instance with
		// the same name and OS type counts as equal.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InvalidOstypeCfmodeSettingInfo)) {
			return false;
		}
		InvalidOstypeCfmodeSettingInfo that = (InvalidOstypeCfmodeSettingInfo) obj;
		return new EqualsBuilder()
				.append(this.initiatorGroupName, that.initiatorGroupName)
				.append(this.initiatorGroupOsType, that.initiatorGroupOsType)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.initiatorGroupName)
				.append(this.initiatorGroupOsType)
				.toHashCode();
	}
}
