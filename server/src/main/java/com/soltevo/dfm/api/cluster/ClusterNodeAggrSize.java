/*
 * Holds a node's aggregate byte counts, total and used, as a serializable value whose setters
 * carry element-name, type and range annotations from the zapi library. Both fields start null.
 * The setters and the chainable with methods write the same fields, and equals and hashCode
 * compare both of them.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-node-aggr-size")
public class ClusterNodeAggrSize implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long aggrBytesTotal;

	private Long aggrBytesUsed;

	/**
	 * The max of 2^63-1 equals Long.MAX_VALUE, so the declared range covers every non-negative
	 * long.
	 */
	@Element("aggr-bytes-total")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setAggrBytesTotal(Long aggrBytesTotal) {
		this.aggrBytesTotal = aggrBytesTotal;
	}

	public Long getAggrBytesTotal() {
		return this.aggrBytesTotal;
	}

	/**
	 * Changes this instance in place and returns it rather than a copy, so calls chain: new
	 * ClusterNodeAggrSize().withAggrBytesTotal(100L).withAggrBytesUsed(40L).
	 */
	public ClusterNodeAggrSize withAggrBytesTotal(Long aggrBytesTotal) {
		this.aggrBytesTotal = aggrBytesTotal;
		return this;
	}

	@Element("aggr-bytes-used")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setAggrBytesUsed(Long aggrBytesUsed) {
		this.aggrBytesUsed = aggrBytesUsed;
	}

	public Long getAggrBytesUsed() {
		return this.aggrBytesUsed;
	}

	public ClusterNodeAggrSize withAggrBytesUsed(Long aggrBytesUsed) {
		this.aggrBytesUsed = aggrBytesUsed;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterNodeAggrSize)) return false;
		ClusterNodeAggrSize that = (ClusterNodeAggrSize)obj;
		// Two null fields count as equal here, so two fresh instances are equal.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.aggrBytesTotal, that.aggrBytesTotal);
		builder.append(this.aggrBytesUsed, that.aggrBytesUsed);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.aggrBytesTotal);
		builder.append(this.aggrBytesUsed);
		return builder.toHashCode();
	}
}
