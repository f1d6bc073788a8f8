/*
 * Carries the inputs of the qos-settings-control-modify API call. These are the same three Boolean
 * switches as QosSettingsControlInfo, but annotated as call inputs rather than elements. Every
 * input is optional, so a request may set any subset of them and leave the rest null. The
 * with-methods set a field on this instance and return it for chaining, and equals and hashCode
 * compare the three flags in one fixed order.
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

@Api("qos-settings-control-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosSettingsControlModifyRequest
		implements APIRequest<QosSettingsControlModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null means this input was not given, which is not the same as false; the same holds for the
	// other two flags.
	private Boolean enforcement;

	private Boolean policyDeactivation;

	private Boolean ratebucketRebalance;

	/**
	 * Enable or Disable modification to Enforcement environment
	 */
	@Input("enforcement")
	@Type("boolean")
	@Optional
	public void setEnforcement(Boolean enforcement) {
		this.enforcement = enforcement;
	}

	/**
	 * Enable or Disable modification to Enforcement environment
	 */
	public Boolean isEnforcement() {
		return enforcement;
	}

	// Changes this instance and returns it; no copy is made, so every holder of the reference sees
	// the new value.
	public QosSettingsControlModifyRequest withEnforcement(Boolean enforcement) {
		this.enforcement = enforcement;
		return this;
	}

	/**
	 * Enable or Disable modification to deactivation of policy
	 */
	@Input("policy-deactivation")
	@Type("boolean")
	@Optional
	public void setPolicyDeactivation(Boolean policyDeactivation) {
		this.policyDeactivation = policyDeactivation;
	}

	/**
	 * Enable or Disable modification to deactivation of policy
	 */
	public Boolean isPolicyDeactivation() {
		return policyDeactivation;
	}

	public QosSettingsControlModifyRequest withPolicyDeactivation(Boolean policyDeactivation) {
		this.policyDeactivation = policyDeactivation;
		return this;
	}

	/**
	 * Enable or Disable modification to rebalancing environment
	 */
	@Input("ratebucket-rebalance")
	@Type("boolean")
	@Optional
	public void setRatebucketRebalance(Boolean ratebucketRebalance) {
		this.ratebucketRebalance = ratebucketRebalance;
	}

	/**
	 * Enable or Disable modification to rebalancing environment
	 */
	public Boolean isRatebucketRebalance() {
		return ratebucketRebalance;
	}

	public QosSettingsControlModifyRequest withRatebucketRebalance(Boolean ratebucketRebalance) {
		this.ratebucketRebalance = ratebucketRebalance;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosSettingsControlModifyRequest)) {
			return false;
		}
		QosSettingsControlModifyRequest that = (QosSettingsControlModifyRequest) obj;
		// For example, a request with only enforcement set to true equals another with only
		// enforcement set to true. It does not equal one that also sets policyDeactivation to
		// false, because null and false differ.
		return new EqualsBuilder().append(enforcement, that.enforcement)
				.append(policyDeactivation, that.policyDeactivation)
				.append(ratebucketRebalance, that.ratebucketRebalance).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the flags in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(enforcement).append(policyDeactivation).append(ratebucketRebalance)
				.toHashCode();
	}
}
