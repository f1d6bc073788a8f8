package com.soltevo.ontap.api.cluster;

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
 * Per-destination forwarding counters as reported by a node. Every field is optional and may be
 * null.
 */
@Typedef("cluster-log-forward-statistics")
public class ClusterLogForwardStatistics implements Serializable {

	private static final long serialVersionUID = 1L;
	private String destination;
	/**
	 * BigInteger is used because the declared range runs up to 2^64-1, which is more than a signed
	 * long can hold (2^63-1).
	 */
	private BigInteger droppedCount;
	private String facility;
	private BigInteger failureCount;
	/**
	 * Long is used because the range reaches 2^32-1 (4294967295), which is more than Integer's
	 * 2^31-1.
	 */
	private Long index;
	private String lastError;
	/**
	 * Type datetimewithtz is stored as a Long. The unit and epoch depend on the conversion layer,
	 * not on this class.
	 */
	private Long lastSuccessTime;
	private String log;
	private String node;
	private Integer port;
	private BigInteger queueSize;
	private BigInteger successCount;
	private BigInteger totalTxFailures;

	/**
	* IP address or hostname of the log forwarding destination.
	*
	* @param destination
	*/
	@Element("destination")
	@Type("remote-inet-address")
	@Optional
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return destination;
	}

	public ClusterLogForwardStatistics withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	* Cumulative number of log messages that were dropped.
	*
	* @param droppedCount
	*/
	@Element("dropped-count")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setDroppedCount(BigInteger droppedCount) {
		this.droppedCount = droppedCount;
	}

	public BigInteger getDroppedCount() {
		return droppedCount;
	}

	public ClusterLogForwardStatistics withDroppedCount(BigInteger droppedCount) {
		this.droppedCount = droppedCount;
		return this;
	}

	/**
	* Syslog facility used in forwarding log messages to the log
	* destination.
	*
	* @param facility
	*/
	@Element("facility")
	@Type("syslog-facility")
	@Optional
	@Internable
	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getFacility() {
		return facility;
	}

	public ClusterLogForwardStatistics withFacility(String facility) {
		this.facility = facility;
		return this;
	}

	/**
	* Cumulative number of failed log forwarding attempts to the log
	* destination.
	*
	* @param failureCount
	*/
	@Element("failure-count")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setFailureCount(BigInteger failureCount) {
		this.failureCount = failureCount;
	}

	public BigInteger getFailureCount() {
		return failureCount;
	}

	public ClusterLogForwardStatistics withFailureCount(BigInteger failureCount) {
		this.failureCount = failureCount;
		return this;
	}

	/**
	* Index identifying the position of the record in the queue.
	*
	* @param index
	*/
	@Element("index")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setIndex(Long index) {
		this.index = index;
	}

	public Long getIndex() {
		return index;
	}

	public ClusterLogForwardStatistics withIndex(Long index) {
		this.index = index;
		return this;
	}

	/**
	* String describing the last error encountered during sending.
	*
	* @param lastError
	*/
	@Element("last-error")
	@Type("string")
	@Optional
	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	public String getLastError() {
		return lastError;
	}

	public ClusterLogForwardStatistics withLastError(String lastError) {
		this.lastError = lastError;
		return this;
	}

	/**
	* Time of the last successful send to the log destination.
	*
	* @param lastSuccessTime
	*/
	@Element("last-success-time")
	@Type("datetimewithtz")
	@Optional
	public void setLastSuccessTime(Long lastSuccessTime) {
		this.lastSuccessTime = lastSuccessTime;
	}

	public Long getLastSuccessTime() {
		return lastSuccessTime;
	}

	public ClusterLogForwardStatistics withLastSuccessTime(Long lastSuccessTime) {
		this.lastSuccessTime = lastSuccessTime;
		return this;
	}

	/**
	* String describing the name of the log file on which the log
	* forwarding status is reported.
	*
	* @param log
	*/
	@Element("log")
	@Type("string")
	@Optional
	public void setLog(String log) {
		this.log = log;
	}

	public String getLog() {
		return log;
	}

	public ClusterLogForwardStatistics withLog(String log) {
		this.log = log;
		return this;
	}

	/**
	* Node name.
	*
	* @param node
	*/
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public ClusterLogForwardStatistics withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	* Port of the log forwarding destination.
	*
	* @param port
	*/
	@Element("port")
	@Type("integer")
	@Optional
	@Range(min="1",max="65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public ClusterLogForwardStatistics withPort(Integer port) {
		this.port = port;
		return this;
	}

	/**
	* Latest calculation of the number of messages currently in the
	* queue.
	*
	* @param queueSize
	*/
	@Element("queue-size")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setQueueSize(BigInteger queueSize) {
		// This is a sampled snapshot value, not a cumulative counter like the other BigInteger
		// fields.
		this.queueSize = queueSize;
	}

	public BigInteger getQueueSize() {
		return queueSize;
	}

	public ClusterLogForwardStatistics withQueueSize(BigInteger queueSize) {
		this.queueSize = queueSize;
		return this;
	}

	/**
	* Cumulative number of log messages successfully forwarded to the
	* log destination.
	*
	* @param successCount
	*/
	@Element("success-count")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setSuccessCount(BigInteger successCount) {
		this.successCount = successCount;
	}

	public BigInteger getSuccessCount() {
		return successCount;
	}

	public ClusterLogForwardStatistics withSuccessCount(BigInteger successCount) {
		this.successCount = successCount;
		return this;
	}

	/**
	* Counter for how many failed to send but are no longer retried.
	*
	* @param totalTxFailures
	*/
	@Element("total-tx-failures")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setTotalTxFailures(BigInteger totalTxFailures) {
		// Counts only messages that were given up on, which is separate from the cumulative
		// failureCount of attempts.
		this.totalTxFailures = totalTxFailures;
	}

	public BigInteger getTotalTxFailures() {
		return totalTxFailures;
	}

	public ClusterLogForwardStatistics withTotalTxFailures(BigInteger totalTxFailures) {
		this.totalTxFailures = totalTxFailures;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardStatistics)) {
			return false;
		}
		ClusterLogForwardStatistics that = (ClusterLogForwardStatistics)obj;
		// Counters take part in equality, so two snapshots of the same destination taken at
		// different times will usually be unequal.
		return new EqualsBuilder()
			.append(this.destination, that.destination)
			.append(this.droppedCount, that.droppedCount)
			.append(this.facility, that.facility)
			.append(this.failureCount, that.failureCount)
			.append(this.index, that.index)
			.append(this.lastError, that.lastError)
			.append(this.lastSuccessTime, that.lastSuccessTime)
			.append(this.log, that.log)
			.append(this.node, that.node)
			.append(this.port, that.port)
			.append(this.queueSize, that.queueSize)
			.append(this.successCount, that.successCount)
			.append(this.totalTxFailures, that.totalTxFailures)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.destination)
			.append(this.droppedCount)
			.append(this.facility)
			.append(this.failureCount)
			.append(this.index)
			.append(this.lastError)
			.append(this.lastSuccessTime)
			.append(this.log)
			.append(this.node)
			.append(this.port)
			.append(this.queueSize)
			.append(this.successCount)
			.append(this.totalTxFailures)
			.toHashCode();
	}
}
