/*
 * Holds the optional settings for one aggr-autobalance-config-modify call as a mutable bean, and
 * its generic type pairs it with AggrAutobalanceConfigModifyResponse. Each setting has a setter
 * annotated with its input element name and type, a getter, and a with-method that calls the
 * setter and returns this, so a request can be built in one chained expression. A field left null
 * is a setting that was never supplied. equals and hashCode cover all eight settings, so two
 * requests built with the same values behave as the same key in a map or set.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-autobalance-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrAutobalanceConfigModifyRequest
		implements APIRequest<AggrAutobalanceConfigModifyResponse>, Serializable {
	// Fixed at 1L, so an instance serialized before a field is added still reads back under the
	// same UID, with the new field left null.
	private static final long					serialVersionUID	= 1L;
	// Every setting uses a wrapper type rather than a primitive so that null can mean the value
	// was not given, and all eight setters are marked @Optional.
	private Long								availableThresholdPercent;
	private Long								holdDurationAfterMove;
	private Boolean								enabled;
	private String								moveMode;
	private Long								statePollingInterval;
	private Long								unbalancedThresholdPercent;
	private Long								volumeActivityThreshold;
	private Long								volumeInactiveDelayThreshold;

	// The type is declared as integer but held in a Long, so values above Integer.MAX_VALUE still
	// fit in the field.
	@Input("available-threshold-percent")
	@Type("integer")
	@Optional
	public void setAvailableThresholdPercent(Long availableThresholdPercent) {
		this.availableThresholdPercent = availableThresholdPercent;
	}

	public Long getAvailableThresholdPercent() {
		return this.availableThresholdPercent;
	}

	// Goes through the setter rather than assigning the field, so the chained and plain forms
	// store the same way, and returns this, e.g. new
	// AggrAutobalanceConfigModifyRequest().withEnabled(true).withUnbalancedThresholdPercent(70L).
	public AggrAutobalanceConfigModifyRequest withAvailableThresholdPercent(Long availableThresholdPercent) {
		setAvailableThresholdPercent(availableThresholdPercent);
		return this;
	}

	// The time-interval type is carried as a plain Long, and no unit conversion happens here, so
	// the caller passes the number as it should be sent.
	@Input("hold-duration-after-move")
	@Type("time-interval")
	@Optional
	public void setHoldDurationAfterMove(Long holdDurationAfterMove) {
		this.holdDurationAfterMove = holdDurationAfterMove;
	}

	public Long getHoldDurationAfterMove() {
		return this.holdDurationAfterMove;
	}

	public AggrAutobalanceConfigModifyRequest withHoldDurationAfterMove(Long holdDurationAfterMove) {
		setHoldDurationAfterMove(holdDurationAfterMove);
		return this;
	}

	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	// Returns the Boolean wrapper, so a request where this was never set yields null, and writing
	// if (req.isEnabled()) on such a request throws NullPointerException from auto-unboxing.
	public Boolean isEnabled() {
		return this.enabled;
	}

	public AggrAutobalanceConfigModifyRequest withEnabled(Boolean enabled) {
		setEnabled(enabled);
		return this;
	}

	// Stored as given, with no check against a set of allowed modes, so any string, including an
	// empty one, is accepted.
	@Input("move-mode")
	@Type("string")
	@Optional
	public void setMoveMode(String moveMode) {
		this.moveMode = moveMode;
	}

	public String getMoveMode() {
		return this.moveMode;
	}

	public AggrAutobalanceConfigModifyRequest withMoveMode(String moveMode) {
		setMoveMode(moveMode);
		return this;
	}

	@Input("state-polling-interval")
	@Type("time-interval")
	@Optional
	public void setStatePollingInterval(Long statePollingInterval) {
		this.statePollingInterval = statePollingInterval;
	}

	public Long getStatePollingInterval() {
		return this.statePollingInterval;
	}

	public AggrAutobalanceConfigModifyRequest withStatePollingInterval(Long statePollingInterval) {
		setStatePollingInterval(statePollingInterval);
		return this;
	}

	@Input("unbalanced-threshold-percent")
	@Type("integer")
	@Optional
	public void setUnbalancedThresholdPercent(Long unbalancedThresholdPercent) {
		this.unbalancedThresholdPercent = unbalancedThresholdPercent;
	}

	public Long getUnbalancedThresholdPercent() {
		return this.unbalancedThresholdPercent;
	}

	public AggrAutobalanceConfigModifyRequest withUnbalancedThresholdPercent(Long unbalancedThresholdPercent) {
		setUnbalancedThresholdPercent(unbalancedThresholdPercent);
		return this;
	}

	@Input("volume-activity-threshold")
	@Type("integer")
	@Optional
	public void setVolumeActivityThreshold(Long volumeActivityThreshold) {
		this.volumeActivityThreshold = volumeActivityThreshold;
	}

	public Long getVolumeActivityThreshold() {
		return this.volumeActivityThreshold;
	}

	public AggrAutobalanceConfigModifyRequest withVolumeActivityThreshold(Long volumeActivityThreshold) {
		setVolumeActivityThreshold(volumeActivityThreshold);
		return this;
	}

	@Input("volume-inactive-delay-threshold")
	@Type("time-interval")
	@Optional
	public void setVolumeInactiveDelayThreshold(Long volumeInactiveDelayThreshold) {
		this.volumeInactiveDelayThreshold = volumeInactiveDelayThreshold;
	}

	public Long getVolumeInactiveDelayThreshold() {
		return this.volumeInactiveDelayThreshold;
	}

	public AggrAutobalanceConfigModifyRequest withVolumeInactiveDelayThreshold(Long volumeInactiveDelayThreshold) {
		setVolumeInactiveDelayThreshold(volumeInactiveDelayThreshold);
		return this;
	}

	// Two requests are equal only when all eight settings match, and EqualsBuilder counts two
	// nulls as equal and a null against a value as unequal, so an unset field differs from any set
	// one.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof AggrAutobalanceConfigModifyRequest))
			return false;
		AggrAutobalanceConfigModifyRequest rhs = ((AggrAutobalanceConfigModifyRequest) obj);
		return (new EqualsBuilder())
				.append(this.availableThresholdPercent, rhs.availableThresholdPercent)
				.append(this.holdDurationAfterMove, rhs.holdDurationAfterMove)
				.append(this.enabled, rhs.enabled)
				.append(this.moveMode, rhs.moveMode)
				.append(this.statePollingInterval, rhs.statePollingInterval)
				.append(this.unbalancedThresholdPercent, rhs.unbalancedThresholdPercent)
				.append(this.volumeActivityThreshold, rhs.volumeActivityThreshold)
				.append(this.volumeInactiveDelayThreshold, rhs.volumeInactiveDelayThreshold)
				.isEquals();
	}

	// Appends the same eight fields as equals, so a field added to one method must be added to the
	// other, or equal requests could hash differently.
	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.append(this.availableThresholdPercent)
				.append(this.holdDurationAfterMove)
				.append(this.enabled)
				.append(this.moveMode)
				.append(this.statePollingInterval)
				.append(this.unbalancedThresholdPercent)
				.append(this.volumeActivityThreshold)
				.append(this.volumeInactiveDelayThreshold)
				.toHashCode();
	}

}
