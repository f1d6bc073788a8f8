/*
 * Carries the outcome for one service processor in a network-modify-iter operation: a nested
 * ServiceProcessorNetworkInfo that identifies it, plus an optional error code and error message.
 * The three values are set through annotated setters or chainable with* methods and are stored as
 * given. equals and hashCode cover all three, and because the key is a
 * ServiceProcessorNetworkInfo, comparison reaches into all eighteen of its fields.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("service-processor-network-modify-iter-info")
public class ServiceProcessorNetworkModifyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A Long, unlike the Integer counts elsewhere, so every value in the annotated range 0 to
	 * 2^32-1 fits; for example, 4294967295 is stored without overflow.
	 */
	private Long errorCode;
	private String errorMessage;
	private ServiceProcessorNetworkInfo serviceProcessorKey;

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

	public ServiceProcessorNetworkModifyIterInfo withErrorCode(Long errorCode) {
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

	public ServiceProcessorNetworkModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	@Element("service-processor-key")
	@Type("service-processor-network-info")
	public void setServiceProcessorKey(ServiceProcessorNetworkInfo serviceProcessorKey) {
		// Keeps the caller's ServiceProcessorNetworkInfo reference, so later changes to that
		// object show through this entry and change its equals and hashCode results.
		this.serviceProcessorKey = serviceProcessorKey;
	}

	public ServiceProcessorNetworkInfo getServiceProcessorKey() {
		return serviceProcessorKey;
	}

	public ServiceProcessorNetworkModifyIterInfo withServiceProcessorKey(ServiceProcessorNetworkInfo serviceProcessorKey) {
		this.serviceProcessorKey = serviceProcessorKey;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ServiceProcessorNetworkModifyIterInfo)) {
			return false;
		}

		final ServiceProcessorNetworkModifyIterInfo that = (ServiceProcessorNetworkModifyIterInfo) obj;

		// Two entries for the same key but with different error codes or messages are not equal,
		// since all three fields take part.
		return new EqualsBuilder()
		.append(this.errorCode, that.errorCode)
		.append(this.errorMessage, that.errorMessage)
		.append(this.serviceProcessorKey, that.serviceProcessorKey)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.errorCode)
		.append(this.errorMessage)
		.append(this.serviceProcessorKey)
		.toHashCode();
	}
}
