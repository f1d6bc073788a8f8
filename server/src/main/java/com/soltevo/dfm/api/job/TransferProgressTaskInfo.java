package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about a snapshot transfer involved in a data fabric manager server backup job task.
 *
 */
@Typedef("transfer-progress-task-info")
public class TransferProgressTaskInfo implements Serializable {
	
	/**
	 * Bump this if fields change incompatibly, because instances are Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The ONTAPI job ID for the transfer or null if the job ID is not available.
	 */
	@Element("ontap-transfer-job-id")
	@Type("integer")
	@Optional
	public void setOntapTransferJobId(Long ontapTransferJobId) {
		this.ontapTransferJobId = ontapTransferJobId;
	}

	public Long getOntapTransferJobId() {
		return ontapTransferJobId;
	}

	public TransferProgressTaskInfo withOntapTransferJobId(Long ontapTransferJobId) {
		this.ontapTransferJobId = ontapTransferJobId;
		return this;
	}

	private Long ontapTransferJobId;
	
	/**
	 * The last progress update's timestamp or null if no updates are available.
	 */
	@Element("progress-last-updated")
	@Type("timestamp")
	public void setProgressLastUpdated(DateTime progressLastUpdated) {
		this.progressLastUpdated = progressLastUpdated;
	}

	public DateTime getProgressLastUpdated() {
		return progressLastUpdated;
	}

	public TransferProgressTaskInfo withProgressLastUpdated(DateTime progressLastUpdated) {
		this.progressLastUpdated = progressLastUpdated;
		return this;
	}

	private DateTime progressLastUpdated;
	
	/**
	 * The percentage complete for the data transfer or null if progress information is not available.
	 */
	@Element("relationship-progress")
	@Type("integer")
	@Optional
	public void setRelationshipProgress(Long relationshipProgress) {
		// Whole-relationship percentage, unlike snapshotCheckpoint which is the percentage for the
		// current snapshot only; for example 40 here with 90 there means the current snapshot is
		// nearly done while the relationship overall is not.
		this.relationshipProgress = relationshipProgress;
	}

	public Long getRelationshipProgress() {
		return relationshipProgress;
	}

	public TransferProgressTaskInfo withRelationshipProgress(Long relationshipProgress) {
		this.relationshipProgress = relationshipProgress;
		return this;
	}

	private Long relationshipProgress;
	
	/**
	 * The percentage complete for the current snapshot transfer or null if snapshot progress information is not available.
	 */
	@Element("snapshot-checkpoint")
	@Type("integer")
	@Optional
	public void setSnapshotCheckpoint(Long snapshotCheckpoint) {
		this.snapshotCheckpoint = snapshotCheckpoint;
	}

	public Long getSnapshotCheckpoint() {
		return snapshotCheckpoint;
	}

	public TransferProgressTaskInfo withSnapshotCheckpoint(Long snapshotCheckpoint) {
		this.snapshotCheckpoint = snapshotCheckpoint;
		return this;
	}

	private Long snapshotCheckpoint;
	
	/**
	 * The number of kilobytes transferred for the current snapshot or null if snapshot progress information is not available.
	 */
	@Element("snapshot-progress")
	@Type("integer")
	@Optional
	public void setSnapshotProgress(Long snapshotProgress) {
		// Counts kilobytes rather than a percentage despite the name; for example 2048 means 2 MB
		// of the current snapshot sent so far.
		this.snapshotProgress = snapshotProgress;
	}

	public Long getSnapshotProgress() {
		return snapshotProgress;
	}

	public TransferProgressTaskInfo withSnapshotProgress(Long snapshotProgress) {
		this.snapshotProgress = snapshotProgress;
		return this;
	}

	private Long snapshotProgress;
	
	/**
	 * The name of the current snapshot that is transferring or null if snapshot progress information is not available.
	 */
	@Element("transfer-snapshot")
	@Type("string")
	@Optional
	public void setTransferSnapshot(String transferSnapshot) {
		this.transferSnapshot = transferSnapshot;
	}

	public String getTransferSnapshot() {
		return transferSnapshot;
	}

	public TransferProgressTaskInfo withTransferSnapshot(String transferSnapshot) {
		this.transferSnapshot = transferSnapshot;
		return this;
	}

	private String transferSnapshot;

	/**
	 * Equality includes the progress timestamp, so two otherwise identical readings taken at
	 * different times are unequal.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof TransferProgressTaskInfo)) return false;
    	TransferProgressTaskInfo that = (TransferProgressTaskInfo) obj;
    	return new EqualsBuilder()
    	.append(this.getOntapTransferJobId(), that.getOntapTransferJobId())
    	.append(this.getProgressLastUpdated(), that.getProgressLastUpdated())
    	.append(this.getRelationshipProgress(), that.getRelationshipProgress())
    	.append(this.getSnapshotCheckpoint(), that.getSnapshotCheckpoint())
    	.append(this.getSnapshotProgress(), that.getSnapshotProgress())
    	.append(this.getTransferSnapshot(), that.getTransferSnapshot())
    	.isEquals();
	}
    
    /**
     * Hashes the same six fields in the same order as equals, so equal readings always hash alike.
     */
    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
    	.append(this.getOntapTransferJobId())
    	.append(this.getProgressLastUpdated())
    	.append(this.getRelationshipProgress())
    	.append(this.getSnapshotCheckpoint())
    	.append(this.getSnapshotProgress())
    	.append(this.getTransferSnapshot())
    	.toHashCode();
    }

}
