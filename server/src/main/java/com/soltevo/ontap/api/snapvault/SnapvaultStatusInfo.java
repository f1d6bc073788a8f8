/*
 * Holds one record of the snapvault status result. It covers the source and destination systems
 * and paths, state and status, the base snapshot, details of the last and current transfers, and
 * byte, inode and operation counters. Each of the 22 fields has an annotated setter, a getter and
 * a chainable with- method for that field alone, and no method reads or checks any other field.
 * equals and hashCode cover all 22 fields in the same declared order, so a new field must be added
 * to both to keep equal records hashing alike.
 */
package com.soltevo.ontap.api.snapvault;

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

/**
 * 	
 * 	The result of the snapvault status operation
 *         
 */
@Typedef("snapvault-status-info")
public class SnapvaultStatusInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String baseSnapshot;
	/**
	 * Counters declared up to 2^64-1 are BigInteger because a long reaches only 2^63-1; for
	 * example, 2^64-1 = 18446744073709551615 cannot be held in a Long.
	 */
	private BigInteger compressedBytes;
	private String contents;
	private String currentTransferError;
	private String currentTransferType;
	private String destinationPath;
	private String destinationSystem;
	private BigInteger inodesReplicated;
	/**
	 * Held as a Joda DateTime. DateTime.equals compares both the instant and the chronology,
	 * including the time zone, so the same instant stored in two zones makes two records unequal.
	 */
	private DateTime lagTime;
	/**
	 * Counters declared up to 2^32-1 are Long because an Integer stops at 2^31-1 = 2147483647,
	 * while 4294967295 still fits in a long.
	 */
	private Long lastTransferDuration;
	private String lastTransferFromPath;
	private String lastTransferFromSystem;
	private Long lastTransferSize;
	private String lastTransferType;
	private DateTime mirrorTimestamp;
	private BigInteger replicationOps;
	private String sourcePath;
	private String sourceSystem;
	private String state;
	private String status;
	private Long transferProgress;
	private BigInteger uncompressedBytes;
	@Element("base-snapshot") 
	@Type("string") 
	@Optional
	public void setBaseSnapshot(String baseSnapshot) {
		this.baseSnapshot = baseSnapshot;
	}
	public String getBaseSnapshot() {
		return this.baseSnapshot;
	}
	public SnapvaultStatusInfo withBaseSnapshot(String baseSnapshot) {
		this.baseSnapshot = baseSnapshot;
		return this;
	}
	/**
	 * The declared range 0 to 2^64-1 is only metadata; the setter stores any BigInteger, including
	 * a negative one, as given.
	 */
	@Element("compressed-bytes") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^64-1")
	public void setCompressedBytes(BigInteger compressedBytes) {
		this.compressedBytes = compressedBytes;
	}
	public BigInteger getCompressedBytes() {
		return this.compressedBytes;
	}
	/**
	 * Like every with- method in this class, it assigns and returns this, so a record can be
	 * filled in one chained expression; repeating a with- call keeps only the last value.
	 */
	public SnapvaultStatusInfo withCompressedBytes(BigInteger compressedBytes) {
		this.compressedBytes = compressedBytes;
		return this;
	}
	@Element("contents") 
	@Type("string") 
	@Optional
	@Internable
	public void setContents(String contents) {
		this.contents = contents;
	}
	public String getContents() {
		return this.contents;
	}
	public SnapvaultStatusInfo withContents(String contents) {
		this.contents = contents;
		return this;
	}
	/**
	 * The transfer error and type strings are independent fields; nothing here ties an error to a
	 * type or clears one when the other is set.
	 */
	@Element("current-transfer-error") 
	@Type("string") 
	@Optional
	public void setCurrentTransferError(String currentTransferError) {
		this.currentTransferError = currentTransferError;
	}
	public String getCurrentTransferError() {
		return this.currentTransferError;
	}
	public SnapvaultStatusInfo withCurrentTransferError(String currentTransferError) {
		this.currentTransferError = currentTransferError;
		return this;
	}
	@Element("current-transfer-type") 
	@Type("string") 
	@Optional
	@Internable
	public void setCurrentTransferType(String currentTransferType) {
		this.currentTransferType = currentTransferType;
	}
	public String getCurrentTransferType() {
		return this.currentTransferType;
	}
	public SnapvaultStatusInfo withCurrentTransferType(String currentTransferType) {
		this.currentTransferType = currentTransferType;
		return this;
	}
	/**
	 * Destination path, destination system, source path and source system are plain strings stored
	 * unchanged; only equals and hashCode look at them.
	 */
	@Element("destination-path") 
	@Type("string") 
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}
	public String getDestinationPath() {
		return this.destinationPath;
	}
	public SnapvaultStatusInfo withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}
	@Element("destination-system") 
	@Type("string") 
	public void setDestinationSystem(String destinationSystem) {
		this.destinationSystem = destinationSystem;
	}
	public String getDestinationSystem() {
		return this.destinationSystem;
	}
	public SnapvaultStatusInfo withDestinationSystem(String destinationSystem) {
		this.destinationSystem = destinationSystem;
		return this;
	}
	@Element("inodes-replicated") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^64-1")
	public void setInodesReplicated(BigInteger inodesReplicated) {
		this.inodesReplicated = inodesReplicated;
	}
	public BigInteger getInodesReplicated() {
		return this.inodesReplicated;
	}
	public SnapvaultStatusInfo withInodesReplicated(BigInteger inodesReplicated) {
		this.inodesReplicated = inodesReplicated;
		return this;
	}
	/**
	 * Its declared range starts at 1, as does mirror-timestamp's, whereas the byte, size, duration
	 * and progress counters start at 0.
	 */
	@Element("lag-time") 
	@Type("integer") 
	@Optional
	@Range(min="1",max="2^32-1")
	public void setLagTime(DateTime lagTime) {
		this.lagTime = lagTime;
	}
	public DateTime getLagTime() {
		return this.lagTime;
	}
	public SnapvaultStatusInfo withLagTime(DateTime lagTime) {
		this.lagTime = lagTime;
		return this;
	}
	@Element("last-transfer-duration") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^32-1")
	public void setLastTransferDuration(Long lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
	}
	public Long getLastTransferDuration() {
		return this.lastTransferDuration;
	}
	public SnapvaultStatusInfo withLastTransferDuration(Long lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
		return this;
	}
	@Element("last-transfer-from-path") 
	@Type("string") 
	@Optional
	public void setLastTransferFromPath(String lastTransferFromPath) {
		this.lastTransferFromPath = lastTransferFromPath;
	}
	public String getLastTransferFromPath() {
		return this.lastTransferFromPath;
	}
	public SnapvaultStatusInfo withLastTransferFromPath(String lastTransferFromPath) {
		this.lastTransferFromPath = lastTransferFromPath;
		return this;
	}
	@Element("last-transfer-from-system") 
	@Type("string") 
	@Optional
	public void setLastTransferFromSystem(String lastTransferFromSystem) {
		this.lastTransferFromSystem = lastTransferFromSystem;
	}
	public String getLastTransferFromSystem() {
		return this.lastTransferFromSystem;
	}
	public SnapvaultStatusInfo withLastTransferFromSystem(String lastTransferFromSystem) {
		this.lastTransferFromSystem = lastTransferFromSystem;
		return this;
	}
	/**
	 * Declared up to 2^32-1, yet the Long setter accepts and stores larger values such as 2^40
	 * unchanged.
	 */
	@Element("last-transfer-size") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^32-1")
	public void setLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
	}
	public Long getLastTransferSize() {
		return this.lastTransferSize;
	}
	public SnapvaultStatusInfo withLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
		return this;
	}
	@Element("last-transfer-type") 
	@Type("string") 
	@Optional
	@Internable
	public void setLastTransferType(String lastTransferType) {
		this.lastTransferType = lastTransferType;
	}
	public String getLastTransferType() {
		return this.lastTransferType;
	}
	public SnapvaultStatusInfo withLastTransferType(String lastTransferType) {
		this.lastTransferType = lastTransferType;
		return this;
	}
	/**
	 * Like lagTime, it is a DateTime, so equality also depends on its chronology, not only on its
	 * instant.
	 */
	@Element("mirror-timestamp") 
	@Type("integer") 
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMirrorTimestamp(DateTime mirrorTimestamp) {
		this.mirrorTimestamp = mirrorTimestamp;
	}
	public DateTime getMirrorTimestamp() {
		return this.mirrorTimestamp;
	}
	public SnapvaultStatusInfo withMirrorTimestamp(DateTime mirrorTimestamp) {
		this.mirrorTimestamp = mirrorTimestamp;
		return this;
	}
	@Element("replication-ops") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^64-1")
	public void setReplicationOps(BigInteger replicationOps) {
		this.replicationOps = replicationOps;
	}
	public BigInteger getReplicationOps() {
		return this.replicationOps;
	}
	public SnapvaultStatusInfo withReplicationOps(BigInteger replicationOps) {
		this.replicationOps = replicationOps;
		return this;
	}
	@Element("source-path") 
	@Type("string") 
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}
	public String getSourcePath() {
		return this.sourcePath;
	}
	public SnapvaultStatusInfo withSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
		return this;
	}
	@Element("source-system") 
	@Type("string") 
	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}
	public String getSourceSystem() {
		return this.sourceSystem;
	}
	public SnapvaultStatusInfo withSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
		return this;
	}
	@Element("state") 
	@Type("string") 
	@Internable
	public void setState(String state) {
		this.state = state;
	}
	public String getState() {
		return this.state;
	}
	public SnapvaultStatusInfo withState(String state) {
		this.state = state;
		return this;
	}
	@Element("status") 
	@Type("string") 
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return this.status;
	}
	public SnapvaultStatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}
	/**
	 * Declared from 0 to 2^32-1 and kept in a Long for the same reason as the other 2^32-1
	 * counters.
	 */
	@Element("transfer-progress") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^32-1")
	public void setTransferProgress(Long transferProgress) {
		this.transferProgress = transferProgress;
	}
	public Long getTransferProgress() {
		return this.transferProgress;
	}
	public SnapvaultStatusInfo withTransferProgress(Long transferProgress) {
		this.transferProgress = transferProgress;
		return this;
	}
	@Element("uncompressed-bytes") 
	@Type("integer") 
	@Optional
	@Range(min="0",max="2^64-1")
	public void setUncompressedBytes(BigInteger uncompressedBytes) {
		this.uncompressedBytes = uncompressedBytes;
	}
	public BigInteger getUncompressedBytes() {
		return this.uncompressedBytes;
	}
	public SnapvaultStatusInfo withUncompressedBytes(BigInteger uncompressedBytes) {
		this.uncompressedBytes = uncompressedBytes;
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultStatusInfo)) return false;
 		SnapvaultStatusInfo that = (SnapvaultStatusInfo)obj;
 		// Each pair is compared with equals after a null check, so BigInteger.valueOf(5) matches
 		// new BigInteger("5"), but a Long is never equal to an Integer. Once one pair differs, the
 		// builder skips the remaining comparisons.
 		return new EqualsBuilder()
			.append(this.baseSnapshot, that.baseSnapshot)
			.append(this.compressedBytes, that.compressedBytes)
			.append(this.contents, that.contents)
			.append(this.currentTransferError, that.currentTransferError)
			.append(this.currentTransferType, that.currentTransferType)
			.append(this.destinationPath, that.destinationPath)
			.append(this.destinationSystem, that.destinationSystem)
			.append(this.inodesReplicated, that.inodesReplicated)
			.append(this.lagTime, that.lagTime)
			.append(this.lastTransferDuration, that.lastTransferDuration)
			.append(this.lastTransferFromPath, that.lastTransferFromPath)
			.append(this.lastTransferFromSystem, that.lastTransferFromSystem)
			.append(this.lastTransferSize, that.lastTransferSize)
			.append(this.lastTransferType, that.lastTransferType)
			.append(this.mirrorTimestamp, that.mirrorTimestamp)
			.append(this.replicationOps, that.replicationOps)
			.append(this.sourcePath, that.sourcePath)
			.append(this.sourceSystem, that.sourceSystem)
			.append(this.state, that.state)
			.append(this.status, that.status)
			.append(this.transferProgress, that.transferProgress)
			.append(this.uncompressedBytes, that.uncompressedBytes)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// All 22 fields are folded into one int, starting from 17 with multiplier 37. The int
 		// arithmetic wraps on overflow, and equal records still get equal hashes because both
 		// methods use the same fields in the same order.
 		return new HashCodeBuilder()
			.append(this.baseSnapshot)
			.append(this.compressedBytes)
			.append(this.contents)
			.append(this.currentTransferError)
			.append(this.currentTransferType)
			.append(this.destinationPath)
			.append(this.destinationSystem)
			.append(this.inodesReplicated)
			.append(this.lagTime)
			.append(this.lastTransferDuration)
			.append(this.lastTransferFromPath)
			.append(this.lastTransferFromSystem)
			.append(this.lastTransferSize)
			.append(this.lastTransferType)
			.append(this.mirrorTimestamp)
			.append(this.replicationOps)
			.append(this.sourcePath)
			.append(this.sourceSystem)
			.append(this.state)
			.append(this.status)
			.append(this.transferProgress)
			.append(this.uncompressedBytes)
 			.toHashCode();
 	}
}
