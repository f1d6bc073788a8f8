/*
 * Holds the LUN totals of a physical summary in the same shape as the disk summary, minus the
 * parity fields: three Integer counts and three BigInteger sizes. Each field has set, get and
 * fluent with methods. The setters carry element, type and range metadata but store their argument
 * unchecked. equals and hashCode cover all six fields in one order.
 */
package com.soltevo.dfm.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("disk-physical-summary-lun-info")
public class DiskPhysicalSummaryLunInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Integer counts stay null until set; the declared range of 1 to 2^31-1 matches the positive
	 * int range.
	 */
	private Integer dataLunCount;
	/**
	 * Uses BigInteger because the declared maximum 2^96-1 overflows a long.
	 */
	private BigInteger rawSpace;
	private Integer spareLunCount;
	private BigInteger spareSpace;
	private Integer totalLunCount;
	private BigInteger totalSpace;

	@Element("data-lun-count")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setDataLunCount(Integer dataLunCount) {
		this.dataLunCount = dataLunCount;
	}

	public Integer getDataLunCount() {
		return this.dataLunCount;
	}

	public DiskPhysicalSummaryLunInfo withDataLunCount(Integer dataLunCount) {
		this.dataLunCount = dataLunCount;
		return this;
	}

	@Element("raw-space")
	@Type("integer")
	@Range(min = "1", max = "2^96-1")
	public void setRawSpace(BigInteger rawSpace) {
		this.rawSpace = rawSpace;
	}

	public BigInteger getRawSpace() {
		return this.rawSpace;
	}

	public DiskPhysicalSummaryLunInfo withRawSpace(BigInteger rawSpace) {
		this.rawSpace = rawSpace;
		return this;
	}

	@Element("spare-lun-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^31-1")
	public void setSpareLunCount(Integer spareLunCount) {
		this.spareLunCount = spareLunCount;
	}

	public Integer getSpareLunCount() {
		return this.spareLunCount;
	}

	/**
	 * Sets the field on this object and returns it for chaining. No copy is made, so every holder
	 * of a shared instance sees the change.
	 */
	public DiskPhysicalSummaryLunInfo withSpareLunCount(Integer spareLunCount) {
		this.spareLunCount = spareLunCount;
		return this;
	}

	@Element("spare-space")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^96-1")
	public void setSpareSpace(BigInteger spareSpace) {
		this.spareSpace = spareSpace;
	}

	public BigInteger getSpareSpace() {
		return this.spareSpace;
	}

	public DiskPhysicalSummaryLunInfo withSpareSpace(BigInteger spareSpace) {
		this.spareSpace = spareSpace;
		return this;
	}

	@Element("total-lun-count")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setTotalLunCount(Integer totalLunCount) {
		this.totalLunCount = totalLunCount;
	}

	public Integer getTotalLunCount() {
		return this.totalLunCount;
	}

	public DiskPhysicalSummaryLunInfo withTotalLunCount(Integer totalLunCount) {
		this.totalLunCount = totalLunCount;
		return this;
	}

	@Element("total-space")
	@Type("integer")
	@Range(min = "1", max = "2^96-1")
	public void setTotalSpace(BigInteger totalSpace) {
		this.totalSpace = totalSpace;
	}

	public BigInteger getTotalSpace() {
		return this.totalSpace;
	}

	public DiskPhysicalSummaryLunInfo withTotalSpace(BigInteger totalSpace) {
		this.totalSpace = totalSpace;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		
		if (!(obj instanceof DiskPhysicalSummaryLunInfo))
			return false;
		
		DiskPhysicalSummaryLunInfo that = (DiskPhysicalSummaryLunInfo) obj;
		
		// Under EqualsBuilder, null fields on both sides compare equal; one null field against one
		// set field makes the objects unequal.
		return new EqualsBuilder().append(this.dataLunCount, that.dataLunCount)
				.append(this.rawSpace, that.rawSpace).append(this.spareLunCount,
						that.spareLunCount).append(this.spareSpace,
						that.spareSpace).append(this.totalLunCount,
						that.totalLunCount).append(this.totalSpace,
						that.totalSpace).isEquals();
	}

	@Override
	public int hashCode() {
		// The field order matches equals, so objects that are equal under equals get the same hash
		// code.
		return new HashCodeBuilder().append(this.dataLunCount).append(
				this.rawSpace).append(this.spareLunCount).append(this.spareSpace)
				.append(this.totalLunCount).append(this.totalSpace)
				.toHashCode();
	}
}
