/*
 * Carries the optional inputs of the "iscsi-stats-get-iter" call: an IscsiStatsInfo used as a
 * query template, another IscsiStatsInfo naming the wanted attributes, a record limit and a tag
 * string. It implements GetIterAPIRequest with IscsiStatsGetIterResponse and IscsiStatsInfo, so
 * the members marked @Override fill that interface's contract. setMaxRecords, getMaxRecords,
 * setTag and getTag belong to the class alone. All four fields start null and stay null unless
 * set, and equals and hashCode compare all four.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-stats-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiStatsGetIterRequest implements GetIterAPIRequest<IscsiStatsGetIterResponse, IscsiStatsInfo>, Serializable{
	private static final long serialVersionUID = 1L;
	// This field and query share the same IscsiStatsInfo type. The object is stored by reference,
	// so later changes the caller makes to it show through this request.
	private IscsiStatsInfo desiredAttributes;
	private Integer maxRecords;
	private IscsiStatsInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("iscsi-stats-info")
	@Optional
	public void setDesiredAttributes(IscsiStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public IscsiStatsInfo getDesiredAttributes() {
		return desiredAttributes;
	}	
	
	@Override
	public IscsiStatsGetIterRequest withDesiredAttributes(IscsiStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	// The range 1 to 100 is only declared by the annotation; this setter accepts any Integer,
	// including null and values outside that range.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}	
	
	@Override
	public IscsiStatsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	@Override
	@Input("query")
	@Type("iscsi-stats-info")
	@Optional
	public void setQuery(IscsiStatsInfo query) {
		this.query = query;
	}
	
	@Override
	public IscsiStatsInfo getQuery() {
		return query;
	}	
	
	@Override
	public IscsiStatsGetIterRequest withQuery(IscsiStatsInfo query) {
		this.query = query;
		return this;
	}
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}	
	
	@Override
	public IscsiStatsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof IscsiStatsGetIterRequest))
			return false;

		IscsiStatsGetIterRequest that = (IscsiStatsGetIterRequest) obj;

		// Nested IscsiStatsInfo objects are compared through their own equals, which covers all
		// five of their fields.
		return new EqualsBuilder()
					.append(this.desiredAttributes, that.desiredAttributes)
					.append(this.maxRecords, that.maxRecords)
					.append(this.query, that.query)
					.append(this.tag, that.tag)				
					.isEquals();
	}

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
