/*
 * Request for the qos-policy-group-delete call, naming one policy group plus an optional force
 * flag. Fields are set through annotated setters, which give their wire names, or through
 * with-methods that set the same field and return this. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosPolicyGroupDeleteRequest implements APIRequest<QosPolicyGroupDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boolean wrapper that stays null unless set; isForce returns that null, so unboxing it
	// unchecked throws NullPointerException.
	private Boolean force;
	private String policyGroup;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return this.force;
	}

	public QosPolicyGroupDeleteRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("policy-group")
	@Type("string")
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}

	public String getPolicyGroup() {
		return this.policyGroup;
	}

	public QosPolicyGroupDeleteRequest withPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupDeleteRequest)) {
			return false;
		}
		QosPolicyGroupDeleteRequest that = (QosPolicyGroupDeleteRequest) obj;
		// Compares fields null-aware. A request with only policyGroup set differs from one that
		// also sets force to false, because null and false are not equal.
		return new EqualsBuilder().append(this.force, that.force).append(this.policyGroup, that.policyGroup).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.force).append(this.policyGroup).toHashCode();
	}
}
