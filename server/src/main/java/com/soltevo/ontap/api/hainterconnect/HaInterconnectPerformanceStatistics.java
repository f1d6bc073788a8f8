/*
 * Holds one record of HA interconnect performance counters as a mutable, serializable bean, filled
 * one field at a time through setters or chained with* calls. Each property has three members: an
 * annotated setter carrying its element name, declared type and allowed range; a plain getter; and
 * a with* method that assigns the same field and returns this instance. Every setter is marked
 * optional, and no constructor is declared, so each of the fifty-one fields starts as null and
 * null must be read as absent. Equality and hashing cover all fifty-one fields in the same order,
 * so two instances are equal only when every field matches.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * The typedef annotation carries the element name for the record as a whole, while each setter
 * below carries the name of one child element. With only the implicit default constructor, a new
 * instance has every field null until a setter or with* method runs.
 */
@Typedef(value="ha-interconnect-performance-statistics")
public class HaInterconnectPerformanceStatistics implements Serializable {

	/**
	 * The serial version is pinned at 1 whatever fields are added or removed. By the standard Java
	 * serialization rules, data written with an older field layout still reads back: stream fields
	 * with no match here are dropped, and fields missing from the stream stay null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Counters whose setters declare the range 0 to 2^64-1 are BigInteger because a long cannot
	 * reach the top of that range. 2^64-1 is 18446744073709551615, which is twice the largest
	 * long, 9223372036854775807, plus one.
	 */
	private BigInteger averageBytesPerTransfer;
	/**
	 * Kept as text, so equals compares characters rather than numbers. For example, "1.0" and
	 * "1.00" make two otherwise identical instances unequal.
	 */
	private String averageMegabytesPerSecond;
	/**
	 * Time-like properties are held as Joda DateTime while their setters declare an integer
	 * element with a numeric range. Joda's DateTime.equals compares both the instant and the
	 * chronology, time zone included, so the same instant in two zones counts as different here.
	 */
	private DateTime averageReceiveQueueWaitTime;
	private DateTime averageRemoteNvMsgsTime;
	private BigInteger averageRemoteNvTransferSize;
	private DateTime averageRemoteNvTransferTime;
	/**
	 * The three avg-*-queue-length fields are independent BigIntegers; nothing ties them to each
	 * other or to any total.
	 */
	private BigInteger avgMiscQueueLength;
	private DateTime avgNvlogSyncTime;
	private BigInteger avgRaidQueueLength;
	private BigInteger avgWaflQueueLength;
	/**
	 * Unlike the other DateTime fields, its setter declares the narrower bound 2^32-1.
	 */
	private DateTime elapsedTime;
	private BigInteger ic16kWrites;
	private BigInteger ic4kWrites;
	private BigInteger ic8kWrites;
	/**
	 * Aligned and misaligned counts, for data and for metadata, are four separate fields. No sum
	 * between them is kept or checked.
	 */
	private BigInteger icDataAligned;
	private BigInteger icDataMisaligned;
	private BigInteger icDiscontiguousWrites;
	private BigInteger icIsdone;
	private BigInteger icIsdoneFail;
	private BigInteger icIsdonePass;
	private BigInteger icMetadataAligned;
	private BigInteger icMetadataMisaligned;
	private BigInteger icSmallWrites;
	private DateTime icWaitdoneTime;
	private BigInteger icWaits;
	private BigInteger icXorderReads;
	private BigInteger icXorderWrites;
	private DateTime maxNvlogSyncTime;
	/**
	 * The only Long field. Its declared bound is 2^32-1, or 4294967295, which fits in a long with
	 * room to spare, so BigInteger is not needed. Being boxed, it can still be null like the rest.
	 */
	private Long maxSglLength;
	/**
	 * The misc, raid and wafl groups each have data, flush and metadata counters, and each counter
	 * is stored and compared on its own.
	 */
	private BigInteger miscDataIo;
	private BigInteger miscFlushIo;
	private BigInteger miscMetadataIo;
	/**
	 * The only field whose setter declares the node-name type rather than a plain string.
	 */
	private String nodeName;
	private BigInteger nonpreemptTimeout;
	private BigInteger notifyTimeout;
	private DateTime nvConnFailoverTime;
	private BigInteger preemptTimeout;
	private BigInteger queueMaxTimeout;
	private BigInteger queueMaxWaitCount;
	private DateTime queueMaxWaitTime;
	private BigInteger raidDataIo;
	private BigInteger raidFlushIo;
	private BigInteger raidMetadataIo;
	private BigInteger rdmaRead;
	private DateTime rdmaReadWaitdoneTime;
	private BigInteger remoteNvTransfers;
	private BigInteger totalReceiveQueueWaits;
	private BigInteger totalTransfers;
	private BigInteger waflDataIo;
	private BigInteger waflFlushIo;
	private BigInteger waflMetadataIo;

