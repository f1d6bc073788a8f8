package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Describes the status of autobalance of an aggregate.
 */
@Typedef(value = "aggr-autobalance-aggregate-state")
public class AggrAutobalanceAggregateState implements Serializable {

	/**
	 * Every field is a boxed type left null until set, so null means the element was absent rather
	 * than false or zero; callers must null-check before unboxing.
	 */
	private static final long serialVersionUID = 1L;
	private String aggregate;
	/**
	 * Size values are bytes held in a Long, so sums such as total plus incoming volume size can
	 * exceed the int range.
	 */
	private Long autobalanceThreshold;
	private Long incomingVolumeSize;
	private Boolean balanceable;
	private Boolean consideredForBalance;
	private Boolean hybrid;
	private String node;
	private Long outgoingVolumeSize;
	private String raidtype;
	private Long totalSize;
	private Long usedSize;

	/**
	 * <p>
	 * Aggregate Name
	 */
	@Element(value = "aggregate")
	@Type(value = "string")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	public String getAggregate() {
		return this.aggregate;
	}
	/**
	 * The with-methods mutate this instance and return it for chaining, so a shared instance used
	 * as a query or template is changed for every holder.
	 */
	public AggrAutobalanceAggregateState withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	/**
	 * <p>
	 * Aggregate used size (in bytes) threshold that is used to determine the balance of the aggregate after the
	 * transfer. This threshold is expressed as a formula (current aggregate size + incoming volumes size
	 * &#45; outgoing volumes size).
	 */
	@Element(value = "autobalance-threshold")
	@Type(value = "size")
	@Optional
	public void setAutobalanceThreshold(Long autobalanceThreshold) {
		this.autobalanceThreshold = autobalanceThreshold;
	}
	public Long getAutobalanceThreshold() {
		return this.autobalanceThreshold;
	}
	public AggrAutobalanceAggregateState withAutobalanceThreshold(Long autobalanceThreshold) {
		this.autobalanceThreshold = autobalanceThreshold;
		return this;
	}

	/**
	 * <p>
	 * Cumulative size of incoming volumes, in bytes.
	 */
	@Element(value = "incoming-volume-size")
	@Type(value = "size")
	@Optional
	public void setIncomingVolumeSize(Long incomingVolumeSize) {
		this.incomingVolumeSize = incomingVolumeSize;
	}
	public Long getIncomingVolumeSize() {
		return this.incomingVolumeSize;
	}
	public AggrAutobalanceAggregateState withIncomingVolumeSize(Long incomingVolumeSize) {
		this.incomingVolumeSize = incomingVolumeSize;
		return this;
	}

	/**
	 * <p>
	 * An aggregate is balanceable if it is not REAL aggregate, not mirrored aggregate and it is online or partial.
	 */
	@Element(value = "is-balanceable")
	@Type(value = "boolean")
	@Optional
	public void setBalanceable(Boolean balanceable) {
		this.balanceable = balanceable;
	}
	/**
	 * Returns the boxed Boolean, so using it directly in an if statement throws
	 * NullPointerException when the element was not reported.
	 */
	public Boolean isBalanceable() {
		return this.balanceable;
	}
	public AggrAutobalanceAggregateState withBalanceable(Boolean balanceable) {
		this.balanceable = balanceable;
		return this;
	}

	/**
	 * <p>
	 * An aggregate is considered for balance transfer if it is balance-enabled and its available space either more
	 * than or equal to the high available space threshold or less than or equal to than the low available space
	 * threshold.
	 */
	@Element(value = "is-considered-for-balance")
	@Type(value = "boolean")
	@Optional
	public void setConsideredForBalance(Boolean consideredForBalance) {
		this.consideredForBalance = consideredForBalance;
	}
	public Boolean isConsideredForBalance() {
		return this.consideredForBalance;
	}
	public AggrAutobalanceAggregateState withConsideredForBalance(Boolean consideredForBalance) {
		this.consideredForBalance = consideredForBalance;
		return this;
	}

	/**
	 * <p>
	 * Cloud Tier(s) attached to this aggregate
	 */
	@Element(value = "is-hybrid")
	@Type(value = "boolean")
	@Optional
	public void setHybrid(Boolean hybrid) {
		this.hybrid = hybrid;
	}
	/**
	 * The element name says hybrid while the existing Javadoc speaks of cloud tiers; the value is
	 * passed through as received.
	 */
	public Boolean isHybrid() {
		return this.hybrid;
	}
	public AggrAutobalanceAggregateState withHybrid(Boolean hybrid) {
		this.hybrid = hybrid;
		return this;
	}

