/*
 * Carries the input of export-rule-set-index as three values: an export policy name, a rule index
 * and a new rule index. The class is tied to ExportRuleSetIndexResponse by its APIRequest type
 * parameter. Each value has a setter, a getter and a with-method that sets the same field and
 * returns this instance, so chained calls build one mutable object. Equality and hashing cover all
 * three fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-rule-set-index")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportRuleSetIndexRequest implements APIRequest<ExportRuleSetIndexResponse>, Serializable {

	// Fixed at 1, so Java serialization still accepts streams written before fields were added or
	// removed.
	private static final long serialVersionUID = 1L;

	private Long newRuleIndex;

	// The declared range 0 to 2^32-1 fits a Long but not an int. The setter stores any value, null
	// included, without checking it against that range.
	@Input("new-rule-index") @Type("integer") @Range(min = "0", max = "2^32-1")
	public void setNewRuleIndex(Long newRuleIndex) {
		this.newRuleIndex = newRuleIndex;
	}

	public Long getNewRuleIndex() {
		return this.newRuleIndex;
	}

	// Changes and returns this same object, not a copy, so every holder of the request sees each
	// chained change.
	public ExportRuleSetIndexRequest withNewRuleIndex(Long newRuleIndex) {
		this.newRuleIndex = newRuleIndex;
		return this;
	}

	private String policyName;

	@Input("policy-name") @Type("export-policy-name")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return this.policyName;
	}

	public ExportRuleSetIndexRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}

	private Long ruleIndex;

	@Input("rule-index") @Type("integer") @Range(min = "0", max = "2^32-1")
	public void setRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
	}

	public Long getRuleIndex() {
		return this.ruleIndex;
	}

	public ExportRuleSetIndexRequest withRuleIndex(Long ruleIndex) {
		this.ruleIndex = ruleIndex;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportRuleSetIndexRequest))
			return false;
		ExportRuleSetIndexRequest rhs = (ExportRuleSetIndexRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two new
		// requests with nothing set are equal. The fields appended here must match those hashed
		// below, or equal requests could hash differently.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			equalsBuilder.append(this.newRuleIndex, rhs.newRuleIndex);
			equalsBuilder.append(this.policyName, rhs.policyName);
			equalsBuilder.append(this.ruleIndex, rhs.ruleIndex);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			hashCodeBuilder.append(this.newRuleIndex);
			hashCodeBuilder.append(this.policyName);
			hashCodeBuilder.append(this.ruleIndex);
		return hashCodeBuilder.toHashCode();
	}

}
