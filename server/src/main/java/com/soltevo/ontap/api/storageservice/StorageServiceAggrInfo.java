/*
 * Holds one aggregate name and an optional cost metric for a storage service. The fields are
 * written either by the annotated setters or by the with-methods, which set the same field and
 * return this same instance for chaining. Equality and hashing both use the two fields in the same
 * order, so equal objects hash alike.
 */
package com.soltevo.ontap.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "storage-service-aggr-info")
public class StorageServiceAggrInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *
	 * Aggregate Name
	 *
	 */
	private String aggregate;

	@Element(value = "aggregate")
	@Type(value = "aggr-name")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public String getAggregate() {
		return aggregate;
	}

	/**
	 * @param aggregate Aggregate Name
	 */
	public StorageServiceAggrInfo withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	/**
	 *
	 * Abstract cost metric.
	 *
	 */
	private Long costFactor;

	/**
	 * Boxed Long lets null mean unset, and its width holds the declared maximum 2^32-1, which
	 * exceeds Integer.MAX_VALUE.
	 */
	@Element(value = "cost-factor")
	@Type(value = "integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setCostFactor(Long costFactor) {
		this.costFactor = costFactor;
	}

	public Long getCostFactor() {
		return costFactor;
	}

	/**
	 * @param costFactor Abstract cost metric.
	 */
	public StorageServiceAggrInfo withCostFactor(Long costFactor) {
		this.costFactor = costFactor;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails instanceof and yields false, while a subclass instance passes this
		// check.
		if (!(obj instanceof StorageServiceAggrInfo)) {
			return false;
		}
		StorageServiceAggrInfo rhs = (StorageServiceAggrInfo) obj;
		return new EqualsBuilder()
				.append(aggregate, rhs.aggregate)
				.append(costFactor, rhs.costFactor)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(aggregate)
				.append(costFactor)
				.toHashCode();
	}
}
