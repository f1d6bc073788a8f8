/*
 * Holds three amounts that the setters store as given; nothing here computes totalUsedSpace from
 * the other two, so it stays whatever the caller sets.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The used space of a volume: its data, its Snapshot copies, and the two together.
 */
public class VolGridInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal dataSpace;

	private BigDecimal snapshotCopySpace;

	/**
	 * With a dataSpace of 10 and a snapshotCopySpace of 2, this reads 12 only if the caller also
	 * sets it to 12.
	 */
	private BigDecimal totalUsedSpace;

	public BigDecimal getDataSpace() {
		return dataSpace;
	}

	public void setDataSpace(BigDecimal dataSpace) {
		this.dataSpace = dataSpace;
	}

	public BigDecimal getSnapshotCopySpace() {
		return snapshotCopySpace;
	}

	public void setSnapshotCopySpace(BigDecimal snapshotCopySpace) {
		this.snapshotCopySpace = snapshotCopySpace;
	}

	public BigDecimal getTotalUsedSpace() {
		return totalUsedSpace;
	}

	public void setTotalUsedSpace(BigDecimal totalUsedSpace) {
		this.totalUsedSpace = totalUsedSpace;
	}
}
