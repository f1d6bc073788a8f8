/*
 * Describes the input of the quota-policy-rule-count-get call as a mutable bean: a policy, qtree,
 * quota type and volume, plus an optional QuotaPolicyRuleCountInfo template under
 * desired-attributes. Each value can be set through an annotated setter, which names the input and
 * declares its type and limits. It can also be set through a with-method that assigns the same
 * field and returns this for chaining. The APIRequest generic ties the request to
 * QuotaPolicyRuleCountGetResponse. equals and hashCode cover the same five fields, so the object
 * can act as a map key or set member.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-policy-rule-count-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class QuotaPolicyRuleCountGetRequest implements
		APIRequest<QuotaPolicyRuleCountGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Template object typed as quota-policy-rule-count-info, the same name
	// QuotaPolicyRuleCountInfo carries in its Typedef. It is the only input of this request marked
	// Optional.
	private QuotaPolicyRuleCountInfo desiredAttributes;
	private String policy;
	private String qtree;
	private String quotaType;
	private String volume;

	@Input("desired-attributes")
	@Type("quota-policy-rule-count-info")
	@Optional
	public void setDesiredAttributes(QuotaPolicyRuleCountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public QuotaPolicyRuleCountInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public QuotaPolicyRuleCountGetRequest withDesiredAttributes(
			QuotaPolicyRuleCountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The 1 to 32 bound is only declared on the annotation. This setter stores any string
	// unchecked, including null or an empty one.
	@Input("policy")
	@Type("string")
	@Range(min = "1", max = "32")
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	public QuotaPolicyRuleCountGetRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	@Input("qtree")
	@Type("qtree-name")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QuotaPolicyRuleCountGetRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	@Input("quota-type")
	@Type("quota-type")
	@Internable
	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public String getQuotaType() {
		return this.quotaType;
	}

	public QuotaPolicyRuleCountGetRequest withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QuotaPolicyRuleCountGetRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Changing a field through a setter or with-method changes the result of equals and hashCode,
	// so a request must not be modified while it sits in a hash-based collection.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaPolicyRuleCountGetRequest)) {
			return false;
		}
		QuotaPolicyRuleCountGetRequest that = (QuotaPolicyRuleCountGetRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.policy, that.policy)
				.append(this.qtree, that.qtree)
				.append(this.quotaType, that.quotaType)
				.append(this.volume, that.volume).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.policy).append(this.qtree).append(this.quotaType)
				.append(this.volume).toHashCode();
	}

}
