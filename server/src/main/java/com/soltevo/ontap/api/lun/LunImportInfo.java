/*
 * Holds one record of LUN import state as a mutable bean. It has seventeen fields, each with a
 * getter, a void setter that carries the element annotations, and a with- setter that assigns the
 * same field and returns this so calls can be chained. No method reads another field or checks a
 * value, so the object keeps whatever it is given, including null. equals and hashCode both walk
 * all seventeen fields in the same order, so equal records hash alike.
 */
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

@Typedef("lun-import-info")
public class LunImportInfo implements Serializable {
	
	/**
	 * Fixed at 1: with an unchanged id, Java serialization fills fields missing from an older
	 * stream with null, but a field whose type changed makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private String administrativeStatus;
	/**
	 * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
	 * Long.MAX_VALUE of 2^63-1 = 9223372036854775807; importedBlocks and totalBlocks use it for
	 * the same reason.
	 */
	private BigInteger comparedBlocks;
	/**
	 * Boxed Long, so an absent value stays null and is told apart from 0.
	 */
	private Long currentThroughput;
	private Long estimatedRemainingDuration;
	private String failureReason;
	private String foreignDisk;
	private String importCurrentNode;
	private String importHomeNode;
	private BigInteger importedBlocks;
	private Long maxThroughputLimit;
	private String operationInProgress;
	private String operationalStatus;
	private String path;
	/**
	 * Long, not int: the declared upper bound 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE of
	 * 2147483647, so an int field could not hold the top of the range.
	 */
	private Long percentComplete;
	private String qosPolicyGroup;
	private BigInteger totalBlocks;
	private String vserver;