	/**
	 * Every setter follows this shape. The annotations only describe the element; the assignment
	 * stores the argument exactly as given, null included, with no range test in the body, so a
	 * value outside 0 to 2^64-1 is kept unchanged.
	 */
	@Element("average-bytes-per-transfer")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAverageBytesPerTransfer(BigInteger value) {
		averageBytesPerTransfer = value;
	}

	/**
	 * Returns the stored reference itself. Because BigInteger is immutable, a caller holding it
	 * cannot alter this bean's state.
	 */
	public BigInteger getAverageBytesPerTransfer() { return averageBytesPerTransfer;}

	/**
	 * Assigns the same field as the setter, then returns this very instance rather than a copy. A
	 * chain such as withIcWaits(a).withTotalTransfers(b) therefore builds up one object. The with*
	 * methods carry no annotations, so only the setters hold the element metadata.
	 */
	public HaInterconnectPerformanceStatistics withAverageBytesPerTransfer(
			BigInteger value) {
		averageBytesPerTransfer = value; return this;
	}

	/**
	 * Declared as a string element, and unlike the numeric properties it carries no range
	 * annotation.
	 */
	@Element("average-megabytes-per-second")
	@Type("string")
	@Optional
	public void setAverageMegabytesPerSecond(String value) {
		averageMegabytesPerSecond = value;
	}

	/**
	 * Returns the stored text unchanged, or null when nothing was set.
	 */
	public String getAverageMegabytesPerSecond() { return averageMegabytesPerSecond;}

	public HaInterconnectPerformanceStatistics withAverageMegabytesPerSecond(
			String value) {
		averageMegabytesPerSecond = value; return this;
	}

	/**
	 * Annotated as an integer in 0 to 2^64-1 while the parameter is a DateTime. The same pairing
	 * appears on every DateTime setter except elapsed-time, whose declared bound is 2^32-1.
	 */
	@Element("average-receive-queue-wait-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAverageReceiveQueueWaitTime(DateTime value) {
		averageReceiveQueueWaitTime = value;
	}

	/**
	 * Joda DateTime is immutable, so exposing the stored reference gives callers no way to change
	 * this field.
	 */
	public DateTime getAverageReceiveQueueWaitTime() { return averageReceiveQueueWaitTime;}

	public HaInterconnectPerformanceStatistics withAverageReceiveQueueWaitTime(
			DateTime value) {
		averageReceiveQueueWaitTime = value; return this;
	}

	@Element("average-remote-nv-msgs-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAverageRemoteNvMsgsTime(DateTime value) {
		averageRemoteNvMsgsTime = value;
	}

	public DateTime getAverageRemoteNvMsgsTime() { return averageRemoteNvMsgsTime;}

	public HaInterconnectPerformanceStatistics withAverageRemoteNvMsgsTime(
			DateTime value) {
		averageRemoteNvMsgsTime = value; return this;
	}

	/**
	 * Declared with the same integer range as the byte-count property above, and held as a
	 * BigInteger for the same reason.
	 */
	@Element("average-remote-nv-transfer-size")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAverageRemoteNvTransferSize(BigInteger value) {
		averageRemoteNvTransferSize = value;
	}

	public BigInteger getAverageRemoteNvTransferSize() { return averageRemoteNvTransferSize;}

	public HaInterconnectPerformanceStatistics withAverageRemoteNvTransferSize(
			BigInteger value) {
		averageRemoteNvTransferSize = value; return this;
	}

	@Element("average-remote-nv-transfer-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAverageRemoteNvTransferTime(DateTime value) {
		averageRemoteNvTransferTime = value;
	}

