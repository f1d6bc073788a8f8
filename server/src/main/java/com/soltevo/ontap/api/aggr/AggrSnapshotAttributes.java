/*
 * Holds thirteen optional attribute values for an aggregate's snapshot area: file and maxfiles
 * counts, byte sizes, percentages and two Boolean flags. Each field has an annotated setter, a
 * getter, and a with-method that sets the field and returns the same instance, so several values
 * can be chained onto one object. Counts and sizes that may reach 2^64-1 use BigInteger because
 * that maximum is larger than Long.MAX_VALUE, 2^63-1, while values capped at 100 use Integer.
 * equals and hashCode go through all thirteen fields in declared order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-snapshot-attributes")
public class AggrSnapshotAttributes implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored exactly as given, so a value as large as 2^64-1 = 18446744073709551615 is kept whole
	 * even though it does not fit in a long.
	 */
	private BigInteger filesTotal;
	private BigInteger filesUsed;
	private Boolean snapshotAutoCreateEnabled;
	private Boolean snapshotAutoDeleteEnabled;
	private BigInteger maxfilesAvailable;
	private BigInteger maxfilesPossible;
	private BigInteger maxfilesUsed;
	/**
	 * The setter neither checks nor clamps this value, so callers that rely on the 0 to 100 range
	 * must check it themselves.
	 */
	private Integer percentInodeUsedCapacity;
	private Integer percentUsedCapacity;
	private BigInteger sizeAvailable;
	private BigInteger sizeTotal;
	private BigInteger sizeUsed;
	private Integer snapshotReservePercent;

	@Element("files-total")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
	}

	public BigInteger getFilesTotal() {
		return this.filesTotal;
	}

	public AggrSnapshotAttributes withFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
		return this;
	}

	@Element("files-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
	}

	public BigInteger getFilesUsed() {
		return this.filesUsed;
	}

	public AggrSnapshotAttributes withFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
		return this;
	}

	@Element("is-snapshot-auto-create-enabled")
	@Type("boolean")
	@Optional
	public void setSnapshotAutoCreateEnabled(Boolean snapshotAutoCreateEnabled) {
		this.snapshotAutoCreateEnabled = snapshotAutoCreateEnabled;
	}

	/**
	 * Returns null if the flag was never set, and using the result directly in an if statement
	 * unboxes it and throws NullPointerException.
	 */
	public Boolean isSnapshotAutoCreateEnabled() {
		return this.snapshotAutoCreateEnabled;
	}

	public AggrSnapshotAttributes withSnapshotAutoCreateEnabled(Boolean snapshotAutoCreateEnabled) {
		this.snapshotAutoCreateEnabled = snapshotAutoCreateEnabled;
		return this;
	}

	@Element("is-snapshot-auto-delete-enabled")
	@Type("boolean")
	@Optional
	public void setSnapshotAutoDeleteEnabled(Boolean snapshotAutoDeleteEnabled) {
		this.snapshotAutoDeleteEnabled = snapshotAutoDeleteEnabled;
	}

	public Boolean isSnapshotAutoDeleteEnabled() {
		return this.snapshotAutoDeleteEnabled;
	}

	public AggrSnapshotAttributes withSnapshotAutoDeleteEnabled(Boolean snapshotAutoDeleteEnabled) {
		this.snapshotAutoDeleteEnabled = snapshotAutoDeleteEnabled;
		return this;
	}

	@Element("maxfiles-available")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesAvailable(BigInteger maxfilesAvailable) {
		this.maxfilesAvailable = maxfilesAvailable;
	}

	public BigInteger getMaxfilesAvailable() {
		return this.maxfilesAvailable;
	}

	public AggrSnapshotAttributes withMaxfilesAvailable(BigInteger maxfilesAvailable) {
		this.maxfilesAvailable = maxfilesAvailable;
		return this;
	}

	@Element("maxfiles-possible")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesPossible(BigInteger maxfilesPossible) {
		this.maxfilesPossible = maxfilesPossible;
	}

	public BigInteger getMaxfilesPossible() {
		return this.maxfilesPossible;
	}

	public AggrSnapshotAttributes withMaxfilesPossible(BigInteger maxfilesPossible) {
		this.maxfilesPossible = maxfilesPossible;
		return this;
	}

	@Element("maxfiles-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setMaxfilesUsed(BigInteger maxfilesUsed) {
		this.maxfilesUsed = maxfilesUsed;
	}

	public BigInteger getMaxfilesUsed() {
		return this.maxfilesUsed;
	}

	public AggrSnapshotAttributes withMaxfilesUsed(BigInteger maxfilesUsed) {
		this.maxfilesUsed = maxfilesUsed;
		return this;
	}

	@Element("percent-inode-used-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentInodeUsedCapacity(Integer percentInodeUsedCapacity) {
		this.percentInodeUsedCapacity = percentInodeUsedCapacity;
	}

	public Integer getPercentInodeUsedCapacity() {
		return this.percentInodeUsedCapacity;
	}

	public AggrSnapshotAttributes withPercentInodeUsedCapacity(Integer percentInodeUsedCapacity) {
		this.percentInodeUsedCapacity = percentInodeUsedCapacity;
		return this;
	}

	@Element("percent-used-capacity")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentUsedCapacity(Integer percentUsedCapacity) {
		this.percentUsedCapacity = percentUsedCapacity;
	}

	public Integer getPercentUsedCapacity() {
		return this.percentUsedCapacity;
	}

	public AggrSnapshotAttributes withPercentUsedCapacity(Integer percentUsedCapacity) {
		this.percentUsedCapacity = percentUsedCapacity;
		return this;
	}

	/**
	 * No relation among total, used and available is enforced here, so sizeUsed can be set without
	 * sizeTotal, and each getter reports only what was stored.
	 */
	@Element("size-available")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
	}

	public BigInteger getSizeAvailable() {
		return this.sizeAvailable;
	}

	public AggrSnapshotAttributes withSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
		return this;
	}

	@Element("size-total")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
	}

	public BigInteger getSizeTotal() {
		return this.sizeTotal;
	}

	public AggrSnapshotAttributes withSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
		return this;
	}

	@Element("size-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
	}

	public BigInteger getSizeUsed() {
		return this.sizeUsed;
	}

	public AggrSnapshotAttributes withSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}

	@Element("snapshot-reserve-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSnapshotReservePercent(Integer snapshotReservePercent) {
		this.snapshotReservePercent = snapshotReservePercent;
	}

	public Integer getSnapshotReservePercent() {
		return this.snapshotReservePercent;
	}

	/**
	 * Like the other with-methods, this changes the receiver: new
	 * AggrSnapshotAttributes().withSizeTotal(t).withSizeUsed(u) builds one object with both fields
	 * set.
	 */
	public AggrSnapshotAttributes withSnapshotReservePercent(Integer snapshotReservePercent) {
		this.snapshotReservePercent = snapshotReservePercent;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AggrSnapshotAttributes)) {
			return false;
		}
		AggrSnapshotAttributes that = (AggrSnapshotAttributes)obj;
		// BigInteger.equals compares numeric value and Integer.equals compares the wrapped int, so
		// separately built objects holding the same numbers are equal. A null Boolean is not equal
		// to false.
		EqualsBuilder equalsBuilder = new EqualsBuilder()
				.append(this.filesTotal, that.filesTotal)
				.append(this.filesUsed, that.filesUsed)
				.append(this.snapshotAutoCreateEnabled, that.snapshotAutoCreateEnabled)
				.append(this.snapshotAutoDeleteEnabled, that.snapshotAutoDeleteEnabled)
				.append(this.maxfilesAvailable, that.maxfilesAvailable)
				.append(this.maxfilesPossible, that.maxfilesPossible)
				.append(this.maxfilesUsed, that.maxfilesUsed)
				.append(this.percentInodeUsedCapacity, that.percentInodeUsedCapacity)
				.append(this.percentUsedCapacity, that.percentUsedCapacity)
				.append(this.sizeAvailable, that.sizeAvailable)
				.append(this.sizeTotal, that.sizeTotal)
				.append(this.sizeUsed, that.sizeUsed)
				.append(this.snapshotReservePercent, that.snapshotReservePercent)
		;
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Each field is folded in as total*37 plus its hash, and a null adds nothing after the
		// multiply; BigInteger fields contribute through BigInteger.hashCode. Every field can be
		// changed, so an instance kept in a hash-based set or map must not be altered through a
		// setter or with-method, or lookups will stop finding it.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
				.append(this.filesTotal)
				.append(this.filesUsed)
				.append(this.snapshotAutoCreateEnabled)
				.append(this.snapshotAutoDeleteEnabled)
				.append(this.maxfilesAvailable)
				.append(this.maxfilesPossible)
				.append(this.maxfilesUsed)
				.append(this.percentInodeUsedCapacity)
				.append(this.percentUsedCapacity)
				.append(this.sizeAvailable)
				.append(this.sizeTotal)
				.append(this.sizeUsed)
				.append(this.snapshotReservePercent)
		;
		return hashCodeBuilder.toHashCode();
	}

}
