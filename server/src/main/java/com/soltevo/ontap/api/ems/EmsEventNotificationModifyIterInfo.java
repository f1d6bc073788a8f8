/*
 * Describes the outcome for one EMS event notification record in a modify-iter operation: the
 * record's key and, when the change failed, an error code and message.
 * EmsEventNotificationModifyIterResponse collects these entries in its success and failure lists.
 * Fields are filled through setters or chaining with-methods. equals and hashCode draw on all
 * three fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ems-event-notification-modify-iter-info")

public class EmsEventNotificationModifyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the two error fields, this element is not marked Optional.
	 */
	private EventNotification emsEventNotificationKey;
	/**
	 * A Long can hold the whole declared range of 0 to 2^32-1, which is larger than Integer's
	 * maximum of 2^31-1.
	 */
	private Long errorCode;
	private String errorMessage;

	/**
	 * 	<p>
	 *   The initial set of EMS event notification keys
	 * for which the set operation must be performed.
	 *
	 * @param emsEventNotificationKey
	 */
	@Element("ems-event-notification-key")
	@Type("event-notification")

	public void setEmsEventNotificationKey(EventNotification emsEventNotificationKey) {
		this.emsEventNotificationKey = emsEventNotificationKey;
	}
	public EventNotification getEmsEventNotificationKey() {
		return this.emsEventNotificationKey;
	}
	public EmsEventNotificationModifyIterInfo withEmsEventNotificationKey(EventNotification emsEventNotificationKey) {
		this.emsEventNotificationKey = emsEventNotificationKey;
		return this;
	}





	/**
	 * 	<p>
	 *   The error code, if the set operation fails
	 *
	 * @param errorCode
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	public EmsEventNotificationModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}



	/**
	 * 	<p>
	 *   The error message containing the reason for the set
	 * operation failure
	 *
	 * @param errorMessage
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	public EmsEventNotificationModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}






	/**
	 * Entries are equal only when key, code and message all match, with null matching null;
	 * EventNotification's own equals decides whether the keys match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationModifyIterInfo)) return false;

		EmsEventNotificationModifyIterInfo that = (EmsEventNotificationModifyIterInfo) obj;
		return new EqualsBuilder()
		.append(this.emsEventNotificationKey, that.emsEventNotificationKey)
		.append(this.errorCode, that.errorCode)
		.append(this.errorMessage, that.errorMessage)
		.isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, so equal entries share a hash code and
	 * behave correctly as keys in hash-based sets and maps.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.emsEventNotificationKey)
		.append(this.errorCode)
		.append(this.errorMessage)
		.toHashCode();
	}
}
