/*
 * Describes the autobalance state of one volume: where it sits (aggregate and node), its identity
 * (volumeName and dsid), its moving and quiesced flags, two timestamps and its total size. Each
 * element has an annotated setter, a getter and a chaining with-method, and every element is
 * @Optional, so any field may stay null. equals and hashCode cover all nine fields in the same
 * order.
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

@Typedef("aggr-autobalance-volume-state")
public class AggrAutobalanceVolumeState implements Serializable {
	/**
	 * Fixed at 1L, so states serialized earlier still read back, with any newly added field left
	 * null.
	 */
	private static final long	serialVersionUID	= 1L;
	private String				aggregate;
	/**
	 * Held as a BigInteger because the declared range reaches 2^64-1, which is above
	 * Long.MAX_VALUE of 2^63-1; for example, 18446744073709551615 fits here but not in a long.
	 */
	private BigInteger			dsid;
	/**
	 * Both flags use the Boolean wrapper, so null, which is distinct from false, marks a flag that
	 * was never set.
	 */
	private Boolean				volumeMoving;
	private Boolean				volumeQuiesced;
	/**
	 * The datetime elements are held as Long with no conversion here, so a caller that needs a
	 * date must convert the number itself.
	 */
	private Long				lastTimeThresholdExceeded;
	private Long				lastTimeWasPlaced;
	private String				node;
	private String				volumeName;
	private Long				volumeTotalSize;

	/**
	 * Name of the aggregate
	 */
	@Element("aggregate")
	@Type("string")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public String getAggregate() {
		return this.aggregate;
	}

	public AggrAutobalanceVolumeState withAggregate(String aggregate) {
		setAggregate(aggregate);
		return this;
	}

	/**
	 * Filesystem id of volume
	 */
	@Element("dsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setDsid(BigInteger dsid) {
		// No check against the declared range happens here, so a negative BigInteger is stored as
		// given.
		this.dsid = dsid;
	}

	public BigInteger getDsid() {
		return this.dsid;
	}

	public AggrAutobalanceVolumeState withDsid(BigInteger dsid) {
		setDsid(dsid);
		return this;
	}

	/**
	 * Check if the volume is currently being moved
	 */
	@Element("is-volume-moving")
	@Type("boolean")
	@Optional
	public void setVolumeMoving(Boolean volumeMoving) {
		this.volumeMoving = volumeMoving;
	}

	/**
	 * Returns null when the flag is unset, so test it with
	 * Boolean.TRUE.equals(state.isVolumeMoving()) rather than unboxing it directly.
	 */
	public Boolean isVolumeMoving() {
		return this.volumeMoving;
	}

	public AggrAutobalanceVolumeState withVolumeMoving(Boolean volumeMoving) {
		setVolumeMoving(volumeMoving);
		return this;
	}

	/**
	 * Check if the volume is quiesced
	 */
	@Element("is-volume-quiesced")
	@Type("boolean")
	@Optional
	public void setVolumeQuiesced(Boolean volumeQuiesced) {
		this.volumeQuiesced = volumeQuiesced;
	}

	public Boolean isVolumeQuiesced() {
		return this.volumeQuiesced;
	}

	public AggrAutobalanceVolumeState withVolumeQuiesced(Boolean volumeQuiesced) {
		setVolumeQuiesced(volumeQuiesced);
		return this;
	}

	/**
	 * Time of last threshold exceed
	 */
	@Element("last-time-threshold-exceeded")
	@Type("datetime")
	@Optional
	public void setLastTimeThresholdExceeded(Long lastTimeThresholdExceeded) {
		this.lastTimeThresholdExceeded = lastTimeThresholdExceeded;
	}

	public Long getLastTimeThresholdExceeded() {
		return this.lastTimeThresholdExceeded;
	}

	public AggrAutobalanceVolumeState withLastTimeThresholdExceeded(Long lastTimeThresholdExceeded) {
		setLastTimeThresholdExceeded(lastTimeThresholdExceeded);
		return this;
	}

	/**
	 * Time when volume was placed on the aggregate
	 */
	@Element("last-time-was-placed")
	@Type("datetime")
	@Optional
	public void setLastTimeWasPlaced(Long lastTimeWasPlaced) {
		this.lastTimeWasPlaced = lastTimeWasPlaced;
	}

	public Long getLastTimeWasPlaced() {
		return this.lastTimeWasPlaced;
	}

	public AggrAutobalanceVolumeState withLastTimeWasPlaced(Long lastTimeWasPlaced) {
		setLastTimeWasPlaced(lastTimeWasPlaced);
		return this;
	}

	/**
	 * Node which aggregate belongs to
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		// The node-name type is stored as a plain String with no validation.
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public AggrAutobalanceVolumeState withNode(String node) {
		setNode(node);
		return this;
	}

	/**
	 * Name of volume
	 */
	@Element("volume-name")
	@Type("string")
	@Optional
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	public AggrAutobalanceVolumeState withVolumeName(String volumeName) {
		setVolumeName(volumeName);
		return this;
	}

	/**
	 * Total volume size
	 */
	@Element("volume-total-size")
	@Type("size")
	@Optional
	public void setVolumeTotalSize(Long volumeTotalSize) {
		// The size element is held as a Long with no unit conversion here.
		this.volumeTotalSize = volumeTotalSize;
	}

	public Long getVolumeTotalSize() {
		return this.volumeTotalSize;
	}

	public AggrAutobalanceVolumeState withVolumeTotalSize(Long volumeTotalSize) {
		setVolumeTotalSize(volumeTotalSize);
		return this;
	}

	/**
	 * Matches only when all nine fields are equal, with two nulls counting as equal. dsid values
	 * compare through BigInteger.equals, so the same number matches however each BigInteger was
	 * created.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AggrAutobalanceVolumeState))
			return false;
		AggrAutobalanceVolumeState rhs = ((AggrAutobalanceVolumeState) obj);
		return (new EqualsBuilder())
				.append(this.aggregate, rhs.aggregate)
				.append(this.dsid, rhs.dsid)
				.append(this.volumeMoving, rhs.volumeMoving)
				.append(this.volumeQuiesced, rhs.volumeQuiesced)
				.append(this.lastTimeThresholdExceeded, rhs.lastTimeThresholdExceeded)
				.append(this.lastTimeWasPlaced, rhs.lastTimeWasPlaced)
				.append(this.node, rhs.node)
				.append(this.volumeName, rhs.volumeName)
				.append(this.volumeTotalSize, rhs.volumeTotalSize)
				.isEquals();
	}

	/**
	 * Hashes the same nine fields in the same order as equals, so a field added to the class must
	 * go into both methods.
	 */
	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.append(this.aggregate)
				.append(this.dsid)
				.append(this.volumeMoving)
				.append(this.volumeQuiesced)
				.append(this.lastTimeThresholdExceeded)
				.append(this.lastTimeWasPlaced)
				.append(this.node)
				.append(this.volumeName)
				.append(this.volumeTotalSize)
				.toHashCode();
	}

}
