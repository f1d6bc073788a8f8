/*
 * Builds the input for the policy-get-iter call, which lists event retention policies. The query
 * and desired-attributes inputs are both SnaplockEventRetentionPolicyInfo, the same record type
 * the GetIterAPIRequest generic names, alongside an optional record limit and a tag string. All
 * four inputs are optional and start null; setters and with- methods store values as given, and
 * the with- methods return this so a request can be built in one chain.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-event-retention-policy-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SnaplockEventRetentionPolicyGetIterRequest implements GetIterAPIRequest<SnaplockEventRetentionPolicyGetIterResponse, SnaplockEventRetentionPolicyInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stored by reference, so changing the info object after setting it also changes what this
	// request holds.
	private SnaplockEventRetentionPolicyInfo desiredAttributes;
	private Integer maxRecords;
	// A separate field from desiredAttributes despite sharing its type; setting one never fills
	// the other, so each must be set explicitly.
	private SnaplockEventRetentionPolicyInfo query;
	// An opaque string stored unchanged; this class neither produces nor inspects it.
	private String tag;

	@Input("desired-attributes")
	@Type("snaplock-event-retention-policy-info")
	@Optional
	public void setDesiredAttributes(SnaplockEventRetentionPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SnaplockEventRetentionPolicyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public SnaplockEventRetentionPolicyGetIterRequest withDesiredAttributes(SnaplockEventRetentionPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The range starts at 1, unlike the response counts that start at 0; the setter still stores
	// any Integer, including zero or null, without checking.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	public SnaplockEventRetentionPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("snaplock-event-retention-policy-info")
	@Optional
	public void setQuery(SnaplockEventRetentionPolicyInfo query) {
		this.query = query;
	}

	public SnaplockEventRetentionPolicyInfo getQuery() {
		return this.query;
	}

	public SnaplockEventRetentionPolicyGetIterRequest withQuery(SnaplockEventRetentionPolicyInfo query) {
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
		return this.tag;
	}

	public SnaplockEventRetentionPolicyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares all four inputs; query and desiredAttributes delegate to
	// SnaplockEventRetentionPolicyInfo.equals, so two requests built from distinct but field-equal
	// info objects are equal.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyGetIterRequest)) {
			return false;
		}
		SnaplockEventRetentionPolicyGetIterRequest rhs = ((SnaplockEventRetentionPolicyGetIterRequest) obj);
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag)
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}

}