	@Element("administrative-status")
	@Type("fli-admin-state-enum")
	@Optional
	@Internable
	public void setAdministrativeStatus(String administrativeStatus) { 
		this.administrativeStatus= administrativeStatus;
	}
	public String getAdministrativeStatus() {
		return administrativeStatus;
	}
	/**
	 * Returns this rather than a copy, so new LunImportInfo().withPath(p).withVserver(v) fills in
	 * one object in place.
	 */
	public LunImportInfo withAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
		return this;
	}
	@Element("compared-blocks")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setComparedBlocks(BigInteger comparedBlocks) { 
		this.comparedBlocks= comparedBlocks;
	}
	public BigInteger getComparedBlocks() {
		return comparedBlocks;
	}
	public LunImportInfo withComparedBlocks(BigInteger comparedBlocks) {
		this.comparedBlocks = comparedBlocks;
		return this;
	}
	@Element("current-throughput")
	@Type("size")
	@Optional
	public void setCurrentThroughput(Long currentThroughput) { 
		this.currentThroughput= currentThroughput;
	}
	public Long getCurrentThroughput() {
		return currentThroughput;
	}
	public LunImportInfo withCurrentThroughput(Long currentThroughput) {
		this.currentThroughput = currentThroughput;
		return this;
	}
	@Element("estimated-remaining-duration")
	@Type("timeticks")
	@Optional
	public void setEstimatedRemainingDuration(Long estimatedRemainingDuration) { 
		this.estimatedRemainingDuration= estimatedRemainingDuration;
	}
	public Long getEstimatedRemainingDuration() {
		return estimatedRemainingDuration;
	}
	public LunImportInfo withEstimatedRemainingDuration(Long estimatedRemainingDuration) {
		this.estimatedRemainingDuration = estimatedRemainingDuration;
		return this;
	}
	@Element("failure-reason")
	@Type("string")
	@Optional
	public void setFailureReason(String failureReason) { 
		this.failureReason= failureReason;
	}
	public String getFailureReason() {
		return failureReason;
	}
	public LunImportInfo withFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}
	@Element("foreign-disk")
	@Type("string")
	@Optional
	public void setForeignDisk(String foreignDisk) { 
		this.foreignDisk= foreignDisk;
	}
	public String getForeignDisk() {
		return foreignDisk;
	}
	public LunImportInfo withForeignDisk(String foreignDisk) {
		this.foreignDisk = foreignDisk;
		return this;
	}
	@Element("import-current-node")
	@Type("string")
	@Optional
	public void setImportCurrentNode(String importCurrentNode) { 
		this.importCurrentNode= importCurrentNode;
	}
	public String getImportCurrentNode() {
		return importCurrentNode;
	}
	public LunImportInfo withImportCurrentNode(String importCurrentNode) {
		this.importCurrentNode = importCurrentNode;
		return this;
	}
	@Element("import-home-node")
	@Type("string")
	@Optional
	public void setImportHomeNode(String importHomeNode) { 
		this.importHomeNode= importHomeNode;
	}
	public String getImportHomeNode() {
		return importHomeNode;
	}
	public LunImportInfo withImportHomeNode(String importHomeNode) {
		this.importHomeNode = importHomeNode;
		return this;
	}
	/**
	 * Same 0 to 2^64-1 range as comparedBlocks, and the same reason for BigInteger.
	 */
	@Element("imported-blocks")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setImportedBlocks(BigInteger importedBlocks) { 
		this.importedBlocks= importedBlocks;
	}
	public BigInteger getImportedBlocks() {
		return importedBlocks;
	}
	public LunImportInfo withImportedBlocks(BigInteger importedBlocks) {
		this.importedBlocks = importedBlocks;
		return this;
	}
	@Element("max-throughput-limit")
	@Type("size")
	@Optional
	public void setMaxThroughputLimit(Long maxThroughputLimit) { 
		this.maxThroughputLimit= maxThroughputLimit;
	}
	public Long getMaxThroughputLimit() {
		return maxThroughputLimit;
	}
	public LunImportInfo withMaxThroughputLimit(Long maxThroughputLimit) {
		this.maxThroughputLimit = maxThroughputLimit;
		return this;
	}
	@Element("operation-in-progress")
	@Type("fli-operation-enum")
	@Optional
	@Internable
	public void setOperationInProgress(String operationInProgress) { 
		this.operationInProgress= operationInProgress;
	}
	public String getOperationInProgress() {
		return operationInProgress;
	}
	public LunImportInfo withOperationInProgress(String operationInProgress) {
		this.operationInProgress = operationInProgress;
		return this;
	}
	@Element("operational-status")
	@Type("fli-operational-state-enum")
	@Optional
	@Internable
	public void setOperationalStatus(String operationalStatus) { 
		this.operationalStatus= operationalStatus;
	}
	public String getOperationalStatus() {
		return operationalStatus;
	}
	public LunImportInfo withOperationalStatus(String operationalStatus) {
		this.operationalStatus = operationalStatus;
		return this;
	}
	@Element("path")
	@Type("lun-path")
	@Optional
	public void setPath(String path) { 
		this.path= path;
	}
	public String getPath() {
		return path;
	}
	public LunImportInfo withPath(String path) {
		this.path = path;
		return this;
	}
	@Element("percent-complete")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setPercentComplete(Long percentComplete) { 
		this.percentComplete= percentComplete;
	}
	public Long getPercentComplete() {
		return percentComplete;
	}
	public LunImportInfo withPercentComplete(Long percentComplete) {
		this.percentComplete = percentComplete;
		return this;
	}
	@Element("qos-policy-group")
	@Type("string")
	@Optional
	public void setQosPolicyGroup(String qosPolicyGroup) { 
		this.qosPolicyGroup= qosPolicyGroup;
	}
	public String getQosPolicyGroup() {
		return qosPolicyGroup;
	}
	public LunImportInfo withQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
		return this;
	}
	/**
	 * Third BigInteger counter; like the other two it is compared by value in equals, so 10 built
	 * two different ways still matches.
	 */
	@Element("total-blocks")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setTotalBlocks(BigInteger totalBlocks) { 
		this.totalBlocks= totalBlocks;
	}
	public BigInteger getTotalBlocks() {
		return totalBlocks;
	}
	public LunImportInfo withTotalBlocks(BigInteger totalBlocks) {
		this.totalBlocks = totalBlocks;
		return this;
	}
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) { 
		this.vserver= vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public LunImportInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	/**
	 * Two records are equal when all seventeen fields match by their own equals, with two nulls
	 * counting as a match; instanceof also lets a subclass instance compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference skips the field walk.
		if (obj == this)
			return true;
		// Also covers null, since instanceof is false for null.
		if (!(obj instanceof LunImportInfo))
			return false;
		LunImportInfo that = (LunImportInfo) obj;
		// A new field must be appended here and in hashCode alike; a field compared here but left
		// out of hashCode keeps the contract, while the reverse lets equal records hash
		// differently.
		return new EqualsBuilder()
			.append(this.administrativeStatus, that.administrativeStatus)
			.append(this.comparedBlocks, that.comparedBlocks)
			.append(this.currentThroughput, that.currentThroughput)
			.append(this.estimatedRemainingDuration, that.estimatedRemainingDuration)
			.append(this.failureReason, that.failureReason)
			.append(this.foreignDisk, that.foreignDisk)
			.append(this.importCurrentNode, that.importCurrentNode)
			.append(this.importHomeNode, that.importHomeNode)
			.append(this.importedBlocks, that.importedBlocks)
			.append(this.maxThroughputLimit, that.maxThroughputLimit)
			.append(this.operationInProgress, that.operationInProgress)
			.append(this.operationalStatus, that.operationalStatus)
			.append(this.path, that.path)
			.append(this.percentComplete, that.percentComplete)
			.append(this.qosPolicyGroup, that.qosPolicyGroup)
			.append(this.totalBlocks, that.totalBlocks)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	/**
	 * Built from the same seventeen fields as equals, so equal records give equal hashes. Each
	 * field is mutable, so changing one after the record is placed in a HashSet or used as a
	 * HashMap key changes its hash, and the entry can no longer be found.
	 */
	@Override
	public int hashCode() {
		// The no-argument HashCodeBuilder starts at 17 and, for each value, multiplies the running
		// total by 37 and adds the value's hash, with null adding 0; two all-null records
		// therefore both give 17 times 37^17 in int arithmetic, which overflows without error.
		return new HashCodeBuilder()
			.append(this.administrativeStatus)
			.append(this.comparedBlocks)
			.append(this.currentThroughput)
			.append(this.estimatedRemainingDuration)
			.append(this.failureReason)
			.append(this.foreignDisk)
			.append(this.importCurrentNode)
			.append(this.importHomeNode)
			.append(this.importedBlocks)
			.append(this.maxThroughputLimit)
			.append(this.operationInProgress)
			.append(this.operationalStatus)
			.append(this.path)
			.append(this.percentComplete)
			.append(this.qosPolicyGroup)
			.append(this.totalBlocks)
			.append(this.vserver)
			.toHashCode();
	}
}
