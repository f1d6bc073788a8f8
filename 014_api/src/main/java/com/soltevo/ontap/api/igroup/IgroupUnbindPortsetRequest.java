/*
 * Carries the single input of igroup-unbind-portset, the name of the initiator group to unbind,
 * and is typed to pair with IgroupUnbindPortsetResponse. The request holds no port set name, only
 * the group name. That name can be assigned with the setter or with the chaining with-method, and
 * it alone decides equality and hash code.
 */
package com.soltevo.ontap.api.igroup;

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
 *
 * Unbind the initiator group from the port set.
 */
@Api("igroup-unbind-portset")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_NOT_BOUND","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED"})
public class IgroupUnbindPortsetRequest implements APIRequest<IgroupUnbindPortsetResponse>, Serializable
{

	private static final long serialVersionUID = 1L;

	// Null until assigned, and nothing in this class validates it.
	private String initiatorGroupName;

	/**
	 * The name of the initiator group to unbind.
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
	public IgroupUnbindPortsetRequest withInitiatorGroupName(String initiatorGroupName)
	{
		this.initiatorGroupName = initiatorGroupName;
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
		
		if (!(obj instanceof IgroupUnbindPortsetRequest)) 
		{
			return false;
		}
		
		IgroupUnbindPortsetRequest that = (IgroupUnbindPortsetRequest) obj;
		// Equality rests on the group name alone, compared null-safely, so two requests for the
		// same group, or two with no name set, are equal.
		return new EqualsBuilder()
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// A single append gives 17 times 37 plus the name's hash: for "a" that is 629 + 97 = 726,
		// and for an unset name it is 629.
		return new HashCodeBuilder()
			.append(this.initiatorGroupName)
			.toHashCode();
	}
}
