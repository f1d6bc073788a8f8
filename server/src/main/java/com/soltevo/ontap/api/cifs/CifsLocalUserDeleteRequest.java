/*
 * Request for cifs-local-user-delete whose only input is the name of the user to remove; equality
 * and hashing rest on that name alone.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-local-user-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsLocalUserDeleteRequest implements APIRequest<CifsLocalUserDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// No @Optional here, unlike the optional inputs of the create request. The setter still stores
	// null if it is given null.
	@Input("user-name")
	@Type("cifs-name")
	public void setUserName(String val)
	{
		this.userName = val;
	}

	private String userName;

	public String getUserName()
	{
		return this.userName;
	}

	public CifsLocalUserDeleteRequest withUserName(String val)
	{
		this.userName = val;
		return this;
	}

	// Two requests are equal when their user names match, including when both are null, since
	// EqualsBuilder compares nulls without throwing.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserDeleteRequest))
		{
			return false;
		}
		CifsLocalUserDeleteRequest rhs = (CifsLocalUserDeleteRequest) obj;
		return new EqualsBuilder()
				.append(this.userName, rhs.userName)
				.isEquals();
	}

	// Hashes only userName, in step with equals.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.userName)
				.toHashCode();
	}
}
