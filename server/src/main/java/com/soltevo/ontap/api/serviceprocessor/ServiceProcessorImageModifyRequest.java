/*
 * Carries the inputs of service-processor-image-modify, which APIRequest pairs with
 * ServiceProcessorImageModifyResponse: a node name and an optional autoupdate flag. Setters and
 * chaining with-methods write the two fields, and equals and hashCode compare both.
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

@Api(value = "service-processor-image-modify")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ServiceProcessorImageModifyRequest implements APIRequest<ServiceProcessorImageModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean, so null, true and false are three distinct states, and equals tells a null flag
	// apart from false.
	private Boolean autoupdateEnabled;
	private String node;

	@Input (value = "is-autoupdate-enabled")
	@Type (value = "boolean")
	@Optional
	public void setAutoupdateEnabled( Boolean autoupdateEnabled) {
	   	this.autoupdateEnabled = autoupdateEnabled;
	}

	public Boolean isAutoupdateEnabled() {
		return this.autoupdateEnabled;
	}

	public ServiceProcessorImageModifyRequest withAutoupdateEnabled( Boolean autoupdateEnabled) {
	  	this.autoupdateEnabled = autoupdateEnabled;
	  	return this;
	}
	
	// node lacks the @Optional marker that is-autoupdate-enabled carries.
	@Input (value = "node")
	@Type (value = "node-name")
	public void setNode( String node) {
	   	this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public ServiceProcessorImageModifyRequest withNode( String node) {
	  	this.node = node;
	  	return this;
	}
	
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImageModifyRequest ) ) return false;
		ServiceProcessorImageModifyRequest that = (ServiceProcessorImageModifyRequest) obj;
		return new EqualsBuilder()
			.append( this.autoupdateEnabled, that.autoupdateEnabled )
			.append( this.node, that.node )
			.isEquals();
	}

	// Example: with the flag set to TRUE and node null, the hash is 17 times 37 plus 1231, which
	// is 1860, then 1860 times 37 plus 0, which is 68820.
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.autoupdateEnabled )
			.append( this.node )
			.toHashCode();
	}
}
