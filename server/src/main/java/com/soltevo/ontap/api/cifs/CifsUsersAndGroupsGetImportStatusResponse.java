/*
 * Response bean for cifs-users-and-groups-get-import-status, holding eight output fields: status
 * strings, error numbers, element counts and a job identifier. Each field has an @Output setter, a
 * getter and a chaining with-method. equals and hashCode cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-users-and-groups-get-import-status")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsUsersAndGroupsGetImportStatusResponse implements APIResponse<CifsUsersAndGroupsGetImportStatusRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed types let any output stay null when it is not set.
	private String detailedOperationStatus;
	// The declared range 0 to 2^32-1 reaches 4294967295, which is above Integer.MAX_VALUE
	// (2147483647), so the field is a Long rather than an Integer.
	private Long errorCatalogNum;
	private Long errorCode;
	private Long errorLineNum;
	// The range 0 to 2^64-1 reaches 18446744073709551615, which is above Long.MAX_VALUE
	// (9223372036854775807), so the field needs a BigInteger.
	private BigInteger jobIdentifier;
	private Long numElementsIgnored;
	private Long numElementsOk;
	private String operationStatus;

	@Output("detailed-operation-status")
	@Type("string")
	public void setDetailedOperationStatus(String detailedOperationStatus) {
		this.detailedOperationStatus = detailedOperationStatus;
	}
	public String getDetailedOperationStatus() {
		return this.detailedOperationStatus;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withDetailedOperationStatus(String detailedOperationStatus) {
		this.detailedOperationStatus = detailedOperationStatus;
		return this;
	}

	// The setter stores the value as given, and the @Range bound is only declared here, not
	// checked, so a value such as -1 would be kept.
	@Output("error-catalog-num")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setErrorCatalogNum(Long errorCatalogNum) {
		this.errorCatalogNum = errorCatalogNum;
	}
	public Long getErrorCatalogNum() {
		return this.errorCatalogNum;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withErrorCatalogNum(Long errorCatalogNum) {
		this.errorCatalogNum = errorCatalogNum;
		return this;
	}

	@Output("error-code")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	@Output("error-line-num")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setErrorLineNum(Long errorLineNum) {
		this.errorLineNum = errorLineNum;
	}
	public Long getErrorLineNum() {
		return this.errorLineNum;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withErrorLineNum(Long errorLineNum) {
		this.errorLineNum = errorLineNum;
		return this;
	}

	// This has the same output name, type and range as the job-identifier in
	// CifsUsersAndGroupsLoadFromUriResponse.
	@Output("job-identifier")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setJobIdentifier(BigInteger jobIdentifier) {
		this.jobIdentifier = jobIdentifier;
	}
	public BigInteger getJobIdentifier() {
		return this.jobIdentifier;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withJobIdentifier(BigInteger jobIdentifier) {
		this.jobIdentifier = jobIdentifier;
		return this;
	}

	@Output("num-elements-ignored")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumElementsIgnored(Long numElementsIgnored) {
		this.numElementsIgnored = numElementsIgnored;
	}
	public Long getNumElementsIgnored() {
		return this.numElementsIgnored;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withNumElementsIgnored(Long numElementsIgnored) {
		this.numElementsIgnored = numElementsIgnored;
		return this;
	}

	@Output("num-elements-ok")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumElementsOk(Long numElementsOk) {
		this.numElementsOk = numElementsOk;
	}
	public Long getNumElementsOk() {
		return this.numElementsOk;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withNumElementsOk(Long numElementsOk) {
		this.numElementsOk = numElementsOk;
		return this;
	}

	// The wire type is cifs-lug-import-op-status, but it is kept as a free String, so no set of
	// values is enforced in this class.
	@Output("operation-status")
	@Type("cifs-lug-import-op-status")
	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}
	public String getOperationStatus() {
		return this.operationStatus;
	}
	public CifsUsersAndGroupsGetImportStatusResponse withOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsGetImportStatusResponse)) {
			return false;
		}
		CifsUsersAndGroupsGetImportStatusResponse rhs = (CifsUsersAndGroupsGetImportStatusResponse) obj;
		// EqualsBuilder stops comparing at the first pair that differs, and it counts two null
		// fields as equal.
		return new EqualsBuilder()
				.append(this.detailedOperationStatus, rhs.detailedOperationStatus)
				.append(this.errorCatalogNum, rhs.errorCatalogNum)
				.append(this.errorCode, rhs.errorCode)
				.append(this.errorLineNum, rhs.errorLineNum)
				.append(this.jobIdentifier, rhs.jobIdentifier)
				.append(this.numElementsIgnored, rhs.numElementsIgnored)
				.append(this.numElementsOk, rhs.numElementsOk)
				.append(this.operationStatus, rhs.operationStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The order here matches equals, and each null field multiplies the running total by 37,
		// so an empty response hashes to 17 * 37^8.
		return new HashCodeBuilder()
				.append(detailedOperationStatus)
				.append(errorCatalogNum)
				.append(errorCode)
				.append(errorLineNum)
				.append(jobIdentifier)
				.append(numElementsIgnored)
				.append(numElementsOk)
				.append(operationStatus)
				.toHashCode();
	}
}
