/*
 * Holds the same set of check values as Volume64bitUpgradeCheckAttributes under its own typedef,
 * "volume-64bit-upgrade-check-info". It differs in naming the error element "last-errno" and
 * storing it as a Long with no declared range. Because equals tests instanceof on this class, an
 * instance is never equal to a Volume64bitUpgradeCheckAttributes holding the same numbers.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="volume-64bit-upgrade-check-info")
public class Volume64bitUpgradeCheckInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigInteger age;
	private BigInteger availableSpace;
	private Integer capacity;
	private BigInteger growSpace;
	/**
	 * A Long accepts error values outside the Integer span, but it still cannot reach the 2^64-1
	 * ceiling of the BigInteger fields.
	 */
	private Long lastErrno;
	private BigInteger usedSpace;

	/**
	 * The range of 0 to 2^64-1 is wider than Long, which is why the field is a BigInteger. The
	 * setter stores any value without checking it.
	 */
	@Element("age")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setAge(BigInteger age) {
		this.age = age;
	}

	public BigInteger getAge() {
		return this.age;
	}

	public Volume64bitUpgradeCheckInfo withAge(BigInteger age) {
		this.age = age;
		return this;
	}

	@Element("available-space")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setAvailableSpace(BigInteger availableSpace) {
		this.availableSpace = availableSpace;
	}

	public BigInteger getAvailableSpace() {
		return this.availableSpace;
	}

	public Volume64bitUpgradeCheckInfo withAvailableSpace(BigInteger availableSpace) {
		this.availableSpace = availableSpace;
		return this;
	}

	/**
	 * The declared range is 0 to 100, and the setter does not check it.
	 */
	@Element("capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public Integer getCapacity() {
		return this.capacity;
	}

	public Volume64bitUpgradeCheckInfo withCapacity(Integer capacity) {
		this.capacity = capacity;
		return this;
	}

	@Element("grow-space")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setGrowSpace(BigInteger growSpace) {
		this.growSpace = growSpace;
	}

	public BigInteger getGrowSpace() {
		return this.growSpace;
	}

	public Volume64bitUpgradeCheckInfo withGrowSpace(BigInteger growSpace) {
		this.growSpace = growSpace;
		return this;
	}

	@Element("last-errno")
	@Type("integer")
	@Optional
	public void setLastErrno(Long lastErrno) {
		this.lastErrno = lastErrno;
	}

	public Long getLastErrno() {
		return this.lastErrno;
	}

	public Volume64bitUpgradeCheckInfo withLastErrno(Long lastErrno) {
		this.lastErrno = lastErrno;
		return this;
	}

	@Element("used-space")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setUsedSpace(BigInteger usedSpace) {
		this.usedSpace = usedSpace;
	}

	public BigInteger getUsedSpace() {
		return this.usedSpace;
	}

	public Volume64bitUpgradeCheckInfo withUsedSpace(BigInteger usedSpace) {
		this.usedSpace = usedSpace;
		return this;
	}

	/**
	 * Compares all six fields with null-safe equality. For the BigInteger fields this means
	 * BigInteger.equals, which compares numeric value.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof Volume64bitUpgradeCheckInfo)) {
			return false;
		}

		Volume64bitUpgradeCheckInfo that = (Volume64bitUpgradeCheckInfo) obj;

		return new EqualsBuilder().append(this.age, that.age)
				.append(this.availableSpace, that.availableSpace)
				.append(this.capacity, that.capacity)
				.append(this.growSpace, that.growSpace)
				.append(this.lastErrno, that.lastErrno)
				.append(this.usedSpace, that.usedSpace)
				.isEquals();
	}

	/**
	 * Uses the same fields in the same order as equals, which keeps the two consistent.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.age)
				.append(this.availableSpace)
				.append(this.capacity)
				.append(this.growSpace)
				.append(this.lastErrno)
				.append(this.usedSpace)
				.toHashCode();
	}
}
