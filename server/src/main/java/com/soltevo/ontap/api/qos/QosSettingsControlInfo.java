/*
 * Describes the qos-settings-control-info element as three nullable Boolean switches: enforcement,
 * policy deactivation and rate-bucket rebalancing. Each switch has an annotated setter, an
 * is-getter that returns the boxed value, and a with-method that changes this instance and returns
 * it for chaining. equals and hashCode cover all three flags, so two objects match when each flag
 * holds the same value or is null in both.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-settings-control-info")
public class QosSettingsControlInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so there are three states: true, false and absent (null). Unboxing the getter's result
	 * into a boolean throws NullPointerException when the value is null.
	 */
	private Boolean enforcement;

	private Boolean policyDeactivation;

	private Boolean ratebucketRebalance;

	/**
	 * Enable or Disable modification to Enforcement environment
	 */
	@Element("enforcement")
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

	/**
	 * Sets the field and returns this same object, so several flags can be set in one expression.
	 */
	public QosSettingsControlInfo withEnforcement(Boolean enforcement) {
		this.enforcement = enforcement;
		return this;
	}

	/**
	 * Enable or Disable modification to deactivation of policy
	 */
	@Element("policy-deactivation")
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

	public QosSettingsControlInfo withPolicyDeactivation(Boolean policyDeactivation) {
		this.policyDeactivation = policyDeactivation;
		return this;
	}

	/**
	 * Enable or Disable modification to rebalancing environment
	 */
	@Element("ratebucket-rebalance")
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

	public QosSettingsControlInfo withRatebucketRebalance(Boolean ratebucketRebalance) {
		this.ratebucketRebalance = ratebucketRebalance;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosSettingsControlInfo)) {
			return false;
		}
		QosSettingsControlInfo that = (QosSettingsControlInfo) obj;
		// A null flag equals only another null flag, so an object with enforcement null differs
		// from one with enforcement false.
		return new EqualsBuilder().append(enforcement, that.enforcement)
				.append(policyDeactivation, that.policyDeactivation)
				.append(ratebucketRebalance, that.ratebucketRebalance).isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matches equals, so equal objects get equal hashes.
		return new HashCodeBuilder().append(enforcement).append(policyDeactivation).append(ratebucketRebalance)
				.toHashCode();
	}
}
