/*
 * Holds one set of port statistics for an initiator port on a node: latency, pending and waiting
 * figures, link errors, busy and waiting percentages, and target throughput counters. Each of the
 * thirteen fields has a setter, a getter and a chaining with-method, and none of them checks the
 * @Range bounds. The Java type of each numeric field is chosen to fit its declared range. equals
 * and hashCode compare and hash all thirteen fields in one order. Instances sit in the list inside
 * StorageArrayPort, whose own equality depends on this class.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-array-port-stats")
public class StorageArrayPortStats implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, about
	 * twice Integer.MAX_VALUE of 2147483647; the same holds for the other 2^32-1 fields.
	 */
	private Long averageLatencyPerIop;
	private Long averagePending;
	private Long averageWaiting;
	private String initiatorPort;
	private Long maxPending;
	private Long maxWaiting;
	private String node;
	private Long pathLinkErrors;
	/**
	 * Integer fits the declared 0..100 range; a value such as 150 is stored unchanged, since the
	 * setter checks nothing.
	 */
	private Integer percentBusy;
	/**
	 * Has the same 0..100 range as percentBusy; nothing in this class relates the two values to
	 * each other.
	 */
	private Integer percentWaiting;
	/**
	 * BigInteger because 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE of
	 * 9223372036854775807, so a larger counter cannot be held in a long.
	 */
	private BigInteger targetIoKbps;
	private BigInteger targetIops;
	private BigInteger targetLunInUseCount;

	@Element("average-latency-per-iop")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setAverageLatencyPerIop(Long averageLatencyPerIop) {
		this.averageLatencyPerIop = averageLatencyPerIop;
	}

	public Long getAverageLatencyPerIop() {
		return averageLatencyPerIop;
	}

	/**
	 * Returns this so the stats can be built in one expression, e.g. new
	 * StorageArrayPortStats().withNode(n).withPercentBusy(40).
	 */
	public StorageArrayPortStats withAverageLatencyPerIop(Long averageLatencyPerIop) {
		this.averageLatencyPerIop = averageLatencyPerIop;
		return this;
	}

	@Element("average-pending")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setAveragePending(Long averagePending) {
		this.averagePending = averagePending;
	}

	public Long getAveragePending() {
		return averagePending;
	}

	public StorageArrayPortStats withAveragePending(Long averagePending) {
		this.averagePending = averagePending;
		return this;
	}

	@Element("average-waiting")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setAverageWaiting(Long averageWaiting) {
		this.averageWaiting = averageWaiting;
	}

	public Long getAverageWaiting() {
		return averageWaiting;
	}

	public StorageArrayPortStats withAverageWaiting(Long averageWaiting) {
		this.averageWaiting = averageWaiting;
		return this;
	}

	@Element("initiator-port")
	@Type("string")
	public void setInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
	}

	public String getInitiatorPort() {
		return initiatorPort;
	}

	public StorageArrayPortStats withInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
		return this;
	}

	@Element("max-pending")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setMaxPending(Long maxPending) {
		this.maxPending = maxPending;
	}

	public Long getMaxPending() {
		return maxPending;
	}

	public StorageArrayPortStats withMaxPending(Long maxPending) {
		this.maxPending = maxPending;
		return this;
	}

	@Element("max-waiting")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setMaxWaiting(Long maxWaiting) {
		this.maxWaiting = maxWaiting;
	}

	public Long getMaxWaiting() {
		return maxWaiting;
	}

	public StorageArrayPortStats withMaxWaiting(Long maxWaiting) {
		this.maxWaiting = maxWaiting;
		return this;
	}

	@Element("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public StorageArrayPortStats withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("path-link-errors")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPathLinkErrors(Long pathLinkErrors) {
		this.pathLinkErrors = pathLinkErrors;
	}

	public Long getPathLinkErrors() {
		return pathLinkErrors;
	}

	public StorageArrayPortStats withPathLinkErrors(Long pathLinkErrors) {
		this.pathLinkErrors = pathLinkErrors;
		return this;
	}

	@Element("percent-busy")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setPercentBusy(Integer percentBusy) {
		this.percentBusy = percentBusy;
	}

	public Integer getPercentBusy() {
		return percentBusy;
	}

	public StorageArrayPortStats withPercentBusy(Integer percentBusy) {
		this.percentBusy = percentBusy;
		return this;
	}

	@Element("percent-waiting")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setPercentWaiting(Integer percentWaiting) {
		this.percentWaiting = percentWaiting;
	}

	public Integer getPercentWaiting() {
		return percentWaiting;
	}

	public StorageArrayPortStats withPercentWaiting(Integer percentWaiting) {
		this.percentWaiting = percentWaiting;
		return this;
	}

	@Element("target-io-kbps")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetIoKbps(BigInteger targetIoKbps) {
		// BigInteger compares by value in equals, so new BigInteger("10") and BigInteger.TEN count
		// as the same throughput.
		this.targetIoKbps = targetIoKbps;
	}

	public BigInteger getTargetIoKbps() {
		return targetIoKbps;
	}

	public StorageArrayPortStats withTargetIoKbps(BigInteger targetIoKbps) {
		this.targetIoKbps = targetIoKbps;
		return this;
	}

	@Element("target-iops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetIops(BigInteger targetIops) {
		this.targetIops = targetIops;
	}

	public BigInteger getTargetIops() {
		return targetIops;
	}

	public StorageArrayPortStats withTargetIops(BigInteger targetIops) {
		this.targetIops = targetIops;
		return this;
	}

	@Element("target-lun-in-use-count")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetLunInUseCount(BigInteger targetLunInUseCount) {
		this.targetLunInUseCount = targetLunInUseCount;
	}

	public BigInteger getTargetLunInUseCount() {
		return targetLunInUseCount;
	}

	public StorageArrayPortStats withTargetLunInUseCount(BigInteger targetLunInUseCount) {
		this.targetLunInUseCount = targetLunInUseCount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageArrayPortStats)) {
			return false;
		}
		// The cast comes after the instanceof check, which also returns false for null, so it
		// cannot throw.
		StorageArrayPortStats that = (StorageArrayPortStats) obj;
		// Every field takes part, so two samples that differ only in node or initiatorPort are
		// unequal; this result feeds StorageArrayPort.equals, which compares its stat lists
		// element by element.
		return new EqualsBuilder().append(averageLatencyPerIop, that.averageLatencyPerIop)
								  .append(averagePending, that.averagePending)
								  .append(averageWaiting, that.averageWaiting)
								  .append(initiatorPort, that.initiatorPort)
								  .append(maxPending, that.maxPending)
								  .append(maxWaiting, that.maxWaiting)
								  .append(node, that.node)
								  .append(pathLinkErrors, that.pathLinkErrors)
								  .append(percentBusy, that.percentBusy)
								  .append(percentWaiting, that.percentWaiting)
								  .append(targetIoKbps, that.targetIoKbps)
								  .append(targetIops, that.targetIops)
								  .append(targetLunInUseCount, that.targetLunInUseCount)
								  .isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the thirteen fields in the same order as equals. Each step multiplies the
		// running total by 37 and adds the field's hash, so the arithmetic wraps around int and
		// the field order affects the result.
		return new HashCodeBuilder().append(averageLatencyPerIop)
									.append(averagePending)
									.append(averageWaiting)
									.append(initiatorPort)
									.append(maxPending)
									.append(maxWaiting)
									.append(node)
									.append(pathLinkErrors)
									.append(percentBusy)
									.append(percentWaiting)
									.append(targetIoKbps)
									.append(targetIops)
									.append(targetLunInUseCount)
									.toHashCode();
	}

}
