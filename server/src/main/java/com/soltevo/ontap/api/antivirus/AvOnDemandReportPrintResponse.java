/*
 * Holds the output of the av-on-demand-report-print call: ten report values, made up of nine
 * integer counters and a duration string. Each value is written by an Output-annotated setter or a
 * with-method and read by a getter. The class is bound to AvOnDemandReportPrintRequest through its
 * APIResponse type argument. Compared with the report record it drops command, id, job-id and
 * vserver, and it stores the counters as Long instead of BigInteger. equals and hashCode read all
 * ten fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-report-print")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandReportPrintResponse implements APIResponse<AvOnDemandReportPrintRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// These counters are Long, capped at 2^63-1 = 9223372036854775807, while the same-named
	// counters in the report record are BigInteger with a declared bound of 2^64-1. Moving values
	// between the two needs a conversion that keeps them within long range.
	private Long fileDeleted;
	private Long fileInfected;
	private Long fileQuarantined;
	private Long fileRepaired;
	private Long fileScanned;
	private Long remedyFailed;
	// The duration stays a string, as in the report record, with no parsing here.
	private String scanDuration;
	private Long scanFailed;
	private Long scanRetry;
	private Long scanSuccess;

	// The output setters declare no Optional or Range annotations, unlike the report record's
	// setters; because the fields are boxed, null is still accepted and stored.
	@Output("file-deleted")
	@Type("integer")
	public void setFileDeleted(Long fileDeleted) {
		this.fileDeleted = fileDeleted;
	}

	public Long getFileDeleted() {
		return this.fileDeleted;
	}

	// Returns this after the assignment so several outputs can be set in one chained expression.
	public AvOnDemandReportPrintResponse withFileDeleted(Long fileDeleted) {
		this.fileDeleted = fileDeleted;
		return this;
	}

	@Output("file-infected")
	@Type("integer")
	public void setFileInfected(Long fileInfected) {
		this.fileInfected = fileInfected;
	}

	public Long getFileInfected() {
		return this.fileInfected;
	}

	public AvOnDemandReportPrintResponse withFileInfected(Long fileInfected) {
		this.fileInfected = fileInfected;
		return this;
	}

	@Output("file-quarantined")
	@Type("integer")
	public void setFileQuarantined(Long fileQuarantined) {
		this.fileQuarantined = fileQuarantined;
	}

	public Long getFileQuarantined() {
		return this.fileQuarantined;
	}

	public AvOnDemandReportPrintResponse withFileQuarantined(Long fileQuarantined) {
		this.fileQuarantined = fileQuarantined;
		return this;
	}

	@Output("file-repaired")
	@Type("integer")
	public void setFileRepaired(Long fileRepaired) {
		this.fileRepaired = fileRepaired;
	}

	public Long getFileRepaired() {
		return this.fileRepaired;
	}

	public AvOnDemandReportPrintResponse withFileRepaired(Long fileRepaired) {
		this.fileRepaired = fileRepaired;
		return this;
	}

	@Output("file-scanned")
	@Type("integer")
	public void setFileScanned(Long fileScanned) {
		this.fileScanned = fileScanned;
	}

	public Long getFileScanned() {
		return this.fileScanned;
	}

	public AvOnDemandReportPrintResponse withFileScanned(Long fileScanned) {
		this.fileScanned = fileScanned;
		return this;
	}

	@Output("remedy-failed")
	@Type("integer")
	public void setRemedyFailed(Long remedyFailed) {
		this.remedyFailed = remedyFailed;
	}

	public Long getRemedyFailed() {
		return this.remedyFailed;
	}

	public AvOnDemandReportPrintResponse withRemedyFailed(Long remedyFailed) {
		this.remedyFailed = remedyFailed;
		return this;
	}

	@Output("scan-duration")
	@Type("string")
	public void setScanDuration(String scanDuration) {
		this.scanDuration = scanDuration;
	}

	public String getScanDuration() {
		return this.scanDuration;
	}

	public AvOnDemandReportPrintResponse withScanDuration(String scanDuration) {
		this.scanDuration = scanDuration;
		return this;
	}

	@Output("scan-failed")
	@Type("integer")
	public void setScanFailed(Long scanFailed) {
		this.scanFailed = scanFailed;
	}

	public Long getScanFailed() {
		return this.scanFailed;
	}

	public AvOnDemandReportPrintResponse withScanFailed(Long scanFailed) {
		this.scanFailed = scanFailed;
		return this;
	}

	@Output("scan-retry")
	@Type("integer")
	public void setScanRetry(Long scanRetry) {
		this.scanRetry = scanRetry;
	}

	public Long getScanRetry() {
		return this.scanRetry;
	}

	public AvOnDemandReportPrintResponse withScanRetry(Long scanRetry) {
		this.scanRetry = scanRetry;
		return this;
	}

	@Output("scan-success")
	@Type("integer")
	public void setScanSuccess(Long scanSuccess) {
		this.scanSuccess = scanSuccess;
	}

	public Long getScanSuccess() {
		return this.scanSuccess;
	}

	public AvOnDemandReportPrintResponse withScanSuccess(Long scanSuccess) {
		this.scanSuccess = scanSuccess;
		return this;
	}

	// Each Long is compared with equals, so 5L matches 5L even when the two Long objects are
	// different instances; two nulls also match.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AvOnDemandReportPrintResponse)) {
			return false;
		}
		AvOnDemandReportPrintResponse rhs = (AvOnDemandReportPrintResponse) obj;
		return new EqualsBuilder().append(this.fileDeleted, rhs.fileDeleted)
				.append(this.fileInfected, rhs.fileInfected)
				.append(this.fileQuarantined, rhs.fileQuarantined)
				.append(this.fileRepaired, rhs.fileRepaired)
				.append(this.fileScanned, rhs.fileScanned)
				.append(this.remedyFailed, rhs.remedyFailed)
				.append(this.scanDuration, rhs.scanDuration)
				.append(this.scanFailed, rhs.scanFailed)
				.append(this.scanRetry, rhs.scanRetry)
				.append(this.scanSuccess, rhs.scanSuccess)
				.isEquals();
	}

	// Hashes the same ten fields as equals, in the same order. A null field still multiplies the
	// running total by the builder's constant, so a field's position affects the result.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.fileDeleted)
				.append(this.fileInfected)
				.append(this.fileQuarantined)
				.append(this.fileRepaired)
				.append(this.fileScanned)
				.append(this.remedyFailed)
				.append(this.scanDuration)
				.append(this.scanFailed)
				.append(this.scanRetry)
				.append(this.scanSuccess)
				.toHashCode();
	}

}
