/*
 * Carries the parameters of "security-certificate-delete-iter", which selects certificates through
 * a CertificateInfo query instead of naming a single one. The other fields control how the call
 * runs: a record limit, a failure limit, whether to continue after a failure, whether to return
 * success and failure lists, and a tag string. Accessors follow the same setter, getter and
 * chaining with-method shape as the create request. equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-delete-iter")
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "E_CERTIFICATE_CANNOT_DELETE_DEFAULT"})
public class SecurityCertificateDeleteIterRequest implements APIRequest<SecurityCertificateDeleteIterResponse>, Serializable {


    private static final long serialVersionUID = 1L;
    // The Boolean fields are boxed, so null stands for "not given" and is distinct from false.
    // This difference also shows up in equals.
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private CertificateInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public SecurityCertificateDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
	    this.continueOnFailure = continueOnFailure;
	    return this;
	}

	// The declared range is 1 to 2^32-1, but the setter stores whatever it receives without
	// checking, including 0, negative values or null.
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public SecurityCertificateDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
	    this.maxFailureCount = maxFailureCount;
	    return this;
	}

	// Declared with the same 1 to 2^32-1 range as maxFailureCount, and likewise stored without a
	// check.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public SecurityCertificateDeleteIterRequest withMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	    return this;
	}

	// query is the only input in this class without @Optional. It is compared and hashed through
	// CertificateInfo's own equals and hashCode.
	@Input("query")
	@Type("certificate-info")
	public void setQuery(CertificateInfo query) {
		this.query = query;
	}
	public CertificateInfo getQuery() {
		return query;
	}
	// Stores the caller's CertificateInfo reference, so later changes to that object are seen
	// through this request and change its hash.
	public SecurityCertificateDeleteIterRequest withQuery(CertificateInfo query) {
	    this.query = query;
	    return this;
	}

	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	public SecurityCertificateDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
	    this.returnFailureList = returnFailureList;
	    return this;
	}

	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	public SecurityCertificateDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
	    this.returnSuccessList = returnSuccessList;
	    return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public SecurityCertificateDeleteIterRequest withTag(String tag) {
	    this.tag = tag;
	    return this;
	}


	// Identity shortcut, then an instanceof check that rejects null, then a field-by-field
	// comparison. Two requests holding distinct CertificateInfo objects that are equal by value
	// compare as equal.
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateDeleteIterRequest)) {
	        return false;
	    }
	    SecurityCertificateDeleteIterRequest that = ((SecurityCertificateDeleteIterRequest) obj);
	    return new EqualsBuilder()
	    .append(this.continueOnFailure, that.continueOnFailure)
	    .append(this.maxFailureCount, that.maxFailureCount)
	    .append(this.maxRecords, that.maxRecords)
	    .append(this.query, that.query)
	    .append(this.returnFailureList, that.returnFailureList)
	    .append(this.returnSuccessList, that.returnSuccessList)
	    .append(this.tag, that.tag)
	    .isEquals();
	}

	// Appends the same seven fields in the same order as equals. Keep the two lists in step when
	// adding a field.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.continueOnFailure)
		.append(this.maxFailureCount)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.returnFailureList)
		.append(this.returnSuccessList)
		.append(this.tag)
		.toHashCode();
	}

}
