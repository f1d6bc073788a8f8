/*
 * Builds the input of a symlink get-iter call. query and desiredAttributes are both CifsSymlink
 * instances, so the attributes to filter on and the attributes to request are filled with the same
 * bean, while maxRecords and tag are scalars. Several accessors and with-methods override
 * GetIterAPIRequest, so generic code can set these values without knowing this class. equals and
 * hashCode cover all four fields and compare the nested CifsSymlink objects through their own
 * equals and hashCode.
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

@Api("cifs-symlink-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSymlinkGetIterRequest implements GetIterAPIRequest<CifsSymlinkGetIterResponse, CifsSymlink>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param desiredAttributes <tt>desired-attributes</tt>
	 */
	@Override
	@Input("desired-attributes")
	@Type("cifs-symlink")
	@Optional
	public void setDesiredAttributes(CifsSymlink desiredAttributes)
	{
		// Keeps the reference as given; later changes to the passed CifsSymlink show up in this
		// request and change its hash code.
		this.desiredAttributes = desiredAttributes;
	}

	/** @return <tt>desired-attributes</tt> */
	@Override
	public CifsSymlink getDesiredAttributes()
	{
		return desiredAttributes;
	}
	private CifsSymlink desiredAttributes;

	/**
	 * @param desiredAttributes <tt>desired-attributes</tt>
	 * @return this object
	 */
	@Override
	public CifsSymlinkGetIterRequest withDesiredAttributes(CifsSymlink desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/** <tt>max-records</tt> */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords)
	{
		// The 1 to 100 bound is declared only by the annotation; this setter stores any Integer,
		// including 0 or null.
		this.maxRecords = maxRecords;
	}

	/** @return <tt>max-records</tt> */
	public Integer getMaxRecords()
	{
		return maxRecords;
	}
	private Integer maxRecords;

	/**
	 * @param maxRecords <tt>max-records</tt>
	 * @return this object
	 */
	@Override
	public CifsSymlinkGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	/** @param query <tt>query</tt> */
	@Override
	@Input("query")
	@Type("cifs-symlink")
	@Optional
	public void setQuery(CifsSymlink query)
	{
		this.query = query;
	}

	/** @return <tt>query</tt> */
	@Override
	public CifsSymlink getQuery()
	{
		return query;
	}
	private CifsSymlink query;

	/**
	 * @param query <tt>query</tt>
	 * @return this object
	 */
	@Override
	public CifsSymlinkGetIterRequest withQuery(CifsSymlink query)
	{
		this.query = query;
		// Returns the same instance, so withQuery(q).withMaxRecords(50) configures one request.
		return this;
	}

	/** <tt>tag</tt> */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	/** @return <tt>tag</tt> */
	public String getTag()
	{
		return tag;
	}
	private String tag;

	/**
	 * @param tag <tt>tag</tt>
	 * @return this object
	 */
	@Override
	public CifsSymlinkGetIterRequest withTag(String tag)
	{
		// Stored unchanged and null when unset.
		this.tag = tag;
		return this;
	}

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSymlinkGetIterRequest))
			return false;
		CifsSymlinkGetIterRequest that = (CifsSymlinkGetIterRequest) obj;
		// The nested query and desiredAttributes are compared field by field through
		// CifsSymlink.equals, so two requests built from separate but identical templates are
		// equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	/** @return the hash code of this object */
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
