/*
 * Describes one page of the "lun-copy-get-iter" call: query selects the LunCopyInfo records,
 * desiredAttributes shapes each returned record, maxRecords caps the page, and tag resumes from an
 * earlier page. A caller pages by sending a request, reading nextTag from the
 * LunCopyGetIterResponse, and resending with that value as tag until nextTag comes back unset. The
 * @Override marks show what GetIterAPIRequest declares: the query and desired-attribute accessors
 * and all four with* methods, but not the maxRecords or tag setters and getters. equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.lun;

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
 * Get iteratively information about lun copy
 * 
 *
 */
@Api("lun-copy-get-iter")
@Family ({ "ontap-cluster", "ontap-vserver" })
@Status (StatusEnum.PUBLIC)
@Errno ("EINTERNALERROR")
public class LunCopyGetIterRequest implements GetIterAPIRequest<LunCopyGetIterResponse, LunCopyInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Compared and hashed through LunCopyInfo's own equals and hashCode, so request equality
	// depends on that class.
	private LunCopyInfo desiredAttributes;

	private Integer maxRecords;

	private LunCopyInfo query;

	private String tag;

	
	/**
	 * Desired attributes to return for each record
	 * 
	 */
	@Override
	@Input ("desired-attributes")
	@Type ("lun-copy-info")
	@Optional
	public void setDesiredAttributes (LunCopyInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return;
	}

	@Override
	public LunCopyInfo getDesiredAttributes ()
	{
		return this.desiredAttributes;
	}
	
	@Override
	public LunCopyGetIterRequest withDesiredAttributes (LunCopyInfo desiredAttributes)
	{
		this.setDesiredAttributes (desiredAttributes);
		return this;
	}

	
	/**
	 * Number of records to return in a single call.
	 * 
	 */
	@Input ("max-records")
	@Type ("integer")
	@Optional
	@Range (min="1", max="2^32-1")
	public void setMaxRecords (Integer maxRecords)
	{
		// No range check: 0 or a negative count is stored even though the declared minimum is 1.
		this.maxRecords = maxRecords;
		return;
	}

	public Integer getMaxRecords ()
	{
		return this.maxRecords;
	}
	
	@Override
	public LunCopyGetIterRequest withMaxRecords (Integer maxRecords)
	{
		this.setMaxRecords (maxRecords);
		return this;
	}

	
	/**
	 * Query specification to pick the records to return.
	 * 
	 */
	@Override
	@Input ("query")
	@Type ("lun-copy-info")
	@Optional
	public void setQuery (LunCopyInfo query)
	{
		this.query = query;
		return;
	}

	@Override
	public LunCopyInfo getQuery ()
	{
		return this.query;
	}
	
	@Override
	public LunCopyGetIterRequest withQuery (LunCopyInfo query)
	{
		this.setQuery (query);
		return this;
	}

	
	/**
	 * Tag from the previous iteration. Only used when <max-records>
	 * is specified. Clients must not interpret this in any fashion.
	 * Initialize it to <empty> string for the initial call.
	 * 
	 */
	@Input ("tag")
	@Type ("string")
	@Optional
	public void setTag (String tag)
	{
		// Takes the getNextTag value of the previous LunCopyGetIterResponse unchanged; the setter
		// does not check that maxRecords is also set.
		this.tag = tag;
		return;
	}

	public String getTag ()
	{
		return this.tag;
	}
	
	@Override
	public LunCopyGetIterRequest withTag (String tag)
	{
		this.setTag (tag);
		return this;
	}

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LunCopyGetIterRequest))
		{
			return false;
		}
		LunCopyGetIterRequest rhs = ((LunCopyGetIterRequest) obj);
		// Every field is mutable, so calling a setter on a request already stored in a HashMap or
		// HashSet changes its hash and the stored entry can no longer be found. The fields here
		// must stay in step with hashCode.
		return new EqualsBuilder ()
			.append (this.desiredAttributes, rhs.desiredAttributes)
			.append (this.maxRecords, rhs.maxRecords)
			.append (this.query, rhs.query)
			.append (this.tag, rhs.tag)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		return new HashCodeBuilder ()
			.append (this.desiredAttributes)
			.append (this.maxRecords)
			.append (this.query)
			.append (this.tag)
			.toHashCode ();
	}
	
}
