package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a QoS adaptive policy group being deleted. 
 */
@Typedef("qos-adaptive-policy-group-delete-iter-info")
public class QosAdaptivePolicyGroupDeleteIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long holds the full range up to 2^32-1; null means no error was reported.
	 */
	private Long errorCode;

	private String errorMessage;

	/**
	 * Required element naming the group whose deletion this record describes; the other two fields
	 * are optional.
	 */
	private QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey;

	/**
	 * Sets the error-code element.
	 *
	 * @param errorCode
	 *            <br>
	 *            The error code, if the deletion is unsuccessful.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Gets the error-code element.
	 *
	 * @return The error code, if the deletion is unsuccessful.
	 */
	public Long getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets the error-code element.
	 *
	 * @param errorCode
	 *            <br>
	 *            The error code, if the deletion is unsuccessful.
	 */
	public QosAdaptivePolicyGroupDeleteIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * Sets the error-message element.
	 *
	 * @param errorMessage
	 *            <br>
	 *            The error message, if the deletion is unsuccessful.
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Gets the error-message element.
	 *
	 * @return The error message, if the deletion is unsuccessful.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Sets the error-message element.
	 *
	 * @param errorMessage
	 *            <br>
	 *            The error message, if the deletion is unsuccessful.
	 */
	public QosAdaptivePolicyGroupDeleteIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Sets the qos-adaptive-policy-group-key element.
	 *
	 * @param qosAdaptivePolicyGroupKey
	 *            <br>
	 *            The QoS adaptive policy group that is attempted to be deleted.
	 */
	@Element("qos-adaptive-policy-group-key")
	@Type("qos-adaptive-policy-group-info")
	public void setQosAdaptivePolicyGroupKey(QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey) {
		this.qosAdaptivePolicyGroupKey = qosAdaptivePolicyGroupKey;
	}

	/**
	 * Gets the qos-adaptive-policy-group-key element.
	 *
	 * @return The QoS adaptive policy group that is attempted to be deleted.
	 */
	public QosAdaptivePolicyGroupInfo getQosAdaptivePolicyGroupKey() {
		return qosAdaptivePolicyGroupKey;
	}

	/**
	 * Sets the qos-adaptive-policy-group-key element.
	 *
	 * @param qosAdaptivePolicyGroupKey
	 *            <br>
	 *            The QoS adaptive policy group that is attempted to be deleted.
	 */
	public QosAdaptivePolicyGroupDeleteIterInfo withQosAdaptivePolicyGroupKey(QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupKey) {
		this.qosAdaptivePolicyGroupKey = qosAdaptivePolicyGroupKey;
		return this;
	}

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof QosAdaptivePolicyGroupDeleteIterInfo)) {
			return false;
		}

		QosAdaptivePolicyGroupDeleteIterInfo that = (QosAdaptivePolicyGroupDeleteIterInfo) other;
		// Equality compares the nested group key through its own equals method.
		return new EqualsBuilder().append(this.errorCode, that.errorCode)
			.append(this.errorMessage, that.errorMessage)
			.append(this.qosAdaptivePolicyGroupKey, that.qosAdaptivePolicyGroupKey)
			.isEquals();
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// Uses the same three fields as equals so that equal records hash alike.
		return new HashCodeBuilder().append(errorCode)
			.append(errorMessage)
			.append(qosAdaptivePolicyGroupKey)
			.toHashCode();
	}
}
