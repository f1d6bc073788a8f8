/*
 * Holds one volume's mirror details as a plain serializable object: source and destination, state
 * and status, lag, transfer sizes and times, and error texts. Every field starts null. Each field
 * is set and read only through its own setter and getter, with no checks or conversions, so it
 * holds exactly what the code that fills the object puts there.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * The mirror relationship of a volume of a copy-based project, as its details window shows it.
 */
public class VolumeSMDetails implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay compatible. Changing it makes instances
	 * serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** The 7-Mode volume. */
	private String volumeName;

	private String sourceLocation;

	private String destinationLocation;

	private String mirrorState;

	private String relationshipStatus;

	/** How far the destination is behind, as shown ("-" when not known). */
	private String lagTime;

	/** Bytes of the last transfer. */
	private Long lastTransferSize;

	/**
	 * Kept as text, not as a time value; nothing in the class parses or checks it.
	 */
	private String lastTransferEndTime;

	/** Bytes transferred over the relationship's life. */
	private Long totalTransferBytes;

	private String lastTransferError;

	private String unhealthyReason;

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}

	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getDestinationLocation() {
		return destinationLocation;
	}

	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getMirrorState() {
		return mirrorState;
	}

	public void setMirrorState(String mirrorState) {
		this.mirrorState = mirrorState;
	}

	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	public String getLagTime() {
		return lagTime;
	}

	public void setLagTime(String lagTime) {
		this.lagTime = lagTime;
	}

	/**
	 * Returns a Long rather than a long, so null stands for a size that was never set. A caller
	 * that unboxes it without a null check gets a NullPointerException.
	 */
	public Long getLastTransferSize() {
		return lastTransferSize;
	}

	public void setLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
	}

	public String getLastTransferEndTime() {
		return lastTransferEndTime;
	}

	public void setLastTransferEndTime(String lastTransferEndTime) {
		this.lastTransferEndTime = lastTransferEndTime;
	}

	/**
	 * Like the last transfer size, this is null until set, and unboxing it without a check throws.
	 */
	public Long getTotalTransferBytes() {
		return totalTransferBytes;
	}

	public void setTotalTransferBytes(Long totalTransferBytes) {
		this.totalTransferBytes = totalTransferBytes;
	}

	public String getLastTransferError() {
		return lastTransferError;
	}

	public void setLastTransferError(String lastTransferError) {
		this.lastTransferError = lastTransferError;
	}

	public String getUnhealthyReason() {
		return unhealthyReason;
	}

	public void setUnhealthyReason(String unhealthyReason) {
		this.unhealthyReason = unhealthyReason;
	}
}
