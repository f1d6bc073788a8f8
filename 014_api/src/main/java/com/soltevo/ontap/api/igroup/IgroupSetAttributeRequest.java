/*
 * Holds the inputs of the igroup-set-attribute call: which initiator group to change, the
 * attribute name, its new value, and an optional force flag. Each field is filled by a plain
 * setter or by a with-method that assigns it and returns this for chaining, and each can be read
 * back through its getter. The value travels as a string whatever attribute it targets. equals and
 * hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 *
 * Set attributes of an initiator group.
 */
@Api("igroup-set-attribute")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_ALUA_FCP_TRANSPORT_TYPE_CONFLICT","EVDISK_ERROR_ALUA_ISCSI_TRANSPORT_TYPE_CONFLICT",
		"EVDISK_ERROR_ALUA_NOT_SUPPORTED","EVDISK_ERROR_IGROUP_ALREADY_THROTTLED","EVDISK_ERROR_IGROUP_NOT_THROTTLED",
		"EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_CONFIG","EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_VALUE",
		"EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE","EVDISK_ERROR_INITGROUP_MISSING_ARGS","EVDISK_ERROR_INITGROUP_WRONG_TYPE",
		"EVDISK_ERROR_NO_ISCSI_THROTTLES","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE",
		"EVDISK_ERROR_PARTNER_NOT_REACHABLE","EVDISK_ERROR_THROTTLE_BEING_DELETED","EVDISK_ERROR_THROTTLE_TOO_MUCH"})
public class IgroupSetAttributeRequest implements APIRequest<IgroupSetAttributeResponse>, Serializable
{

	private static final long serialVersionUID = 1L;

	// This setter is the only one in the class that carries @Internable, while the other string
	// inputs do not.
	private String attribute;

	/**
	 * The attribute name that is to be modified.
	 * <br/>
	 * Required: <b>true</b>
	 */
	@Input("attribute")
	@Type("string")
	@Internable
	public void setAttribute(String attribute)
	{
		this.attribute=attribute;
	}
	public String getAttribute()
	{
		return attribute;
	}
	public IgroupSetAttributeRequest withAttribute(String attribute)
	{
		this.attribute = attribute;
		return this;
	}

	// Being a Boolean, it stays null when unset, which equals and hashCode treat as distinct from
	// an explicit false. Its setter is the only one marked @Optional.
	private Boolean force;

	/**
	 * Required: <b>false</b>
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force)
	{
		this.force=force;
	}
	// Returns the boxed value, which is null if the flag was never set, and using that result
	// directly in a condition then throws NullPointerException on unboxing.
	public Boolean isForce()
	{
		return force;
	}
	public IgroupSetAttributeRequest withForce(Boolean force)
	{
		this.force = force;
		return this;
	}

	private String initiatorGroupName;

	/**
	 * The name of the initiator group whose attribute is to be modified.
	 * <br/>
	 * Required: <b>true</b>
	 */
	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName)
	{
		this.initiatorGroupName=initiatorGroupName;
	}
	public String getInitiatorGroupName()
	{
		return initiatorGroupName;
	}
	public IgroupSetAttributeRequest withInitiatorGroupName(String initiatorGroupName)
	{
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	// Stored as given, with no parsing here and no check against the attribute name.
	private String value;

	/**
	 * The new value for the attribute that is specified by the attribute
	 * parameter.
	 * <br/>
	 * Required: <b>true</b>
	 */
	@Input("value")
	@Type("string")
	public void setValue(String value)
	{
		this.value=value;
	}
	public String getValue()
	{
		return value;
	}
	public IgroupSetAttributeRequest withValue(String value)
	{
		this.value = value;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this) 
		{
			return true;
		}
		
		if (!(obj instanceof IgroupSetAttributeRequest)) 
		{
			return false;
		}
		
		IgroupSetAttributeRequest that = (IgroupSetAttributeRequest) obj;
		// The fields compare null-safely in the order attribute, force, name, value. A request
		// whose force is null differs from one whose force is false, even if the other three
		// fields match.
		return new EqualsBuilder()
			.append(this.attribute, that.attribute)
			.append(this.force, that.force)
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.append(this.value, that.value)
			.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Appends the same fields in the same order as equals, so equal requests get equal hashes.
		// With all four fields null, the result is 17 multiplied by 37 four times, 31860737.
		return new HashCodeBuilder()
			.append(this.attribute)
			.append(this.force)
			.append(this.initiatorGroupName)
			.append(this.value)
			.toHashCode();
	}
}
