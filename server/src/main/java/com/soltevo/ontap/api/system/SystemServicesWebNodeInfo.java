/*
 * Holds one record of per-node settings and counters as a mutable bean, mapped to the
 * "system-services-web-node-info" type through the annotations on its setters. Each of the 35
 * properties has three members that read or write the same field: an annotated setter, a getter
 * and a with-method that assigns and returns this same object so calls can be chained. The
 * annotations carry the element name, wire type, optionality and, for most numbers, an allowed
 * range, while the setter bodies only store the value. equals and hashCode both walk all 35 fields
 * in the same order, so two records match exactly when every property matches, nulls included.
 */
package com.soltevo.ontap.api.system;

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
import org.joda.time.DateTime;

@Typedef("system-services-web-node-info")
public class SystemServicesWebNodeInfo implements Serializable {

	/**
	 * Fixed at 1 whatever fields the class has, so Java serialization treats streams written
	 * before and after a field is added or removed as the same class version. It fills any field
	 * missing from the stream with null instead of rejecting the stream.
	 */
	private static final long serialVersionUID = 1L;

	private Boolean external;
	private Boolean httpEnabled;
	/**
	 * Ports are Integer because the declared range 0..65535 fits well inside it. Nothing here
	 * rejects a value outside that range: setHttpPort(70000) is stored unchanged.
	 */
	private Integer httpPort;
	private Integer httpsPort;
	private DateTime meanConnectionWaitTime;
	private String node;
	/**
	 * Counters declared up to 2^64-1 are BigInteger because long stops at 2^63-1. For example,
	 * 2^64-1 = 18446744073709551615 would overflow a long, but a BigInteger holds it exactly and
	 * compares by value in equals.
	 */
	private BigInteger peakConcurrency;
	private DateTime peakConnectionWaitTime;
	private BigInteger peakPerAddressConcurrency;
	private Integer perAddressLimit;
	private String status;
	/**
	 * Counters declared up to 2^32-1 = 4294967295 are Long. Integer tops out at 2147483647, so it
	 * could not hold the upper half of that range.
	 */
	private Long statusCode;
	private Long totalBytes;
	private DateTime totalConnectionWaitTime;
	private BigInteger totalConnections;
	private BigInteger totalDelayedConnections;
	private Long totalHits;
	private Long totalHttpOps;
	private Long totalHttpsOps;
	private Long totalPendAuth;
	private Long totalRc1xx;
	private Long totalRc2xx;
	private Long totalRc3xx;
	private Long totalRc4xx;
	private Long totalRc5xx;
	private Long totalWorkers;
	private Long waitQueueCapacity;
	private Long workStateClose;
	private Long workStateKeep;
	private Long workStateLog;
	private Long workStateRead;
	private Long workStateReady;
	private Long workStateWrite;
	private Long workersAvail;
	private Long workersBusy;


	/**
	 * The annotations sit on the setter, not on the field or getter, so the element name, wire
	 * type and optionality live in one place per property. The getter and with-method touch the
	 * same field, so a value stored by either writer is what isExternal returns.
	 */
	@Element("external")
	@Type("boolean")
	@Optional
	public void setExternal(Boolean external) {
		this.external = external;
	}
	/**
	 * Returns the boxed Boolean, so it yields null rather than false when the property was never
	 * set. Unboxing the result directly in a condition would then throw NullPointerException.
	 */
	public Boolean isExternal() {
		return this.external;
	}
	/**
	 * Assigns on this instance and returns it, not a copy. For example, new
	 * SystemServicesWebNodeInfo().withNode(n).withHttpPort(80) builds and fills a single object,
	 * and any other reference to that object sees both changes.
	 */
	public SystemServicesWebNodeInfo withExternal(Boolean external) {
		this.external = external;
		return this;
	}

	@Element("http-enabled")
	@Type("boolean")
	@Optional
	public void setHttpEnabled(Boolean httpEnabled) {
		this.httpEnabled = httpEnabled;
	}
	public Boolean isHttpEnabled() {
		return this.httpEnabled;
	}
	public SystemServicesWebNodeInfo withHttpEnabled(Boolean httpEnabled) {
		this.httpEnabled = httpEnabled;
		return this;
	}

