/*
 * Describes a paged lookup for cifs-domain-preferred-dc-get-iter with four optional inputs: a
 * query and a desired-attributes template, both CifsDomainPreferredDc records, a record-count
 * limit and a tag string. It implements GetIterAPIRequest paired with
 * CifsDomainPreferredDcGetIterResponse. The with methods that override the interface return this
 * concrete class, so calls chain without casts. equals and hashCode cover the same four fields in
 * the same order.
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

@Api("cifs-domain-preferred-dc-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainPreferredDcGetIterRequest implements GetIterAPIRequest<CifsDomainPreferredDcGetIterResponse, CifsDomainPreferredDc>, Serializable {

	private static final long serialVersionUID = 1L;

	private CifsDomainPreferredDc desiredAttributes;
	
	@Override
	@Input("desired-attributes")
	@Type("cifs-domain-preferred-dc")
	@Optional
	public void setDesiredAttributes(CifsDomainPreferredDc desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public CifsDomainPreferredDc getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public CifsDomainPreferredDcGetIterRequest withDesiredAttributes(CifsDomainPreferredDc desiredAttributes) {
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
	
	// Overrides the interface method with a covariant return, so a chain such as
	// withQuery(q).withMaxRecords(50) still has every method of this class.
	@Override
	public CifsDomainPreferredDcGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	private CifsDomainPreferredDc query;
	
	@Override
	@Input("query")
	@Type("cifs-domain-preferred-dc")
	@Optional
	public void setQuery(CifsDomainPreferredDc query) {
		this.query = query;
	}
	
	@Override
	public CifsDomainPreferredDc getQuery() {
		return query;
	}
	
	@Override
	public CifsDomainPreferredDcGetIterRequest withQuery(CifsDomainPreferredDc query) {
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
	
	@Override
	public CifsDomainPreferredDcGetIterRequest withTag(String tag) {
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
		
		if((obj instanceof CifsDomainPreferredDcGetIterRequest)) 
		{
			//Checking if two objects have equal values
			CifsDomainPreferredDcGetIterRequest casted = (CifsDomainPreferredDcGetIterRequest) obj;
			// All four fields take part; nested CifsDomainPreferredDc values compare with their
			// own equals, and null matches only null.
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
		// Each append multiplies the running value by 37 and adds the field's hash, using 0 for
		// null; with all four fields null the result is 17 times 37 to the fourth, 31860737.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
