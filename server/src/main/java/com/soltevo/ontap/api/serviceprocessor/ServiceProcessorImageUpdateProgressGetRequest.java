/*
 * Carries the inputs of service-processor-image-update-progress-get, which APIRequest pairs with
 * its response type. A node name and an optional ServiceProcessorImageUpdateProgressInfo as
 * desired-attributes are set through setters or chained with-methods. equals and hashCode compare
 * both.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "service-processor-image-update-progress-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ServiceProcessorImageUpdateProgressGetRequest implements APIRequest<ServiceProcessorImageUpdateProgressGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Uses the same ServiceProcessorImageUpdateProgressInfo type as the response's attributes
	// field, so one class describes both the input and the output.
	private ServiceProcessorImageUpdateProgressInfo desiredAttributes;
	private String node;

	@Input (value = "desired-attributes")
	@Type (value = "service-processor-image-update-progress-info")
	@Optional
	public void setDesiredAttributes( ServiceProcessorImageUpdateProgressInfo desiredAttributes) {
	   	this.desiredAttributes = desiredAttributes;
	}

	public ServiceProcessorImageUpdateProgressInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public ServiceProcessorImageUpdateProgressGetRequest withDesiredAttributes( ServiceProcessorImageUpdateProgressInfo desiredAttributes) {
	  	this.desiredAttributes = desiredAttributes;
	  	return this;
	}
	
	// Has no @Optional marker, unlike desired-attributes.
	@Input (value = "node")
	@Type (value = "node-name")
	public void setNode( String node) {
	   	this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	// Returns this object, not a copy, after storing the node name.
	public ServiceProcessorImageUpdateProgressGetRequest withNode( String node) {
	  	this.node = node;
	  	return this;
	}
	
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImageUpdateProgressGetRequest ) ) return false;
		ServiceProcessorImageUpdateProgressGetRequest that = (ServiceProcessorImageUpdateProgressGetRequest) obj;
		return new EqualsBuilder()
			.append( this.desiredAttributes, that.desiredAttributes )
			.append( this.node, that.node )
			.isEquals();
	}

	// Appends fields in the same order as equals; with both fields null it yields 23273, the same
	// as the other two-field requests.
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.desiredAttributes )
			.append( this.node )
			.toHashCode();
	}
}
