/*
 * Carries the inputs of the export-rule-get call, whose response type ExportRuleGetResponse is
 * fixed by the APIRequest type parameter. policy-name and rule-index are the inputs not marked
 * optional; desired-attributes, an ExportRuleInfo, is optional. Each input has a setter with its
 * wire annotations, a getter and a chainable with-method, and equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-rule-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportRuleGetRequest implements APIRequest<ExportRuleGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private ExportRuleInfo desiredAttributes;
	private String policyName;
	// A Long rather than an Integer because the declared range, 0 to 2^32-1, reaches 4294967295,
	// which is above Integer.MAX_VALUE of 2147483647.
	private Long ruleIndex;

	@Input("desired-attributes")
	@Type("export-rule-info")
	@Optional
	public void setDesiredAttributes(ExportRuleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ExportRuleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// Stores the given object itself, not a copy, so changes made to it afterwards also change
	// this request.
	public ExportRuleGetRequest withDesiredAttributes(ExportRuleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("policy-name")
	@Type("string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportRuleGetRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	@Input("rule-index")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return ruleIndex;
	}

	public ExportRuleGetRequest withRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleGetRequest)) {
			return false;
		}
		ExportRuleGetRequest that = (ExportRuleGetRequest) obj;
		// Two requests that both leave desiredAttributes null compare equal here; a non-null value
		// is compared through ExportRuleInfo.equals, which checks all thirteen of its fields.
		return new EqualsBuilder().
			append(this.desiredAttributes, that.desiredAttributes).
			append(this.policyName, that.policyName).
			append(this.ruleIndex, that.ruleIndex).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same three fields as equals, in the same order; a field added to one must be
		// added to the other, or equal requests could hash differently.
		return new HashCodeBuilder().
			append(this.desiredAttributes).
			append(this.policyName).
			append(this.ruleIndex).
			toHashCode();
	}
}
