/*
 * Holds one record of volume move history: which volume and vserver moved, from which aggregate to
 * which, and the move's state, phase, progress, timing and details. Each value arrives through an
 * annotated setter, whose annotation gives the element name and type, while the matching getter
 * and fluent with-method read and write the same field. The type is named
 * "volume-move-history-info" so that the iter-next response can declare its record list as an
 * array of it. The equals and hashCode methods compare and hash all fifteen fields in the same
 * order.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * This typedef name is what the iter-next response refers to when it declares its output type
 * "volume-move-history-info[]".
 */
@Typedef("volume-move-history-info")
public class VolumeMoveHistoryInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Aggregates, the volume and the vserver are each carried twice, as a name and as a resource
	 * key; the pairs are set separately and nothing here keeps a name and its key in step.
	 */
	private String destinationAggregateName;

	private ResourceKey destinationAggregateResourceKey;

	private String sourceAggregateName;

	private ResourceKey sourceAggregateResourceKey;

	/**
	 * Times are Joda DateTime values; completion and estimated completion may be absent, while
	 * start time is declared required.
	 */
	private DateTime volumeMoveCompletionTime;

	private String volumeMoveDetails;

	private DateTime volumeMoveEstimatedCompletionTime;

	/**
	 * An Integer rather than int, so a missing optional value stays null instead of becoming 0.
	 */
	private Integer volumeMovePercentComplete;

	private String volumeMovePhase;

	private DateTime volumeMoveStartTime;

	private String volumeMoveState;

	private String volumeName;

	private ResourceKey volumeResourceKey;

	private String vserverName;

	private ResourceKey vserverResourceKey;

	/**
	 * Mapping annotations sit on the setters only; getters and with-methods carry none, so
	 * renaming or retyping an element means editing the setter's annotations.
	 */
	@Element("destination-aggregate-name")
	@Type("obj-name")
	@Optional
	public void setDestinationAggregateName(String destinationAggregateName) {
		this.destinationAggregateName = destinationAggregateName;
	}

	public String getDestinationAggregateName() {
		return this.destinationAggregateName;
	}

	/**
	 * Each with-method changes this object and returns it rather than a copy, so chaining on a
	 * shared instance changes it for every holder.
	 */
	public VolumeMoveHistoryInfo withDestinationAggregateName(String destinationAggregateName) {
		this.destinationAggregateName = destinationAggregateName;
		return this;
	}

	@Element("destination-aggregate-resource-key")
	@Type("resource-key")
	@Optional
	public void setDestinationAggregateResourceKey(ResourceKey destinationAggregateResourceKey) {
		this.destinationAggregateResourceKey = destinationAggregateResourceKey;
	}

	public ResourceKey getDestinationAggregateResourceKey() {
		return this.destinationAggregateResourceKey;
	}

	public VolumeMoveHistoryInfo withDestinationAggregateResourceKey(ResourceKey destinationAggregateResourceKey) {
		this.destinationAggregateResourceKey = destinationAggregateResourceKey;
		return this;
	}

	@Element("source-aggregate-name")
	@Type("obj-name")
	@Optional
	public void setSourceAggregateName(String sourceAggregateName) {
		this.sourceAggregateName = sourceAggregateName;
	}

	public String getSourceAggregateName() {
		return this.sourceAggregateName;
	}

	public VolumeMoveHistoryInfo withSourceAggregateName(String sourceAggregateName) {
		this.sourceAggregateName = sourceAggregateName;
		return this;
	}

	@Element("source-aggregate-resource-key")
	@Type("resource-key")
	@Optional
	public void setSourceAggregateResourceKey(ResourceKey sourceAggregateResourceKey) {
		this.sourceAggregateResourceKey = sourceAggregateResourceKey;
	}

	public ResourceKey getSourceAggregateResourceKey() {
		return this.sourceAggregateResourceKey;
	}

	public VolumeMoveHistoryInfo withSourceAggregateResourceKey(ResourceKey sourceAggregateResourceKey) {
		this.sourceAggregateResourceKey = sourceAggregateResourceKey;
		return this;
	}

	@Element("volume-move-completion-time")
	@Type("timestamp")
	@Optional
	public void setVolumeMoveCompletionTime(DateTime volumeMoveCompletionTime) {
		this.volumeMoveCompletionTime = volumeMoveCompletionTime;
	}

	public DateTime getVolumeMoveCompletionTime() {
		return this.volumeMoveCompletionTime;
	}

	public VolumeMoveHistoryInfo withVolumeMoveCompletionTime(DateTime volumeMoveCompletionTime) {
		this.volumeMoveCompletionTime = volumeMoveCompletionTime;
		return this;
	}

	@Element("volume-move-details")
	@Type("string")
	public void setVolumeMoveDetails(String volumeMoveDetails) {
		this.volumeMoveDetails = volumeMoveDetails;
	}

	public String getVolumeMoveDetails() {
		return this.volumeMoveDetails;
	}

	public VolumeMoveHistoryInfo withVolumeMoveDetails(String volumeMoveDetails) {
		this.volumeMoveDetails = volumeMoveDetails;
		return this;
	}

	@Element("volume-move-estimated-completion-time")
	@Type("timestamp")
	@Optional
	public void setVolumeMoveEstimatedCompletionTime(DateTime volumeMoveEstimatedCompletionTime) {
		this.volumeMoveEstimatedCompletionTime = volumeMoveEstimatedCompletionTime;
	}

	public DateTime getVolumeMoveEstimatedCompletionTime() {
		return this.volumeMoveEstimatedCompletionTime;
	}

	public VolumeMoveHistoryInfo withVolumeMoveEstimatedCompletionTime(DateTime volumeMoveEstimatedCompletionTime) {
		this.volumeMoveEstimatedCompletionTime = volumeMoveEstimatedCompletionTime;
		return this;
	}

	@Element("volume-move-percent-complete")
	@Type("integer")
	@Optional
	@Range(
		min = "0",
		max = "100"
	)
	public void setVolumeMovePercentComplete(Integer volumeMovePercentComplete) {
		this.volumeMovePercentComplete = volumeMovePercentComplete;
	}

	public Integer getVolumeMovePercentComplete() {
		return this.volumeMovePercentComplete;
	}

	public VolumeMoveHistoryInfo withVolumeMovePercentComplete(Integer volumeMovePercentComplete) {
		this.volumeMovePercentComplete = volumeMovePercentComplete;
		return this;
	}

	@Element("volume-move-phase")
	@Type("string")
	public void setVolumeMovePhase(String volumeMovePhase) {
		this.volumeMovePhase = volumeMovePhase;
	}

	public String getVolumeMovePhase() {
		return this.volumeMovePhase;
	}

	public VolumeMoveHistoryInfo withVolumeMovePhase(String volumeMovePhase) {
		this.volumeMovePhase = volumeMovePhase;
		return this;
	}

	@Element("volume-move-start-time")
	@Type("timestamp")
	public void setVolumeMoveStartTime(DateTime volumeMoveStartTime) {
		this.volumeMoveStartTime = volumeMoveStartTime;
	}

	public DateTime getVolumeMoveStartTime() {
		return this.volumeMoveStartTime;
	}

	public VolumeMoveHistoryInfo withVolumeMoveStartTime(DateTime volumeMoveStartTime) {
		this.volumeMoveStartTime = volumeMoveStartTime;
		return this;
	}

	@Element("volume-move-state")
	@Type("string")
	public void setVolumeMoveState(String volumeMoveState) {
		this.volumeMoveState = volumeMoveState;
	}

	public String getVolumeMoveState() {
		return this.volumeMoveState;
	}

	public VolumeMoveHistoryInfo withVolumeMoveState(String volumeMoveState) {
		this.volumeMoveState = volumeMoveState;
		return this;
	}

	@Element("volume-name")
	@Type("obj-name")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	public VolumeMoveHistoryInfo withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Element("volume-resource-key")
	@Type("resource-key")
	public void setVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
	}

	public ResourceKey getVolumeResourceKey() {
		return this.volumeResourceKey;
	}

	public VolumeMoveHistoryInfo withVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
		return this;
	}

	@Element("vserver-name")
	@Type("obj-name")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return this.vserverName;
	}

	public VolumeMoveHistoryInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Element("vserver-resource-key")
	@Type("resource-key")
	public void setVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
	}

	public ResourceKey getVserverResourceKey() {
		return this.vserverResourceKey;
	}

	public VolumeMoveHistoryInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
		return this;
	}

	/**
	 * The instanceof test also returns false for null; after that, every field must match, with
	 * two nulls counting as equal. For DateTime fields, Joda equality compares the chronology as
	 * well as the instant, so the same moment in two time zones is unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryInfo)) {
			return false;
		}
		VolumeMoveHistoryInfo that = (VolumeMoveHistoryInfo) obj;
		return new EqualsBuilder()
			.append(this.destinationAggregateName, that.destinationAggregateName)
			.append(this.destinationAggregateResourceKey, that.destinationAggregateResourceKey)
			.append(this.sourceAggregateName, that.sourceAggregateName)
			.append(this.sourceAggregateResourceKey, that.sourceAggregateResourceKey)
			.append(this.volumeMoveCompletionTime, that.volumeMoveCompletionTime)
			.append(this.volumeMoveDetails, that.volumeMoveDetails)
			.append(this.volumeMoveEstimatedCompletionTime, that.volumeMoveEstimatedCompletionTime)
			.append(this.volumeMovePercentComplete, that.volumeMovePercentComplete)
			.append(this.volumeMovePhase, that.volumeMovePhase)
			.append(this.volumeMoveStartTime, that.volumeMoveStartTime)
			.append(this.volumeMoveState, that.volumeMoveState)
			.append(this.volumeName, that.volumeName)
			.append(this.volumeResourceKey, that.volumeResourceKey)
			.append(this.vserverName, that.vserverName)
			.append(this.vserverResourceKey, that.vserverResourceKey)
			.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal objects hash alike; a field
	 * added to one method must be added to the other.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.destinationAggregateName)
			.append(this.destinationAggregateResourceKey)
			.append(this.sourceAggregateName)
			.append(this.sourceAggregateResourceKey)
			.append(this.volumeMoveCompletionTime)
			.append(this.volumeMoveDetails)
			.append(this.volumeMoveEstimatedCompletionTime)
			.append(this.volumeMovePercentComplete)
			.append(this.volumeMovePhase)
			.append(this.volumeMoveStartTime)
			.append(this.volumeMoveState)
			.append(this.volumeName)
			.append(this.volumeResourceKey)
			.append(this.vserverName)
			.append(this.vserverResourceKey)
			.toHashCode();
	}
}