	/**
	 * <p>
	 * Home node name of the aggregate
	 */
	@Element(value = "node")
	@Type(value = "node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public AggrAutobalanceAggregateState withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * <p>
	 * Cumulative size of outgoing volumes, in bytes.
	 */
	@Element(value = "outgoing-volume-size")
	@Type(value = "size")
	@Optional
	public void setOutgoingVolumeSize(Long outgoingVolumeSize) {
		this.outgoingVolumeSize = outgoingVolumeSize;
	}
	public Long getOutgoingVolumeSize() {
		return this.outgoingVolumeSize;
	}
	public AggrAutobalanceAggregateState withOutgoingVolumeSize(Long outgoingVolumeSize) {
		this.outgoingVolumeSize = outgoingVolumeSize;
		return this;
	}

	/**
	 * <p>
	 * The RAID type of the aggregate. May specify 'raid0' but may not specify 'raid_0' which is used as a property of
	 * this element and *is* therefore documented. '(raid0|raid4|raid_dp|raid_tec|mixed)[non-public]'
	 */
	@Element(value = "raidtype")
	@Type(value = "raid-type")
	@Optional
	public void setRaidtype(String raidtype) {
		this.raidtype = raidtype;
	}
	public String getRaidtype() {
		return this.raidtype;
	}
	/**
	 * The string is stored as given and is not checked against the listed RAID type names.
	 */
	public AggrAutobalanceAggregateState withRaidtype(String raidtype) {
		this.raidtype = raidtype;
		return this;
	}

	/**
	 * <p>
	 * Total Aggregate size (in bytes). Includes used and available space.
	 */
	@Element(value = "total-size")
	@Type(value = "size")
	@Optional
	public void setTotalSize(Long totalSize) {
		this.totalSize = totalSize;
	}
	public Long getTotalSize() {
		return this.totalSize;
	}
	public AggrAutobalanceAggregateState withTotalSize(Long totalSize) {
		this.totalSize = totalSize;
		return this;
	}

	/**
	 * <p>
	 * Aggregate used size (in bytes). Used space in the aggregate are in the context of raid-group topologies [data +
	 * parity disks]. Does not include %WAFL overhead used size, snapshot reserve size, and aggregate reserve size.
	 */
	@Element(value = "used-size")
	@Type(value = "size")
	@Optional
	public void setUsedSize(Long usedSize) {
		this.usedSize = usedSize;
	}
	public Long getUsedSize() {
		return this.usedSize;
	}
	public AggrAutobalanceAggregateState withUsedSize(Long usedSize) {
		this.usedSize = usedSize;
		return this;
	}

	/**
	 * Equality compares all eleven fields, nulls included, so two states match only when every
	 * reported value matches; a partially filled query object never equals a fully reported state.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof AggrAutobalanceAggregateState)) {
			return false;
		}
		AggrAutobalanceAggregateState rhs = ((AggrAutobalanceAggregateState) that);
		return new EqualsBuilder().append(this.aggregate, rhs.aggregate).append(this.autobalanceThreshold, rhs.autobalanceThreshold).append(this.incomingVolumeSize, rhs.incomingVolumeSize).append(this.balanceable, rhs.balanceable).append(this.consideredForBalance, rhs.consideredForBalance).append(this.hybrid, rhs.hybrid).append(this.node, rhs.node).append(this.outgoingVolumeSize, rhs.outgoingVolumeSize).append(this.raidtype, rhs.raidtype).append(this.totalSize, rhs.totalSize).append(this.usedSize, rhs.usedSize).isEquals();
	}

	/**
	 * The hash uses the same fields in the same order as equals; adding a field to one without the
	 * other breaks hash-based collections.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.aggregate).append(this.autobalanceThreshold).append(this.incomingVolumeSize).append(this.balanceable).append(this.consideredForBalance).append(this.hybrid).append(this.node).append(this.outgoingVolumeSize).append(this.raidtype).append(this.totalSize).append(this.usedSize).toHashCode();
	}

}
