package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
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

/**
 * <p>
 * Sets default authentication parameters for all initiators for the current
 * vserver context or vfiler context. When modifying "outbound" values, "inbound"
 * values must also be provided.
 * </p>
 * 
 */
@Api("iscsi-initiator-set-default-auth")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR",})
public class IscsiInitiatorSetDefaultAuthRequest implements APIRequest<IscsiInitiatorSetDefaultAuthResponse>, Serializable  {
	// Any change to the field set also changes the serialized form, because the version identifier
	// is fixed at 1.
	private static final long serialVersionUID = 1L;

	// This is mandatory, but it is not checked here. A null value is stored and passed on as it
	// is.
	private String authType;
	private String outboundPassword;
	private String outboundUserName;
	private String password;
	private Boolean radius;
	private String userName;

	/**
	 * Sets the authentication for login.
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Input("auth-type")
	@Type("string")
	@Internable
	public void setAuthType(String authType) {
		// The accepted values are not listed or validated in this class. The @Internable
		// annotation marks the value as suitable for interning, and what that does is up to the
		// code that reads the annotation.
		this.authType = authType;
	}	

	/**
	 * @return authType the field authType.
	 */
	public String getAuthType()  {
		return authType;
	}

	/**
	 * Sets the field authType. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param authType Authentication for login.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withAuthType(String authType) {
		this.authType=  authType;
		return this;
	}

	/**
	 * Sets the initiator's password in the outbound direction.
	 * 
	 */	 
	@Input("outbound-password")
	@Type("string")
	@Optional
	@Encrypted
	public void setOutboundPassword(String outboundPassword) {
		// This is held as plain text in the object. The rule that inbound values must also be
		// given when outbound ones are modified is not checked here.
		this.outboundPassword = outboundPassword;
	}	

	/**
	 * @return outboundPassword the field outboundPassword.
	 */
	public String getOutboundPassword()  {
		return outboundPassword;
	}

	/**
	 * Sets the field outboundPassword. 
	 * 
     * @param outboundPassword Initiator's password in the outbound direction.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withOutboundPassword(String outboundPassword) {
		this.outboundPassword=  outboundPassword;
		return this;
	}

	/**
	 * Sets the outbound user name, required if the password is provided. If no
	 * outbound user name is provided, the inbound user name is used.
	 * 
	 */	 
	@Input("outbound-user-name")
	@Type("string")
	@Optional
	public void setOutboundUserName(String outboundUserName) {
		this.outboundUserName = outboundUserName;
	}	

	/**
	 * @return outboundUserName the field outboundUserName.
	 */
	public String getOutboundUserName()  {
		return outboundUserName;
	}

	/**
	 * Sets the field outboundUserName. 
	 * 
     * @param outboundUserName Outbound user name, required if the password is provided. If no
outbound user name is provided, the inbound user name is used.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withOutboundUserName(String outboundUserName) {
		this.outboundUserName=  outboundUserName;
		return this;
	}

	/**
	 * Sets the inbound password, required if the user-name is provided.
	 * 
	 */	 
	@Input("password")
	@Type("string")
	@Optional
	@Encrypted
	public void setPassword(String password) {
		// The pairing with userName is not enforced here. Either one can be set alone.
		this.password = password;
	}	

	/**
	 * @return password the field password.
	 */
	public String getPassword()  {
		return password;
	}

	/**
	 * Sets the field password. 
	 * 
     * @param password Inbound password, required if the user-name is provided.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withPassword(String password) {
		this.password=  password;
		return this;
	}

	/**
	 * Sets the value indicating whether RADIUS can be used.
	 * 
	 */	 
	@Input("radius")
	@Type("boolean")
	@Optional
	public void setRadius(Boolean radius) {
		// A null value omits the parameter. False is sent explicitly.
		this.radius = radius;
	}	

	/**
	 * @return radius the field radius.
	 */
	public Boolean isRadius()  {
		return radius;
	}

	/**
	 * Sets the field radius. 
	 * 
     * @param radius Value indicating whether RADIUS can be used.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withRadius(Boolean radius) {
		this.radius=  radius;
		return this;
	}

	/**
	 * Sets the default user-name applied to all the initiators. An inbound
	 * password is required when this parameter is provided. This value changes
	 * when RADIUS is enabled.
	 * 
	 */	 
	@Input("user-name")
	@Type("string")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}	

	/**
	 * @return userName the field userName.
	 */
	public String getUserName()  {
		return userName;
	}

	/**
	 * Sets the field userName. 
	 * 
     * @param userName Default user-name applied to all the initiators. An inbound
password is required when this parameter is provided. This value changes
when RADIUS is enabled.
     * @return IscsiInitiatorSetDefaultAuthRequest instance object.
     */
	public IscsiInitiatorSetDefaultAuthRequest withUserName(String userName) {
		this.userName=  userName;
		return this;
	}

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorSetDefaultAuthRequest)) return false;
		IscsiInitiatorSetDefaultAuthRequest that = (IscsiInitiatorSetDefaultAuthRequest) obj;
		// The secrets are compared as well, so requests that differ only in a password are
		// unequal. There is no removeOutbound field here, unlike the modify request.
		return new EqualsBuilder()
			.append(authType, that.authType)
			.append(outboundPassword, that.outboundPassword)
			.append(outboundUserName, that.outboundUserName)
			.append(password, that.password)
			.append(radius, that.radius)
			.append(userName, that.userName)
		.isEquals();
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This appends the same six fields as equals, in the same order.
		return new HashCodeBuilder()
			.append(authType)
			.append(outboundPassword)
			.append(outboundUserName)
			.append(password)
			.append(radius)
			.append(userName)
		.toHashCode();		
	}

}
