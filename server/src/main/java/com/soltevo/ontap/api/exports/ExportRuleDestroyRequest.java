/*
 * Holds the two inputs of the export-rule-destroy call: a policy name and the index of a rule.
 * Neither setter carries @Optional, unlike the rule index in the create request. The setters and
 * the chaining with-methods write the same fields, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "export-rule-destroy")
@Family(value = {"ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ExportRuleDestroyRequest implements APIRequest<ExportRuleDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String policyName;
	// A boxed Long, so an unset index stays null rather than 0, and a request for rule 0 does not
	// equal one with no index.
	private Long ruleIndex;

	@Input("policy-name")
	@Type(value = "string")
	public void setPolicyName(final String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportRuleDestroyRequest withPolicyName(final String policyName) {
		this.policyName = policyName;
		return this;
	}

	@Input("rule-index")
	@Type(value = "integer")
	public void setRuleIndex(final Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return ruleIndex;
	}

	public ExportRuleDestroyRequest withRuleIndex(final Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleDestroyRequest)) {
			return false;
		}
		ExportRuleDestroyRequest that = (ExportRuleDestroyRequest) obj;
		// Two requests are equal only when both the policy name and the index match, with null
		// matching only null.
		return new EqualsBuilder()
		.append(policyName, that.policyName)
		.append(ruleIndex, that.ruleIndex)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// With policy name p set and the index null, the result is (17 * 37 + p.hashCode()) * 37,
		// following the builder's multiply-then-add step for each field.
		return new HashCodeBuilder()
		.append(policyName)
		.append(ruleIndex)
		.toHashCode();
	}
}
