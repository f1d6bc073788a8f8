/*
 * Holds one QoS policy group as given by the qos-policy-group-info element: throughput limits,
 * workload count, identifiers and the owning vserver, all optional and nullable. Each property has
 * an annotated setter, a getter, and a with-method that sets the field on this same instance and
 * returns it for chaining. The throughput limits are kept as strings of type qos-tput, not as
 * parsed numbers. equals and hashCode are built from the same eight fields in the same order.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-policy-group-info")
public class QosPolicyGroupInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as the raw string of the element; nothing here parses it or converts units, so any
	 * numeric comparison of two limits is up to the caller.
	 */
	private String maxThroughput;

	private String minThroughput;

	/**
	 * Long rather than Integer because the declared range reaches 2^32-1, above Integer.MAX_VALUE
	 * of 2^31-1. The setter does not check that range.
	 */
	private Long numWorkloads;

	/**
	 * Uses the same 0 to 2^32-1 span as numWorkloads, which is why it is also a Long.
	 */
	private Long pgid;

	private String policyGroup;

	private String policyGroupClass;

	private String uuid;

	private String vserver;

	/**
	 * Max Throughput Limit
	 */
	@Element("max-throughput")
	@Type("qos-tput")
	@Optional
	public void setMaxThroughput(String maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	/**
	 * Max Throughput Limit
	 */
	public String getMaxThroughput() {
		return maxThroughput;
	}

	/**
	 * Returns this object rather than a copy, so a chain of with-calls changes the object in
	 * place.
	 */
	public QosPolicyGroupInfo withMaxThroughput(String maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	/**
	 * Min Throughput Limit
	 */
	@Element("min-throughput")
	@Type("qos-tput")
	@Optional
	public void setMinThroughput(String minThroughput) {
		this.minThroughput = minThroughput;
	}

	/**
	 * Min Throughput Limit
	 */
	public String getMinThroughput() {
		return minThroughput;
	}

	public QosPolicyGroupInfo withMinThroughput(String minThroughput) {
		this.minThroughput = minThroughput;
		return this;
	}

	/**
	 * Number of Storage objects associated with this policy group
	 */
	@Element("num-workloads")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumWorkloads(Long numWorkloads) {
		this.numWorkloads = numWorkloads;
	}

	/**
	 * Number of Storage objects associated with this policy group
	 */
	public Long getNumWorkloads() {
		return numWorkloads;
	}

	public QosPolicyGroupInfo withNumWorkloads(Long numWorkloads) {
		this.numWorkloads = numWorkloads;
		return this;
	}

	/**
	 * Policy Group ID
	 */
	@Element("pgid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setPgid(Long pgid) {
		this.pgid = pgid;
	}

	/**
	 * Policy Group ID
	 */
	public Long getPgid() {
		return pgid;
	}

	public QosPolicyGroupInfo withPgid(Long pgid) {
		this.pgid = pgid;
		return this;
	}

	/**
	 * Policy Group Name
	 */
	@Element("policy-group")
	@Type("string")
	@Optional
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}

	/**
	 * Policy Group Name
	 */
	public String getPolicyGroup() {
		return policyGroup;
	}

	public QosPolicyGroupInfo withPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
		return this;
	}

	/**
	 * Policy Group Class
	 */
	@Element("policy-group-class")
	@Type("qos-class")
	@Optional
	@Internable
	public void setPolicyGroupClass(String policyGroupClass) {
		this.policyGroupClass = policyGroupClass;
	}

	/**
	 * Policy Group Class
	 */
	public String getPolicyGroupClass() {
		return policyGroupClass;
	}

	public QosPolicyGroupInfo withPolicyGroupClass(String policyGroupClass) {
		this.policyGroupClass = policyGroupClass;
		return this;
	}

	/**
	 * Policy Group UUID
	 */
	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Policy Group UUID
	 */
	public String getUuid() {
		return uuid;
	}

	public QosPolicyGroupInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * Vserver Name for the policy group
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Vserver Name for the policy group
	 */
	public String getVserver() {
		return vserver;
	}

	public QosPolicyGroupInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares all eight fields; identical content from two separate replies makes them equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupInfo)) {
			return false;
		}
		QosPolicyGroupInfo that = (QosPolicyGroupInfo) obj;
		// Null fields match only null fields, so two objects with only uuid set, and set to the
		// same value, are equal even though every other field is null.
		return new EqualsBuilder().append(maxThroughput, that.maxThroughput).append(minThroughput, that.minThroughput)
				.append(numWorkloads, that.numWorkloads)
				.append(pgid, that.pgid).append(policyGroup, that.policyGroup)
				.append(policyGroupClass, that.policyGroupClass).append(uuid, that.uuid).append(vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals, so that objects equal there also produce the same
		// hash.
		return new HashCodeBuilder().append(maxThroughput).append(minThroughput).append(numWorkloads).append(pgid).append(policyGroup)
				.append(policyGroupClass).append(uuid).append(vserver).toHashCode();
	}
}
