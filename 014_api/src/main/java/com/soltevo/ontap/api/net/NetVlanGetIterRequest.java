/*
 * Input bean for the paged 'net-vlan-get-iter' call. Callers fill a query pattern, a
 * desired-attributes template, a page size and a tag through setters or chainable with-methods,
 * and the @Input annotations give each value's wire name and type. Each with-method returns this
 * same object, so a whole request can be built in one chained expression. Equality and hashing
 * cover all four fields, so two requests match only when every input matches.
 */
package com.soltevo.ontap.api.net;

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
 * The request for API 'net-vlan-get-iter'
 * 
 * Possible failure status codes:
 * <ul>
 * <li>EINTERNALERROR</li>
 * <li>EINVALIDINPUTERROR</li>
 * <li>EOBJECTNOTFOUND</li>
 * </ul>
 */

@Api("net-vlan-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class NetVlanGetIterRequest implements GetIterAPIRequest<NetVlanGetIterResponse, VlanInfo>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	// Both VlanInfo inputs are declared optional and stay null until set.
	private VlanInfo			desiredAttributes;
	// Boxed so it can stay null when unset; the @Range on its setter allows 1 to 100 per page.
	private Integer				maxRecords;
	private VlanInfo			query;
	// Paging tag sent as the 'tag' input; the response type carries a 'next-tag' output of the
	// same String type.
	private String				tag;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Override
	@Input("desired-attributes")
	@Type("vlan-info")
	@Optional
	public void setDesiredAttributes(VlanInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public VlanInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public NetVlanGetIterRequest withDesiredAttributes(VlanInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords)
	{
		// The value is stored as given, including null or numbers outside 1 to 100; this setter
		// does no range check.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	@Override
	public NetVlanGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("vlan-info")
	@Optional
	public void setQuery(VlanInfo query)
	{
		this.query = query;
	}

	@Override
	public VlanInfo getQuery()
	{
		return this.query;
	}

	@Override
	public NetVlanGetIterRequest withQuery(VlanInfo query)
	{
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return this.tag;
	}

	@Override
	public NetVlanGetIterRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof NetVlanGetIterRequest))
			return false;

		NetVlanGetIterRequest that = (NetVlanGetIterRequest) obj;

		// Fields are compared with equals in the same order they are hashed below, so a field
		// added here must also be appended in hashCode to keep equal requests hashing alike.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.maxRecords);
		hcb.append(this.query);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}
}
