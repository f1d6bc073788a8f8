/*
 * Carries a volume's space figures as nullable boxed fields: total and actual size, afs used,
 * available, total and growth, overwrite and snapshot reserve usage, quota commitment and a
 * snapshot-enabled flag. Each field has an annotated setter giving element name, type, optionality
 * and usually a range, plus a getter and a with-method that assigns the same field and returns
 * this for chaining. Nothing in this class checks the declared ranges; setters and with-methods
 * assign whatever they receive. equals and hashCode both cover all 17 fields in matching order.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-size")
public class VolumeSize implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All fields are boxed and start null, so a value never set reads back as null, not zero or
	 * false, and auto-unboxing such a getter result throws NullPointerException.
	 */
	private Long actualVolumeSize;
	private Long afsAvail;
	private Integer afsDailyGrowthRate;
	private Long afsTotal;
	private Long afsUsed;
	private Long afsUsedPerDay;
	private Boolean snapshotEnabled;
	private Long overwriteReserveAvail;
	private Long overwriteReserveTotal;
	private Long overwriteReserveUsed;
	private Long quotaCommittedSpace;
	private Long snapshotReserveAvail;
	private Long snapshotReserveDaysUntilFull;
	private Long snapshotReserveTotal;
	private Long snapshotReserveUsed;
	private Long snapshotReserveUsedPerDay;
	private Long total;

	/**
	 * Unlike the other size setters, this one declares no range.
	 */
	@Element(value = "actual-volume-size")
	@Type(value = "integer")
	@Optional
	public void setActualVolumeSize(Long actualVolumeSize) {
		this.actualVolumeSize = actualVolumeSize;
	}

	public Long getActualVolumeSize() {
		return this.actualVolumeSize;
	}

	/**
	 * Same assignment as setActualVolumeSize, returning this so calls chain, e.g. new
	 * VolumeSize().withTotal(t).withAfsUsed(u); the with-methods carry no annotations of their
	 * own.
	 */
	public VolumeSize withActualVolumeSize(Long actualVolumeSize) {
		this.actualVolumeSize = actualVolumeSize;
		return this;
	}

	@Element(value = "afs-avail")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setAfsAvail(Long afsAvail) {
		this.afsAvail = afsAvail;
	}

	public Long getAfsAvail() {
		return this.afsAvail;
	}

	public VolumeSize withAfsAvail(Long afsAvail) {
		this.afsAvail = afsAvail;
		return this;
	}

	/**
	 * Declared range is 0 to 100, and this is the only Integer field; the other numeric fields are
	 * Long.
	 */
	@Element(value = "afs-daily-growth-rate")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setAfsDailyGrowthRate(Integer afsDailyGrowthRate) {
		this.afsDailyGrowthRate = afsDailyGrowthRate;
	}

	public Integer getAfsDailyGrowthRate() {
		return this.afsDailyGrowthRate;
	}

	public VolumeSize withAfsDailyGrowthRate(Integer afsDailyGrowthRate) {
		this.afsDailyGrowthRate = afsDailyGrowthRate;
		return this;
	}

	@Element(value = "afs-total")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setAfsTotal(Long afsTotal) {
		this.afsTotal = afsTotal;
	}

	public Long getAfsTotal() {
		return this.afsTotal;
	}

	public VolumeSize withAfsTotal(Long afsTotal) {
		this.afsTotal = afsTotal;
		return this;
	}

	@Element(value = "afs-used")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setAfsUsed(Long afsUsed) {
		this.afsUsed = afsUsed;
	}

	public Long getAfsUsed() {
		return this.afsUsed;
	}

	public VolumeSize withAfsUsed(Long afsUsed) {
		this.afsUsed = afsUsed;
		return this;
	}

	@Element(value = "afs-used-per-day")
	@Type(value = "integer")
	@Range(min = "-2^44-1", max = "2^44-1")
	public void setAfsUsedPerDay(Long afsUsedPerDay) {
		this.afsUsedPerDay = afsUsedPerDay;
	}

	public Long getAfsUsedPerDay() {
		return this.afsUsedPerDay;
	}

	public VolumeSize withAfsUsedPerDay(Long afsUsedPerDay) {
		this.afsUsedPerDay = afsUsedPerDay;
		return this;
	}

	/**
	 * The element name keeps the is- prefix that the field name drops.
	 */
	@Element(value = "is-snapshot-enabled")
	@Type(value = "boolean")
	public void setSnapshotEnabled(Boolean snapshotEnabled) {
		this.snapshotEnabled = snapshotEnabled;
	}

	/**
	 * Returns a Boolean that is null when unset, so a direct test like if
	 * (size.isSnapshotEnabled()) throws NullPointerException;
	 * Boolean.TRUE.equals(size.isSnapshotEnabled()) treats unset as false.
	 */
	public Boolean isSnapshotEnabled() {
		return this.snapshotEnabled;
	}

	public VolumeSize withSnapshotEnabled(Boolean snapshotEnabled) {
		this.snapshotEnabled = snapshotEnabled;
		return this;
	}

	@Element(value = "overwrite-reserve-avail")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setOverwriteReserveAvail(Long overwriteReserveAvail) {
		this.overwriteReserveAvail = overwriteReserveAvail;
	}

	public Long getOverwriteReserveAvail() {
		return this.overwriteReserveAvail;
	}

	public VolumeSize withOverwriteReserveAvail(Long overwriteReserveAvail) {
		this.overwriteReserveAvail = overwriteReserveAvail;
		return this;
	}

	@Element(value = "overwrite-reserve-total")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setOverwriteReserveTotal(Long overwriteReserveTotal) {
		this.overwriteReserveTotal = overwriteReserveTotal;
	}

	public Long getOverwriteReserveTotal() {
		return this.overwriteReserveTotal;
	}

	public VolumeSize withOverwriteReserveTotal(Long overwriteReserveTotal) {
		this.overwriteReserveTotal = overwriteReserveTotal;
		return this;
	}

	@Element(value = "overwrite-reserve-used")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setOverwriteReserveUsed(Long overwriteReserveUsed) {
		this.overwriteReserveUsed = overwriteReserveUsed;
	}

	public Long getOverwriteReserveUsed() {
		return this.overwriteReserveUsed;
	}

	public VolumeSize withOverwriteReserveUsed(Long overwriteReserveUsed) {
		this.overwriteReserveUsed = overwriteReserveUsed;
		return this;
	}

	@Element(value = "quota-committed-space")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setQuotaCommittedSpace(Long quotaCommittedSpace) {
		this.quotaCommittedSpace = quotaCommittedSpace;
	}

	public Long getQuotaCommittedSpace() {
		return this.quotaCommittedSpace;
	}

	public VolumeSize withQuotaCommittedSpace(Long quotaCommittedSpace) {
		this.quotaCommittedSpace = quotaCommittedSpace;
		return this;
	}

	@Element(value = "snapshot-reserve-avail")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserveAvail(Long snapshotReserveAvail) {
		this.snapshotReserveAvail = snapshotReserveAvail;
	}

	public Long getSnapshotReserveAvail() {
		return this.snapshotReserveAvail;
	}

	public VolumeSize withSnapshotReserveAvail(Long snapshotReserveAvail) {
		this.snapshotReserveAvail = snapshotReserveAvail;
		return this;
	}

	@Element(value = "snapshot-reserve-days-until-full")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserveDaysUntilFull(Long snapshotReserveDaysUntilFull) {
		this.snapshotReserveDaysUntilFull = snapshotReserveDaysUntilFull;
	}

	public Long getSnapshotReserveDaysUntilFull() {
		return this.snapshotReserveDaysUntilFull;
	}

	public VolumeSize withSnapshotReserveDaysUntilFull(Long snapshotReserveDaysUntilFull) {
		this.snapshotReserveDaysUntilFull = snapshotReserveDaysUntilFull;
		return this;
	}

	@Element(value = "snapshot-reserve-total")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserveTotal(Long snapshotReserveTotal) {
		this.snapshotReserveTotal = snapshotReserveTotal;
	}

	public Long getSnapshotReserveTotal() {
		return this.snapshotReserveTotal;
	}

	public VolumeSize withSnapshotReserveTotal(Long snapshotReserveTotal) {
		this.snapshotReserveTotal = snapshotReserveTotal;
		return this;
	}

	@Element(value = "snapshot-reserve-used")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSnapshotReserveUsed(Long snapshotReserveUsed) {
		this.snapshotReserveUsed = snapshotReserveUsed;
	}

	public Long getSnapshotReserveUsed() {
		return this.snapshotReserveUsed;
	}

	public VolumeSize withSnapshotReserveUsed(Long snapshotReserveUsed) {
		this.snapshotReserveUsed = snapshotReserveUsed;
		return this;
	}

	@Element(value = "snapshot-reserve-used-per-day")
	@Type(value = "integer")
	@Optional
	@Range(min = "-2^44-1", max = "2^44-1")
	public void setSnapshotReserveUsedPerDay(Long snapshotReserveUsedPerDay) {
		this.snapshotReserveUsedPerDay = snapshotReserveUsedPerDay;
	}

	public Long getSnapshotReserveUsedPerDay() {
		return this.snapshotReserveUsedPerDay;
	}

	public VolumeSize withSnapshotReserveUsedPerDay(Long snapshotReserveUsedPerDay) {
		this.snapshotReserveUsedPerDay = snapshotReserveUsedPerDay;
		return this;
	}

	@Element(value = "total")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getTotal() {
		return this.total;
	}

	public VolumeSize withTotal(Long total) {
		this.total = total;
		return this;
	}

	/**
	 * Compares all 17 fields through EqualsBuilder, which treats two nulls as equal, so two
	 * freshly built instances are equal; the instanceof test also lets subclass instances match.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeSize)) {
			return false;
		}
		VolumeSize that = (VolumeSize) obj;
		return new EqualsBuilder().append(this.actualVolumeSize, that.actualVolumeSize)
				.append(this.afsAvail, that.afsAvail).append(this.afsDailyGrowthRate, that.afsDailyGrowthRate)
				.append(this.afsTotal, that.afsTotal).append(this.afsUsed, that.afsUsed)
				.append(this.afsUsedPerDay, that.afsUsedPerDay)
				.append(this.snapshotEnabled, that.snapshotEnabled)
				.append(this.overwriteReserveAvail, that.overwriteReserveAvail)
				.append(this.overwriteReserveTotal, that.overwriteReserveTotal)
				.append(this.overwriteReserveUsed, that.overwriteReserveUsed)
				.append(this.quotaCommittedSpace, that.quotaCommittedSpace)
				.append(this.snapshotReserveAvail, that.snapshotReserveAvail)
				.append(this.snapshotReserveDaysUntilFull, that.snapshotReserveDaysUntilFull)
				.append(this.snapshotReserveTotal, that.snapshotReserveTotal)
				.append(this.snapshotReserveUsed, that.snapshotReserveUsed)
				.append(this.snapshotReserveUsedPerDay, that.snapshotReserveUsedPerDay)
				.append(this.total, that.total).isEquals();
	}

	/**
	 * Appends the same 17 fields in the same order as equals, so equal instances hash alike; a new
	 * field must be added to both methods. With every field null the result is 17 multiplied by 37
	 * seventeen times, wrapping on int overflow. Since every setter mutates, do not change an
	 * instance while it is a key in a hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.actualVolumeSize).append(this.afsAvail)
				.append(this.afsDailyGrowthRate).append(this.afsTotal).append(this.afsUsed)
				.append(this.afsUsedPerDay).append(this.snapshotEnabled).append(this.overwriteReserveAvail)
				.append(this.overwriteReserveTotal).append(this.overwriteReserveUsed).append(this.quotaCommittedSpace)
				.append(this.snapshotReserveAvail).append(this.snapshotReserveDaysUntilFull)
				.append(this.snapshotReserveTotal).append(this.snapshotReserveUsed)
				.append(this.snapshotReserveUsedPerDay).append(this.total).toHashCode();
	}
}
