/*
 * Carries six optional numeric elements under the typedef "volume-64bit-upgrade-check-attributes":
 * four counters held as BigInteger, plus a capacity and an error number held as Integer. Each
 * field has an annotated setter, a getter and a chaining with-method, and equals and hashCode
 * cover all six.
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

@Typedef(value="volume-64bit-upgrade-check-attributes")
public class Volume64bitUpgradeCheckAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These counters are BigInteger because their declared maximum, 2^64-1 = 18446744073709551615,
	 * is about twice Long.MAX_VALUE (2^63-1 = 9223372036854775807), so a long would overflow.
	 */
	private BigInteger age;
	private BigInteger availableSpace;
	private Integer capacity;
	private Integer checkLastErrno;
	private BigInteger growSpace;
	private BigInteger usedSpace;

	/**
	 * The setter does not enforce the declared range of 0 to 2^64-1, so a negative BigInteger is
	 * stored unchanged.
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

	public Volume64bitUpgradeCheckAttributes withAge(BigInteger age) {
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

	public Volume64bitUpgradeCheckAttributes withAvailableSpace(BigInteger availableSpace) {
		this.availableSpace = availableSpace;
		return this;
	}

	/**
	 * The declared range is 0 to 100, which an Integer holds with room to spare.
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

	public Volume64bitUpgradeCheckAttributes withCapacity(Integer capacity) {
		this.capacity = capacity;
		return this;
	}

	/**
	 * This is the only element here that allows negatives. Its range of -2^31 to 2^31-1 is exactly
	 * Integer.MIN_VALUE to Integer.MAX_VALUE.
	 */
	@Element("check-last-errno")
	@Type("integer")
	@Optional
	@Range(min="-2^31", max="2^31-1")
	public void setCheckLastErrno(Integer checkLastErrno) {
		this.checkLastErrno = checkLastErrno;
	}

	public Integer getCheckLastErrno() {
		return this.checkLastErrno;
	}

	public Volume64bitUpgradeCheckAttributes withCheckLastErrno(Integer checkLastErrno) {
		this.checkLastErrno = checkLastErrno;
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

	public Volume64bitUpgradeCheckAttributes withGrowSpace(BigInteger growSpace) {
		this.growSpace = growSpace;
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

	public Volume64bitUpgradeCheckAttributes withUsedSpace(BigInteger usedSpace) {
		this.usedSpace = usedSpace;
		return this;
	}

	/**
	 * Compares field by field with null-safe equality, so a field that is null on one side and set
	 * on the other makes the objects unequal.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof Volume64bitUpgradeCheckAttributes)) {
			return false;
		}

		Volume64bitUpgradeCheckAttributes that = (Volume64bitUpgradeCheckAttributes) obj;

		return new EqualsBuilder().append(this.age, that.age)
				.append(this.availableSpace, that.availableSpace)
				.append(this.capacity, that.capacity)
				.append(this.checkLastErrno, that.checkLastErrno)
				.append(this.growSpace, that.growSpace)
				.append(this.usedSpace, that.usedSpace)
				.isEquals();
	}

	/**
	 * Appends the same six fields in the same order as equals, so equal objects hash equal.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.age)
				.append(this.availableSpace)
				.append(this.capacity)
				.append(this.checkLastErrno)
				.append(this.growSpace)
				.append(this.usedSpace)
				.toHashCode();
	}
}
