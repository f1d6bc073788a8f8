package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Bean for the "session-vserver-stats-info" typedef: per-vserver session counters on one node.
 * Each field is optional and unset fields stay null.
 */
@Typedef("session-vserver-stats-info")
public class SessionVserverStatsInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer because the declared maximum 2^32-1 (4294967295) exceeds
	 * Integer.MAX_VALUE (2^31-1).
	 */
	private Long _active;
	private DateTime _averageTime;
	/**
	 * The three percent fields each allow 0 to 100; nothing here checks that they add up to 100 or
	 * match the request counts.
	 */
	private Integer _blockedPercent;
	/**
	 * BigInteger because the declared maximum 2^64-1 exceeds Long.MAX_VALUE (2^63-1); the same
	 * holds for every 2^64-1 counter below.
	 */
	private BigInteger _blockedRequests;
	private Integer _failedPercent;
	private BigInteger _failedRequests;
	private BigInteger _idleSeconds;
	private String _zapiInterface;
	private BigInteger _lastActiveSeconds;
	private DateTime _lastTime;
	/**
	 * Same width reasoning as active: Long holds the full 0 to 2^32-1 range.
	 */
	private Long _maxActive;
	/**
	 * Integer is enough here because the declared range stops at 250.
	 */
	private Integer _maxActiveLimit;
	private DateTime _maxTime;
	private String _nodeName;
	private Integer _successPercent;
	private BigInteger _totalRequests;
	private BigInteger _totalSeconds;
	private String _vserver;

	/**
	 * Number of active zapi engine sessions for this vserver
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^32 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("active")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setActive(Long _active) {
		// Setters store the value as given; the @Range bounds are metadata only and are not
		// enforced in this class.
		this._active = _active;
	}

	public Long getActive() {
		return this._active;
	}

	/**
	 * Like every with-method here, this sets the same field as its setter and returns this, so a
	 * caller can build an instance in one chained expression.
	 */
	public SessionVserverStatsInfo withActive(Long _active) {
		this._active = _active;
		return this;
	}

	/**
	 * The average time.
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("average-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setAverageTime(DateTime _averageTime) {
		this._averageTime = _averageTime;
	}

	public DateTime getAverageTime() {
		return this._averageTime;
	}

	public SessionVserverStatsInfo withAverageTime(DateTime _averageTime) {
		this._averageTime = _averageTime;
		return this;
	}

	/**
	 * Percentage of blocked requests
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 100)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("blocked-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setBlockedPercent(Integer _blockedPercent) {
		this._blockedPercent = _blockedPercent;
	}

	public Integer getBlockedPercent() {
		return this._blockedPercent;
	}

	public SessionVserverStatsInfo withBlockedPercent(Integer _blockedPercent) {
		this._blockedPercent = _blockedPercent;
		return this;
	}

	/**
	 * Number of requests blocked
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("blocked-requests")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setBlockedRequests(BigInteger _blockedRequests) {
		this._blockedRequests = _blockedRequests;
	}

	public BigInteger getBlockedRequests() {
		return this._blockedRequests;
	}

	public SessionVserverStatsInfo withBlockedRequests(BigInteger _blockedRequests) {
		this._blockedRequests = _blockedRequests;
		return this;
	}

	/**
	 * Percentage of failed requests
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 100)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("failed-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setFailedPercent(Integer _failedPercent) {
		this._failedPercent = _failedPercent;
	}

	public Integer getFailedPercent() {
		return this._failedPercent;
	}

	public SessionVserverStatsInfo withFailedPercent(Integer _failedPercent) {
		this._failedPercent = _failedPercent;
		return this;
	}

	/**
	 * Number of requests failed
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("failed-requests")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFailedRequests(BigInteger _failedRequests) {
		this._failedRequests = _failedRequests;
	}

	public BigInteger getFailedRequests() {
		return this._failedRequests;
	}

	public SessionVserverStatsInfo withFailedRequests(BigInteger _failedRequests) {
		this._failedRequests = _failedRequests;
		return this;
	}

	/**
	 * Total idle time of all Zapi engine sessions of this vserver
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("idle-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setIdleSeconds(BigInteger _idleSeconds) {
		this._idleSeconds = _idleSeconds;
	}

	public BigInteger getIdleSeconds() {
		return this._idleSeconds;
	}

	public SessionVserverStatsInfo withIdleSeconds(BigInteger _idleSeconds) {
		this._idleSeconds = _idleSeconds;
		return this;
	}

	/**
	 * interface type for which the statistics is given
	 * 
	 */
	@Element("interface")
	@Type("session-if-type")
	@Optional
	public void setZapiInterface(String _zapiInterface) {
		this._zapiInterface = _zapiInterface;
	}

	public String getZapiInterface() {
		return this._zapiInterface;
	}

	public SessionVserverStatsInfo withZapiInterface(String _zapiInterface) {
		this._zapiInterface = _zapiInterface;
		return this;
	}

	/**
	 * Idle time in seconds of the last zapi engine session to become
	 * inactive in this vserver. This value is valid only
	 * when active is zero.
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("last-active-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setLastActiveSeconds(BigInteger _lastActiveSeconds) {
		// Per the field's own doc, read this only when active is zero; the class itself does not
		// tie the two fields together.
		this._lastActiveSeconds = _lastActiveSeconds;
	}

	public BigInteger getLastActiveSeconds() {
		return this._lastActiveSeconds;
	}

	public SessionVserverStatsInfo withLastActiveSeconds(BigInteger _lastActiveSeconds) {
		this._lastActiveSeconds = _lastActiveSeconds;
		return this;
	}

	/**
	 * The last time
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^32 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("last-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLastTime(DateTime _lastTime) {
		this._lastTime = _lastTime;
	}

	public DateTime getLastTime() {
		return this._lastTime;
	}

	public SessionVserverStatsInfo withLastTime(DateTime _lastTime) {
		this._lastTime = _lastTime;
		return this;
	}

	/**
	 * Maximum Zapi engine sessions active concurrently
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^32 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("max-active")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxActive(Long _maxActive) {
		this._maxActive = _maxActive;
	}

	public Long getMaxActive() {
		return this._maxActive;
	}

	public SessionVserverStatsInfo withMaxActive(Long _maxActive) {
		this._maxActive = _maxActive;
		return this;
	}

	/**
	 * The maximum active limit currently applied to this vserver.
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 250)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer _maxActiveLimit) {
		// Same element name and range as the max-active-limit in SessionVserverLimitsInfo.
		this._maxActiveLimit = _maxActiveLimit;
	}

	public Integer getMaxActiveLimit() {
		return this._maxActiveLimit;
	}

	public SessionVserverStatsInfo withMaxActiveLimit(Integer _maxActiveLimit) {
		this._maxActiveLimit = _maxActiveLimit;
		return this;
	}

	/**
	 * The maximum time
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^32 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("max-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxTime(DateTime _maxTime) {
		this._maxTime = _maxTime;
	}

	public DateTime getMaxTime() {
		return this._maxTime;
	}

	public SessionVserverStatsInfo withMaxTime(DateTime _maxTime) {
		this._maxTime = _maxTime;
		return this;
	}

	/**
	 * The name of the node
	 * 
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String _nodeName) {
		// Node name, vserver and interface are the only text fields, so they are what tells one
		// stats row from another.
		this._nodeName = _nodeName;
	}

	public String getNodeName() {
		return this._nodeName;
	}

	public SessionVserverStatsInfo withNodeName(String _nodeName) {
		this._nodeName = _nodeName;
		return this;
	}

	/**
	 * Percentage of successful requests
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 100)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("success-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSuccessPercent(Integer _successPercent) {
		this._successPercent = _successPercent;
	}

	public Integer getSuccessPercent() {
		return this._successPercent;
	}

	public SessionVserverStatsInfo withSuccessPercent(Integer _successPercent) {
		this._successPercent = _successPercent;
		return this;
	}

	/**
	 * Total number of requests
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("total-requests")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setTotalRequests(BigInteger _totalRequests) {
		this._totalRequests = _totalRequests;
	}

	public BigInteger getTotalRequests() {
		return this._totalRequests;
	}

	public SessionVserverStatsInfo withTotalRequests(BigInteger _totalRequests) {
		this._totalRequests = _totalRequests;
		return this;
	}

	/**
	 * Total active time of all the Zapi engine sessions that were
	 * created for this vserver
	 * 
	 * <ul class="no-bullet">
	 * <li>range - (0, 2^64 -1)</li>
	 * <li>min_cardinality - 0</li>
	 * <li>max_cardinality - 1</li>
	 * </ul>
	 * 
	 */
	@Element("total-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setTotalSeconds(BigInteger _totalSeconds) {
		this._totalSeconds = _totalSeconds;
	}

	public BigInteger getTotalSeconds() {
		return this._totalSeconds;
	}

	public SessionVserverStatsInfo withTotalSeconds(BigInteger _totalSeconds) {
		this._totalSeconds = _totalSeconds;
		return this;
	}

	/**
	 * Name of the vserver under consideration
	 * 
	 */
	@Element("vserver")
	@Type("vserverid")
	@Optional
	public void setVserver(String _vserver) {
		this._vserver = _vserver;
	}

	public String getVserver() {
		return this._vserver;
	}

	public SessionVserverStatsInfo withVserver(String _vserver) {
		this._vserver = _vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also accepts subclasses and returns false for null, so no separate null check
		// is needed.
		if (!(obj instanceof SessionVserverStatsInfo)) {
			return false;
		}
		SessionVserverStatsInfo rhs = ((SessionVserverStatsInfo) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// All eighteen fields take part, in declaration order; EqualsBuilder compares the
		// non-primitive values with equals and treats two nulls as equal.
		return builder.append(_active, rhs._active)
				.append(_averageTime, rhs._averageTime)
				.append(_blockedPercent, rhs._blockedPercent)
				.append(_blockedRequests, rhs._blockedRequests)
				.append(_failedPercent, rhs._failedPercent)
				.append(_failedRequests, rhs._failedRequests)
				.append(_idleSeconds, rhs._idleSeconds)
				.append(_zapiInterface, rhs._zapiInterface)
				.append(_lastActiveSeconds, rhs._lastActiveSeconds)
				.append(_lastTime, rhs._lastTime)
				.append(_maxActive, rhs._maxActive)
				.append(_maxActiveLimit, rhs._maxActiveLimit)
				.append(_maxTime, rhs._maxTime).append(_nodeName, rhs._nodeName)
				.append(_successPercent, rhs._successPercent)
				.append(_totalRequests, rhs._totalRequests)
				.append(_totalSeconds, rhs._totalSeconds)
				.append(_vserver, rhs._vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends exactly the fields compared in equals. Keep the two lists in step when a field
		// is added or removed, or equal instances may land in different hash buckets.
		return new HashCodeBuilder().append(_active).append(_averageTime)
				.append(_blockedPercent).append(_blockedRequests)
				.append(_failedPercent).append(_failedRequests)
				.append(_idleSeconds).append(_zapiInterface)
				.append(_lastActiveSeconds).append(_lastTime)
				.append(_maxActive).append(_maxActiveLimit).append(_maxTime)
				.append(_nodeName).append(_successPercent)
				.append(_totalRequests).append(_totalSeconds).append(_vserver)
				.toHashCode();
	}

}
