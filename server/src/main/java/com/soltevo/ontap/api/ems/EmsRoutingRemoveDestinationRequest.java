/*
 * Defines the request for the "ems-routing-remove-destination" call, with two required inputs: a
 * list of destination strings and a message name. The framework fills them through the @Input
 * setters, and callers can build the same request by chaining the with-methods. equals and
 * hashCode use both fields, so requests with equal values act as the same key in hashed
 * collections.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-routing-remove-destination")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingRemoveDestinationRequest implements APIRequest<EmsRoutingRemoveDestinationResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> destinations;
	private String messageName;


	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	@Input("destinations")
	@Type("ems-destination[]")
	public void setDestinations( List<String> destinations ) {
		
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in this request.
		this.destinations = destinations;
		
	}

	public List<String> getDestinations() {
		
		return destinations;

	}

	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	public EmsRoutingRemoveDestinationRequest withDestinations( List<String> destinations ) {
		
		this.destinations = destinations;
		
		return this;

	}

	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	public EmsRoutingRemoveDestinationRequest withDestinations( String ... destinations ) {
		
		// The varargs are copied into a new ArrayList that is resizable and not tied to the array,
		// so withDestinations("a", "b") yields a two-element list and a call with no arguments
		// yields an empty list, not null.
		this.destinations = new ArrayList<String>( Arrays.<String> asList( destinations ) );
		
		return this;

	}

	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	@Input("message-name")
	@Type("ems-id")
	public void setMessageName( String messageName ) {
		
		this.messageName = messageName;
		
	}

	public String getMessageName() {
		
		return messageName;

	}

	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	public EmsRoutingRemoveDestinationRequest withMessageName( String messageName ) {
		
		this.messageName = messageName;
		
		return this;

	}

	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		// instanceof is false for null, so equals(null) returns false without reaching the cast.
		if( !( obj instanceof EmsRoutingRemoveDestinationRequest ) )
			return false;
	
		EmsRoutingRemoveDestinationRequest that = (EmsRoutingRemoveDestinationRequest) obj;

		// Lists are compared with List.equals, so the same destinations in a different order make
		// the requests unequal, and a null field matches only null.
		return new EqualsBuilder()
				.append( destinations, that.destinations )
				.append( messageName, that.messageName )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		// Hashes exactly the fields that equals compares, so equal requests always get equal hash
		// codes.
		return new HashCodeBuilder()
				.append( destinations )
				.append( messageName )
				.toHashCode();

	}

}
