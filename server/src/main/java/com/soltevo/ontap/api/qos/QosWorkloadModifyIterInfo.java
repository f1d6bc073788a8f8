/*
 * Pairs a nested QosWorkloadInfo key with an optional numeric error code and error message.
 * QosWorkloadModifyIterResponse carries its success and failure lists as lists of this type. Each
 * field has an annotated setter, a getter and a chaining with-method, and equality recurses into
 * the key.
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

@Typedef("qos-workload-modify-iter-info")
public class QosWorkloadModifyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long so the declared range of 0 to 2^32-1 fits; the setter does not check that range.
	 */
	private Long errorCode;
	private String errorMessage;
	private QosWorkloadInfo qosWorkloadKey;
	
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	
	public Long getErrorCode() {
		return errorCode;
	}
	
	public QosWorkloadModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public QosWorkloadModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	@Element("qos-workload-key")
	@Type("qos-workload-info")
	public void setQosWorkloadKey(QosWorkloadInfo qosWorkloadKey) {
		this.qosWorkloadKey = qosWorkloadKey;
	}
	
	public QosWorkloadInfo getQosWorkloadKey() {
		return qosWorkloadKey;
	}
	
	public QosWorkloadModifyIterInfo withQosWorkloadKey(QosWorkloadInfo qosWorkloadKey) {
		this.qosWorkloadKey = qosWorkloadKey;
		return this;
	}

	/**
	 * The nested key is compared through QosWorkloadInfo.equals. Two results match only when the
	 * error code, the message and all twelve key fields agree.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadModifyIterInfo))
			return false;
		QosWorkloadModifyIterInfo that = (QosWorkloadModifyIterInfo) obj;
		return new EqualsBuilder()
			.append(this.errorCode, that.errorCode)
			.append(this.errorMessage, that.errorMessage)
			.append(this.qosWorkloadKey, that.qosWorkloadKey)
			.isEquals();
	}

	/**
	 * Includes the key's own hash code. Mutating the nested QosWorkloadInfo, even through another
	 * reference to it, therefore changes this object's hash as well.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.errorCode)
			.append(this.errorMessage)
			.append(this.qosWorkloadKey)
			.toHashCode();
	}

}