	public DateTime getAverageRemoteNvTransferTime() { return averageRemoteNvTransferTime;}

	public HaInterconnectPerformanceStatistics withAverageRemoteNvTransferTime(
			DateTime value) {
		averageRemoteNvTransferTime = value; return this;
	}

	/**
	 * An average held as a BigInteger, so it carries no fractional part, unlike the string-typed
	 * megabytes-per-second value.
	 */
	@Element("avg-misc-queue-length")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAvgMiscQueueLength(BigInteger value) {
		avgMiscQueueLength = value;
	}

	public BigInteger getAvgMiscQueueLength() { return avgMiscQueueLength;}

	public HaInterconnectPerformanceStatistics withAvgMiscQueueLength(
			BigInteger value) {
		avgMiscQueueLength = value; return this;
	}

	@Element("avg-nvlog-sync-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAvgNvlogSyncTime(DateTime value) {
		avgNvlogSyncTime = value;
	}

	public DateTime getAvgNvlogSyncTime() { return avgNvlogSyncTime;}

	public HaInterconnectPerformanceStatistics withAvgNvlogSyncTime(
			DateTime value) {
		avgNvlogSyncTime = value; return this;
	}

	@Element("avg-raid-queue-length")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAvgRaidQueueLength(BigInteger value) {
		avgRaidQueueLength = value;
	}

	public BigInteger getAvgRaidQueueLength() { return avgRaidQueueLength;}

	public HaInterconnectPerformanceStatistics withAvgRaidQueueLength(
			BigInteger value) {
		avgRaidQueueLength = value; return this;
	}

	@Element("avg-wafl-queue-length")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setAvgWaflQueueLength(BigInteger value) {
		avgWaflQueueLength = value;
	}

	public BigInteger getAvgWaflQueueLength() { return avgWaflQueueLength;}

	public HaInterconnectPerformanceStatistics withAvgWaflQueueLength(
			BigInteger value) {
		avgWaflQueueLength = value; return this;
	}

	/**
	 * One of exactly two properties bounded at 2^32-1. The other is max-sgl-length, which is held
	 * as a Long rather than a DateTime.
	 */
	@Element("elapsed-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setElapsedTime(DateTime value) {
		elapsedTime = value;
	}

	public DateTime getElapsedTime() { return elapsedTime;}

	/**
	 * Assigns and returns this, just as the multi-line with* methods do; only the layout differs.
	 */
	public HaInterconnectPerformanceStatistics withElapsedTime(DateTime value) {
		elapsedTime = value; return this;
	}

	/**
	 * The ic-4k, ic-8k and ic-16k write counters are separate fields, and no relation among them
	 * or to ic-small-writes is enforced. Each one is set, read and compared alone.
	 */
	@Element("ic-16k-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIc16kWrites(BigInteger value) {
		ic16kWrites = value;
	}

	public BigInteger getIc16kWrites() { return ic16kWrites;}

	public HaInterconnectPerformanceStatistics withIc16kWrites(
			BigInteger value) {
		ic16kWrites = value; return this;
	}

	@Element("ic-4k-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIc4kWrites(BigInteger value) {
		ic4kWrites = value;
	}

	public BigInteger getIc4kWrites() { return ic4kWrites;}

	public HaInterconnectPerformanceStatistics withIc4kWrites(
			BigInteger value) {
		ic4kWrites = value; return this;
	}

	@Element("ic-8k-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIc8kWrites(BigInteger value) {
		ic8kWrites = value;
	}

	public BigInteger getIc8kWrites() { return ic8kWrites;}

	public HaInterconnectPerformanceStatistics withIc8kWrites(
			BigInteger value) {
		ic8kWrites = value; return this;
	}

	@Element("ic-data-aligned")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcDataAligned(BigInteger value) {
		icDataAligned = value;
	}

	public BigInteger getIcDataAligned() { return icDataAligned;}

	public HaInterconnectPerformanceStatistics withIcDataAligned(
			BigInteger value) {
		icDataAligned = value; return this;
	}

	@Element("ic-data-misaligned")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcDataMisaligned(BigInteger value) {
		icDataMisaligned = value;
	}

