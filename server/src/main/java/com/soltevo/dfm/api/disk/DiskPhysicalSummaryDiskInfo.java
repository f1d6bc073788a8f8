/*
 * Holds the disk totals of a physical summary in eight mutable fields: four Integer counts and
 * four BigInteger sizes. Each field has a set, a get and a fluent with method. The set methods
 * carry the element name, type and range metadata, but none of the accessors checks its argument,
 * so null or out-of-range values are stored as given. equals and hashCode read all eight fields in
 * the same order, so equal objects always get equal hash codes.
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

@Typedef("disk-physical-summary-disk-info")
public class DiskPhysicalSummaryDiskInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Counts are boxed Integer so an unset value stays null; the declared maximum 2^31-1 is
	 * Integer.MAX_VALUE.
	 */
	private Integer dataDiskCount;
	private Integer parityDiskCount;
	/**
	 * Sizes use BigInteger because the declared upper bound 2^96-1 is far beyond what a long can
	 * hold (at most 2^63-1).
	 */
	private BigInteger paritySpace;
	private BigInteger rawSpace;
	/**
	 * In this class only the spare count and spare space are marked optional, so these two are the
	 * fields a filled-in object may leave null.
	 */
	private Integer spareDiskCount;
	private BigInteger spareSpace;
	private Integer totalDiskCount;
	private BigInteger totalSpace;

	@Element("data-disk-count")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setDataDiskCount(Integer dataDiskCount) {
		this.dataDiskCount = dataDiskCount;
	}

	public Integer getDataDiskCount() {
		return this.dataDiskCount;
	}

	/**
	 * Assigns the field on this same object and returns it, so calls chain: new
	 * DiskPhysicalSummaryDiskInfo().withDataDiskCount(4).withParityDiskCount(2) yields one object
	 * with both counts set.
	 */
	public DiskPhysicalSummaryDiskInfo withDataDiskCount(Integer dataDiskCount) {
		this.dataDiskCount = dataDiskCount;
		return this;
	}

	@Element("parity-disk-count")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setParityDiskCount(Integer parityDiskCount) {
		this.parityDiskCount = parityDiskCount;
	}

	public Integer getParityDiskCount() {
		return this.parityDiskCount;
	}

	public DiskPhysicalSummaryDiskInfo withParityDiskCount(
			Integer parityDiskCount) {
		this.parityDiskCount = parityDiskCount;
		return this;
	}

	@Element("parity-space")
	@Type("integer")
	@Range(min = "1", max = "2^96-1")
	public void setParitySpace(BigInteger paritySpace) {
		this.paritySpace = paritySpace;
	}

	public BigInteger getParitySpace() {
		return this.paritySpace;
	}

	public DiskPhysicalSummaryDiskInfo withParitySpace(BigInteger paritySpace) {
		this.paritySpace = paritySpace;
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

	public DiskPhysicalSummaryDiskInfo withRawSpace(BigInteger rawSpace) {
		this.rawSpace = rawSpace;
		return this;
	}

	@Element("spare-disk-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^31-1")
	public void setSpareDiskCount(Integer spareDiskCount) {
		this.spareDiskCount = spareDiskCount;
	}

	public Integer getSpareDiskCount() {
		return this.spareDiskCount;
	}

	public DiskPhysicalSummaryDiskInfo withSpareDiskCount(
			Integer spareDiskCount) {
		this.spareDiskCount = spareDiskCount;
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

	public DiskPhysicalSummaryDiskInfo withSpareSpace(BigInteger spareSpace) {
		this.spareSpace = spareSpace;
		return this;
	}

	@Element("total-disk-count")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setTotalDiskCount(Integer totalDiskCount) {
		this.totalDiskCount = totalDiskCount;
	}

	public Integer getTotalDiskCount() {
		return this.totalDiskCount;
	}

	public DiskPhysicalSummaryDiskInfo withTotalDiskCount(
			Integer totalDiskCount) {
		this.totalDiskCount = totalDiskCount;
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

	public DiskPhysicalSummaryDiskInfo withTotalSpace(BigInteger totalSpace) {
		this.totalSpace = totalSpace;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		// Uses instanceof rather than comparing classes, so null returns false here and an
		// instance of a subclass can pass.
		if (!(obj instanceof DiskPhysicalSummaryDiskInfo))
			return false;

		DiskPhysicalSummaryDiskInfo that = (DiskPhysicalSummaryDiskInfo) obj;

		// EqualsBuilder treats two null fields as equal and compares BigInteger sizes by value, so
		// two distinct BigInteger instances holding 1024 still match.
		return new EqualsBuilder().append(this.dataDiskCount,
				that.dataDiskCount).append(this.parityDiskCount,
				that.parityDiskCount).append(this.paritySpace,
				that.paritySpace).append(this.rawSpace, that.rawSpace).append(
				this.spareDiskCount, that.spareDiskCount).append(
				this.spareSpace, that.spareSpace).append(this.totalDiskCount,
				that.totalDiskCount).append(this.totalSpace, that.totalSpace)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals. Because the fields are mutable, changing
		// one after the object is placed in a hash-based collection changes its hash code.
		return new HashCodeBuilder().append(this.dataDiskCount).append(
				this.parityDiskCount).append(this.paritySpace).append(
				this.rawSpace).append(this.spareDiskCount).append(
				this.spareSpace).append(this.totalDiskCount).append(
				this.totalSpace).toHashCode();
	}
}
