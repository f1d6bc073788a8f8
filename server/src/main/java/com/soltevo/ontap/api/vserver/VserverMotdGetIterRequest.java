/*
 * Holds the inputs of a vserver-motd-get-iter call as a mutable, serializable bean. The inputs are
 * a VserverMotdInfo query, a second VserverMotdInfo naming the desired attributes, a record limit
 * and a tag string. Each field has a plain setter, a getter and a with method for chaining. The
 * class and setter annotations declare the call name, the families, the error name, and each
 * input's element name, type and optionality. The generic parameters pair this request with
 * VserverMotdGetIterResponse and VserverMotdInfo.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-motd-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverMotdGetIterRequest implements GetIterAPIRequest<VserverMotdGetIterResponse, VserverMotdInfo>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Null until set; it holds the same VserverMotdInfo type as query, so one class describes both
	// the selector and the template.
	private VserverMotdInfo desiredAttributes;
	private Integer maxRecords;
	private VserverMotdInfo query;
	private String tag;

	@Override
    @Input("desired-attributes")
	@Type("vserver-motd-info")
	@Optional
	public void setDesiredAttributes(final VserverMotdInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public VserverMotdInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}
	// Sets the field on this same object rather than on a copy, so chaining on a request that is
	// already shared changes it for every holder.
	@Override
	public VserverMotdGetIterRequest withDesiredAttributes(final VserverMotdInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}


    // The declared range is 1 to 2^32-1, but the setter stores any value without checking,
    // including null or zero.
    @Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(final Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}
	@Override
	public VserverMotdGetIterRequest withMaxRecords(final Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
    @Input("query")
	@Type("vserver-motd-info")
	@Optional
	public void setQuery(final VserverMotdInfo query)
	{
		this.query = query;
	}
	@Override
	public VserverMotdInfo getQuery()
	{
		return this.query;
	}
	@Override
	public VserverMotdGetIterRequest withQuery(final VserverMotdInfo query)
	{
		this.query = query;
		return this;
	}


    @Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag)
	{
		this.tag = tag;
	}
	public String getTag()
	{
		return this.tag;
	}
	@Override
	public VserverMotdGetIterRequest withTag(final String tag)
	{
		this.tag = tag;
		return this;
	}

	// EqualsBuilder compares the four fields pairwise with null-safe equals, so two fresh requests
	// with every field null are equal.
	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdGetIterRequest))
    	{
        	return false;
    	}

    	final VserverMotdGetIterRequest that = (VserverMotdGetIterRequest) obj;

        return new EqualsBuilder()
                .append(desiredAttributes, that.desiredAttributes)
                .append(maxRecords, that.maxRecords)
                .append(query, that.query)
                .append(tag, that.tag)
            .isEquals();
	}

	// Hashes the same four fields in the same order as equals, which keeps the two consistent.
	// Changing a field after the request is used as a hash set element or map key changes its
	// hash.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
	}
}