	public BigInteger getIcDataMisaligned() { return icDataMisaligned;}

	public HaInterconnectPerformanceStatistics withIcDataMisaligned(
			BigInteger value) {
		icDataMisaligned = value; return this;
	}

	@Element("ic-discontiguous-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcDiscontiguousWrites(BigInteger value) {
		icDiscontiguousWrites = value;
	}

	public BigInteger getIcDiscontiguousWrites() { return icDiscontiguousWrites;}

	public HaInterconnectPerformanceStatistics withIcDiscontiguousWrites(
			BigInteger value) {
		icDiscontiguousWrites = value; return this;
	}

	/**
	 * The ic-isdone, ic-isdone-fail and ic-isdone-pass values are stored independently. The bean
	 * does not require pass plus fail to equal the total, so any combination can be set.
	 */
	@Element("ic-isdone")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcIsdone(BigInteger value) {
		icIsdone = value;
	}

	public BigInteger getIcIsdone() { return icIsdone;}

	public HaInterconnectPerformanceStatistics withIcIsdone(
			BigInteger value) {
		icIsdone = value; return this;
	}

	@Element("ic-isdone-fail")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcIsdoneFail(BigInteger value) {
		icIsdoneFail = value;
	}

	public BigInteger getIcIsdoneFail() { return icIsdoneFail;}

	public HaInterconnectPerformanceStatistics withIcIsdoneFail(
			BigInteger value) {
		icIsdoneFail = value; return this;
	}

	@Element("ic-isdone-pass")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcIsdonePass(BigInteger value) {
		icIsdonePass = value;
	}

	public BigInteger getIcIsdonePass() { return icIsdonePass;}

	public HaInterconnectPerformanceStatistics withIcIsdonePass(
			BigInteger value) {
		icIsdonePass = value; return this;
	}

	@Element("ic-metadata-aligned")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcMetadataAligned(BigInteger value) {
		icMetadataAligned = value;
	}

	public BigInteger getIcMetadataAligned() { return icMetadataAligned;}

	public HaInterconnectPerformanceStatistics withIcMetadataAligned(
			BigInteger value) {
		icMetadataAligned = value; return this;
	}

	@Element("ic-metadata-misaligned")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcMetadataMisaligned(BigInteger value) {
		icMetadataMisaligned = value;
	}

	public BigInteger getIcMetadataMisaligned() { return icMetadataMisaligned;}

	public HaInterconnectPerformanceStatistics withIcMetadataMisaligned(
			BigInteger value) {
		icMetadataMisaligned = value; return this;
	}

	@Element("ic-small-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcSmallWrites(BigInteger value) {
		icSmallWrites = value;
	}

	public BigInteger getIcSmallWrites() { return icSmallWrites;}

	public HaInterconnectPerformanceStatistics withIcSmallWrites(
			BigInteger value) {
		icSmallWrites = value; return this;
	}

	/**
	 * Another DateTime property annotated with the full 2^64-1 integer range, so the Joda equality
	 * rules noted above apply to it in equals.
	 */
	@Element("ic-waitdone-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcWaitdoneTime(DateTime value) {
		icWaitdoneTime = value;
	}

	public DateTime getIcWaitdoneTime() { return icWaitdoneTime;}

	public HaInterconnectPerformanceStatistics withIcWaitdoneTime(
			DateTime value) {
		icWaitdoneTime = value; return this;
	}

	@Element("ic-waits")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcWaits(BigInteger value) {
		icWaits = value;
	}

	public BigInteger getIcWaits() { return icWaits;}

	public HaInterconnectPerformanceStatistics withIcWaits(
			BigInteger value) {
		icWaits = value; return this;
	}

	@Element("ic-xorder-reads")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcXorderReads(BigInteger value) {
		icXorderReads = value;
	}

	public BigInteger getIcXorderReads() { return icXorderReads;}

	public HaInterconnectPerformanceStatistics withIcXorderReads(
			BigInteger value) {
		icXorderReads = value; return this;
	}

	/**
	 * Reads and writes in the xorder pair are separate BigIntegers that share the same range
	 * annotation.
	 */
	@Element("ic-xorder-writes")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setIcXorderWrites(BigInteger value) {
		icXorderWrites = value;
	}

