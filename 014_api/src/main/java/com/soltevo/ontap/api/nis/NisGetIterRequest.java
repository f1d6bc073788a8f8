/*
 * Holds the inputs for nis-get-iter: a NisDomainConfigInfo query, a NisDomainConfigInfo
 * desired-attributes template, a record limit and a string tag. It implements GetIterAPIRequest
 * typed with NisGetIterResponse and NisDomainConfigInfo, and the with-methods declared there
 * return this request for chaining. Every input is marked optional. The class performs no checks
 * of its own; it only stores what it is given.
 */
package com.soltevo.ontap.api.nis;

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

@Api("nis-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"
})
public class NisGetIterRequest implements GetIterAPIRequest<NisGetIterResponse, NisDomainConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Both NisDomainConfigInfo fields are held by reference. Changing the passed object after
	// setting it changes this request's equality and hash.
	private NisDomainConfigInfo desiredAttributes;
	private Integer maxRecords;
	private NisDomainConfigInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("nis-domain-config-info")
	@Optional
	public void setDesiredAttributes(NisDomainConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NisDomainConfigInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public NisGetIterRequest withDesiredAttributes(NisDomainConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The 1 to 100 range is declared only in the annotation. The setter stores any Integer
	// unchanged, including null or 0.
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
	public NisGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("nis-domain-config-info")
	@Optional
	public void setQuery(NisDomainConfigInfo query) {
		this.query = query;
	}
	@Override
	public NisDomainConfigInfo getQuery() {
		return query;
	}
	@Override
	public NisGetIterRequest withQuery(NisDomainConfigInfo query) {
		this.query = query;
		return this;
	}
	
	// Free string passed through without checks. NisGetIterResponse carries a next-tag output of
	// the same string type.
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
	public NisGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisGetIterRequest)) {
			return false;
		}
		NisGetIterRequest that = (NisGetIterRequest) obj;
		// The nested query and desired-attributes are compared with NisDomainConfigInfo.equals.
		// Separately built templates with equal fields therefore make equal requests.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals. The nested hashes come from
		// NisDomainConfigInfo.hashCode, so equal templates yield equal request hashes.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
