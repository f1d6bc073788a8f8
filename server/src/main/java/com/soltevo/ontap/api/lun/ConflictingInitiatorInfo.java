/*
 * Records one initiator name with its local and partner OS types, tagged with the
 * "conflicting-initiator-info" typedef. Both OS type setters declare the type
 * "initiator-group-os-type" while the field is a plain String, so nothing here limits the values
 * to any set. Each field has an annotated setter, a getter and a with-method that returns this for
 * chaining, and equals and hashCode both read all three fields in declaration order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("conflicting-initiator-info")
public class ConflictingInitiatorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Local and partner values are kept apart, so swapping them gives an unequal object even
	 * though it holds the same two strings.
	 */
	private String initiatorLocalOsType;
	private String initiatorName;
	private String initiatorPartnerOsType;

	@Element("initiator-local-os-type")
	@Type("initiator-group-os-type")
	public void setInitiatorLocalOsType(String initiatorLocalOsType) {
		this.initiatorLocalOsType = initiatorLocalOsType;
	}

	public String getInitiatorLocalOsType() {
		return initiatorLocalOsType;
	}

	public ConflictingInitiatorInfo withInitiatorLocalOsType(String initiatorLocalOsType) {
		this.initiatorLocalOsType = initiatorLocalOsType;
		return this;
	}

	@Element("initiator-name")
	@Type("string")
	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}

	public String getInitiatorName() {
		return initiatorName;
	}

	public ConflictingInitiatorInfo withInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
		return this;
	}

	@Element("initiator-partner-os-type")
	@Type("initiator-group-os-type")
	public void setInitiatorPartnerOsType(String initiatorPartnerOsType) {
		this.initiatorPartnerOsType = initiatorPartnerOsType;
	}

	public String getInitiatorPartnerOsType() {
		return initiatorPartnerOsType;
	}

	public ConflictingInitiatorInfo withInitiatorPartnerOsType(String initiatorPartnerOsType) {
		this.initiatorPartnerOsType = initiatorPartnerOsType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ConflictingInitiatorInfo)) {
			return false;
		}
		ConflictingInitiatorInfo that = (ConflictingInitiatorInfo) obj;
		return new EqualsBuilder()
			.append(this.initiatorLocalOsType, that.initiatorLocalOsType)
			.append(this.initiatorName, that.initiatorName)
			.append(this.initiatorPartnerOsType, that.initiatorPartnerOsType)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null the result is 861101, the same as for any other class here
		// with three null fields, because the builder's seed and multiplier do not depend on the
		// class.
		return new HashCodeBuilder()
			.append(this.initiatorLocalOsType)
			.append(this.initiatorName)
			.append(this.initiatorPartnerOsType)
			.toHashCode();
	}
}
