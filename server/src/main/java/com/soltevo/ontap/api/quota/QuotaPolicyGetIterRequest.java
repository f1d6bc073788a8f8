/*
 * Holds the inputs of the quota-policy-get-iter call as a mutable bean. Annotations bind each
 * setter to a named, typed, optional input. QuotaPolicyInfo serves as both the query and the
 * desired-attributes element. The generic parameters pair the request with
 * QuotaPolicyGetIterResponse and with QuotaPolicyInfo records. Each field has a setter, a getter
 * and a with-method that assigns the value and returns this, and none of them check or copy their
 * argument.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-policy-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyGetIterRequest implements GetIterAPIRequest<QuotaPolicyGetIterResponse,QuotaPolicyInfo>,Serializable
{
	// Kept fixed so that serialized forms stay readable when fields change; Java serialization
	// leaves any field missing from a stream null.
	private static final long serialVersionUID = 1L;
	private QuotaPolicyInfo desiredAttributes;
	private Integer maxRecords;
	private QuotaPolicyInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("quota-policy-info")
	@Optional
	public void setDesiredAttributes(QuotaPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public QuotaPolicyInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	// Overrides the interface method with a covariant return of this class. A chain such as new
	// QuotaPolicyGetIterRequest().withDesiredAttributes(a).withMaxRecords(20) therefore keeps its
	// concrete type.
	@Override
	public QuotaPolicyGetIterRequest withDesiredAttributes(QuotaPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public QuotaPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("quota-policy-info")
	@Optional
	public void setQuery(QuotaPolicyInfo query) {
		this.query = query;
	}
	
	@Override
	public QuotaPolicyInfo getQuery() {
		return query;
	}
	
	@Override
	public QuotaPolicyGetIterRequest withQuery(QuotaPolicyInfo query) {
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
	public QuotaPolicyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// Two requests are equal when all four fields are equal by equals, with two nulls counting as
	// equal. A null or other-typed argument fails the instanceof test and yields false.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyGetIterRequest)) {
            return false;
        }

        QuotaPolicyGetIterRequest that = (QuotaPolicyGetIterRequest) obj;
 
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
        .append(maxRecords, that.maxRecords)
        .append(query, that.query)
        .append(tag, that.tag).isEquals();
    }
 
	// Hashes the same four fields in the same order that equals compares them, so equal requests
	// give equal hashes; a new field must be added to both.
	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag).toHashCode();
    }
}