	public BigInteger getIcXorderWrites() { return icXorderWrites;}

	public HaInterconnectPerformanceStatistics withIcXorderWrites(
			BigInteger value) {
		icXorderWrites = value; return this;
	}

	@Element("max-nvlog-sync-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setMaxNvlogSyncTime(DateTime value) {
		maxNvlogSyncTime = value;
	}

	public DateTime getMaxNvlogSyncTime() { return maxNvlogSyncTime;}

	public HaInterconnectPerformanceStatistics withMaxNvlogSyncTime(
			DateTime value) {
		maxNvlogSyncTime = value; return this;
	}

	/**
	 * The integer element uses a boxed Long so that null can stand for an absent value, consistent
	 * with the other optional properties.
	 */
	@Element("max-sgl-length")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setMaxSglLength(Long value) {
		maxSglLength = value;
	}

	public Long getMaxSglLength() { return maxSglLength;}

	public HaInterconnectPerformanceStatistics withMaxSglLength(
			Long value) {
		maxSglLength = value; return this;
	}

	@Element("misc-data-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setMiscDataIo(BigInteger value) {
		miscDataIo = value;
	}

	public BigInteger getMiscDataIo() { return miscDataIo;}

	public HaInterconnectPerformanceStatistics withMiscDataIo(
			BigInteger value) {
		miscDataIo = value; return this;
	}

	@Element("misc-flush-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setMiscFlushIo(BigInteger value) {
		miscFlushIo = value;
	}

	public BigInteger getMiscFlushIo() { return miscFlushIo;}

	public HaInterconnectPerformanceStatistics withMiscFlushIo(
			BigInteger value) {
		miscFlushIo = value; return this;
	}

	@Element("misc-metadata-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setMiscMetadataIo(BigInteger value) {
		miscMetadataIo = value;
	}

	public BigInteger getMiscMetadataIo() { return miscMetadataIo;}

	public HaInterconnectPerformanceStatistics withMiscMetadataIo(
			BigInteger value) {
		miscMetadataIo = value; return this;
	}

	/**
	 * The element type is node-name, but the field is a plain String. Equality is exact text, so
	 * names that differ only in case make two instances unequal.
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String value) {
		nodeName = value;
	}

	public String getNodeName() { return nodeName;}

	public HaInterconnectPerformanceStatistics withNodeName(String value) {
		nodeName = value; return this;
	}

	/**
	 * The nonpreempt, notify, preempt and queue-max timeout counters are four unrelated
	 * BigIntegers with the same declared range.
	 */
	@Element("nonpreempt-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setNonpreemptTimeout(BigInteger value) {
		nonpreemptTimeout = value;
	}

	public BigInteger getNonpreemptTimeout() { return nonpreemptTimeout;}

	public HaInterconnectPerformanceStatistics withNonpreemptTimeout(
			BigInteger value) {
		nonpreemptTimeout = value; return this;
	}

	@Element("notify-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setNotifyTimeout(BigInteger value) {
		notifyTimeout = value;
	}

	public BigInteger getNotifyTimeout() { return notifyTimeout;}

	public HaInterconnectPerformanceStatistics withNotifyTimeout(
			BigInteger value) {
		notifyTimeout = value; return this;
	}

	/**
	 * Also a DateTime under an integer annotation, so two values at the same instant but in
	 * different zones make instances unequal.
	 */
	@Element("nv-conn-failover-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setNvConnFailoverTime(DateTime value) {
		nvConnFailoverTime = value;
	}

	public DateTime getNvConnFailoverTime() { return nvConnFailoverTime;}

	public HaInterconnectPerformanceStatistics withNvConnFailoverTime(
			DateTime value) {
		nvConnFailoverTime = value; return this;
	}

	@Element("preempt-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setPreemptTimeout(BigInteger value) {
		preemptTimeout = value;
	}

	public BigInteger getPreemptTimeout() { return preemptTimeout;}

	public HaInterconnectPerformanceStatistics withPreemptTimeout(
			BigInteger value) {
		preemptTimeout = value; return this;
	}

	@Element("queue-max-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setQueueMaxTimeout(BigInteger value) {
		queueMaxTimeout = value;
	}

