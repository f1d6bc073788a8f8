/*
 * Request for the qos-adaptive-policy-group-rename call, holding the current group name and the
 * name to give it. Each field can be filled through its annotated setter, which gives the wire
 * name in @Input, or through a chaining with-method that sets the same field and returns this.
 * equals and hashCode compare both fields, so two requests naming the same rename can stand in for
 * each other as keys.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-adaptive-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_QOS_INVALID_PG_NAME", "E_QOS_PG_ALREADY_EXISTS" })
public class QosAdaptivePolicyGroupRenameRequest implements APIRequest<QosAdaptivePolicyGroupRenameResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	private String newName;
	private String policyGroupName;

	@Input("new-name")
	@Type("string")
	public void setNewName(String newName) {
		this.newName = newName;
	}

	public String getNewName() {
		return this.newName;
	}

	// Sets the same field as setNewName but returns this, so a request can be built in one
	// expression, e.g. new
	// QosAdaptivePolicyGroupRenameRequest().withPolicyGroupName("a").withNewName("b").
	public QosAdaptivePolicyGroupRenameRequest withNewName(String newName) {
		this.newName = newName;
		return this;
	}

	@Input("policy-group-name")
	@Type("string")
	public void setPolicyGroupName(String policyGroupName) {
		this.policyGroupName = policyGroupName;
	}

	public String getPolicyGroupName() {
		return this.policyGroupName;
	}

	public QosAdaptivePolicyGroupRenameRequest withPolicyGroupName(String policyGroupName) {
		this.policyGroupName = policyGroupName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupRenameRequest)) {
			return false;
		}
		QosAdaptivePolicyGroupRenameRequest that = (QosAdaptivePolicyGroupRenameRequest) obj;
		// EqualsBuilder compares each pair with equals and counts two nulls as equal, so two
		// requests with neither name set are equal.
		return new EqualsBuilder().append(this.newName, that.newName).append(this.policyGroupName, that.policyGroupName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same two fields as equals, so requests that are equal there always hash
		// alike.
		return new HashCodeBuilder().append(this.newName).append(this.policyGroupName).toHashCode();
	}
}
