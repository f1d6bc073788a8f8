/*
 * Holds the rule-count record returned by the get call. setAttributes carries the annotations
 * binding the optional "attributes" element of type quota-policy-rule-count-info, while
 * withAttributes assigns the same field and returns this for chaining. equals and hashCode look
 * only at that field, so responses with equal records, or with none, are treated as equal.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "quota-policy-rule-count-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("quota-policy-rule-count-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QuotaPolicyRuleCountGetResponse implements APIResponse<QuotaPolicyRuleCountGetRequest>, Serializable {

	// Serialization version id; changing it makes previously serialized responses unreadable.
	private static final long serialVersionUID = 1L;

	// Null until assigned; the bound output is optional, so a null here must be handled by
	// readers.
	private QuotaPolicyRuleCountInfo attributes;

	@Output("attributes")
	@Type("quota-policy-rule-count-info")
	@Optional
	public void setAttributes(QuotaPolicyRuleCountInfo attributes) {
		this.attributes = attributes;
	}

	public QuotaPolicyRuleCountInfo getAttributes() {
		return this.attributes;
	}

	// Same effect as setAttributes, but returns this; it has no binding annotations of its own.
	public QuotaPolicyRuleCountGetResponse withAttributes(QuotaPolicyRuleCountInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also false for null; instances of subclasses continue to the field comparison.
		if (!(obj instanceof QuotaPolicyRuleCountGetResponse)) {
			return false;
		}
		QuotaPolicyRuleCountGetResponse that = (QuotaPolicyRuleCountGetResponse) obj;
		// EqualsBuilder treats two nulls as equal and otherwise calls the record's equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the field equals compares, so the equals/hashCode contract holds.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