	public BigInteger getQueueMaxTimeout() { return queueMaxTimeout;}

	public HaInterconnectPerformanceStatistics withQueueMaxTimeout(
			BigInteger value) {
		queueMaxTimeout = value; return this;
	}

	/**
	 * A count held as a BigInteger, in contrast to queue-max-wait-time next to it, which is held
	 * as a DateTime.
	 */
	@Element("queue-max-wait-count")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setQueueMaxWaitCount(BigInteger value) {
		queueMaxWaitCount = value;
	}

	public BigInteger getQueueMaxWaitCount() { return queueMaxWaitCount;}

	public HaInterconnectPerformanceStatistics withQueueMaxWaitCount(
			BigInteger value) {
		queueMaxWaitCount = value; return this;
	}

	@Element("queue-max-wait-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setQueueMaxWaitTime(DateTime value) {
		queueMaxWaitTime = value;
	}

	public DateTime getQueueMaxWaitTime() { return queueMaxWaitTime;}

	public HaInterconnectPerformanceStatistics withQueueMaxWaitTime(
			DateTime value) {
		queueMaxWaitTime = value; return this;
	}

	@Element("raid-data-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRaidDataIo(BigInteger value) {
		raidDataIo = value;
	}

	public BigInteger getRaidDataIo() { return raidDataIo;}

	public HaInterconnectPerformanceStatistics withRaidDataIo(
			BigInteger value) {
		raidDataIo = value; return this;
	}

	@Element("raid-flush-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRaidFlushIo(BigInteger value) {
		raidFlushIo = value;
	}

	public BigInteger getRaidFlushIo() { return raidFlushIo;}

	public HaInterconnectPerformanceStatistics withRaidFlushIo(
			BigInteger value) {
		raidFlushIo = value; return this;
	}

	@Element("raid-metadata-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRaidMetadataIo(BigInteger value) {
		raidMetadataIo = value;
	}

	public BigInteger getRaidMetadataIo() { return raidMetadataIo;}

	public HaInterconnectPerformanceStatistics withRaidMetadataIo(
			BigInteger value) {
		raidMetadataIo = value; return this;
	}

	/**
	 * A BigInteger counter with the full 2^64-1 range. Its waitdone time, by contrast, is held as
	 * a DateTime.
	 */
	@Element("rdma-read")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRdmaRead(BigInteger value) {
		rdmaRead = value;
	}

	public BigInteger getRdmaRead() { return rdmaRead;}

	public HaInterconnectPerformanceStatistics withRdmaRead(
			BigInteger value) {
		rdmaRead = value; return this;
	}

	@Element("rdma-read-waitdone-time")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRdmaReadWaitdoneTime(DateTime value) {
		rdmaReadWaitdoneTime = value;
	}

	public DateTime getRdmaReadWaitdoneTime() { return rdmaReadWaitdoneTime;}

	public HaInterconnectPerformanceStatistics withRdmaReadWaitdoneTime(
			DateTime value) {
		rdmaReadWaitdoneTime = value; return this;
	}

	@Element("remote-nv-transfers")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setRemoteNvTransfers(BigInteger value) {
		remoteNvTransfers = value;
	}

	public BigInteger getRemoteNvTransfers() { return remoteNvTransfers;}

	public HaInterconnectPerformanceStatistics withRemoteNvTransfers(
			BigInteger value) {
		remoteNvTransfers = value; return this;
	}

	@Element("total-receive-queue-waits")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setTotalReceiveQueueWaits(BigInteger value) {
		totalReceiveQueueWaits = value;
	}

	public BigInteger getTotalReceiveQueueWaits() { return totalReceiveQueueWaits;}

	public HaInterconnectPerformanceStatistics withTotalReceiveQueueWaits(
			BigInteger value) {
		totalReceiveQueueWaits = value; return this;
	}

	/**
	 * Stored independently of the byte-count average and of remote-nv-transfers; the bean derives
	 * no field from any other.
	 */
	@Element("total-transfers")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setTotalTransfers(BigInteger value) {
		totalTransfers = value;
	}

	public BigInteger getTotalTransfers() { return totalTransfers;}

