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

/**
 * Deletes every certificate matching query, possibly over several calls that are chained by tag
 * and next-tag.
 */
@Api("security-certificate-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateDeleteIterRequest implements APIRequest<SecurityCertificateDeleteIterResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	
	// When null the element is omitted, and the server default decides whether one failure stops
	// the whole run.
	private Boolean continueOnFailure;

	/**
		<p>This optional element indicates whether to
		continue the delete operation on other certificates if delete on
		one certificate fails due to some error.</p>
			
	*/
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
	// Declared range is 1 to 2^32-1, so 0 is outside the range. It is held as a Long because the
	// upper bound overflows int.
	private Long maxFailureCount;
	

	/**
		<p>This optional element indicates the maximum number of failed delete certificate
		API calls tolerated before the iterator stops processing records.</p>
			
	*/
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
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
	// Declared range is 1 to 100 certificates per call. Larger sets need repeated calls that carry
	// the returned tag.
	private Integer maxRecords;
	

	/**
		<p>Specifies the maximum number of certificates processed in a single call
		before information about all of the processed records are returned.</p>
			
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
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
	// Required. This query alone chooses which certificates are deleted, so a broad query deletes
	// broadly.
	private CertificateInfo query;
	

	/**
		<p>Query used to select the certificates that need to be deleted.</p>
			
	*/
	@Input("query")
	@Type("certificate-info")
	public void setQuery(CertificateInfo query) {
		this.query = query;
	}
	public CertificateInfo getQuery() {
		return query;
	}

	public SecurityCertificateDeleteIterRequest withQuery(CertificateInfo query) {
		this.query = query;
		return this;
	}
	// The getter is named isReturnFailureList but returns a boxed Boolean, which may be null.
	// Unboxing it directly can throw.
	private Boolean returnFailureList;
	

	/**
		<p>If set to true, the list of certificates for which deletion failed is returned in the response.</p>
			
	*/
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
	private Boolean returnSuccessList;
	

	/**
		<p>If set to true, the list of certificates for which deletion succeeded is returned in the response.</p>
			
	*/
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
	// Leave this null on the first call. On later calls, copy the previous response's next-tag
	// here unchanged.
	private String tag;
	

	/**
		<p>Specify the tag from the last call. It is usually not specified for
		the first call. For subsequent calls, copy values from the
		'next-tag' obtained from the previous call.</p>
			
	*/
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
	

	// Every input takes part, tag included, so the successive pages of one run are unequal
	// requests.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if(!(obj instanceof SecurityCertificateDeleteIterRequest)) return false;
		
		SecurityCertificateDeleteIterRequest that = (SecurityCertificateDeleteIterRequest) obj;
		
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
	
	// Uses the same seven fields as equals.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(continueOnFailure)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(tag)
			.toHashCode();
	}

}
