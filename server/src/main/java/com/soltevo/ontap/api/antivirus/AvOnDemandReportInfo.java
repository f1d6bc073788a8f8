/*
 * Holds one antivirus on-demand scan report record as a mutable, serializable bean whose fourteen
 * properties are all nullable and start as null. Each property has an annotated void setter that
 * declares its element name, wire type, optional flag and, for numbers, an allowed range. Each
 * also has a plain getter and a with-method that assigns the same field and returns this for
 * chaining. No call order is required. equals and hashCode both read all fourteen fields, so two
 * instances match only when every field matches.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("av-on-demand-report-info")
public class AvOnDemandReportInfo implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String command;
	/**
	 * The file and scan counters are BigInteger because their declared upper bound, 2^64-1 =
	 * 18446744073709551615, is above Long.MAX_VALUE = 9223372036854775807, so a Long field could
	 * not hold the top of the range.
	 */
	private BigInteger fileDeleted;
	private BigInteger fileInfected;
	private BigInteger fileQuarantined;
	private BigInteger fileRepaired;
	private BigInteger fileScanned;
	/**
	 * Long suffices here: the id bound 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE but fits
	 * easily in a long.
	 */
	private Long id;
	/**
	 * The job id range -2^63..2^63-1 is exactly the range of long, so every allowed value,
	 * including negatives, maps to a Long.
	 */
	private Long jobId;
	private BigInteger remedyFailed;
	/**
	 * Kept as free text; nothing here parses or validates the duration.
	 */
	private String scanDuration;
	private BigInteger scanFailed;
	private BigInteger scanRetry;
	private BigInteger scanSuccess;
	/**
	 * Declared with the vserver-name type in its setter annotation but stored as a plain String
	 * with no format check.
	 */
	private String vserver;

	/**
	 * Only the setter carries the mapping annotations; getCommand and withCommand read and write
	 * the same field without them.
	 */
	@Element("command")
	@Type("string")
	@Optional
	public void setCommand(String command) {
		this.command = command;
	}

	public String getCommand() {
		return this.command;
	}

	/**
	 * Mutates this instance and returns it. A chain such as new
	 * AvOnDemandReportInfo().withId(7L).withFileScanned(BigInteger.TEN) sets both fields on one
	 * object rather than producing copies.
	 */
	public AvOnDemandReportInfo withCommand(String command) {
		this.command = command;
		return this;
	}

	@Element("file-deleted")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileDeleted(BigInteger fileDeleted) {
		this.fileDeleted = fileDeleted;
	}

	public BigInteger getFileDeleted() {
		return this.fileDeleted;
	}

	public AvOnDemandReportInfo withFileDeleted(BigInteger fileDeleted) {
		this.fileDeleted = fileDeleted;
		return this;
	}

	@Element("file-infected")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileInfected(BigInteger fileInfected) {
		this.fileInfected = fileInfected;
	}

	public BigInteger getFileInfected() {
		return this.fileInfected;
	}

	public AvOnDemandReportInfo withFileInfected(BigInteger fileInfected) {
		this.fileInfected = fileInfected;
		return this;
	}

	@Element("file-quarantined")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileQuarantined(BigInteger fileQuarantined) {
		this.fileQuarantined = fileQuarantined;
	}

	public BigInteger getFileQuarantined() {
		return this.fileQuarantined;
	}

	public AvOnDemandReportInfo withFileQuarantined(BigInteger fileQuarantined) {
		this.fileQuarantined = fileQuarantined;
		return this;
	}

	@Element("file-repaired")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileRepaired(BigInteger fileRepaired) {
		this.fileRepaired = fileRepaired;
	}

	public BigInteger getFileRepaired() {
		return this.fileRepaired;
	}

	public AvOnDemandReportInfo withFileRepaired(BigInteger fileRepaired) {
		this.fileRepaired = fileRepaired;
		return this;
	}

	@Element("file-scanned")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setFileScanned(BigInteger fileScanned) {
		this.fileScanned = fileScanned;
	}

	public BigInteger getFileScanned() {
		return this.fileScanned;
	}

	public AvOnDemandReportInfo withFileScanned(BigInteger fileScanned) {
		this.fileScanned = fileScanned;
		return this;
	}

	@Element("id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public AvOnDemandReportInfo withId(Long id) {
		this.id = id;
		return this;
	}

	@Element("job-id")
	@Type("integer")
	@Optional
	@Range(min = "-2^63", max = "2^63-1")
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public Long getJobId() {
		return this.jobId;
	}

	public AvOnDemandReportInfo withJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	@Element("remedy-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setRemedyFailed(BigInteger remedyFailed) {
		this.remedyFailed = remedyFailed;
	}

	public BigInteger getRemedyFailed() {
		return this.remedyFailed;
	}

	public AvOnDemandReportInfo withRemedyFailed(BigInteger remedyFailed) {
		this.remedyFailed = remedyFailed;
		return this;
	}

	@Element("scan-duration")
	@Type("string")
	@Optional
	public void setScanDuration(String scanDuration) {
		this.scanDuration = scanDuration;
	}

	public String getScanDuration() {
		return this.scanDuration;
	}

	public AvOnDemandReportInfo withScanDuration(String scanDuration) {
		this.scanDuration = scanDuration;
		return this;
	}

	@Element("scan-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScanFailed(BigInteger scanFailed) {
		this.scanFailed = scanFailed;
	}

	public BigInteger getScanFailed() {
		return this.scanFailed;
	}

	public AvOnDemandReportInfo withScanFailed(BigInteger scanFailed) {
		this.scanFailed = scanFailed;
		return this;
	}

	@Element("scan-retry")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScanRetry(BigInteger scanRetry) {
		this.scanRetry = scanRetry;
	}

	public BigInteger getScanRetry() {
		return this.scanRetry;
	}

	public AvOnDemandReportInfo withScanRetry(BigInteger scanRetry) {
		this.scanRetry = scanRetry;
		return this;
	}

	@Element("scan-success")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setScanSuccess(BigInteger scanSuccess) {
		this.scanSuccess = scanSuccess;
	}

	public BigInteger getScanSuccess() {
		return this.scanSuccess;
	}

	public AvOnDemandReportInfo withScanSuccess(BigInteger scanSuccess) {
		this.scanSuccess = scanSuccess;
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

	public AvOnDemandReportInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * A null argument fails the instanceof test and returns false, and instanceof also lets a
	 * subclass instance compare equal. EqualsBuilder treats two null fields as equal and a null
	 * against a non-null as unequal, and it compares BigInteger fields by value.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AvOnDemandReportInfo)) {
			return false;
		}
		AvOnDemandReportInfo rhs = (AvOnDemandReportInfo) obj;
		return new EqualsBuilder().append(this.command, rhs.command).append(this.fileDeleted, rhs.fileDeleted)
				.append(this.fileInfected, rhs.fileInfected).append(this.fileQuarantined, rhs.fileQuarantined)
				.append(this.fileRepaired, rhs.fileRepaired).append(this.fileScanned, rhs.fileScanned)
				.append(this.id, rhs.id).append(this.jobId, rhs.jobId).append(this.remedyFailed, rhs.remedyFailed)
				.append(this.scanDuration, rhs.scanDuration).append(this.scanFailed, rhs.scanFailed)
				.append(this.scanRetry, rhs.scanRetry).append(this.scanSuccess, rhs.scanSuccess)
				.append(this.vserver, rhs.vserver).isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal instances hash alike. Every
	 * field is mutable, so changing one after storing the object in a HashSet or as a HashMap key
	 * leaves it under its old hash, and it can no longer be found.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.command).append(this.fileDeleted).append(this.fileInfected)
				.append(this.fileQuarantined).append(this.fileRepaired).append(this.fileScanned).append(this.id)
				.append(this.jobId).append(this.remedyFailed).append(this.scanDuration).append(this.scanFailed)
				.append(this.scanRetry).append(this.scanSuccess).append(this.vserver).toHashCode();
	}
}
