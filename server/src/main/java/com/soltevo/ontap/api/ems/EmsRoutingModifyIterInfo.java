package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef for output details for 'ems-routing-modify-iter'.
 * <p>
 *  XML specification:
 *  <pre>
 *  {@code
 *  <complexType name="ems-routing-modify-iter-info">
 *  	<sequence>
 *    	<element name="ems-routing-key" type="ontap:ems-routing-info" minOccurs="1" maxOccurs="1"/>
 *      <element name="error-code" type="integer" minOccurs="0" maxOccurs="1"/>
 *      <element name="error-message" type="string" minOccurs="0" maxOccurs="1"/>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 *
 */
@Typedef("ems-routing-modify-iter-info")
public class EmsRoutingModifyIterInfo implements Serializable {
	/**
	 * Changing the fields without updating this value can break deserializing instances written
	 * before the change.
	 */
	private static final long serialVersionUID = 1L;
	
	private EmsRoutingInfo emsRoutingKey;
	/**
	 * Long because the declared range runs to 2^32-1, which is beyond Integer.MAX_VALUE.
	 */
	private Long errorCode;
	private String errorMessage;

	/**
	 * Returns The EMS configuration for which the iterator failed to process.
	 * 
	 * @return The EMS configuration for which the iterator failed to process.
	 */
	public EmsRoutingInfo getEmsRoutingKey() {
		return emsRoutingKey;
	}

	/**
	 * Sets The EMS configuration for which the iterator failed to process.
	 * 
	 * @param emsRoutingKey of type {@link EmsRoutingInfo}
	 */
	@Element("ems-routing-key")
	@Type("ems-routing-info")
	public void setEmsRoutingKey(EmsRoutingInfo emsRoutingKey) {
		this.emsRoutingKey = emsRoutingKey;
	}
	
	/**
	 * Fluent setter for emsRoutingKey
	 * 
	 * @param emsRoutingKey
	 * @return this instance of {@link EmsRoutingModifyIterInfo}
	 */
	public EmsRoutingModifyIterInfo withEmsRoutingKey(EmsRoutingInfo emsRoutingKey) {
		setEmsRoutingKey(emsRoutingKey);
		return this;
	}
	
	/**
	 * Returns error-code
	 * 
	 * @return error-code
	 */
	public Long getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets error-code (optional)
	 * 
	 * @param errorCode of type {@link Number}
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * Fluent setter for errorCode
	 * 
	 * @param errorCode
	 * @return this instance of {@link EmsRoutingModifyIterInfo}
	 */
	public EmsRoutingModifyIterInfo withErrorCode(Long errorCode) {
		setErrorCode(errorCode);
		return this;
	}
	
	/**
	 * Returns error-message
	 * 
	 * @return error-message
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Sets error-message (optional)
	 * 
	 * @param errorMessage of type {@link String}
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	/**
	 * Fluent setter for errorMessage
	 * 
	 * @param errorMessage
	 * @return this instance of {@link EmsRoutingModifyIterInfo}
	 */
	public EmsRoutingModifyIterInfo withErrorMessage(String errorMessage) {
		setErrorMessage(errorMessage);
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EmsRoutingModifyIterInfo))
			return false;
		EmsRoutingModifyIterInfo that = (EmsRoutingModifyIterInfo) obj;
		// Relies on EmsRoutingInfo.equals for the key, so two entries match only when every
		// routing field matches. Keep this field list in step with hashCode.
		return new EqualsBuilder().append(this.emsRoutingKey, that.emsRoutingKey)
				.append(this.errorCode, that.errorCode)
				.append(this.errorMessage, that.errorMessage)
				.isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.emsRoutingKey)
				.append(this.errorCode)
				.append(this.errorMessage)
				.toHashCode();
	}
}
