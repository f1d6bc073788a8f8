/*
 * Request for the "netgroups-file-delete" call: the class annotations name the API, its families,
 * its status and the error codes it may report, and APIRequest binds NetgroupsFileDeleteResponse
 * as its reply type. Its single input is the vserver name, which is also the only state equals and
 * hashCode look at.
 */
package com.soltevo.ontap.api.netgroup;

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

@Api("netgroups-file-delete")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetgroupsFileDeleteRequest implements APIRequest<NetgroupsFileDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	private String vserverName;

	// Unlike most inputs in this package this one carries no @Optional, and its family annotation
	// limits it to "ontap-cluster"; the field stays null until a setter or withVserverName assigns
	// it.
	@Input("vserver-name")
	@Type("vserver-name")
	@Family("ontap-cluster")
	public void setVserverName(String vserverName)
	{
		this.vserverName = vserverName;
	}

	public String getVserverName()
	{
		return vserverName;
	}

	public NetgroupsFileDeleteRequest withVserverName(String vserverName)
	{
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof NetgroupsFileDeleteRequest))
		{
			return false;
		}
		NetgroupsFileDeleteRequest that = ((NetgroupsFileDeleteRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// Equality depends on vserverName alone, so two requests naming the same vserver, or both
		// leaving it null, are equal.
		builder.append(vserverName, that.vserverName);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(vserverName);
		return builder.toHashCode();
	}

}