	public HaInterconnectPerformanceStatistics withTotalTransfers(
			BigInteger value) {
		totalTransfers = value; return this;
	}

	@Element("wafl-data-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setWaflDataIo(BigInteger value) {
		waflDataIo = value;
	}

	public BigInteger getWaflDataIo() { return waflDataIo;}

	public HaInterconnectPerformanceStatistics withWaflDataIo(
			BigInteger value) {
		waflDataIo = value; return this;
	}

	@Element("wafl-flush-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setWaflFlushIo(BigInteger value) {
		waflFlushIo = value;
	}

	public BigInteger getWaflFlushIo() { return waflFlushIo;}

	public HaInterconnectPerformanceStatistics withWaflFlushIo(
			BigInteger value) {
		waflFlushIo = value; return this;
	}

	/**
	 * The last property. Its field is also the last one appended in equals and hashCode, and any
	 * new property must be added to both of those lists.
	 */
	@Element("wafl-metadata-io")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setWaflMetadataIo(BigInteger value) {
		waflMetadataIo = value;
	}

	public BigInteger getWaflMetadataIo() { return waflMetadataIo;}

	public HaInterconnectPerformanceStatistics withWaflMetadataIo(
			BigInteger value) {
		waflMetadataIo = value; return this;
	}

	/**
	 * Value equality over all fifty-one fields. The type test is instanceof rather than an exact
	 * class match, so a subclass instance with the same field values compares equal to a plain
	 * instance.
	 */
	@Override
	public boolean equals(Object obj) {
		// A reference to the same object returns true at once, without walking the field list.
		if(obj == this) {
			return true;
		}
		
		// Also covers null: null is never an instance of any type, so equals(null) returns false.
		if (!(obj instanceof HaInterconnectPerformanceStatistics)) {
			return false;
		}
		
		// The cast cannot fail here, because the instanceof test above has already passed.
		HaInterconnectPerformanceStatistics that = (HaInterconnectPerformanceStatistics)obj;
		
		// EqualsBuilder compares each pair null-safely with equals and skips the remaining pairs
		// once one differs. Two fresh instances, with all fields null, are therefore equal. A
		// field appended to hashCode but not here could make equal objects hash differently, so
		// both lists must change together.
		return (new EqualsBuilder()
			.append(this.averageBytesPerTransfer, that.averageBytesPerTransfer)
			.append(this.averageMegabytesPerSecond, that.averageMegabytesPerSecond)
			.append(this.averageReceiveQueueWaitTime, that.averageReceiveQueueWaitTime)
			.append(this.averageRemoteNvMsgsTime, that.averageRemoteNvMsgsTime)
			.append(this.averageRemoteNvTransferSize, that.averageRemoteNvTransferSize)
			.append(this.averageRemoteNvTransferTime, that.averageRemoteNvTransferTime)
			.append(this.avgMiscQueueLength, that.avgMiscQueueLength)
			.append(this.avgNvlogSyncTime, that.avgNvlogSyncTime)
			.append(this.avgRaidQueueLength, that.avgRaidQueueLength)
			.append(this.avgWaflQueueLength, that.avgWaflQueueLength)
			.append(this.elapsedTime, that.elapsedTime)
			.append(this.ic16kWrites, that.ic16kWrites)
			.append(this.ic4kWrites, that.ic4kWrites)
			.append(this.ic8kWrites, that.ic8kWrites)
			.append(this.icDataAligned, that.icDataAligned)
			.append(this.icDataMisaligned, that.icDataMisaligned)
			.append(this.icDiscontiguousWrites, that.icDiscontiguousWrites)
			.append(this.icIsdone, that.icIsdone)
			.append(this.icIsdoneFail, that.icIsdoneFail)
			.append(this.icIsdonePass, that.icIsdonePass)
			.append(this.icMetadataAligned, that.icMetadataAligned)
			.append(this.icMetadataMisaligned, that.icMetadataMisaligned)
			.append(this.icSmallWrites, that.icSmallWrites)
			.append(this.icWaitdoneTime, that.icWaitdoneTime)
			.append(this.icWaits, that.icWaits)
			.append(this.icXorderReads, that.icXorderReads)
			.append(this.icXorderWrites, that.icXorderWrites)
			.append(this.maxNvlogSyncTime, that.maxNvlogSyncTime)
			.append(this.maxSglLength, that.maxSglLength)
			.append(this.miscDataIo, that.miscDataIo)
			.append(this.miscFlushIo, that.miscFlushIo)
			.append(this.miscMetadataIo, that.miscMetadataIo)
			.append(this.nodeName, that.nodeName)
			.append(this.nonpreemptTimeout, that.nonpreemptTimeout)
			.append(this.notifyTimeout, that.notifyTimeout)
			.append(this.nvConnFailoverTime, that.nvConnFailoverTime)
			.append(this.preemptTimeout, that.preemptTimeout)
			.append(this.queueMaxTimeout, that.queueMaxTimeout)
			.append(this.queueMaxWaitCount, that.queueMaxWaitCount)
			.append(this.queueMaxWaitTime, that.queueMaxWaitTime)
			.append(this.raidDataIo, that.raidDataIo)
			.append(this.raidFlushIo, that.raidFlushIo)
			.append(this.raidMetadataIo, that.raidMetadataIo)
			.append(this.rdmaRead, that.rdmaRead)
			.append(this.rdmaReadWaitdoneTime, that.rdmaReadWaitdoneTime)
			.append(this.remoteNvTransfers, that.remoteNvTransfers)
			.append(this.totalReceiveQueueWaits, that.totalReceiveQueueWaits)
			.append(this.totalTransfers, that.totalTransfers)
			.append(this.waflDataIo, that.waflDataIo)
			.append(this.waflFlushIo, that.waflFlushIo)
			.append(this.waflMetadataIo, that.waflMetadataIo)
			.isEquals());
	}

