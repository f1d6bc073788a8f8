package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Describes the configuration of automatic aggregate balancing in the cluster. It contains the configuration
 * parameters related to aggregate autobalance. 
 */
@Typedef(value = "aggr-autobalance-config")
public class AggrAutobalanceConfig implements Serializable {

	/**
	 * Fields are boxed and null until set; null means the attribute was not reported or is not
	 * being changed.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Percentages are whole numbers in 0..99 from the declared range; no check is made on set.
	 */
	private Integer availableThresholdPercent;
	/**
	 * Expressed in minutes per the element comment, unlike the other time intervals whose unit is
	 * not stated here.
	 */
	private Long holdDurationAfterMove;
	private Boolean enabled;
	private String moveMode;
	private Long statePollingInterval;
	private Integer unbalancedThresholdPercent;
	private Long volumeActivityThreshold;
	private Long volumeInactiveDelayThreshold;

	/**
	 * <p>
	 * Specifies the threshold for the available space in an aggregate, in percent, as a tolerance. An aggregate will
	 * not be considered for balancing if its available space is more than or equal to the high watermark. This high
	 * watermark is calculated as the mean of available space of all aggregates plus this tolerance value. Similarly,
	 * an aggregate whose available space is less than or equal to the low watermark will not be considered for
	 * balancing. The low watermark is calculated as the mean of available space of all aggregates minus this tolerance
	 * value. Note: An administrator can modify the autobalance unbalanced threshold to be lower than the autobalance
	 * available threshold. The autobalance available threshold will be lowered accordingly.
	 */
	@Element(value = "available-threshold-percent")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "99")
	public void setAvailableThresholdPercent(Integer availableThresholdPercent) {
		// Example: with a mean available space of 40% and a tolerance of 10, aggregates at 50% or
		// more, or at 30% or less, are left out of balancing.
		this.availableThresholdPercent = availableThresholdPercent;
	}
	public Integer getAvailableThresholdPercent() {
		return this.availableThresholdPercent;
	}
	public AggrAutobalanceConfig withAvailableThresholdPercent(Integer availableThresholdPercent) {
		this.availableThresholdPercent = availableThresholdPercent;
		return this;
	}

	/**
	 * <p>
	 * Specifies the duration of the hold time, in minutes, during which a volume is not considered as a candidate for
	 * a transfer once it is transferred.
	 */
	@Element(value = "hold-duration-after-move")
	@Type(value = "time-interval")
	@Optional
	public void setHoldDurationAfterMove(Long holdDurationAfterMove) {
		this.holdDurationAfterMove = holdDurationAfterMove;
	}
	public Long getHoldDurationAfterMove() {
		return this.holdDurationAfterMove;
	}
	public AggrAutobalanceConfig withHoldDurationAfterMove(Long holdDurationAfterMove) {
		this.holdDurationAfterMove = holdDurationAfterMove;
		return this;
	}

	/**
	 * <p>
	 * Specifies whether aggregate balancing is enabled on this cluster.
	 */
	@Element(value = "is-enabled")
	@Type(value = "boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return this.enabled;
	}
	public AggrAutobalanceConfig withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * <p>
	 * Specifies whether the autobalance operates in the conservative or aggressive mode.
	 */
	@Element(value = "move-mode")
	@Type(value = "string")
	@Optional
	@Internable
	public void setMoveMode(String moveMode) {
		// Marked internable, so equal strings may share one instance; compare with equals, not ==.
		this.moveMode = moveMode;
	}
	public String getMoveMode() {
		return this.moveMode;
	}
	public AggrAutobalanceConfig withMoveMode(String moveMode) {
		this.moveMode = moveMode;
		return this;
	}

	/**
	 * <p>
	 * Time interval between state polls.
	 */
	@Element(value = "state-polling-interval")
	@Type(value = "time-interval")
	@Optional
	public void setStatePollingInterval(Long statePollingInterval) {
		this.statePollingInterval = statePollingInterval;
	}
	public Long getStatePollingInterval() {
		return this.statePollingInterval;
	}
	public AggrAutobalanceConfig withStatePollingInterval(Long statePollingInterval) {
		this.statePollingInterval = statePollingInterval;
		return this;
	}

	/**
	 * <p>
	 * Specifies the threshold in percent. If the used percentage difference between the most used aggregate and the
	 * least used aggregate is more than this threshold, then the aggregates will be considered unbalanced and will be
	 * balanced. Note: An administrator can modify the autobalance unbalanced threshold to be lower than the autobalance
	 * available threshold. The autobalance available threshold will be lowered accordingly.
	 */
	@Element(value = "unbalanced-threshold-percent")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setUnbalancedThresholdPercent(Integer unbalancedThresholdPercent) {
		// Range 1..100, unlike the available threshold's 0..99. Lowering this below the available
		// threshold also lowers that value on the cluster, so a read after the change can show
		// both fields different from what was sent.
		this.unbalancedThresholdPercent = unbalancedThresholdPercent;
	}
	public Integer getUnbalancedThresholdPercent() {
		return this.unbalancedThresholdPercent;
	}
	public AggrAutobalanceConfig withUnbalancedThresholdPercent(Integer unbalancedThresholdPercent) {
		this.unbalancedThresholdPercent = unbalancedThresholdPercent;
		return this;
	}

	/**
	 * <p>
	 * Specifies the threshold in number of blocks read and written per second, above which, a volume is being actively
	 * accessed.
	 */
	@Element(value = "volume-activity-threshold")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setVolumeActivityThreshold(Long volumeActivityThreshold) {
		// Held in a Long because the upper bound 2^32-1 does not fit in an Integer.
		this.volumeActivityThreshold = volumeActivityThreshold;
	}
	public Long getVolumeActivityThreshold() {
		return this.volumeActivityThreshold;
	}
	public AggrAutobalanceConfig withVolumeActivityThreshold(Long volumeActivityThreshold) {
		this.volumeActivityThreshold = volumeActivityThreshold;
		return this;
	}

	/**
	 * <p>
	 * Specifies the interval after which a volume is considered inactive.
	 */
	@Element(value = "volume-inactive-delay-threshold")
	@Type(value = "time-interval")
	@Optional
	public void setVolumeInactiveDelayThreshold(Long volumeInactiveDelayThreshold) {
		this.volumeInactiveDelayThreshold = volumeInactiveDelayThreshold;
	}
	public Long getVolumeInactiveDelayThreshold() {
		return this.volumeInactiveDelayThreshold;
	}
	public AggrAutobalanceConfig withVolumeInactiveDelayThreshold(Long volumeInactiveDelayThreshold) {
		this.volumeInactiveDelayThreshold = volumeInactiveDelayThreshold;
		return this;
	}

	/**
	 * Equality covers all eight fields including nulls, so a partly filled config never equals a
	 * full one read back from the cluster.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof AggrAutobalanceConfig)) {
			return false;
		}
		AggrAutobalanceConfig rhs = ((AggrAutobalanceConfig) that);
		return new EqualsBuilder().append(this.availableThresholdPercent, rhs.availableThresholdPercent).append(this.holdDurationAfterMove, rhs.holdDurationAfterMove).append(this.enabled, rhs.enabled).append(this.moveMode, rhs.moveMode).append(this.statePollingInterval, rhs.statePollingInterval).append(this.unbalancedThresholdPercent, rhs.unbalancedThresholdPercent).append(this.volumeActivityThreshold, rhs.volumeActivityThreshold).append(this.volumeInactiveDelayThreshold, rhs.volumeInactiveDelayThreshold).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.availableThresholdPercent).append(this.holdDurationAfterMove).append(this.enabled).append(this.moveMode).append(this.statePollingInterval).append(this.unbalancedThresholdPercent).append(this.volumeActivityThreshold).append(this.volumeInactiveDelayThreshold).toHashCode();
	}

}
