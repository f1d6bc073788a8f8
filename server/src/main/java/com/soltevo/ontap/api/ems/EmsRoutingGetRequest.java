package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "ems-routing-get" API.
 */
@Api("ems-routing-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingGetRequest implements APIRequest<EmsRoutingGetResponse>, Serializable {
	
	// Changing this value stops previously serialized requests from deserializing.
	private	static final long serialVersionUID = 1L;
	
	private	EmsRoutingInfo desiredAttributes;
	// Required input, unlike the others; it names the single routing entry returned, and an
	// unknown name is among the EOBJECTNOTFOUND cases.
	private	String messageName;
	private	String severity;
	
	
	
	/**
	 * set the desired-attributes property of request
	 * @param desiredAttributes desired attributes specified
	 */
	@Input ("desired-attributes")
	@Type ("ems-routing-info")
	@Optional
	public void setDesiredAttributes(EmsRoutingInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * get the desired-attributes property of request
	 * @return the desiredAttributes
	 */
	public EmsRoutingInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * set the desired-attributes property of request
	 * @param desiredAttributes desired attributes specified
	 * @return the request object
	 */
	public EmsRoutingGetRequest withDesiredAttributes(EmsRoutingInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	

	/**
	 * set the message-name property of request
	 * @param messageName the message name
	 */
	@Input ("message-name")
	@Type ("ems-id")
	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}
	/**
	 * get the message-name property of request
	 * @return the messageName
	 */
	public String getMessageName() {
		return messageName;
	}
	/**
	 * set the message-name property of request
	 * @param messageName the message name
	 * @return the request object
	 */
	public EmsRoutingGetRequest withMessageName(String messageName) {
		this.messageName = messageName;
		return this;
	}
	

	/**
	 * set the severity property of request
	 * @param severity the severity
	 */
	@Input ("severity")
	@Type ("eventseverity")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	/**
	 * get the severity property of request
	 * @return the severity
	 */
	public String getSeverity() {
		return severity;
	}
	/**
	 * set the severity property of request
	 * @param severity the severity
	 * @return the request object
	 */
	public EmsRoutingGetRequest withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
	

	// Equality and hashCode use the same three fields, so a new input must be added to both.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsRoutingGetRequest)) {
            return false;
        }

        EmsRoutingGetRequest that = (EmsRoutingGetRequest) obj;
        
        return new EqualsBuilder()
        	.append(this.desiredAttributes, that.desiredAttributes)
        	.append(this.messageName, that.messageName)
        	.append(this.severity, that.severity)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.messageName)
			.append(this.severity)
			.toHashCode();
	}
	
}
