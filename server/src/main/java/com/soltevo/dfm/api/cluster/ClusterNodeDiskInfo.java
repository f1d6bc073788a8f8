/*
 * Carries per-node disk state: one optional failure message and five optional disk counts. Each
 * field has an annotated setter naming its element and type and marking it optional, a plain
 * getter, and a with method that writes the same field and returns this for chaining. No field has
 * a default, so an unset count reads back as null, not zero. equals and hashCode both cover all
 * six fields in the same order.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-node-disk-info")
public class ClusterNodeDiskInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String diskFailedMessage;

	private Long failedDiskCount;

	private Long reconstructingDiskCount;

	private Long reconstructingParityDiskCount;

	private Long scrubbingDiskCount;

	private Long verifyingParityDiskCount;

	@Element("disk-failed-message")
	@Type("string")
	@Optional
	public void setDiskFailedMessage(String diskFailedMessage) {
		this.diskFailedMessage = diskFailedMessage;
	}

	public String getDiskFailedMessage() {
		return this.diskFailedMessage;
	}

	/**
	 * Writes the field in place and returns this, so new
	 * ClusterNodeDiskInfo().withFailedDiskCount(2L).withScrubbingDiskCount(1L) leaves the other
	 * four fields null.
	 */
	public ClusterNodeDiskInfo withDiskFailedMessage(String diskFailedMessage) {
		this.diskFailedMessage = diskFailedMessage;
		return this;
	}

	/**
	 * For equals, null and 0L are different values, so an absent count and an explicit zero are
	 * not interchangeable.
	 */
	@Element("failed-disk-count")
	@Type("integer")
	@Optional
	public void setFailedDiskCount(Long failedDiskCount) {
		this.failedDiskCount = failedDiskCount;
	}

	public Long getFailedDiskCount() {
		return this.failedDiskCount;
	}

	public ClusterNodeDiskInfo withFailedDiskCount(Long failedDiskCount) {
		this.failedDiskCount = failedDiskCount;
		return this;
	}

	@Element("reconstructing-disk-count")
	@Type("integer")
	@Optional
	public void setReconstructingDiskCount(Long reconstructingDiskCount) {
		this.reconstructingDiskCount = reconstructingDiskCount;
	}

	public Long getReconstructingDiskCount() {
		return this.reconstructingDiskCount;
	}

	public ClusterNodeDiskInfo withReconstructingDiskCount(Long reconstructingDiskCount) {
		this.reconstructingDiskCount = reconstructingDiskCount;
		return this;
	}

	@Element("reconstructing-parity-disk-count")
	@Type("integer")
	@Optional
	public void setReconstructingParityDiskCount(Long reconstructingParityDiskCount) {
		this.reconstructingParityDiskCount = reconstructingParityDiskCount;
	}

	public Long getReconstructingParityDiskCount() {
		return this.reconstructingParityDiskCount;
	}

	public ClusterNodeDiskInfo withReconstructingParityDiskCount(Long reconstructingParityDiskCount) {
		this.reconstructingParityDiskCount = reconstructingParityDiskCount;
		return this;
	}

	@Element("scrubbing-disk-count")
	@Type("integer")
	@Optional
	public void setScrubbingDiskCount(Long scrubbingDiskCount) {
		this.scrubbingDiskCount = scrubbingDiskCount;
	}

	public Long getScrubbingDiskCount() {
		return this.scrubbingDiskCount;
	}

	public ClusterNodeDiskInfo withScrubbingDiskCount(Long scrubbingDiskCount) {
		this.scrubbingDiskCount = scrubbingDiskCount;
		return this;
	}

	@Element("verifying-parity-disk-count")
	@Type("integer")
	@Optional
	public void setVerifyingParityDiskCount(Long verifyingParityDiskCount) {
		this.verifyingParityDiskCount = verifyingParityDiskCount;
	}

	public Long getVerifyingParityDiskCount() {
		return this.verifyingParityDiskCount;
	}

	public ClusterNodeDiskInfo withVerifyingParityDiskCount(Long verifyingParityDiskCount) {
		this.verifyingParityDiskCount = verifyingParityDiskCount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// The instanceof test also rejects null, so equals(null) returns false before the builder
		// is reached.
		if (!(obj instanceof ClusterNodeDiskInfo)) return false;
		ClusterNodeDiskInfo that = (ClusterNodeDiskInfo)obj;
		// EqualsBuilder treats two nulls as equal and compares non-null fields with their own
		// equals, so the message string is matched by content.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.diskFailedMessage, that.diskFailedMessage);
		builder.append(this.failedDiskCount, that.failedDiskCount);
		builder.append(this.reconstructingDiskCount, that.reconstructingDiskCount);
		builder.append(this.reconstructingParityDiskCount, that.reconstructingParityDiskCount);
		builder.append(this.scrubbingDiskCount, that.scrubbingDiskCount);
		builder.append(this.verifyingParityDiskCount, that.verifyingParityDiskCount);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// This must append the same fields as equals; a field added to one but not the other
		// breaks the hash contract. Because every field is mutable, changing one after the object
		// is used as a hash set element or map key changes its hash.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.diskFailedMessage);
		builder.append(this.failedDiskCount);
		builder.append(this.reconstructingDiskCount);
		builder.append(this.reconstructingParityDiskCount);
		builder.append(this.scrubbingDiskCount);
		builder.append(this.verifyingParityDiskCount);
		return builder.toHashCode();
	}
}
