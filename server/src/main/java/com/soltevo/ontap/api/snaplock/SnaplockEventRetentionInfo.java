/*
 * Holds the state of one event-based retention operation as a mutable bean: counts of files
 * failed, processed and skipped and of inodes ignored, the operation id and status, and the path,
 * policy, retention period, status details, volume and vserver it concerns. Each property has a
 * setter that carries its element name, declared type, optional flag and, for the counts and id, a
 * range as annotations, plus a plain getter and a with- method that sets the same field and
 * returns this. All twelve fields start null and stay null until set, and equals and hashCode both
 * cover all twelve.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-event-retention-info")
public class SnaplockEventRetentionInfo implements Serializable {

	/**
	 * Fixed at 1 so serialized instances keep one stream identity; changing it makes objects
	 * serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The counters and the operation id are boxed Long, so null can stand for an absent element;
	 * callers that unbox them must check for null first.
	 */
	private Long numFilesFailed;
	private Long numFilesProcessed;
	private Long numFilesSkipped;
	private Long numInodesIgnored;
	private Long operationId;
	private String operationStatus;
	private String path;
	private String policyName;
	private String retentionPeriod;
	private String statusDetails;
	private String volume;
	private String vserver;

	/**
	 * The setter does not enforce this range: it stores any Long, including negatives or null,
	 * unchanged. The upper bound 2^32-1 is 4294967295, which fits a Long but not an int.
	 */
	@Element("num-files-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFilesFailed(Long numFilesFailed) {
		this.numFilesFailed = numFilesFailed;
	}

	public Long getNumFilesFailed() {
		return this.numFilesFailed;
	}

	/**
	 * Sets the same field as the setter and returns this instance, not a copy, so new
	 * SnaplockEventRetentionInfo().withNumFilesFailed(2L).withNumFilesSkipped(0L) builds one
	 * object; every with- method in this class works the same way and carries no annotations.
	 */
	public SnaplockEventRetentionInfo withNumFilesFailed(Long numFilesFailed) {
		this.numFilesFailed = numFilesFailed;
		return this;
	}

	@Element("num-files-processed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFilesProcessed(Long numFilesProcessed) {
		this.numFilesProcessed = numFilesProcessed;
	}

	public Long getNumFilesProcessed() {
		return this.numFilesProcessed;
	}

	public SnaplockEventRetentionInfo withNumFilesProcessed(Long numFilesProcessed) {
		this.numFilesProcessed = numFilesProcessed;
		return this;
	}

	@Element("num-files-skipped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFilesSkipped(Long numFilesSkipped) {
		this.numFilesSkipped = numFilesSkipped;
	}

	public Long getNumFilesSkipped() {
		return this.numFilesSkipped;
	}

	public SnaplockEventRetentionInfo withNumFilesSkipped(Long numFilesSkipped) {
		this.numFilesSkipped = numFilesSkipped;
		return this;
	}

	@Element("num-inodes-ignored")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumInodesIgnored(Long numInodesIgnored) {
		this.numInodesIgnored = numInodesIgnored;
	}

	public Long getNumInodesIgnored() {
		return this.numInodesIgnored;
	}

	public SnaplockEventRetentionInfo withNumInodesIgnored(Long numInodesIgnored) {
		this.numInodesIgnored = numInodesIgnored;
		return this;
	}

	@Element("operation-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setOperationId(Long operationId) {
		this.operationId = operationId;
	}

	public Long getOperationId() {
		return this.operationId;
	}

	public SnaplockEventRetentionInfo withOperationId(Long operationId) {
		this.operationId = operationId;
		return this;
	}

	/**
	 * Status is kept as a plain String of the declared type wormopstatus; only this property
	 * carries Internable, and the setter itself does no interning or validation.
	 */
	@Element("operation-status")
	@Type("wormopstatus")
	@Optional
	@Internable
	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}

	public String getOperationStatus() {
		return this.operationStatus;
	}

	public SnaplockEventRetentionInfo withOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
		return this;
	}

	@Element("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public SnaplockEventRetentionInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Element("policy-name")
	@Type("string")
	@Optional
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return this.policyName;
	}

	public SnaplockEventRetentionInfo withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}

	/**
	 * The period is stored as an uninterpreted String of the snaplock-minmax-period type; no
	 * parsing or format check happens in this class.
	 */
	@Element("retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}

	public String getRetentionPeriod() {
		return this.retentionPeriod;
	}

	public SnaplockEventRetentionInfo withRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
		return this;
	}

	@Element("status-details")
	@Type("string")
	@Optional
	public void setStatusDetails(String statusDetails) {
		this.statusDetails = statusDetails;
	}

	public String getStatusDetails() {
		return this.statusDetails;
	}

	public SnaplockEventRetentionInfo withStatusDetails(String statusDetails) {
		this.statusDetails = statusDetails;
		return this;
	}

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public SnaplockEventRetentionInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public SnaplockEventRetentionInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionInfo)) {
			return false;
		}
		SnaplockEventRetentionInfo rhs = ((SnaplockEventRetentionInfo) obj);
		// EqualsBuilder compares each pair by equals and treats two nulls as a match, so two
		// instances with nothing set are equal, and two Long objects holding 5 match even when
		// they are different boxes.
		return new EqualsBuilder().append(this.numFilesFailed, rhs.numFilesFailed)
				.append(this.numFilesProcessed, rhs.numFilesProcessed).append(this.numFilesSkipped, rhs.numFilesSkipped)
				.append(this.numInodesIgnored, rhs.numInodesIgnored).append(this.operationId, rhs.operationId)
				.append(this.operationStatus, rhs.operationStatus).append(this.path, rhs.path)
				.append(this.policyName, rhs.policyName).append(this.retentionPeriod, rhs.retentionPeriod)
				.append(this.statusDetails, rhs.statusDetails).append(this.volume, rhs.volume)
				.append(this.vserver, rhs.vserver).isEquals();
	}

	/**
	 * Appends the same twelve fields as equals, which keeps equal objects on equal hash codes;
	 * changing a field after the object is stored in a HashSet or used as a HashMap key changes
	 * its hash and strands the entry.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.numFilesFailed).append(this.numFilesProcessed)
				.append(this.numFilesSkipped).append(this.numInodesIgnored).append(this.operationId)
				.append(this.operationStatus).append(this.path).append(this.policyName).append(this.retentionPeriod)
				.append(this.statusDetails).append(this.volume).append(this.vserver).toHashCode();
	}

}
