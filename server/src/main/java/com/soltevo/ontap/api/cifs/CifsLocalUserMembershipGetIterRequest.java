/*
 * Input of the paged cifs-local-user-membership-get-iter call. It is built like the user get-iter
 * request, but uses CifsLocalUserMembership as the type of both the query and desired-attributes
 * inputs. maxRecords sets the page size and tag carries the continuation token. Each with-method
 * sets one field and returns this concrete type, and equality and hashing use all four inputs.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Like the user get-iter call, it is listed for both the cluster and vserver families and names
 * only EINTERNALERROR.
 */
@Api("cifs-local-user-membership-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class CifsLocalUserMembershipGetIterRequest implements GetIterAPIRequest<CifsLocalUserMembershipGetIterResponse, CifsLocalUserMembership>, Serializable
{
	private static final long serialVersionUID = 1L;

	// @Override ties these accessors to the GetIterAPIRequest interface, whose second type
	// argument here is CifsLocalUserMembership.
	@Override
	@Input("desired-attributes")
	@Type("cifs-local-user-membership")
	@Optional
	public void setDesiredAttributes(CifsLocalUserMembership val)
	{
		this.desiredAttributes = val;
	}

	private CifsLocalUserMembership desiredAttributes;

	@Override
	public CifsLocalUserMembership getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public CifsLocalUserMembershipGetIterRequest withDesiredAttributes(CifsLocalUserMembership val)
	{
		this.desiredAttributes = val;
		return this;
	}

	// The setter does not enforce the declared range of 1 to 100; null leaves the page size unset.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer val)
	{
		this.maxRecords = val;
	}

	private Integer maxRecords;

	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	@Override
	public CifsLocalUserMembershipGetIterRequest withMaxRecords(Integer val)
	{
		this.maxRecords = val;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-local-user-membership")
	@Optional
	public void setQuery(CifsLocalUserMembership val)
	{
		this.query = val;
	}

	private CifsLocalUserMembership query;

	@Override
	public CifsLocalUserMembership getQuery()
	{
		return this.query;
	}

	@Override
	public CifsLocalUserMembershipGetIterRequest withQuery(CifsLocalUserMembership val)
	{
		this.query = val;
		return this;
	}

	// Token for resuming a paged read from where an earlier page stopped.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String val)
	{
		this.tag = val;
	}

	private String tag;

	public String getTag()
	{
		return this.tag;
	}

	@Override
	public CifsLocalUserMembershipGetIterRequest withTag(String val)
	{
		this.tag = val;
		return this;
	}

	// The nested query and desiredAttributes compare through CifsLocalUserMembership.equals, so
	// matching field values count rather than object identity.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserMembershipGetIterRequest))
		{
			return false;
		}
		CifsLocalUserMembershipGetIterRequest rhs = (CifsLocalUserMembershipGetIterRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	// Hashes the same fields in the same order as equals, so equal requests share a hash code.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
