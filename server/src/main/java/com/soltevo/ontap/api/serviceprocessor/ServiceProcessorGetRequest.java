/*
 * Carries the inputs of the service-processor-get call, which the APIRequest type parameter ties
 * to ServiceProcessorGetResponse. A caller fills in the node name and, optionally, a
 * ServiceProcessorInfo as desired-attributes, using setters or chained with-methods. The
 * annotations name each input on the wire. equals and hashCode cover both fields.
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

@Api(value = "service-processor-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ServiceProcessorGetRequest implements APIRequest<ServiceProcessorGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Typed as the ServiceProcessorInfo record and marked optional, so it may stay null while node
	// is set.
	private ServiceProcessorInfo desiredAttributes;
	private String node;

	@Input (value = "desired-attributes")
	@Type (value = "service-processor-info")
	@Optional
	public void setDesiredAttributes( ServiceProcessorInfo desiredAttributes) {
	   	this.desiredAttributes = desiredAttributes;
	}

	public ServiceProcessorInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Returns this object after the write, so node can be set in the same expression.
	public ServiceProcessorGetRequest withDesiredAttributes( ServiceProcessorInfo desiredAttributes) {
	  	this.desiredAttributes = desiredAttributes;
	  	return this;
	}
	
	// Unlike desired-attributes, node carries no @Optional marker.
	@Input (value = "node")
	@Type (value = "node-name")
	public void setNode( String node) {
	   	this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public ServiceProcessorGetRequest withNode( String node) {
	  	this.node = node;
	  	return this;
	}
	
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorGetRequest ) ) return false;
		ServiceProcessorGetRequest that = (ServiceProcessorGetRequest) obj;
		return new EqualsBuilder()
			.append( this.desiredAttributes, that.desiredAttributes )
			.append( this.node, that.node )
			.isEquals();
	}

	// With both fields null, the hash is 17 times 37, which is 629, times 37 again, giving 23273.
	// equals likewise treats two such empty requests as equal.
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.desiredAttributes )
			.append( this.node )
			.toHashCode();
	}
}
