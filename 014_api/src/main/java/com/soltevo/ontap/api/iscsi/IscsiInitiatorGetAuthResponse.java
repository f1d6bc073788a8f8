package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
public class IscsiInitiatorGetAuthResponse implements APIResponse<IscsiInitiatorGetAuthRequest>, Serializable {
	// Bump this if fields are added or removed, since responses implement Serializable.
	private static final long serialVersionUID = 1L;
	// Marked optional, so it may stay null when the server omits it.
	private String authChapPolicy;
	// Not marked optional, unlike the other three fields.
	private String authType;
	// Optional output; null means the server sent no outbound user name.
	private String outboundUserName;
	// Optional output; null means the server sent no inbound user name.
	private String userName;

	/**
	 * Set the auth-chap-policy field.<br>
	 * 
	 *
	 * <br>
	 * The chap policy of the container.
	 * 
	 * @param authChapPolicy
	 */
	@Output("auth-chap-policy")
	@Type("string")
	@Optional
	@Internable
	public void setAuthChapPolicy(String authChapPolicy) {
		this.authChapPolicy = authChapPolicy;
	}
	
	public String getAuthChapPolicy() {
		return this.authChapPolicy;
	}
	
	/**
	 * Set the auth-chap-policy field.<br>
	 * 
	 *
	 * <br>
	 * The chap policy of the container.
	 * 
	 * @param authChapPolicy
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetAuthResponse withAuthChapPolicy(String authChapPolicy) {
		// Fluent form of setAuthChapPolicy returning this instance so calls can chain.
		this.authChapPolicy = authChapPolicy;
		return this;
	}


	/**
	 * Set the auth-type field.<br>
	 * 
	 *
	 * <br>
	 * The container authentication type.
	 * 
	 * @param authType
	 */
	@Output("auth-type")
	@Type("string")
	@Internable
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	
	public String getAuthType() {
		return this.authType;
	}
	
	/**
	 * Set the auth-type field.<br>
	 * 
	 *
	 * <br>
	 * The container authentication type.
	 * 
	 * @param authType
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetAuthResponse withAuthType(String authType) {
		// Fluent form of setAuthType; it changes this instance in place.
		this.authType = authType;
		return this;
	}


	/**
	 * Set the outbound-user-name field.<br>
	 * 
	 *
	 * <br>
	 * The user name assigned to the container for outgoing chap
	 * authentication.
	 * 
	 * @param outboundUserName
	 */
	@Output("outbound-user-name")
	@Type("string")
	@Optional
	public void setOutboundUserName(String outboundUserName) {
		this.outboundUserName = outboundUserName;
	}
	
	public String getOutboundUserName() {
		return this.outboundUserName;
	}
	
	/**
	 * Set the outbound-user-name field.<br>
	 * 
	 *
	 * <br>
	 * The user name assigned to the container for outgoing chap
	 * authentication.
	 * 
	 * @param outboundUserName
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetAuthResponse withOutboundUserName(String outboundUserName) {
		// Fluent form of setOutboundUserName; it changes this instance in place.
		this.outboundUserName = outboundUserName;
		return this;
	}


	/**
	 * Set the user-name field.<br>
	 * 
	 *
	 * <br>
	 * The user name assigned to the container for incoming chap
	 * authentication.
	 * 
	 * @param userName
	 */
	@Output("user-name")
	@Type("string")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return this.userName;
	}
	
	/**
	 * Set the user-name field.<br>
	 * 
	 *
	 * <br>
	 * The user name assigned to the container for incoming chap
	 * authentication.
	 * 
	 * @param userName
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetAuthResponse withUserName(String userName) {
		// Fluent form of setUserName; it changes this instance in place.
		this.userName = userName;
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
		if (!(obj instanceof IscsiInitiatorGetAuthResponse)) return false;
		IscsiInitiatorGetAuthResponse that = (IscsiInitiatorGetAuthResponse)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// All four fields take part, and nulls compare equal to nulls, so two empty responses are
		// equal.
		builder.append(this.authChapPolicy, that.authChapPolicy);
		builder.append(this.authType, that.authType);
		builder.append(this.outboundUserName, that.outboundUserName);
		builder.append(this.userName, that.userName);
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
		// Appends the same four fields in the same order as equals; keep both lists aligned when
		// fields change.
		return new HashCodeBuilder().append(this.authChapPolicy).append(this.authType).append(this.outboundUserName).append(this.userName).toHashCode();
	}


}
