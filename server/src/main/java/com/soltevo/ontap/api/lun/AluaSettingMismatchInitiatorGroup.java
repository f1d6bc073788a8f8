/*
 * Holds one record of an initiator group name with two nullable ALUA flags, one local and one
 * partner, tagged with the "alua-setting-mismatch-initiator-group" typedef. Each field has an
 * annotated setter that carries the element name and type string, a getter, and a with-method that
 * writes the same field and returns this so calls can chain. equals and hashCode both walk the
 * three fields in the same order, so equal objects give equal hashes.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("alua-setting-mismatch-initiator-group")
public class AluaSettingMismatchInitiatorGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorGroupName;
	private Boolean localAluaIsEnabled;
	private Boolean partnerAluaIsEnabled;

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public AluaSettingMismatchInitiatorGroup withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	@Element("local-alua-is-enabled")
	@Type("boolean")
	public void setLocalAluaIsEnabled(Boolean localAluaIsEnabled) {
		this.localAluaIsEnabled = localAluaIsEnabled;
	}

	/**
	 * Returns the wrapper as stored, which is null when never set; assigning that null to a
	 * primitive boolean throws NullPointerException.
	 */
	public Boolean isLocalAluaIsEnabled() {
		return localAluaIsEnabled;
	}

	public AluaSettingMismatchInitiatorGroup withLocalAluaIsEnabled(Boolean localAluaIsEnabled) {
		this.localAluaIsEnabled = localAluaIsEnabled;
		return this;
	}

	@Element("partner-alua-is-enabled")
	@Type("boolean")
	public void setPartnerAluaIsEnabled(Boolean partnerAluaIsEnabled) {
		this.partnerAluaIsEnabled = partnerAluaIsEnabled;
	}

	public Boolean isPartnerAluaIsEnabled() {
		return partnerAluaIsEnabled;
	}

	public AluaSettingMismatchInitiatorGroup withPartnerAluaIsEnabled(Boolean partnerAluaIsEnabled) {
		this.partnerAluaIsEnabled = partnerAluaIsEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AluaSettingMismatchInitiatorGroup)) {
			return false;
		}
		AluaSettingMismatchInitiatorGroup that = (AluaSettingMismatchInitiatorGroup) obj;
		// EqualsBuilder counts two null fields as equal and a single null as unequal, and it
		// compares the Boolean values with equals, so TRUE against FALSE fails.
		return new EqualsBuilder()
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.append(this.localAluaIsEnabled, that.localAluaIsEnabled)
			.append(this.partnerAluaIsEnabled, that.partnerAluaIsEnabled)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
		// hash, with null adding nothing: all three fields null gives 17·37·37·37 = 861101.
		return new HashCodeBuilder()
			.append(this.initiatorGroupName)
			.append(this.localAluaIsEnabled)
			.append(this.partnerAluaIsEnabled)
			.toHashCode();
	}
}
