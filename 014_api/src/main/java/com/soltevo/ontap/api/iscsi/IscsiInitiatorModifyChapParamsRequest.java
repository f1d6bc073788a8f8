package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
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

/**
 * <p>
 * Modifies CHAP parameters (Challenge Handshake Authentication Protocol) of an
 * initiator in the current vserver context or vfiler context. When
 * modifying "outbound" values, "inbound" values must also be provided.
 * Modifying "inbound" values also modifies "outbound" values if "outbound"
 * values are not provided. No name-to-alias mapping is in effect for iSCSI
 * initiator authentication; do not confuse initiator aliases with iGroup member 
 * aliases.
 * </p>
 * 
 */
@Api("iscsi-initiator-modify-chap-params")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EISCSISECINVALIDAUTHTYPE","EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR",})
public class IscsiInitiatorModifyChapParamsRequest implements APIRequest<IscsiInitiatorModifyChapParamsResponse>, Serializable  {
	// Any change to the field set also changes the serialized form, because the version identifier
	// is fixed at 1.
	private static final long serialVersionUID = 1L;

	private String initiator;
	// This is marked @Encrypted for transport only. In this object it is held as plain text and is
	// included in equals and hashCode.
	private String outboundPassword;
	private String outboundUserName;
	private String password;
	// Boxed so that "not sent" (null) stays distinct from false.
	private Boolean radius;
	// The rule that outbound-password, outbound-user-name and radius must not be sent alongside
	// this value is not checked in this class. A conflicting combination can be built and passed
	// on as it is.
	private Boolean removeOutbound;
	private String userName;

	/**
	 * Sets the name of the initiator.
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}	

	/**
	 * @return initiator the field initiator.
	 */
	public String getInitiator()  {
		return initiator;
	}

	/**
	 * Sets the field initiator. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param initiator Name of the initiator.
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withInitiator(String initiator) {
		this.initiator=  initiator;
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
		// Nothing here checks that the inbound values are also set, even though modifying outbound
		// values requires them.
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
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withOutboundPassword(String outboundPassword) {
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
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withOutboundUserName(String outboundUserName) {
		this.outboundUserName=  outboundUserName;
		return this;
	}

	/**
	 * Sets the new inbound password, required if the user-name is provided.
	 * 
	 */	 
	@Input("password")
	@Type("string")
	@Optional
	@Encrypted
	public void setPassword(String password) {
		// The pairing with userName is not enforced here. Either one can be set without the other.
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
     * @param password New inbound password, required if the user-name is provided.
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withPassword(String password) {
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
		// A null value leaves the parameter out. Setting it to false sends an explicit false.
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
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withRadius(Boolean radius) {
		this.radius=  radius;
		return this;
	}

	/**
	 * Sets the value "true" removes the outbound credentials. The
	 * outbound-password, outbound-user-name, and radius parameters must not be
	 * provided when this parameter is provided.
	 * 
	 */	 
	@Input("remove-outbound")
	@Type("boolean")
	@Optional
	public void setRemoveOutbound(Boolean removeOutbound) {
		// A null value omits the parameter. Only true removes the outbound credentials, as the
		// comment on this setter states.
		this.removeOutbound = removeOutbound;
	}	

	/**
	 * @return removeOutbound the field removeOutbound.
	 */
	public Boolean isRemoveOutbound()  {
		return removeOutbound;
	}

	/**
	 * Sets the field removeOutbound. 
	 * 
     * @param removeOutbound Value "true" removes the outbound credentials. The
outbound-password, outbound-user-name, and radius parameters must not be
provided when this parameter is provided.
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withRemoveOutbound(Boolean removeOutbound) {
		this.removeOutbound=  removeOutbound;
		return this;
	}

	/**
	 * Sets the inbound user-name. An inbound password is required when this
	 * parameter is provided. This value changes when RADIUS is enabled.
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
     * @param userName Inbound user-name. An inbound password is required when this
parameter is provided. This value changes when RADIUS is enabled.
     * @return IscsiInitiatorModifyChapParamsRequest instance object.
     */
	public IscsiInitiatorModifyChapParamsRequest withUserName(String userName) {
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
		if (!(obj instanceof IscsiInitiatorModifyChapParamsRequest)) return false;
		IscsiInitiatorModifyChapParamsRequest that = (IscsiInitiatorModifyChapParamsRequest) obj;
		// The passwords are compared directly, so two requests that differ only in a secret are
		// unequal. Null fields count as equal to each other.
		return new EqualsBuilder()
			.append(initiator, that.initiator)
			.append(outboundPassword, that.outboundPassword)
			.append(outboundUserName, that.outboundUserName)
			.append(password, that.password)
			.append(radius, that.radius)
			.append(removeOutbound, that.removeOutbound)
			.append(userName, that.userName)
		.isEquals();
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// The hash includes the password fields as well, to stay consistent with equals.
		return new HashCodeBuilder()
			.append(initiator)
			.append(outboundPassword)
			.append(outboundUserName)
			.append(password)
			.append(radius)
			.append(removeOutbound)
			.append(userName)
		.toHashCode();		
	}

}
