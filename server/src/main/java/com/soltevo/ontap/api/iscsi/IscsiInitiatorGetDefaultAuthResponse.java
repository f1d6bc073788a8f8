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
 * Retrieve default iSCSI authentication details.<br>
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-get-default-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorGetDefaultAuthResponse implements APIResponse<IscsiInitiatorGetDefaultAuthRequest>, Serializable {
	// Bump this if the serialized field set changes.
	private static final long serialVersionUID = 1L;
	// Optional output, so it may stay null when the server omits the default policy.
	private String authChapPolicy;
	// The only output here not marked optional.
	private String authType;
	// Optional; null when no outbound user name is returned.
	private String outboundUserName;
	// Optional; null when no inbound user name is returned.
	private String userName;

	/**
	 * Set the auth-chap-policy field.<br>
	 * 
	 *
	 * <br>
	 * The default chap policy.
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
	 * The default chap policy.
	 * 
	 * @param authChapPolicy
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetDefaultAuthResponse withAuthChapPolicy(String authChapPolicy) {
		// Fluent form of setAuthChapPolicy; it mutates and returns this instance.
		this.authChapPolicy = authChapPolicy;
		return this;
	}


	/**
	 * Set the auth-type field.<br>
	 * 
	 *
	 * <br>
	 * The authentication type.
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
	 * The authentication type.
	 * 
	 * @param authType
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetDefaultAuthResponse withAuthType(String authType) {
		// Fluent form of setAuthType; it mutates and returns this instance.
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
	public IscsiInitiatorGetDefaultAuthResponse withOutboundUserName(String outboundUserName) {
		// Fluent form of setOutboundUserName; it mutates and returns this instance.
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
	public IscsiInitiatorGetDefaultAuthResponse withUserName(String userName) {
		// Fluent form of setUserName; it mutates and returns this instance.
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
		if (!(obj instanceof IscsiInitiatorGetDefaultAuthResponse)) return false;
		IscsiInitiatorGetDefaultAuthResponse that = (IscsiInitiatorGetDefaultAuthResponse)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Compares all four fields, with nulls equal, mirroring the get-auth response.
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
		// Same fields in the same order as equals; a field added to one must be added to the
		// other.
		return new HashCodeBuilder().append(this.authChapPolicy).append(this.authType).append(this.outboundUserName).append(this.userName).toHashCode();
	}


}
