/*
 * Carries one initiator's name, the group it belongs to and a nullable ALUA flag, tagged with the
 * "alua-setting-mismatch-initiator-info" typedef. Each field is written either by its annotated
 * setter or by a with-method that returns this for chaining; both write the same field and differ
 * only in annotations and return value. equals and hashCode use all three fields, so two records
 * that name the same initiator but a different group are not equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("alua-setting-mismatch-initiator-info")
public class AluaSettingMismatchInitiatorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean aluaIsEnabled;
	private String initiatorGroupName;
	private String initiatorName;

	@Element("alua-is-enabled")
	@Type("boolean")
	public void setAluaIsEnabled(Boolean aluaIsEnabled) {
		this.aluaIsEnabled = aluaIsEnabled;
	}

	/**
	 * Null means the flag was never set, which is not the same as false; auto-unboxing a null
	 * result throws NullPointerException.
	 */
	public Boolean isAluaIsEnabled() {
		return aluaIsEnabled;
	}

	public AluaSettingMismatchInitiatorInfo withAluaIsEnabled(Boolean aluaIsEnabled) {
		this.aluaIsEnabled = aluaIsEnabled;
		return this;
	}

	@Element("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public AluaSettingMismatchInitiatorInfo withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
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

	public AluaSettingMismatchInitiatorInfo withInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AluaSettingMismatchInitiatorInfo)) {
			return false;
		}
		AluaSettingMismatchInitiatorInfo that = (AluaSettingMismatchInitiatorInfo) obj;
		return new EqualsBuilder()
			.append(this.aluaIsEnabled, that.aluaIsEnabled)
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.append(this.initiatorName, that.initiatorName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are folded in the same order as in equals; a TRUE flag adds Boolean's hash of
		// 1231, so with both names null the result is ((17·37 + 1231)·37)·37 = 2546340.
		return new HashCodeBuilder()
			.append(this.aluaIsEnabled)
			.append(this.initiatorGroupName)
			.append(this.initiatorName)
			.toHashCode();
	}
}
