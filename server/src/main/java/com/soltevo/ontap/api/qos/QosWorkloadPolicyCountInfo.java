/*
 * Holds four optional counters for QoS policies and workloads: the current maximums and current
 * totals for user-created ones. Values go in through the annotated setters or the chaining with*
 * methods and come out through the getters, and each field stays null until it is set. equals and
 * hashCode both use all four fields, so two instances that match field by field, nulls included,
 * are equal and hash alike.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Structure used to share qos policy and workload counts and their limits.
 * 
 */
@Typedef("qos-workload-policy-count-info")
public class QosWorkloadPolicyCountInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each count is a Long rather than an Integer because the declared range reaches 2^32-1 =
	 * 4294967295, above Integer.MAX_VALUE of 2147483647; null means the value was never set.
	 */
	private Long maxUserPolicies;
	private Long maxUserWorkloads;
	private Long totalUserPolicies;
	private Long totalUserWorkloads;

	/**
	 * Current maximum user policies
	 * 
	 *
	 */
	@Element("max-user-policies")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxUserPolicies(Long maxUserPolicies) {
		// Stores the value as given; the 0 to 2^32-1 range is only declared in the annotation, so
		// a negative or oversized Long is kept here without complaint.
		this.maxUserPolicies = maxUserPolicies;
	}

	public Long getMaxUserPolicies() {
		return this.maxUserPolicies;
	}

	/**
	 * Changes this instance and returns it rather than a copy, so calls can be chained, e.g. new
	 * QosWorkloadPolicyCountInfo().withMaxUserPolicies(10L).withTotalUserPolicies(3L).
	 */
	public QosWorkloadPolicyCountInfo withMaxUserPolicies(Long maxUserPolicies) {
		this.maxUserPolicies = maxUserPolicies;
		return this;
	}

	/**
	 * Current maximum user workloads
	 * 
	 *
	 */
	@Element("max-user-workloads")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxUserWorkloads(Long maxUserWorkloads) {
		this.maxUserWorkloads = maxUserWorkloads;
	}

	public Long getMaxUserWorkloads() {
		return this.maxUserWorkloads;
	}

	public QosWorkloadPolicyCountInfo withMaxUserWorkloads(Long maxUserWorkloads) {
		this.maxUserWorkloads = maxUserWorkloads;
		return this;
	}

	/**
	 * Total user policies
	 * 
	 *
	 */
	@Element("total-user-policies")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setTotalUserPolicies(Long totalUserPolicies) {
		this.totalUserPolicies = totalUserPolicies;
	}

	public Long getTotalUserPolicies() {
		return this.totalUserPolicies;
	}

	public QosWorkloadPolicyCountInfo withTotalUserPolicies(Long totalUserPolicies) {
		this.totalUserPolicies = totalUserPolicies;
		return this;
	}

	/**
	 * Total user workloads
	 * 
	 *
	 */
	@Element("total-user-workloads")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setTotalUserWorkloads(Long totalUserWorkloads) {
		this.totalUserWorkloads = totalUserWorkloads;
	}

	public Long getTotalUserWorkloads() {
		return this.totalUserWorkloads;
	}

	public QosWorkloadPolicyCountInfo withTotalUserWorkloads(Long totalUserWorkloads) {
		this.totalUserWorkloads = totalUserWorkloads;
		return this;
	}

	/**
	 * The instanceof test lets subclass instances compare equal, and EqualsBuilder treats two null
	 * fields as equal, so two fresh instances with nothing set are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadPolicyCountInfo))
			return false;
		QosWorkloadPolicyCountInfo rhs = (QosWorkloadPolicyCountInfo) obj;
		return new EqualsBuilder().append(this.maxUserPolicies, rhs.maxUserPolicies)
				.append(this.maxUserWorkloads, rhs.maxUserWorkloads)
				.append(this.totalUserPolicies, rhs.totalUserPolicies)
				.append(this.totalUserWorkloads, rhs.totalUserWorkloads).isEquals();
	}

	/**
	 * Appends the same four fields in the same order as equals, so equal objects get equal hashes;
	 * changing one method without the other breaks hash-based collections.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.maxUserPolicies).append(this.maxUserWorkloads)
				.append(this.totalUserPolicies).append(this.totalUserWorkloads).toHashCode();
	}
}
