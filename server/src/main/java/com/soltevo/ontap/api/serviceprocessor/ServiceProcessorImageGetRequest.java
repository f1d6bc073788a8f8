/*
 * Carries the inputs of service-processor-image-get, which APIRequest pairs with
 * ServiceProcessorImageGetResponse. A caller sets node and firmware-image and may add a
 * ServiceProcessorImage as desired-attributes. Setters and with-methods write the same fields. All
 * three fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api(value = "service-processor-image-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ServiceProcessorImageGetRequest implements APIRequest<ServiceProcessorImageGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Reuses the ServiceProcessorImage record type, whose own firmwareImage and node fields are
	// separate from the two inputs below.
	private ServiceProcessorImage desiredAttributes;
	private String firmwareImage;
	private String node;

	@Input (value = "desired-attributes")
	@Type (value = "service-processor-image")
	@Optional
	public void setDesiredAttributes( ServiceProcessorImage desiredAttributes) {
	   	this.desiredAttributes = desiredAttributes;
	}

	public ServiceProcessorImage getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public ServiceProcessorImageGetRequest withDesiredAttributes( ServiceProcessorImage desiredAttributes) {
	  	this.desiredAttributes = desiredAttributes;
	  	return this;
	}
	
	// Marked @Internable and typed sp-fw-type, like the firmwareImage field of
	// ServiceProcessorImage, but, like node, it has no @Optional marker.
	@Input (value = "firmware-image")
	@Internable
	@Type (value = "sp-fw-type")
	public void setFirmwareImage( String firmwareImage) {
	   	this.firmwareImage = firmwareImage;
	}

	public String getFirmwareImage() {
		return this.firmwareImage;
	}

	public ServiceProcessorImageGetRequest withFirmwareImage( String firmwareImage) {
	  	this.firmwareImage = firmwareImage;
	  	return this;
	}
	
	@Input (value = "node")
	@Type (value = "node-name")
	public void setNode( String node) {
	   	this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public ServiceProcessorImageGetRequest withNode( String node) {
	  	this.node = node;
	  	return this;
	}
	
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImageGetRequest ) ) return false;
		ServiceProcessorImageGetRequest that = (ServiceProcessorImageGetRequest) obj;
		return new EqualsBuilder()
			.append( this.desiredAttributes, that.desiredAttributes )
			.append( this.firmwareImage, that.firmwareImage )
			.append( this.node, that.node )
			.isEquals();
	}

	// With all three fields null, the hash steps from 17 to 629, then 23273, then 861101, since
	// each append multiplies by 37 and adds 0.
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.desiredAttributes )
			.append( this.firmwareImage )
			.append( this.node )
			.toHashCode();
	}
}
