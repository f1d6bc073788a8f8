/*
 * Holds the start and end of an LBA hole range for the "lba-hole-range-info" typedef. Each bound
 * has an annotated setter, a getter and a chaining with-method, and equality and hashing cover
 * both bounds.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lba-hole-range-info")
public class LbaHoleRangeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger is needed because the declared maximum, 2^64-1 = 18446744073709551615, exceeds
	 * Long.MAX_VALUE, 2^63-1. Nothing here checks that end is not below start, or that either
	 * value lies in range.
	 */
	private BigInteger lbaHoleEnd;
	private BigInteger lbaHoleStart;

	@Element("lba-hole-end")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setLbaHoleEnd(BigInteger lbaHoleEnd) {
		this.lbaHoleEnd = lbaHoleEnd;
	}

	public BigInteger getLbaHoleEnd() {
		return lbaHoleEnd;
	}

	public LbaHoleRangeInfo withLbaHoleEnd(BigInteger lbaHoleEnd) {
		this.lbaHoleEnd = lbaHoleEnd;
		return this;
	}

	@Element("lba-hole-start")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setLbaHoleStart(BigInteger lbaHoleStart) {
		this.lbaHoleStart = lbaHoleStart;
	}

	public BigInteger getLbaHoleStart() {
		return lbaHoleStart;
	}

	public LbaHoleRangeInfo withLbaHoleStart(BigInteger lbaHoleStart) {
		this.lbaHoleStart = lbaHoleStart;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LbaHoleRangeInfo)) {
			return false;
		}
		LbaHoleRangeInfo that = (LbaHoleRangeInfo) obj;
		// BigInteger.equals compares value and scale-free magnitude, so two separately built
		// bounds with the same number compare equal.
		return new EqualsBuilder()
				.append(this.lbaHoleEnd, that.lbaHoleEnd)
				.append(this.lbaHoleStart, that.lbaHoleStart)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.lbaHoleEnd)
				.append(this.lbaHoleStart)
				.toHashCode();
	}
}
