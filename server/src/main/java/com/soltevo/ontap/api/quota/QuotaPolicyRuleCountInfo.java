/*
 * Holds one row of quota policy rule counts together with the vserver, policy, volume, qtree and
 * quota type it belongs to, mapped under the typedef name quota-policy-rule-count-info. The five
 * count fields are Long values declared with a 0 to 2^32-1 range, and the five name fields are
 * strings. Every element is marked Optional, so any field may stay null.
 * QuotaPolicyRuleCountGetRequest also accepts this type as its desired-attributes template.
 * Setters carry the mapping annotations. The with-methods assign the same fields without them and
 * return this, so values can be chained in a single expression.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("quota-policy-rule-count-info")
public class QuotaPolicyRuleCountInfo implements Serializable {

	/**
	 * Fixed so that serialized rows stay readable across changes that keep the serialized form
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * None of the five counts is derived here. Each is stored exactly as passed, and the class
	 * checks no relation among them.
	 */
	private Long countWherePolicy;
	private Long countWherePolicyVolume;
	private Long countWherePolicyVolumeQtree;
	private Long countWherePolicyVolumeQtreeType;
	private Long countWherePolicyVolumeType;
	private String policy;
	private String qtree;
	private String quotaType;
	private String volume;
	private String vserver;

	/**
	 * A Long holds the whole declared range of 0 to 2^32-1; for example 4294967295 would overflow
	 * an Integer. The setter does not check the bound, so negative values are stored as well.
	 */
	@Element("count-where-policy")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCountWherePolicy(Long countWherePolicy) {
		this.countWherePolicy = countWherePolicy;
	}

	public Long getCountWherePolicy() {
		return this.countWherePolicy;
	}

	/**
	 * Mutates this instance and returns it rather than a copy; every other with-method here
	 * follows the same pattern.
	 */
	public QuotaPolicyRuleCountInfo withCountWherePolicy(Long countWherePolicy) {
		this.countWherePolicy = countWherePolicy;
		return this;
	}

	@Element("count-where-policy-volume")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCountWherePolicyVolume(Long countWherePolicyVolume) {
		this.countWherePolicyVolume = countWherePolicyVolume;
	}

	public Long getCountWherePolicyVolume() {
		return this.countWherePolicyVolume;
	}

	public QuotaPolicyRuleCountInfo withCountWherePolicyVolume(
			Long countWherePolicyVolume) {
		this.countWherePolicyVolume = countWherePolicyVolume;
		return this;
	}

	@Element("count-where-policy-volume-qtree")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCountWherePolicyVolumeQtree(
			Long countWherePolicyVolumeQtree) {
		this.countWherePolicyVolumeQtree = countWherePolicyVolumeQtree;
	}

	public Long getCountWherePolicyVolumeQtree() {
		return this.countWherePolicyVolumeQtree;
	}

	public QuotaPolicyRuleCountInfo withCountWherePolicyVolumeQtree(
			Long countWherePolicyVolumeQtree) {
		this.countWherePolicyVolumeQtree = countWherePolicyVolumeQtree;
		return this;
	}

	@Element("count-where-policy-volume-qtree-type")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCountWherePolicyVolumeQtreeType(
			Long countWherePolicyVolumeQtreeType) {
		this.countWherePolicyVolumeQtreeType = countWherePolicyVolumeQtreeType;
	}

	public Long getCountWherePolicyVolumeQtreeType() {
		return this.countWherePolicyVolumeQtreeType;
	}

	public QuotaPolicyRuleCountInfo withCountWherePolicyVolumeQtreeType(
			Long countWherePolicyVolumeQtreeType) {
		this.countWherePolicyVolumeQtreeType = countWherePolicyVolumeQtreeType;
		return this;
	}

	@Element("count-where-policy-volume-type")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCountWherePolicyVolumeType(Long countWherePolicyVolumeType) {
		this.countWherePolicyVolumeType = countWherePolicyVolumeType;
	}

	public Long getCountWherePolicyVolumeType() {
		return this.countWherePolicyVolumeType;
	}

	public QuotaPolicyRuleCountInfo withCountWherePolicyVolumeType(
			Long countWherePolicyVolumeType) {
		this.countWherePolicyVolumeType = countWherePolicyVolumeType;
		return this;
	}

	/**
	 * Declares the same 1 to 32 range as the policy input of QuotaPolicyRuleCountGetRequest, but
	 * here the element is Optional.
	 */
	@Element("policy")
	@Type("string")
	@Optional
	@Range(min = "1", max = "32")
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	public QuotaPolicyRuleCountInfo withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	@Element("qtree")
	@Type("qtree-name")
	@Optional
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QuotaPolicyRuleCountInfo withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	@Element("quota-type")
	@Type("quota-type")
	@Optional
	@Internable
	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public String getQuotaType() {
		return this.quotaType;
	}

	public QuotaPolicyRuleCountInfo withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QuotaPolicyRuleCountInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * vserver is the one field with no counterpart among the inputs of
	 * QuotaPolicyRuleCountGetRequest.
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public QuotaPolicyRuleCountInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares all ten fields through EqualsBuilder, which treats two nulls as equal and calls
	 * equals on non-null values. Long counts therefore compare by value, not identity.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaPolicyRuleCountInfo)) {
			return false;
		}
		QuotaPolicyRuleCountInfo that = (QuotaPolicyRuleCountInfo) obj;
		return new EqualsBuilder()
				.append(this.countWherePolicy, that.countWherePolicy)
				.append(this.countWherePolicyVolume,
						that.countWherePolicyVolume)
				.append(this.countWherePolicyVolumeQtree,
						that.countWherePolicyVolumeQtree)
				.append(this.countWherePolicyVolumeQtreeType,
						that.countWherePolicyVolumeQtreeType)
				.append(this.countWherePolicyVolumeType,
						that.countWherePolicyVolumeType)
				.append(this.policy, that.policy)
				.append(this.qtree, that.qtree)
				.append(this.quotaType, that.quotaType)
				.append(this.volume, that.volume)
				.append(this.vserver, that.vserver).isEquals();
	}

	/**
	 * Appends the same ten fields as equals. Any field added to the class must go into both
	 * methods, or equal objects could hash differently. The append order fixes the hash value but
	 * not its correctness.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.countWherePolicy)
				.append(this.countWherePolicyVolume)
				.append(this.countWherePolicyVolumeQtree)
				.append(this.countWherePolicyVolumeQtreeType)
				.append(this.countWherePolicyVolumeType).append(this.policy)
				.append(this.qtree).append(this.quotaType)
				.append(this.volume).append(this.vserver).toHashCode();
	}

}