	/**
	 * Hashes the same fields in the same order as equals, so any two instances that equals accepts
	 * get the same hash.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder starts from 17 and, for each field, multiplies by 37 and adds that
		// field's hash, with null adding nothing. Every field is mutable, so changing one after
		// the object has gone into a HashSet, or become a HashMap key, changes its hash and the
		// entry can no longer be found.
		return (new HashCodeBuilder()
			.append(this.averageBytesPerTransfer)
			.append(this.averageMegabytesPerSecond)
			.append(this.averageReceiveQueueWaitTime)
			.append(this.averageRemoteNvMsgsTime)
			.append(this.averageRemoteNvTransferSize)
			.append(this.averageRemoteNvTransferTime)
			.append(this.avgMiscQueueLength)
			.append(this.avgNvlogSyncTime)
			.append(this.avgRaidQueueLength)
			.append(this.avgWaflQueueLength)
			.append(this.elapsedTime)
			.append(this.ic16kWrites)
			.append(this.ic4kWrites)
			.append(this.ic8kWrites)
			.append(this.icDataAligned)
			.append(this.icDataMisaligned)
			.append(this.icDiscontiguousWrites)
			.append(this.icIsdone)
			.append(this.icIsdoneFail)
			.append(this.icIsdonePass)
			.append(this.icMetadataAligned)
			.append(this.icMetadataMisaligned)
			.append(this.icSmallWrites)
			.append(this.icWaitdoneTime)
			.append(this.icWaits)
			.append(this.icXorderReads)
			.append(this.icXorderWrites)
			.append(this.maxNvlogSyncTime)
			.append(this.maxSglLength)
			.append(this.miscDataIo)
			.append(this.miscFlushIo)
			.append(this.miscMetadataIo)
			.append(this.nodeName)
			.append(this.nonpreemptTimeout)
			.append(this.notifyTimeout)
			.append(this.nvConnFailoverTime)
			.append(this.preemptTimeout)
			.append(this.queueMaxTimeout)
			.append(this.queueMaxWaitCount)
			.append(this.queueMaxWaitTime)
			.append(this.raidDataIo)
			.append(this.raidFlushIo)
			.append(this.raidMetadataIo)
			.append(this.rdmaRead)
			.append(this.rdmaReadWaitdoneTime)
			.append(this.remoteNvTransfers)
			.append(this.totalReceiveQueueWaits)
			.append(this.totalTransfers)
			.append(this.waflDataIo)
			.append(this.waflFlushIo)
			.append(this.waflMetadataIo)
			.toHashCode());
	}
}
