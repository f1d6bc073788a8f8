/*
 * Input of the paged cifs-local-user-get-iter call. query and desiredAttributes are both
 * CifsLocalUser instances, so the same five-field record describes which records to match and
 * which fields to return. maxRecords sets the page size and tag carries the continuation token.
 * The with-methods that override GetIterAPIRequest return this concrete type so chains keep it,
 * and equality covers all four inputs.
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
 * Listed for both the cluster and vserver families, whereas the create and delete calls name only
 * ontap-vserver.
 */
@Api("cifs-local-user-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class CifsLocalUserGetIterRequest implements GetIterAPIRequest<CifsLocalUserGetIterResponse, CifsLocalUser>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	@Input("desired-attributes")
	@Type("cifs-local-user")
	@Optional
	public void setDesiredAttributes(CifsLocalUser val)
	{
		this.desiredAttributes = val;
	}

	private CifsLocalUser desiredAttributes;

	@Override
	public CifsLocalUser getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public CifsLocalUserGetIterRequest withDesiredAttributes(CifsLocalUser val)
	{
		this.desiredAttributes = val;
		return this;
	}

	// The 1 to 100 range is declared by annotation only. The setter stores any Integer, including
	// null, which leaves the page size unset.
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
	public CifsLocalUserGetIterRequest withMaxRecords(Integer val)
	{
		this.maxRecords = val;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-local-user")
	@Optional
	public void setQuery(CifsLocalUser val)
	{
		this.query = val;
	}

	private CifsLocalUser query;

	@Override
	public CifsLocalUser getQuery()
	{
		return this.query;
	}

	@Override
	public CifsLocalUserGetIterRequest withQuery(CifsLocalUser val)
	{
		this.query = val;
		return this;
	}

	// Continuation token; the next-tag output of CifsLocalUserGetIterResponse is the matching
	// value when requesting a following page.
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
	public CifsLocalUserGetIterRequest withTag(String val)
	{
		this.tag = val;
		return this;
	}

	// query and desiredAttributes are compared through CifsLocalUser.equals field by field, so two
	// requests built from separate but identical templates are equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserGetIterRequest))
		{
			return false;
		}
		CifsLocalUserGetIterRequest rhs = (CifsLocalUserGetIterRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	// Uses the same four fields in the same order as equals.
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
