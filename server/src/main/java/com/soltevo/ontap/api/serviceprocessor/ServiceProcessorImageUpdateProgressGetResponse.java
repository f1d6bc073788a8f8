/*
 * Holds the single output of service-processor-image-update-progress-get, a
 * ServiceProcessorImageUpdateProgressInfo under the element name attributes, and pairs with its
 * request through APIResponse. equals and hashCode depend only on that one field.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class ServiceProcessorImageUpdateProgressGetResponse implements APIResponse<ServiceProcessorImageUpdateProgressGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private ServiceProcessorImageUpdateProgressInfo attributes;

	// Carries @Output rather than @Input, and has no @Optional marker.
	@Output (value = "attributes")
	@Type (value = "service-processor-image-update-progress-info")
	public void setAttributes( ServiceProcessorImageUpdateProgressInfo attributes) {
	   	this.attributes = attributes;
	}

	public ServiceProcessorImageUpdateProgressInfo getAttributes() {
		return this.attributes;
	}

	public ServiceProcessorImageUpdateProgressGetResponse withAttributes( ServiceProcessorImageUpdateProgressInfo attributes) {
	  	this.attributes = attributes;
	  	return this;
	}
	
	// Two responses are equal when both attributes are null or when
	// ServiceProcessorImageUpdateProgressInfo's own equals says the two values match, so the
	// result rests on that class.
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImageUpdateProgressGetResponse ) ) return false;
		ServiceProcessorImageUpdateProgressGetResponse that = (ServiceProcessorImageUpdateProgressGetResponse) obj;
		return new EqualsBuilder()
			.append( this.attributes, that.attributes )
			.isEquals();
	}

	// Returns 17 times 37 plus the hash code of attributes, which is 629 when attributes is null.
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.attributes )
			.toHashCode();
	}
}
