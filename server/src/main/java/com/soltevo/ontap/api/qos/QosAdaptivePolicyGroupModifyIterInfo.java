/*
 * Describes one result entry of an iterative modify: a key identifying the policy group, plus an
 * error code and message. It is built and compared the same way as the group-info class, through
 * setters, chained with-methods, and equals and hashCode over all fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-adaptive-policy-group-modify-iter-info")
public class QosAdaptivePolicyGroupModifyIterInfo
		implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long errorCode;
	private String errorMessage;
	/**
	 * The key reuses the full policy-group info type, so whether two keys are equal is decided by
	 * that class's equals across all nine of its fields.
	 */
	private QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey;
	
	// The error code, if the operation caused an error. 
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		// Held as Long so the whole declared range up to 2^32-1 fits; the setter itself does not
		// check that range.
		this.errorCode = errorCode;
	}
	
	public Long getErrorCode() {
		return errorCode;
	}
	
	public QosAdaptivePolicyGroupModifyIterInfo withErrorCode(Long errorCode) {
		setErrorCode(errorCode);
		return this;
	}
	
	// The error message, if the operation caused an error. 
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public QosAdaptivePolicyGroupModifyIterInfo withErrorMessage(String errorMessage) {
		setErrorMessage(errorMessage);
		return this;
	}
	
	// Identifies the policy group the result entry refers to. 
	@Element("qos-adaptive-policy-group-key")
	@Type("qos-adaptive-policy-group-info")
	public void setQosAdaptivePolicyGroupKey(QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey) {
		// Unlike the two error fields, this setter carries no Optional annotation. The given
		// instance is stored by reference, so later changes to it show up in this entry.
		this.qosAdaptivePolicyGroupKey = qosAdaptivePolicyGroupKey;
	}
	
	public QosAdaptivePolicyGroupInfo getQosAdaptivePolicyGroupKey() {
		return qosAdaptivePolicyGroupKey;
	}
	
	public QosAdaptivePolicyGroupModifyIterInfo withQosAdaptivePolicyGroupKey(QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey) {
		setQosAdaptivePolicyGroupKey(qosAdaptivePolicyGroupKey);
		return this;
	}
	
	/**
	 * Compares error code, message and key; two entries whose error fields are both null are equal
	 * exactly when their keys are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupModifyIterInfo)) {
			return false;
		}
		QosAdaptivePolicyGroupModifyIterInfo other = (QosAdaptivePolicyGroupModifyIterInfo) obj;
		return new EqualsBuilder()
			.append(errorCode, other.errorCode)
			.append(errorMessage, other.errorMessage)
			.append(qosAdaptivePolicyGroupKey, other.qosAdaptivePolicyGroupKey)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(errorCode)
			.append(errorMessage)
			.append(qosAdaptivePolicyGroupKey)
			.toHashCode();
	}
}
