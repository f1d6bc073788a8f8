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
 * Display the authentication type of a particular initiator.
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-get-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorGetAuthRequest implements APIRequest<IscsiInitiatorGetAuthResponse>, Serializable {
	// Bump this if the serialized field set changes, since instances implement Serializable.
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
		// Stored without checks; a null or malformed initiator is passed through and left for the
		// server to reject.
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
	public IscsiInitiatorGetAuthRequest withInitiator(String initiator) {
		// Fluent twin of setInitiator; it returns this same mutated instance, not a copy.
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
		if (!(obj instanceof IscsiInitiatorGetAuthRequest)) return false;
		IscsiInitiatorGetAuthRequest that = (IscsiInitiatorGetAuthRequest)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Equality depends only on initiator, with null equal to null.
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
		// Keep in step with equals: hash only the fields that equals compares.
		return new HashCodeBuilder().append(this.initiator).toHashCode();
	}


}
