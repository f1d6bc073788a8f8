package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-aggregate record returned by aggr-efficiency-get-iter; the same type also serves as the
 * query and desired-attributes template in the request.
 */
@Typedef("aggr-efficiency-info")
public class AggrEfficiencyInfo implements Serializable {
	
	/**
	 * Version id for Java serialization; nested info objects must be serializable for this to
	 * succeed.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each nested block is optional and stays null unless the server returned it or the caller set
	 * it.
	 */
	private AggrEfficiencyAdditionalDetailsInfo aggrEfficiencyAdditionalDetailsInfo;
	private AggrEfficiencyAggrInfo aggrEfficiencyAggrInfo;
	private AggrEfficiencyCumulativeInfo aggrEfficiencyCumulativeInfo;
	private AggrEfficiencySnapshotAndFlexcloneVolumeInfo aggrEfficiencySnapshotAndFlexcloneVolumeInfo;
	private AggrEfficiencyVolumeInfo aggrEfficiencyVolumeInfo;
	/**
	 * Aggregate name as a plain string; nothing here checks that it is non-empty.
	 */
	private String aggregate;
	/**
	 * Node name as a plain string, also optional.
	 */
	private String node;
	
	/**
	 * Element name and type share the same string, so the mapper binds this field to that typedef.
	 */
	@Element("aggr-efficiency-additional-details-info")
	@Type("aggr-efficiency-additional-details-info")
	@Optional
	public void setAggrEfficiencyAdditionalDetailsInfo(AggrEfficiencyAdditionalDetailsInfo aggrEfficiencyAdditionalDetailsInfo) {
		this.aggrEfficiencyAdditionalDetailsInfo = aggrEfficiencyAdditionalDetailsInfo;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggrEfficiencyAdditionalDetailsInfo
	 */
	public AggrEfficiencyAdditionalDetailsInfo getAggrEfficiencyAdditionalDetailsInfo() {
		return this.aggrEfficiencyAdditionalDetailsInfo;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggrEfficiencyAdditionalDetailsInfo the aggrEfficiencyAdditionalDetailsInfo to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggrEfficiencyAdditionalDetailsInfo(AggrEfficiencyAdditionalDetailsInfo aggrEfficiencyAdditionalDetailsInfo) {
		this.aggrEfficiencyAdditionalDetailsInfo = aggrEfficiencyAdditionalDetailsInfo;
		return this;
	}
	
	@Element("aggr-efficiency-aggr-info")
	@Type("aggr-efficiency-aggr-info")
	@Optional
	public void setAggrEfficiencyAggrInfo(AggrEfficiencyAggrInfo aggrEfficiencyAggrInfo) {
		this.aggrEfficiencyAggrInfo = aggrEfficiencyAggrInfo;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggrEfficiencyAggrInfo
	 */
	public AggrEfficiencyAggrInfo getAggrEfficiencyAggrInfo() {
		return this.aggrEfficiencyAggrInfo;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggrEfficiencyAggrInfo the aggrEfficiencyAggrInfo to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggrEfficiencyAggrInfo(AggrEfficiencyAggrInfo aggrEfficiencyAggrInfo) {
		this.aggrEfficiencyAggrInfo = aggrEfficiencyAggrInfo;
		return this;
	}
	
	@Element("aggr-efficiency-cumulative-info")
	@Type("aggr-efficiency-cumulative-info")
	@Optional
	public void setAggrEfficiencyCumulativeInfo(AggrEfficiencyCumulativeInfo aggrEfficiencyCumulativeInfo) {
		this.aggrEfficiencyCumulativeInfo = aggrEfficiencyCumulativeInfo;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggrEfficiencyCumulativeInfo
	 */
	public AggrEfficiencyCumulativeInfo getAggrEfficiencyCumulativeInfo() {
		return this.aggrEfficiencyCumulativeInfo;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggrEfficiencyCumulativeInfo the aggrEfficiencyCumulativeInfo to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggrEfficiencyCumulativeInfo(AggrEfficiencyCumulativeInfo aggrEfficiencyCumulativeInfo) {
		this.aggrEfficiencyCumulativeInfo = aggrEfficiencyCumulativeInfo;
		return this;
	}
	
	@Element("aggr-efficiency-snapshot-and-flexclone-volume-info")
	@Type("aggr-efficiency-snapshot-and-flexclone-volume-info")
	@Optional
	public void setAggrEfficiencySnapshotAndFlexcloneVolumeInfo(AggrEfficiencySnapshotAndFlexcloneVolumeInfo aggrEfficiencySnapshotAndFlexcloneVolumeInfo) {
		this.aggrEfficiencySnapshotAndFlexcloneVolumeInfo = aggrEfficiencySnapshotAndFlexcloneVolumeInfo;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggrEfficiencySnapshotAndFlexcloneVolumeInfo
	 */
	public AggrEfficiencySnapshotAndFlexcloneVolumeInfo getAggrEfficiencySnapshotAndFlexcloneVolumeInfo() {
		return this.aggrEfficiencySnapshotAndFlexcloneVolumeInfo;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggrEfficiencySnapshotAndFlexcloneVolumeInfo the aggrEfficiencySnapshotAndFlexcloneVolumeInfo to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggrEfficiencySnapshotAndFlexcloneVolumeInfo(AggrEfficiencySnapshotAndFlexcloneVolumeInfo aggrEfficiencySnapshotAndFlexcloneVolumeInfo) {
		this.aggrEfficiencySnapshotAndFlexcloneVolumeInfo = aggrEfficiencySnapshotAndFlexcloneVolumeInfo;
		return this;
	}
	
	@Element("aggr-efficiency-volume-info")
	@Type("aggr-efficiency-volume-info")
	@Optional
	public void setAggrEfficiencyVolumeInfo(AggrEfficiencyVolumeInfo aggrEfficiencyVolumeInfo) {
		this.aggrEfficiencyVolumeInfo = aggrEfficiencyVolumeInfo;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggrEfficiencyVolumeInfo
	 */
	public AggrEfficiencyVolumeInfo getAggrEfficiencyVolumeInfo() {
		return this.aggrEfficiencyVolumeInfo;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggrEfficiencyVolumeInfo the aggrEfficiencyVolumeInfo to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggrEfficiencyVolumeInfo(AggrEfficiencyVolumeInfo aggrEfficiencyVolumeInfo) {
		this.aggrEfficiencyVolumeInfo = aggrEfficiencyVolumeInfo;
		return this;
	}
	
	/**
	 * When used in a query, setting only this field narrows the results to the named aggregate.
	 */
	@Element("aggregate")
	@Type("string")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the aggregate
	 */
	public String getAggregate() {
		return this.aggregate;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param aggregate the aggregate to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}
	
	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	
	/**
	 * 
	 * <p>Returns the value
	 * @return the node
	 */
	public String getNode() {
		return this.node;
	}
	
	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param node the node to set
	 * @return this instance
	 */
	public AggrEfficiencyInfo withNode(String node) {
		this.node = node;
		return this;
	}
	
	/**
	 * Compares all seven fields null-safely, deferring to each nested object's equals; a field
	 * added to the class must be added here and to hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrEfficiencyInfo)) {
			return false;
		}
		
		AggrEfficiencyInfo that = (AggrEfficiencyInfo) obj;
		return new EqualsBuilder().append(this.aggrEfficiencyAdditionalDetailsInfo, that.aggrEfficiencyAdditionalDetailsInfo)
				.append(this.aggrEfficiencyAggrInfo, that.aggrEfficiencyAggrInfo)
				.append(this.aggrEfficiencyCumulativeInfo, that.aggrEfficiencyCumulativeInfo)
				.append(this.aggrEfficiencySnapshotAndFlexcloneVolumeInfo, that.aggrEfficiencySnapshotAndFlexcloneVolumeInfo)
				.append(this.aggrEfficiencyVolumeInfo, that.aggrEfficiencyVolumeInfo)
				.append(this.aggregate, that.aggregate)
				.append(this.node, that.node)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same seven fields in the same order as equals; nested objects contribute
		// their own hashCode values.
		return new HashCodeBuilder().append(aggrEfficiencyAdditionalDetailsInfo).append(aggrEfficiencyAggrInfo).append(aggrEfficiencyCumulativeInfo).append(aggrEfficiencySnapshotAndFlexcloneVolumeInfo).append(aggrEfficiencyVolumeInfo).append(aggregate).append(node)
		.toHashCode();
	}
}