	@Element("http-port")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setHttpPort(Integer httpPort) {
		this.httpPort = httpPort;
	}
	public Integer getHttpPort() {
		return this.httpPort;
	}
	public SystemServicesWebNodeInfo withHttpPort(Integer httpPort) {
		this.httpPort = httpPort;
		return this;
	}

	@Element("https-port")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setHttpsPort(Integer httpsPort) {
		this.httpsPort = httpsPort;
	}
	public Integer getHttpsPort() {
		return this.httpsPort;
	}
	public SystemServicesWebNodeInfo withHttpsPort(Integer httpsPort) {
		this.httpsPort = httpsPort;
		return this;
	}

	@Element("mean-connection-wait-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setMeanConnectionWaitTime(DateTime meanConnectionWaitTime) {
		this.meanConnectionWaitTime = meanConnectionWaitTime;
	}
	public DateTime getMeanConnectionWaitTime() {
		return this.meanConnectionWaitTime;
	}
	public SystemServicesWebNodeInfo withMeanConnectionWaitTime(DateTime meanConnectionWaitTime) {
		this.meanConnectionWaitTime = meanConnectionWaitTime;
		return this;
	}

	/**
	 * The node name is kept as a plain String. Its format is described only by the node-name type
	 * on the annotation and is not checked or normalised here.
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public SystemServicesWebNodeInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("peak-concurrency")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setPeakConcurrency(BigInteger peakConcurrency) {
		this.peakConcurrency = peakConcurrency;
	}
	public BigInteger getPeakConcurrency() {
		return this.peakConcurrency;
	}
	public SystemServicesWebNodeInfo withPeakConcurrency(BigInteger peakConcurrency) {
		this.peakConcurrency = peakConcurrency;
		return this;
	}

	@Element("peak-connection-wait-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setPeakConnectionWaitTime(DateTime peakConnectionWaitTime) {
		this.peakConnectionWaitTime = peakConnectionWaitTime;
	}
	public DateTime getPeakConnectionWaitTime() {
		return this.peakConnectionWaitTime;
	}
	public SystemServicesWebNodeInfo withPeakConnectionWaitTime(DateTime peakConnectionWaitTime) {
		this.peakConnectionWaitTime = peakConnectionWaitTime;
		return this;
	}

	@Element("peak-per-address-concurrency")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setPeakPerAddressConcurrency(BigInteger peakPerAddressConcurrency) {
		this.peakPerAddressConcurrency = peakPerAddressConcurrency;
	}
	public BigInteger getPeakPerAddressConcurrency() {
		return this.peakPerAddressConcurrency;
	}
	public SystemServicesWebNodeInfo withPeakPerAddressConcurrency(BigInteger peakPerAddressConcurrency) {
		this.peakPerAddressConcurrency = peakPerAddressConcurrency;
		return this;
	}

	/**
	 * Unlike the other bounded integers, this range starts at 24 rather than 0. A value such as 10
	 * is still stored as given because, as with every setter in this class, the body only assigns.
	 */
	@Element("per-address-limit")
	@Type("integer")
	@Optional
	@Range(min="24", max="999")
	public void setPerAddressLimit(Integer perAddressLimit) {
		this.perAddressLimit = perAddressLimit;
	}
	public Integer getPerAddressLimit() {
		return this.perAddressLimit;
	}
	public SystemServicesWebNodeInfo withPerAddressLimit(Integer perAddressLimit) {
		this.perAddressLimit = perAddressLimit;
		return this;
	}

