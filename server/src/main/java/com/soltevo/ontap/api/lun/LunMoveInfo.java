/*
 * Record describing one LUN move job, used as an element of the get-iter response list and as the
 * query and desired-attributes templates in the get-iter request. All sixteen fields are nullable
 * wrappers or strings, so any subset may be set. Each field has an annotated setter naming its
 * element and wire type, a getter (is-prefixed for the three Booleans), and a with-method that
 * assigns the same field and returns this. equals and hashCode walk all sixteen fields in
 * declaration order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-move-info")
public class LunMoveInfo implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields keeps the same identifier for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Declared with the time-interval type, and the class stores the number as given with no unit
	 * conversion.
	 */
	private Long cutoverTime;

	private String destinationPath;

	private Long elapsedTime;

	/**
	 * Boolean wrappers can stay null to mean unset, so code that unboxes isDestinationReady() in
	 * an if statement gets a NullPointerException when the value was never set.
	 */
	private Boolean destinationReady;

	private Boolean promotedLate;

	private Boolean snapshotFenced;

	private String jobStatus;

	private String jobUuid;

	private String lastFailureReason;

	private Long lunIndex;

	private Long maxThroughput;

	private Integer progressPercent;

	private Long scannerProgress;

	private Long scannerTotal;

	private String sourcePath;

	private String vserver;

	@Element("cutover-time")
	@Type("time-interval")
	@Optional
	public void setCutoverTime(Long cutoverTime) {
		this.cutoverTime = cutoverTime;
	}

	public Long getCutoverTime() {
		return this.cutoverTime;
	}

	/**
	 * Performs the same assignment as setCutoverTime and returns this, so a record can be built in
	 * one chained expression such as new LunMoveInfo().withVserver(v).withLunIndex(i).
	 */
	public LunMoveInfo withCutoverTime(Long cutoverTime) {
		this.cutoverTime = cutoverTime;
		return this;
	}

	@Element("destination-path")
	@Type("lun-path")
	@Optional
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getDestinationPath() {
		return this.destinationPath;
	}

	public LunMoveInfo withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}

	@Element("elapsed-time")
	@Type("time-interval")
	@Optional
	public void setElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public Long getElapsedTime() {
		return this.elapsedTime;
	}

	public LunMoveInfo withElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
		return this;
	}

	/**
	 * The element name keeps the is- prefix that the field and accessors drop, and renaming the
	 * field leaves the name in the annotation untouched.
	 */
	@Element("is-destination-ready")
	@Type("boolean")
	@Optional
	public void setDestinationReady(Boolean destinationReady) {
		this.destinationReady = destinationReady;
	}

	public Boolean isDestinationReady() {
		return this.destinationReady;
	}

	public LunMoveInfo withDestinationReady(Boolean destinationReady) {
		this.destinationReady = destinationReady;
		return this;
	}

	@Element("is-promoted-late")
	@Type("boolean")
	@Optional
	public void setPromotedLate(Boolean promotedLate) {
		this.promotedLate = promotedLate;
	}

	public Boolean isPromotedLate() {
		return this.promotedLate;
	}

	public LunMoveInfo withPromotedLate(Boolean promotedLate) {
		this.promotedLate = promotedLate;
		return this;
	}

	@Element("is-snapshot-fenced")
	@Type("boolean")
	@Optional
	public void setSnapshotFenced(Boolean snapshotFenced) {
		this.snapshotFenced = snapshotFenced;
	}

	public Boolean isSnapshotFenced() {
		return this.snapshotFenced;
	}

	public LunMoveInfo withSnapshotFenced(Boolean snapshotFenced) {
		this.snapshotFenced = snapshotFenced;
		return this;
	}

	@Element("job-status")
	@Type("sfod-scanner-status")
	@Optional
	@Internable
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getJobStatus() {
		return this.jobStatus;
	}

	public LunMoveInfo withJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
		return this;
	}

	/**
	 * Typed uuid but stored as a String with no format check here.
	 */
	@Element("job-uuid")
	@Type("uuid")
	@Optional
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public LunMoveInfo withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	@Element("last-failure-reason")
	@Type("string")
	@Optional
	public void setLastFailureReason(String lastFailureReason) {
		this.lastFailureReason = lastFailureReason;
	}

	public String getLastFailureReason() {
		return this.lastFailureReason;
	}

	public LunMoveInfo withLastFailureReason(String lastFailureReason) {
		this.lastFailureReason = lastFailureReason;
		return this;
	}

	/**
	 * A Long covers the declared range up to 2^32-1 = 4294967295, which exceeds Integer.MAX_VALUE
	 * (2147483647). The setter does not enforce the range.
	 */
	@Element("lun-index")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
	}

	public Long getLunIndex() {
		return this.lunIndex;
	}

	public LunMoveInfo withLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
		return this;
	}

	/**
	 * Typed size and stored as Long. The same element appears as an input of lun-move-modify.
	 */
	@Element("max-throughput")
	@Type("size")
	@Optional
	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public Long getMaxThroughput() {
		return this.maxThroughput;
	}

	public LunMoveInfo withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	/**
	 * Declared range is 0 to 100, but the setter stores any Integer, so 150 or -1 pass through
	 * unchecked.
	 */
	@Element("progress-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setProgressPercent(Integer progressPercent) {
		this.progressPercent = progressPercent;
	}

	public Integer getProgressPercent() {
		return this.progressPercent;
	}

	public LunMoveInfo withProgressPercent(Integer progressPercent) {
		this.progressPercent = progressPercent;
		return this;
	}

	/**
	 * scannerProgress and scannerTotal are independent size values, and nothing here ties them to
	 * progressPercent or keeps progress at or below total.
	 */
	@Element("scanner-progress")
	@Type("size")
	@Optional
	public void setScannerProgress(Long scannerProgress) {
		this.scannerProgress = scannerProgress;
	}

	public Long getScannerProgress() {
		return this.scannerProgress;
	}

	public LunMoveInfo withScannerProgress(Long scannerProgress) {
		this.scannerProgress = scannerProgress;
		return this;
	}

	@Element("scanner-total")
	@Type("size")
	@Optional
	public void setScannerTotal(Long scannerTotal) {
		this.scannerTotal = scannerTotal;
	}

	public Long getScannerTotal() {
		return this.scannerTotal;
	}

	public LunMoveInfo withScannerTotal(Long scannerTotal) {
		this.scannerTotal = scannerTotal;
		return this;
	}

	@Element("source-path")
	@Type("lun-path")
	@Optional
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getSourcePath() {
		return this.sourcePath;
	}

	public LunMoveInfo withSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public LunMoveInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares all sixteen fields with null-safe equality, so two empty instances are equal, but
	 * one with lunIndex 3 differs from one whose lunIndex is null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunMoveInfo)) {
			return false;
		}
		LunMoveInfo that = (LunMoveInfo) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.cutoverTime, that.cutoverTime);
		eb.append(this.destinationPath, that.destinationPath);
		eb.append(this.elapsedTime, that.elapsedTime);
		eb.append(this.destinationReady, that.destinationReady);
		eb.append(this.promotedLate, that.promotedLate);
		eb.append(this.snapshotFenced, that.snapshotFenced);
		eb.append(this.jobStatus, that.jobStatus);
		eb.append(this.jobUuid, that.jobUuid);
		eb.append(this.lastFailureReason, that.lastFailureReason);
		eb.append(this.lunIndex, that.lunIndex);
		eb.append(this.maxThroughput, that.maxThroughput);
		eb.append(this.progressPercent, that.progressPercent);
		eb.append(this.scannerProgress, that.scannerProgress);
		eb.append(this.scannerTotal, that.scannerTotal);
		eb.append(this.sourcePath, that.sourcePath);
		eb.append(this.vserver, that.vserver);
		return eb.isEquals();
	}
	
	/**
	 * Folds each field as total = total * 37 + fieldHash starting from 17, with null adding 0. The
	 * int arithmetic wraps on overflow, and moving a field changes the result.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.cutoverTime);
		hcb.append(this.destinationPath);
		hcb.append(this.elapsedTime);
		hcb.append(this.destinationReady);
		hcb.append(this.promotedLate);
		hcb.append(this.snapshotFenced);
		hcb.append(this.jobStatus);
		hcb.append(this.jobUuid);
		hcb.append(this.lastFailureReason);
		hcb.append(this.lunIndex);
		hcb.append(this.maxThroughput);
		hcb.append(this.progressPercent);
		hcb.append(this.scannerProgress);
		hcb.append(this.scannerTotal);
		hcb.append(this.sourcePath);
		hcb.append(this.vserver);
		return hcb.toHashCode();
	}
}
