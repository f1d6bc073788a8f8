package com.soltevo.ontap.api.lun;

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

/*******************************************************************
 * LunCopyInfo
 ******************************************************************/

@Typedef("lun-copy-info")
@SuppressWarnings("all")
public class LunCopyInfo implements Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Set the cutover-time element.<br> Cutover time in seconds.<br> Min: 0<br> Max: 2^32-1<br>
	 */
	private DateTime cutoverTime;

	/**
	 * The type is integer seconds with a range up to 2^32-1, yet the field holds a DateTime, so
	 * converting between the two lies outside this class; for example 3600 is one hour.
	 */
	@Element("cutover-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCutoverTime(DateTime cutoverTime) {
		this.cutoverTime = cutoverTime;
	}

	public DateTime getCutoverTime() {
		return this.cutoverTime;
	}

	public LunCopyInfo withCutoverTime(DateTime cutoverTime) {
		this.cutoverTime = cutoverTime;
		return this;
	}

	/**
	 * Set the destination-node element.<br> Name of cluster destination node where LUN resides.<br>
	 */
	private String destinationNode;

	@Element("destination-node")
	@Type("string")
	@Optional
	public void setDestinationNode(String destinationNode) {
		this.destinationNode = destinationNode;
	}

	public String getDestinationNode() {
		return this.destinationNode;
	}

	public LunCopyInfo withDestinationNode(String destinationNode) {
		this.destinationNode = destinationNode;
		return this;
	}

	/**
	 * Set the destination-path element.<br> Path to the destination LUN.<br>
	 */
	private String destinationPath;

	@Element("destination-path")
	@Type("string")
	@Optional
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getDestinationPath() {
		return this.destinationPath;
	}

	public LunCopyInfo withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}

	/**
	 * Set the destination-ready element.<br> Flag indicating if the destination LUN is ready.<br>
	 */
	private Boolean destinationReady;

	@Element("destination-ready")
	@Type("boolean")
	@Optional
	public void setDestinationReady(Boolean destinationReady) {
		this.destinationReady = destinationReady;
	}

	public Boolean isDestinationReady() {
		return this.destinationReady;
	}

	public LunCopyInfo withDestinationReady(Boolean destinationReady) {
		this.destinationReady = destinationReady;
		return this;
	}

	/**
	 * Set the elapsed-time element.<br> Elapsed LUN copy operation time in seconds.<br>
	 */
	private Long elapsedTime;

	/**
	 * Kept as a Long count of seconds; for example 90 means one minute thirty.
	 */
	@Element("elapsed-time")
	@Type("time-interval")
	@Optional
	public void setElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public Long getElapsedTime() {
		return this.elapsedTime;
	}

	public LunCopyInfo withElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
		return this;
	}

	/**
	 * Set the is-snapshot-fenced element.<br> Flag indicating if snapshot commands can be executed during the offline scanner phase of a LUN copy.<br>
	 */
	private Boolean snapshotFenced;

	/**
	 * The element name is is-snapshot-fenced, while the Java property drops the is prefix.
	 */
	@Element("is-snapshot-fenced")
	@Type("boolean")
	@Optional
	public void setSnapshotFenced(Boolean snapshotFenced) {
		this.snapshotFenced = snapshotFenced;
	}

	public Boolean isSnapshotFenced() {
		return this.snapshotFenced;
	}

	public LunCopyInfo withSnapshotFenced(Boolean snapshotFenced) {
		this.snapshotFenced = snapshotFenced;
		return this;
	}

	/**
	 * Set the job-uuid element.<br> The job-uuid of an asynchronous job created to asynchronously complete the LUN copy.<br>
	 */
	private String jobUuid;

	@Element("job-uuid")
	@Type("uuid")
	@Optional
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public LunCopyInfo withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	/**
	 * Set the last-failure-reason element.<br> Last reason the scanner aborted<br>
	 */
	private String lastFailureReason;

	@Element("last-failure-reason")
	@Type("string")
	@Optional
	public void setLastFailureReason(String lastFailureReason) {
		this.lastFailureReason = lastFailureReason;
	}

	public String getLastFailureReason() {
		return this.lastFailureReason;
	}

	public LunCopyInfo withLastFailureReason(String lastFailureReason) {
		this.lastFailureReason = lastFailureReason;
		return this;
	}

	/**
	 * Set the max-throughput element.<br> Maximum throughput allowed during LUN copy, in mega-bytes per second.<br>
	 */
	private Long maxThroughput;

	/**
	 * Megabytes per second, held as a Long though the wire type is integer.
	 */
	@Element("max-throughput")
	@Type("integer")
	@Optional
	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public Long getMaxThroughput() {
		return this.maxThroughput;
	}

	public LunCopyInfo withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	/**
	 * Set the promote-early element.<br> Flag indicating if early promote of destination LUN is allowed.<br>
	 */
	private Boolean promoteEarly;

	@Element("promote-early")
	@Type("boolean")
	@Optional
	public void setPromoteEarly(Boolean promoteEarly) {
		this.promoteEarly = promoteEarly;
	}

	public Boolean isPromoteEarly() {
		return this.promoteEarly;
	}

	public LunCopyInfo withPromoteEarly(Boolean promoteEarly) {
		this.promoteEarly = promoteEarly;
		return this;
	}

	/**
	 * Set the scanner-progress-bytes element.<br> Bytes processed by scanner phase<br> Min: 0<br> Max: 2^64-1<br>
	 */
	private BigInteger scannerProgressBytes;

	/**
	 * Held as BigInteger because the upper bound 2^64-1 does not fit in a signed long.
	 */
	@Element("scanner-progress-bytes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScannerProgressBytes(BigInteger scannerProgressBytes) {
		this.scannerProgressBytes = scannerProgressBytes;
	}

	public BigInteger getScannerProgressBytes() {
		return this.scannerProgressBytes;
	}

	public LunCopyInfo withScannerProgressBytes(BigInteger scannerProgressBytes) {
		this.scannerProgressBytes = scannerProgressBytes;
		return this;
	}

	/**
	 * Set the scanner-progress-percent element.<br> Percent progress of scanner phase<br> Min: 0<br> Max: 100<br>
	 */
	private Integer scannerProgressPercent;

	/**
	 * Range 0 to 100 is only declared; for example 50 means half of scanner-total has been
	 * processed.
	 */
	@Element("scanner-progress-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setScannerProgressPercent(Integer scannerProgressPercent) {
		this.scannerProgressPercent = scannerProgressPercent;
	}

	public Integer getScannerProgressPercent() {
		return this.scannerProgressPercent;
	}

	public LunCopyInfo withScannerProgressPercent(Integer scannerProgressPercent) {
		this.scannerProgressPercent = scannerProgressPercent;
		return this;
	}

	/**
	 * Set the scanner-status element.<br> Current status of the LUN copy scanner.<br>
	 */
	private String scannerStatus;

	/**
	 * The value stays a plain String for the sfod-scanner-status type, so unknown status names
	 * pass through without error.
	 */
	@Element("scanner-status")
	@Type("sfod-scanner-status")
	@Optional
	@Internable
	public void setScannerStatus(String scannerStatus) {
		this.scannerStatus = scannerStatus;
	}

	public String getScannerStatus() {
		return this.scannerStatus;
	}

	public LunCopyInfo withScannerStatus(String scannerStatus) {
		this.scannerStatus = scannerStatus;
		return this;
	}

	/**
	 * Set the scanner-total element.<br> Total bytes to be processed by scanner phase<br> Min: 0<br> Max: 2^64-1<br>
	 */
	private BigInteger scannerTotal;

	/**
	 * Also a BigInteger for the same 2^64-1 bound; scanner-progress-bytes divided by this total
	 * gives roughly the percent.
	 */
	@Element("scanner-total")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScannerTotal(BigInteger scannerTotal) {
		this.scannerTotal = scannerTotal;
	}

	public BigInteger getScannerTotal() {
		return this.scannerTotal;
	}

	public LunCopyInfo withScannerTotal(BigInteger scannerTotal) {
		this.scannerTotal = scannerTotal;
		return this;
	}

	/**
	 * Set the source-path element.<br> Path to the source LUN.<br>
	 */
	private String sourcePath;

	@Element("source-path")
	@Type("string")
	@Optional
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getSourcePath() {
		return this.sourcePath;
	}

	public LunCopyInfo withSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
		return this;
	}

	/**
	 * Set the vserver element.<br> Name of Vserver where LUN resides.<br>
	 */
	private String vserver;

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public LunCopyInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Every one of the sixteen fields is compared, so records that differ in progress alone are
	 * not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LunCopyInfo)) return false;
		LunCopyInfo that = (LunCopyInfo) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.cutoverTime, that.cutoverTime);
		eb.append(this.destinationNode, that.destinationNode);
		eb.append(this.destinationPath, that.destinationPath);
		eb.append(this.destinationReady, that.destinationReady);
		eb.append(this.elapsedTime, that.elapsedTime);
		eb.append(this.snapshotFenced, that.snapshotFenced);
		eb.append(this.jobUuid, that.jobUuid);
		eb.append(this.lastFailureReason, that.lastFailureReason);
		eb.append(this.maxThroughput, that.maxThroughput);
		eb.append(this.promoteEarly, that.promoteEarly);
		eb.append(this.scannerProgressBytes, that.scannerProgressBytes);
		eb.append(this.scannerProgressPercent, that.scannerProgressPercent);
		eb.append(this.scannerStatus, that.scannerStatus);
		eb.append(this.scannerTotal, that.scannerTotal);
		eb.append(this.sourcePath, that.sourcePath);
		eb.append(this.vserver, that.vserver);
		return eb.isEquals();
	}

	/**
	 * Same field order as equals, so equal records hash alike.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.cutoverTime);
		hcb.append(this.destinationNode);
		hcb.append(this.destinationPath);
		hcb.append(this.destinationReady);
		hcb.append(this.elapsedTime);
		hcb.append(this.snapshotFenced);
		hcb.append(this.jobUuid);
		hcb.append(this.lastFailureReason);
		hcb.append(this.maxThroughput);
		hcb.append(this.promoteEarly);
		hcb.append(this.scannerProgressBytes);
		hcb.append(this.scannerProgressPercent);
		hcb.append(this.scannerStatus);
		hcb.append(this.scannerTotal);
		hcb.append(this.sourcePath);
		hcb.append(this.vserver);
		return hcb.toHashCode();
	}

}
