package com.soltevo.ontap.api.diagnosis;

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

/**
 * Modify a policy definition.
 * 
 * <p>
 * Attributes:
 * <ul>
 * <li>enable - Enable or disable a health policy definition.
 * <li>monitor (<b>required</b>) - Name of the health monitor associated with a specific alert.
 * <li>node (<b>required</b>) - The PIN node name.
 * <li>policyId (<b>required</b>) - The ID of the policy to modify.
 * </ul>
 */

@Api("diagnosis-policy-modify")

@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)


@Errno({"EINTERNALERROR",
				"EOBJECTNOTFOUND"
				})




public class DiagnosisPolicyModifyRequest implements APIRequest<DiagnosisPolicyModifyResponse>, java.io.Serializable {
	
	// Version pinned at 1; changing the field set without changing this breaks deserialization of
	// instances written earlier.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Optional.
	 * <p>
	 * Enable or disable a health policy definition.
	 */
	private Boolean enable;
	
	@Input("enable")
	@Type("boolean")
	@Optional
	
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	public Boolean isEnable() {
		return enable;
	}
	
	public DiagnosisPolicyModifyRequest withEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Name of the health monitor associated with a specific alert.
	 */
	private String monitor;
	
	@Input("monitor")
	@Type("hm-type")
	
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}
	public String getMonitor() {
		return monitor;
	}
	
	public DiagnosisPolicyModifyRequest withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * The PIN node name.
	 */
	private String node;
	
	@Input("node")
	@Type("string")
	
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	
	public DiagnosisPolicyModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * The ID of the policy to modify.
	 */
	private String policyId;
	
	@Input("policy-id")
	@Type("string")
	
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	public String getPolicyId() {
		return policyId;
	}
	
	public DiagnosisPolicyModifyRequest withPolicyId(String policyId) {
		this.policyId = policyId;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisPolicyModifyRequest)) {
			return false;
		}
		DiagnosisPolicyModifyRequest that = (DiagnosisPolicyModifyRequest)obj;
		// Compares every input field, enable included, so two requests that differ only in enable
		// are not equal.
		return new EqualsBuilder()
				.append(this.enable, that.enable)
				.append(this.monitor, that.monitor)
				.append(this.node, that.node)
				.append(this.policyId, that.policyId)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so the equals and hashCode contract
		// holds.
		return new HashCodeBuilder()
				.append(this.enable)
				.append(this.monitor)
				.append(this.node)
				.append(this.policyId)
				.toHashCode();
	}

}
