/*
 * Holds the inputs of quota-policy-rule-count-get-iter in the same shape as the quota policy
 * get-iter request. QuotaPolicyRuleCountInfo is used as both the query type and the
 * desired-attributes type. The generic parameters pair the request with
 * QuotaPolicyRuleCountGetIterResponse and with QuotaPolicyRuleCountInfo records. Setters, getters
 * and with-methods assign and return fields directly, and equals and hashCode cover all four
 * inputs.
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

@Api("quota-policy-rule-count-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyRuleCountGetIterRequest implements GetIterAPIRequest<QuotaPolicyRuleCountGetIterResponse,QuotaPolicyRuleCountInfo>,Serializable
{
	private static final long serialVersionUID = 1L;
	private QuotaPolicyRuleCountInfo desiredAttributes;
	private Integer maxRecords;
	private QuotaPolicyRuleCountInfo query;
	private String tag;
	
	// Marked @Override, like the query accessors and every with-method here, so these signatures
	// must match GetIterAPIRequest. setMaxRecords, getMaxRecords, setTag and getTag are not
	// marked.
	@Override
	@Input("desired-attributes")
	@Type("quota-policy-rule-count-info")
	@Optional
	public void setDesiredAttributes(QuotaPolicyRuleCountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public QuotaPolicyRuleCountInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public QuotaPolicyRuleCountGetIterRequest withDesiredAttributes(QuotaPolicyRuleCountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Declares a range of 1 to 2^32-1, but the setter stores any value unchecked, including null.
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
	public QuotaPolicyRuleCountGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("quota-policy-rule-count-info")
	@Optional
	public void setQuery(QuotaPolicyRuleCountInfo query) {
		this.query = query;
	}
	
	@Override
	public QuotaPolicyRuleCountInfo getQuery() {
		return query;
	}
	
	@Override
	public QuotaPolicyRuleCountGetIterRequest withQuery(QuotaPolicyRuleCountInfo query) {
		this.query = query;
		return this;
	}
	
	// Declared as a string, like the next-tag output of the matching response.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	// Returns this rather than a copy, so a request built by chaining is the same object that each
	// with-call changed.
	@Override
	public QuotaPolicyRuleCountGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyRuleCountGetIterRequest)) {
            return false;
        }

        QuotaPolicyRuleCountGetIterRequest that = (QuotaPolicyRuleCountGetIterRequest) obj;
 
        // Fields are compared in the same order that hashCode appends them, and a null equals only
        // another null.
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes)
        .append(maxRecords, that.maxRecords)
        .append(query, that.query)
        .append(tag, that.tag).isEquals();
    }
 
	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag).toHashCode();
    }
}
