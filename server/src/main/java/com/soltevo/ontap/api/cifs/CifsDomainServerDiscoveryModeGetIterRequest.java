/*
 * Holds the optional inputs for cifs-domain-server-discovery-mode-get-iter: a query and a
 * desired-attributes template, both CifsDomainServerDiscoveryModeInfo records, a record-count
 * limit and a tag string. It implements GetIterAPIRequest paired with
 * CifsDomainServerDiscoveryModeGetIterResponse. The overriding with methods return this class, so
 * calls chain without casts. Its only declared error code is EINTERNALERROR. equals and hashCode
 * cover the same four fields in the same order.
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

@Api("cifs-domain-server-discovery-mode-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsDomainServerDiscoveryModeGetIterRequest implements GetIterAPIRequest<CifsDomainServerDiscoveryModeGetIterResponse, CifsDomainServerDiscoveryModeInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Has the same type as query but is a separate field, so setting one leaves the other
	// unchanged.
	private CifsDomainServerDiscoveryModeInfo desiredAttributes;
	
	@Override
	@Input("desired-attributes")
	@Type("cifs-domain-server-discovery-mode-info")
	@Optional
	public void setDesiredAttributes(CifsDomainServerDiscoveryModeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public CifsDomainServerDiscoveryModeInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public CifsDomainServerDiscoveryModeGetIterRequest withDesiredAttributes(CifsDomainServerDiscoveryModeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	private Integer maxRecords;
	
	@Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public CifsDomainServerDiscoveryModeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	private CifsDomainServerDiscoveryModeInfo query;
	
	@Override
	@Input("query")
	@Type("cifs-domain-server-discovery-mode-info")
	@Optional
	public void setQuery(CifsDomainServerDiscoveryModeInfo query) {
		this.query = query;
	}
	
	@Override
	public CifsDomainServerDiscoveryModeInfo getQuery() {
		return query;
	}
	
	@Override
	public CifsDomainServerDiscoveryModeGetIterRequest withQuery(CifsDomainServerDiscoveryModeInfo query) {
		this.query = query;
		return this;
	}
	
	private String tag;
	
	@Input("tag")
    @Type("string")
    @Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
	
	// Overrides the interface method with a covariant return, so withTag(t).withMaxRecords(100)
	// still yields this request type.
	@Override
	public CifsDomainServerDiscoveryModeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if(obj == this) 
		{
			return true;
		}
		
		if((obj instanceof CifsDomainServerDiscoveryModeGetIterRequest)) 
		{
			//Checking if two objects have equal values
			CifsDomainServerDiscoveryModeGetIterRequest casted = (CifsDomainServerDiscoveryModeGetIterRequest) obj;
			// A request with maxRecords 100 and one with maxRecords null are unequal, because
			// EqualsBuilder treats null as equal only to null; two requests that differ only in
			// tag are unequal too.
			return new EqualsBuilder()
				.append(desiredAttributes, casted.desiredAttributes)
				.append(maxRecords, casted.maxRecords)
				.append(query, casted.query)
				.append(tag, casted.tag)
				.isEquals();
		}
		return false;
	}

	@Override
    public int hashCode() 
	{
		// Hashes the four fields in the order that equals checks them; with all of them null the
		// result is 17 times 37 to the fourth power, 31860737.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
