package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes iSCSI authentication for an initiator.<br>
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-delete-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR"})
public class IscsiInitiatorDeleteAuthRequest implements APIRequest<IscsiInitiatorDeleteAuthResponse>, Serializable {
	// Bump this if the serialized field set changes, since instances implement Serializable and
	// older streams would otherwise fail or load with missing fields.
	private static final long serialVersionUID = 1L;
	private String initiator;

	/**
	 * Set the initiator field.<br>
	 * 
	 * @param initiator
	 */
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		// No validation happens here; a null or empty initiator is stored as given and any
		// rejection comes from the server as one of the listed errno values.
		this.initiator = initiator;
	}
	
	public String getInitiator() {
		return this.initiator;
	}
	
	/**
	 * Set the initiator field.<br>
	 * 
	 * @param initiator
	 * @return a reference to this object.
	 */
	public IscsiInitiatorDeleteAuthRequest withInitiator(String initiator) {
		// Fluent twin of setInitiator; it mutates this same instance rather than building a copy,
		// so a shared request changes for every holder.
		this.initiator = initiator;
		return this;
	}
	

	/**
	 * Returns true if the parameter object is equivalent to this object.
	 * 
	 *
	 * @param obj the object to compare to.
	 * @return true if the objects are equivalent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorDeleteAuthRequest)) return false;
		IscsiInitiatorDeleteAuthRequest that = (IscsiInitiatorDeleteAuthRequest)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Equality rests on initiator alone, and two requests with null initiators compare equal.
		builder.append(this.initiator, that.initiator);
		return builder.isEquals();
	}

	/**
	 * Returns a hash code consistent with equals().
	 * 
	 *
	 * @return a hash code based on the contained data.
	 */
	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal requests hash alike; adding a field to
		// one without the other breaks hash-based collections.
		return new HashCodeBuilder().append(this.initiator).toHashCode();
	}


}