	@Element("status")
	@Type("web-proto-status")
	@Optional
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return this.status;
	}
	public SystemServicesWebNodeInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	 * Kept separately from status, and nothing in this class keeps the two fields consistent with
	 * each other.
	 */
	@Element("status-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setStatusCode(Long statusCode) {
		this.statusCode = statusCode;
	}
	public Long getStatusCode() {
		return this.statusCode;
	}
	public SystemServicesWebNodeInfo withStatusCode(Long statusCode) {
		this.statusCode = statusCode;
		return this;
	}

	@Element("total-bytes")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalBytes(Long totalBytes) {
		this.totalBytes = totalBytes;
	}
	public Long getTotalBytes() {
		return this.totalBytes;
	}
	public SystemServicesWebNodeInfo withTotalBytes(Long totalBytes) {
		this.totalBytes = totalBytes;
		return this;
	}

	@Element("total-connection-wait-time")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setTotalConnectionWaitTime(DateTime totalConnectionWaitTime) {
		this.totalConnectionWaitTime = totalConnectionWaitTime;
	}
	public DateTime getTotalConnectionWaitTime() {
		return this.totalConnectionWaitTime;
	}
	public SystemServicesWebNodeInfo withTotalConnectionWaitTime(DateTime totalConnectionWaitTime) {
		this.totalConnectionWaitTime = totalConnectionWaitTime;
		return this;
	}

	@Element("total-connections")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setTotalConnections(BigInteger totalConnections) {
		this.totalConnections = totalConnections;
	}
	public BigInteger getTotalConnections() {
		return this.totalConnections;
	}
	public SystemServicesWebNodeInfo withTotalConnections(BigInteger totalConnections) {
		this.totalConnections = totalConnections;
		return this;
	}

	@Element("total-delayed-connections")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setTotalDelayedConnections(BigInteger totalDelayedConnections) {
		this.totalDelayedConnections = totalDelayedConnections;
	}
	public BigInteger getTotalDelayedConnections() {
		return this.totalDelayedConnections;
	}
	public SystemServicesWebNodeInfo withTotalDelayedConnections(BigInteger totalDelayedConnections) {
		this.totalDelayedConnections = totalDelayedConnections;
		return this;
	}

	@Element("total-hits")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalHits(Long totalHits) {
		this.totalHits = totalHits;
	}
	public Long getTotalHits() {
		return this.totalHits;
	}
	public SystemServicesWebNodeInfo withTotalHits(Long totalHits) {
		this.totalHits = totalHits;
		return this;
	}

	@Element("total-http-ops")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalHttpOps(Long totalHttpOps) {
		this.totalHttpOps = totalHttpOps;
	}
	public Long getTotalHttpOps() {
		return this.totalHttpOps;
	}
	public SystemServicesWebNodeInfo withTotalHttpOps(Long totalHttpOps) {
		this.totalHttpOps = totalHttpOps;
		return this;
	}

	@Element("total-https-ops")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalHttpsOps(Long totalHttpsOps) {
		this.totalHttpsOps = totalHttpsOps;
	}
	public Long getTotalHttpsOps() {
		return this.totalHttpsOps;
	}
	public SystemServicesWebNodeInfo withTotalHttpsOps(Long totalHttpsOps) {
		this.totalHttpsOps = totalHttpsOps;
		return this;
	}

	@Element("total-pend-auth")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalPendAuth(Long totalPendAuth) {
		this.totalPendAuth = totalPendAuth;
	}
	public Long getTotalPendAuth() {
		return this.totalPendAuth;
	}
	public SystemServicesWebNodeInfo withTotalPendAuth(Long totalPendAuth) {
		this.totalPendAuth = totalPendAuth;
		return this;
	}

	/**
	 * The five total-rc fields are independent counters. The class never derives or checks a total
	 * from them, for example it never compares their sum with totalHits.
	 */
	@Element("total-rc-1xx")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRc1xx(Long totalRc1xx) {
		this.totalRc1xx = totalRc1xx;
	}
	public Long getTotalRc1xx() {
		return this.totalRc1xx;
	}
	public SystemServicesWebNodeInfo withTotalRc1xx(Long totalRc1xx) {
		this.totalRc1xx = totalRc1xx;
		return this;
	}

	@Element("total-rc-2xx")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRc2xx(Long totalRc2xx) {
		this.totalRc2xx = totalRc2xx;
	}
	public Long getTotalRc2xx() {
		return this.totalRc2xx;
	}
	public SystemServicesWebNodeInfo withTotalRc2xx(Long totalRc2xx) {
		this.totalRc2xx = totalRc2xx;
		return this;
	}

	@Element("total-rc-3xx")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRc3xx(Long totalRc3xx) {
		this.totalRc3xx = totalRc3xx;
	}
	public Long getTotalRc3xx() {
		return this.totalRc3xx;
	}
	public SystemServicesWebNodeInfo withTotalRc3xx(Long totalRc3xx) {
		this.totalRc3xx = totalRc3xx;
		return this;
	}

	@Element("total-rc-4xx")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRc4xx(Long totalRc4xx) {
		this.totalRc4xx = totalRc4xx;
	}
	public Long getTotalRc4xx() {
		return this.totalRc4xx;
	}
	public SystemServicesWebNodeInfo withTotalRc4xx(Long totalRc4xx) {
		this.totalRc4xx = totalRc4xx;
		return this;
	}

	@Element("total-rc-5xx")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalRc5xx(Long totalRc5xx) {
		this.totalRc5xx = totalRc5xx;
	}
	public Long getTotalRc5xx() {
		return this.totalRc5xx;
	}
	public SystemServicesWebNodeInfo withTotalRc5xx(Long totalRc5xx) {
		this.totalRc5xx = totalRc5xx;
		return this;
	}

	/**
	 * Like the rc counters, totalWorkers is not tied by code to workersAvail or workersBusy. The
	 * object keeps whatever three values it is given, even if avail plus busy differs from the
	 * total.
	 */
	@Element("total-workers")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalWorkers(Long totalWorkers) {
		this.totalWorkers = totalWorkers;
	}
	public Long getTotalWorkers() {
		return this.totalWorkers;
	}
	public SystemServicesWebNodeInfo withTotalWorkers(Long totalWorkers) {
		this.totalWorkers = totalWorkers;
		return this;
	}

	@Element("wait-queue-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWaitQueueCapacity(Long waitQueueCapacity) {
		this.waitQueueCapacity = waitQueueCapacity;
	}
	public Long getWaitQueueCapacity() {
		return this.waitQueueCapacity;
	}
	public SystemServicesWebNodeInfo withWaitQueueCapacity(Long waitQueueCapacity) {
		this.waitQueueCapacity = waitQueueCapacity;
		return this;
	}

	@Element("work-state-close")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateClose(Long workStateClose) {
		this.workStateClose = workStateClose;
	}
	public Long getWorkStateClose() {
		return this.workStateClose;
	}
	public SystemServicesWebNodeInfo withWorkStateClose(Long workStateClose) {
		this.workStateClose = workStateClose;
		return this;
	}

	@Element("work-state-keep")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateKeep(Long workStateKeep) {
		this.workStateKeep = workStateKeep;
	}
	public Long getWorkStateKeep() {
		return this.workStateKeep;
	}
	public SystemServicesWebNodeInfo withWorkStateKeep(Long workStateKeep) {
		this.workStateKeep = workStateKeep;
		return this;
	}

	@Element("work-state-log")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateLog(Long workStateLog) {
		this.workStateLog = workStateLog;
	}
	public Long getWorkStateLog() {
		return this.workStateLog;
	}
	public SystemServicesWebNodeInfo withWorkStateLog(Long workStateLog) {
		this.workStateLog = workStateLog;
		return this;
	}

	@Element("work-state-read")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateRead(Long workStateRead) {
		this.workStateRead = workStateRead;
	}
	public Long getWorkStateRead() {
		return this.workStateRead;
	}
	public SystemServicesWebNodeInfo withWorkStateRead(Long workStateRead) {
		this.workStateRead = workStateRead;
		return this;
	}

	@Element("work-state-ready")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateReady(Long workStateReady) {
		this.workStateReady = workStateReady;
	}
	public Long getWorkStateReady() {
		return this.workStateReady;
	}
	public SystemServicesWebNodeInfo withWorkStateReady(Long workStateReady) {
		this.workStateReady = workStateReady;
		return this;
	}

	@Element("work-state-write")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkStateWrite(Long workStateWrite) {
		this.workStateWrite = workStateWrite;
	}
	public Long getWorkStateWrite() {
		return this.workStateWrite;
	}
	public SystemServicesWebNodeInfo withWorkStateWrite(Long workStateWrite) {
		this.workStateWrite = workStateWrite;
		return this;
	}

	@Element("workers-avail")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkersAvail(Long workersAvail) {
		this.workersAvail = workersAvail;
	}
	public Long getWorkersAvail() {
		return this.workersAvail;
	}
	public SystemServicesWebNodeInfo withWorkersAvail(Long workersAvail) {
		this.workersAvail = workersAvail;
		return this;
	}

	@Element("workers-busy")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWorkersBusy(Long workersBusy) {
		this.workersBusy = workersBusy;
	}
	public Long getWorkersBusy() {
		return this.workersBusy;
	}
	public SystemServicesWebNodeInfo withWorkersBusy(Long workersBusy) {
		this.workersBusy = workersBusy;
		return this;
	}

	/**
	 * Returns true at once for the same reference, and false for null or any other type, since
	 * instanceof is false for null. Subclass instances pass the instanceof test, so they compare
	 * on these 35 fields only.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemServicesWebNodeInfo)) {
			return false;
		}
		SystemServicesWebNodeInfo that = (SystemServicesWebNodeInfo) obj;
		// EqualsBuilder compares each pair with equals, treating two nulls as equal and null
		// against a value as unequal, and it stops comparing once a pair differs. A new field has
		// to be appended here and in hashCode, or objects that compare equal could hash
		// differently.
		return new EqualsBuilder()
			.append(this.external, that.external)
			.append(this.httpEnabled, that.httpEnabled)
			.append(this.httpPort, that.httpPort)
			.append(this.httpsPort, that.httpsPort)
			.append(this.meanConnectionWaitTime, that.meanConnectionWaitTime)
			.append(this.node, that.node)
			.append(this.peakConcurrency, that.peakConcurrency)
			.append(this.peakConnectionWaitTime, that.peakConnectionWaitTime)
			.append(this.peakPerAddressConcurrency, that.peakPerAddressConcurrency)
			.append(this.perAddressLimit, that.perAddressLimit)
			.append(this.status, that.status)
			.append(this.statusCode, that.statusCode)
			.append(this.totalBytes, that.totalBytes)
			.append(this.totalConnectionWaitTime, that.totalConnectionWaitTime)
			.append(this.totalConnections, that.totalConnections)
			.append(this.totalDelayedConnections, that.totalDelayedConnections)
			.append(this.totalHits, that.totalHits)
			.append(this.totalHttpOps, that.totalHttpOps)
			.append(this.totalHttpsOps, that.totalHttpsOps)
			.append(this.totalPendAuth, that.totalPendAuth)
			.append(this.totalRc1xx, that.totalRc1xx)
			.append(this.totalRc2xx, that.totalRc2xx)
			.append(this.totalRc3xx, that.totalRc3xx)
			.append(this.totalRc4xx, that.totalRc4xx)
			.append(this.totalRc5xx, that.totalRc5xx)
			.append(this.totalWorkers, that.totalWorkers)
			.append(this.waitQueueCapacity, that.waitQueueCapacity)
			.append(this.workStateClose, that.workStateClose)
			.append(this.workStateKeep, that.workStateKeep)
			.append(this.workStateLog, that.workStateLog)
			.append(this.workStateRead, that.workStateRead)
			.append(this.workStateReady, that.workStateReady)
			.append(this.workStateWrite, that.workStateWrite)
			.append(this.workersAvail, that.workersAvail)
			.append(this.workersBusy, that.workersBusy)
			.isEquals();
	}

	/**
	 * Uses HashCodeBuilder's default seed and multiplier over the same fields, in the same order
	 * as equals. Because every field is mutable, changing a property after using the object as a
	 * HashSet entry or HashMap key changes its hash, and lookups then no longer find it.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.external)
			.append(this.httpEnabled)
			.append(this.httpPort)
			.append(this.httpsPort)
			.append(this.meanConnectionWaitTime)
			.append(this.node)
			.append(this.peakConcurrency)
			.append(this.peakConnectionWaitTime)
			.append(this.peakPerAddressConcurrency)
			.append(this.perAddressLimit)
			.append(this.status)
			.append(this.statusCode)
			.append(this.totalBytes)
			.append(this.totalConnectionWaitTime)
			.append(this.totalConnections)
			.append(this.totalDelayedConnections)
			.append(this.totalHits)
			.append(this.totalHttpOps)
			.append(this.totalHttpsOps)
			.append(this.totalPendAuth)
			.append(this.totalRc1xx)
			.append(this.totalRc2xx)
			.append(this.totalRc3xx)
			.append(this.totalRc4xx)
			.append(this.totalRc5xx)
			.append(this.totalWorkers)
			.append(this.waitQueueCapacity)
			.append(this.workStateClose)
			.append(this.workStateKeep)
			.append(this.workStateLog)
			.append(this.workStateRead)
			.append(this.workStateReady)
			.append(this.workStateWrite)
			.append(this.workersAvail)
			.append(this.workersBusy)
			.toHashCode();
	}

}
