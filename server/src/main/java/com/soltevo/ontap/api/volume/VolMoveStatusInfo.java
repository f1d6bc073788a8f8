package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for the vol-move-status-info typedef. Fields use differing Java types (Long,
 * Integer, BigInteger, String) chosen to fit each element's declared range.
 */
@Typedef("vol-move-status-info")
public class VolMoveStatusInfo implements Serializable {
	/**
	 * Fixed at 1; retyping a field, for example changing cutoverWindow from BigInteger, breaks
	 * reading older serialized copies unless this value changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long currentTransfer;
	private Integer cutoverAttempts;
	private BigInteger cutoverWindow;
	private String destAggregate;
	private String destVolume;
	private String errorString;
	private Long lastTransferDuration;
	private Long lastTransferSize;
	private String moveState;
	private String pauseReason;
	private String sourceVolumeName;
	
	/**
	* <p/>This method corresponds to the get accessor of the current-transfer element.
	* @return The current-transfer.
	*/
	public Long getCurrentTransfer() {
		// May be null, since current-transfer is declared @Optional.
		return currentTransfer;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the current-transfer element with an assumption of the Long type.<p/>
	* @param currentTransfer The current-transfer to set.
	*/	
	@Element("current-transfer")
	@Type("integer")
	@Optional
	@Range(
		min = "0",
		max = "2^60-1"
	)
	public void setCurrentTransfer(Long currentTransfer) {
		// The declared maximum is 2^60-1, lower than Long's 2^63-1, but no bound is enforced here;
		// the value is stored as given.
		this.currentTransfer = currentTransfer;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the current-transfer element.
	* @param currentTransfer the current-transfer to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withCurrentTransfer(Long currentTransfer) {
		this.currentTransfer = currentTransfer;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the cutover-attempts element.
	* @return The cutover-attempts.
	*/
	public Integer getCutoverAttempts() {
		// Integer rather than Long because the declared range tops out at 2^31-1, which is
		// Integer.MAX_VALUE.
		return cutoverAttempts;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the cutover-attempts element with an assumption of the Integer type.<p/>
	* @param cutoverAttempts The cutover-attempts to set.
	*/	
	@Element("cutover-attempts")
	@Type("integer")
	@Range(
		min = "-1",
		max = "2^31-1"
	)
	public void setCutoverAttempts(Integer cutoverAttempts) {
		// The declared minimum is -1, not 0, so a value of -1 is within range and must not be
		// treated as invalid by callers.
		this.cutoverAttempts = cutoverAttempts;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the cutover-attempts element.
	* @param cutoverAttempts the cutover-attempts to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withCutoverAttempts(Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the cutover-window element.
	* @return The cutover-window.
	*/
	public BigInteger getCutoverWindow() {
		// BigInteger because the declared maximum 2^64-1 exceeds Long.MAX_VALUE (2^63-1). For
		// example, 2^63 = 9223372036854775808 fits here but would overflow a Long.
		return cutoverWindow;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the cutover-window element with an assumption of the BigInteger type.<p/>
	* @param cutoverWindow The cutover-window to set.
	*/	
	@Element("cutover-window")
	@Type("integer")
	@Range(
		min = "60",
		max = "2^64-1"
	)
	public void setCutoverWindow(BigInteger cutoverWindow) {
		// The declared minimum is 60; smaller values, negatives and null are stored without any
		// check.
		this.cutoverWindow = cutoverWindow;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the cutover-window element.
	* @param cutoverWindow the cutover-window to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withCutoverWindow(BigInteger cutoverWindow) {
		// Stores the reference passed in; BigInteger is immutable, so sharing it cannot change
		// this object later.
		this.cutoverWindow = cutoverWindow;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the dest-aggregate element.
	* @return The dest-aggregate.
	*/
	public String getDestAggregate() {
		return destAggregate;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dest-aggregate element with an assumption of the String type.<p/>
	* @param destAggregate The dest-aggregate to set.
	*/	
	@Element("dest-aggregate")
	@Type("string")
	public void setDestAggregate(String destAggregate) {
		this.destAggregate = destAggregate;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dest-aggregate element.
	* @param destAggregate the dest-aggregate to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withDestAggregate(String destAggregate) {
		this.destAggregate = destAggregate;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the dest-volume element.
	* @return The dest-volume.
	*/
	public String getDestVolume() {
		return destVolume;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the dest-volume element with an assumption of the String type.<p/>
	* @param destVolume The dest-volume to set.
	*/	
	@Element("dest-volume")
	@Type("string")
	@Optional
	public void setDestVolume(String destVolume) {
		// Declared @Optional, so null is a normal value for dest-volume, while dest-aggregate
		// above carries no such marker.
		this.destVolume = destVolume;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the dest-volume element.
	* @param destVolume the dest-volume to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withDestVolume(String destVolume) {
		this.destVolume = destVolume;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the error-string element.
	* @return The error-string.
	*/
	public String getErrorString() {
		return errorString;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the error-string element with an assumption of the String type.<p/>
	* @param errorString The error-string to set.
	*/	
	@Element("error-string")
	@Type("string")
	@Optional
	public void setErrorString(String errorString) {
		// Declared @Optional; null here means no error string was reported, and it is stored
		// exactly as given.
		this.errorString = errorString;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the error-string element.
	* @param errorString the error-string to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withErrorString(String errorString) {
		this.errorString = errorString;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the last-transfer-duration element.
	* @return The last-transfer-duration.
	*/
	public Long getLastTransferDuration() {
		return lastTransferDuration;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the last-transfer-duration element with an assumption of the Long type.<p/>
	* @param lastTransferDuration The last-transfer-duration to set.
	*/	
	@Element("last-transfer-duration")
	@Type("integer")
	@Optional
	@Range(
		min = "0",
		max = "2^63-1"
	)
	public void setLastTransferDuration(Long lastTransferDuration) {
		// Declared range is 0 to 2^63-1, while last-transfer-size below is capped at 2^60-1. The
		// two limits differ and should not be unified without checking the element definitions.
		this.lastTransferDuration = lastTransferDuration;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the last-transfer-duration element.
	* @param lastTransferDuration the last-transfer-duration to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withLastTransferDuration(Long lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the last-transfer-size element.
	* @return The last-transfer-size.
	*/
	public Long getLastTransferSize() {
		return lastTransferSize;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the last-transfer-size element with an assumption of the Long type.<p/>
	* @param lastTransferSize The last-transfer-size to set.
	*/	
	@Element("last-transfer-size")
	@Type("integer")
	@Optional
	@Range(
		min = "0",
		max = "2^60-1"
	)
	public void setLastTransferSize(Long lastTransferSize) {
		// Declared maximum 2^60-1, matching current-transfer; stored as given with no check.
		this.lastTransferSize = lastTransferSize;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the last-transfer-size element.
	* @param lastTransferSize the last-transfer-size to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the move-state element.
	* @return The move-state.
	*/
	public String getMoveState() {
		// May be null; nothing in this class restricts move-state to a fixed set of values.
		return moveState;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the move-state element with an assumption of the String type.<p/>
	* @param moveState The move-state to set.
	*/	
	@Element("move-state")
	@Type("string")
	@Internable
	public void setMoveState(String moveState) {
		// The only setter marked @Internable. No other annotation on this class affects how the
		// value is held, and the setter simply stores it.
		this.moveState = moveState;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the move-state element.
	* @param moveState the move-state to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withMoveState(String moveState) {
		this.moveState = moveState;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the pause-reason element.
	* @return The pause-reason.
	*/
	public String getPauseReason() {
		return pauseReason;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the pause-reason element with an assumption of the String type.<p/>
	* @param pauseReason The pause-reason to set.
	*/	
	@Element("pause-reason")
	@Type("string")
	@Optional
	public void setPauseReason(String pauseReason) {
		// Declared @Optional; null is expected whenever no pause reason is reported.
		this.pauseReason = pauseReason;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the pause-reason element.
	* @param pauseReason the pause-reason to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withPauseReason(String pauseReason) {
		this.pauseReason = pauseReason;
		return this;
	}
	
	/**
	* <p/>This method corresponds to the get accessor of the source-volume-name element.
	* @return The source-volume-name.
	*/
	public String getSourceVolumeName() {
		return sourceVolumeName;
	}

	/** 
	* <p/>This method corresponds to the set accessor of the source-volume-name element with an assumption of the String type.<p/>
	* @param sourceVolumeName The source-volume-name to set.
	*/	
	@Element("source-volume-name")
	@Type("string")
	public void setSourceVolumeName(String sourceVolumeName) {
		// Declared without @Optional, unlike dest-volume, but null is still accepted and stored.
		this.sourceVolumeName = sourceVolumeName;
	}

	/**
	* <p/>This method provides a DSL-friendly way to set the value of the source-volume-name element.
	* @param sourceVolumeName the source-volume-name to set.
	* @return this builder object.
	*/
	public VolMoveStatusInfo withSourceVolumeName(String sourceVolumeName) {
		this.sourceVolumeName = sourceVolumeName;
		return this;
	}
	/**
	 * Compares all eleven fields, null-safely; two nulls match. cutoverWindow is compared with
	 * BigInteger.equals, so equal numeric values are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut before the per-field comparison.
		if (obj == this) return true;
		// Also rejects null, since instanceof is false for null.
		if (!(obj instanceof VolMoveStatusInfo)) return false;
		VolMoveStatusInfo rhs = (VolMoveStatusInfo) obj;
		return new EqualsBuilder()
			.append(currentTransfer, rhs.currentTransfer)
			.append(cutoverAttempts, rhs.cutoverAttempts)
			.append(cutoverWindow, rhs.cutoverWindow)
			.append(destAggregate, rhs.destAggregate)
			.append(destVolume, rhs.destVolume)
			.append(errorString, rhs.errorString)
			.append(lastTransferDuration, rhs.lastTransferDuration)
			.append(lastTransferSize, rhs.lastTransferSize)
			.append(moveState, rhs.moveState)
			.append(pauseReason, rhs.pauseReason)
			.append(sourceVolumeName, rhs.sourceVolumeName)
			.isEquals();
	}

	/**
	 * Must cover exactly the fields compared in equals, so that equal objects produce equal
	 * hashes. Update both methods together when fields change.
	 */
	@Override
	public int hashCode() {
		// The hash depends on mutable fields, so it changes whenever a setter or with-method is
		// called.
		return new HashCodeBuilder()
			.append(currentTransfer)
			.append(cutoverAttempts)
			.append(cutoverWindow)
			.append(destAggregate)
			.append(destVolume)
			.append(errorString)
			.append(lastTransferDuration)
			.append(lastTransferSize)
			.append(moveState)
			.append(pauseReason)
			.append(sourceVolumeName)
			.toHashCode();
	}
}
