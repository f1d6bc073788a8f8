/*
 * Describes one aggregate as seven optional values: device, disk and partition counts, a maximum
 * RAID group size, a name, an owning node and a usable size in bytes. Each value has an
 * element-annotated setter, a getter and a with-method that returns this for chaining. No value is
 * derived from another here; each holds only what was set. equals and hashCode use all seven
 * fields in the same order.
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

/**
 * Aggregate Details list.
 */
@Typedef("aggr-details-info")
public class AggrDetailsInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The counts are Long rather than Integer because their declared range reaches 2^32-1 =
	 * 4294967295, past Integer.MAX_VALUE of 2^31-1 but well inside a long.
	 */
	private Long aggrDeviceCount;
	private Long aggrDiskCount;
	private Long aggrMaxRaidGroupSize;
	private String aggrName;
	private String aggrNode;
	private Long aggrPartitionCount;
	/**
	 * The size's range reaches 2^64-1, beyond a long's maximum of 2^63-1, so it needs BigInteger.
	 */
	private BigInteger aggrUsableSizeBytes;

	/**
	 * <p>setter: Number of devices allocated/selected for the aggregate.</p>
	 * <br/>
	 */
	@Element("aggr-device-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAggrDeviceCount(Long aggrDeviceCount) {
		// A boxed Long, so null means the count was not reported, which differs from a count of 0.
		this.aggrDeviceCount = aggrDeviceCount;
	}

	public Long getAggrDeviceCount() {
		return this.aggrDeviceCount;
	}

	public AggrDetailsInfo withAggrDeviceCount(Long aggrDeviceCount) {
		this.aggrDeviceCount = aggrDeviceCount;
		return this;
	}

	/**
	 * <p>setter: Number of disks allocated/selected for the aggregate.</p>
	 * <br/>
	 */
	@Element("aggr-disk-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAggrDiskCount(Long aggrDiskCount) {
		this.aggrDiskCount = aggrDiskCount;
	}

	public Long getAggrDiskCount() {
		return this.aggrDiskCount;
	}

	public AggrDetailsInfo withAggrDiskCount(Long aggrDiskCount) {
		this.aggrDiskCount = aggrDiskCount;
		return this;
	}

	/**
	 * <p>setter: Max RAID Group Size.</p>
	 * <br/>
	 */
	@Element("aggr-max-raid-group-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAggrMaxRaidGroupSize(Long aggrMaxRaidGroupSize) {
		this.aggrMaxRaidGroupSize = aggrMaxRaidGroupSize;
	}

	public Long getAggrMaxRaidGroupSize() {
		return this.aggrMaxRaidGroupSize;
	}

	public AggrDetailsInfo withAggrMaxRaidGroupSize(Long aggrMaxRaidGroupSize) {
		this.aggrMaxRaidGroupSize = aggrMaxRaidGroupSize;
		return this;
	}

	/**
	 * <p>setter: Name of the aggregate.</p>
	 * <br/>
	 */
	@Element("aggr-name")
	@Type("aggr-name")
	@Optional
	public void setAggrName(String aggrName) {
		// The element type is aggr-name here and node-name for the node, yet both are held as
		// plain Strings with no format check.
		this.aggrName = aggrName;
	}

	public String getAggrName() {
		return this.aggrName;
	}

	public AggrDetailsInfo withAggrName(String aggrName) {
		this.aggrName = aggrName;
		return this;
	}

	/**
	 * <p>setter: Node which will own the created aggregate.</p>
	 * <br/>
	 */
	@Element("aggr-node")
	@Type("node-name")
	@Optional
	public void setAggrNode(String aggrNode) {
		this.aggrNode = aggrNode;
	}

	public String getAggrNode() {
		return this.aggrNode;
	}

	public AggrDetailsInfo withAggrNode(String aggrNode) {
		this.aggrNode = aggrNode;
		return this;
	}

	/**
	 * <p>setter: Number of partitions allocated/selected for the aggregate</p>
	 * <br/>
	 */
	@Element("aggr-partition-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAggrPartitionCount(Long aggrPartitionCount) {
		this.aggrPartitionCount = aggrPartitionCount;
	}

	public Long getAggrPartitionCount() {
		return this.aggrPartitionCount;
	}

	public AggrDetailsInfo withAggrPartitionCount(Long aggrPartitionCount) {
		this.aggrPartitionCount = aggrPartitionCount;
		return this;
	}

	/**
	 * <p>setter: Usable size of the aggregate.</p>
	 * <br/>
	 */
	@Element("aggr-usable-size-bytes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setAggrUsableSizeBytes(BigInteger aggrUsableSizeBytes) {
		// Stored as passed; a value outside the declared 0 to 2^64-1 range is not rejected here.
		this.aggrUsableSizeBytes = aggrUsableSizeBytes;
	}

	public BigInteger getAggrUsableSizeBytes() {
		return this.aggrUsableSizeBytes;
	}

	public AggrDetailsInfo withAggrUsableSizeBytes(BigInteger aggrUsableSizeBytes) {
		this.aggrUsableSizeBytes = aggrUsableSizeBytes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (! (obj instanceof AggrDetailsInfo)) return false;
		AggrDetailsInfo that = (AggrDetailsInfo)obj;
		// Boxed values compare with equals, not identity, so two infos that each hold 12L as the
		// disk count match even as separate Long objects; a null field matches only another null.
		return new EqualsBuilder()
			.append(this.aggrDeviceCount, that.aggrDeviceCount)
			.append(this.aggrDiskCount, that.aggrDiskCount)
			.append(this.aggrMaxRaidGroupSize, that.aggrMaxRaidGroupSize)
			.append(this.aggrName, that.aggrName)
			.append(this.aggrNode, that.aggrNode)
			.append(this.aggrPartitionCount, that.aggrPartitionCount)
			.append(this.aggrUsableSizeBytes, that.aggrUsableSizeBytes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The fields and their order mirror equals, so equal infos always hash alike; a field
		// added to one method must go into the other too.
		return new HashCodeBuilder()
			.append(this.aggrDeviceCount)
			.append(this.aggrDiskCount)
			.append(this.aggrMaxRaidGroupSize)
			.append(this.aggrName)
			.append(this.aggrNode)
			.append(this.aggrPartitionCount)
			.append(this.aggrUsableSizeBytes)
			.toHashCode();
	}
}
