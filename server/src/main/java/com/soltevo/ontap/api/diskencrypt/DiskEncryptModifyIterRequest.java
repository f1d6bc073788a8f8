package com.soltevo.ontap.api.diskencrypt;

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
 * Modify key IDs of encrypted disk records matching input query.
 */
@Api("disk-encrypt-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptModifyIterRequest implements APIRequest<DiskEncryptModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With continue-on-failure null, the element is omitted and the server's default behaviour
	 * applies.
	 */
	private Boolean continueOnFailure;
	/**
	 * The new key IDs applied to every record that the query matches, as opposed to the query's
	 * own key-ID fields, which only select records.
	 */
	private String dataKeyId;
	private String fipsKeyId;
	/**
	 * Long, so the whole 1 to 2^32-1 range fits; maxRecords below is an Integer and cannot hold
	 * the top half of that same range.
	 */
	private Long maxFailureCount;
	private Integer maxRecords;
	/**
	 * Marked required: it picks the records to modify. A query with no fields set puts no
	 * constraint on the match, so it can select all records.
	 */
	private DiskEncryptInfo query;
	/**
	 * Both list flags are boxed; null omits them from the request.
	 */
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	/**
	 * Continuation cursor for modify batches, copied unchanged from the previous response.
	 */
	private String tag;

	/**
	 * <p><b>Optional field</b></p> 
	 * If true, processing continues even after a failure has occurred.
	 * If false, processing stops as soon as an error occurs.
	 *
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}

	public DiskEncryptModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * Key ID of the data lock-key
	 *
	 */
	@Input("data-key-id")
	@Type("string")
	@Optional
	public void setDataKeyId(String dataKeyId) {
		this.dataKeyId = dataKeyId;
	}

	public String getDataKeyId() {
		return this.dataKeyId;
	}

	public DiskEncryptModifyIterRequest withDataKeyId(String dataKeyId) {
		this.dataKeyId = dataKeyId;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 *  Key ID of the fips key
	 *
	 */
	@Input("fips-key-id")
	@Type("string")
	@Optional
	public void setFipsKeyId(String fipsKeyId) {
		this.fipsKeyId = fipsKeyId;
	}

	public String getFipsKeyId() {
		return this.fipsKeyId;
	}

	public DiskEncryptModifyIterRequest withFipsKeyId(String fipsKeyId) {
		this.fipsKeyId = fipsKeyId;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * Maximum number of failures before the operation is stopped.
	 *
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}

	/**
	 * Set alongside continueOnFailure, this caps how many failures are tolerated.
	 */
	public DiskEncryptModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The maximum number of records to return in this call.
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	public DiskEncryptModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>Required field</p> 
	 * A query that specifies which objects to modify.
	 * This query targets disk-encrypt-info objects.
	 *
	 */
	@Input("query")
	@Type("disk-encrypt-info")
	public void setQuery(DiskEncryptInfo query) {
		this.query = query;
	}

	public DiskEncryptInfo getQuery() {
		return this.query;
	}

	/**
	 * Returns this same instance; the query object is stored by reference.
	 */
	public DiskEncryptModifyIterRequest withQuery(DiskEncryptInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * A boolean to control the population of the failure-list in the response.
	 * If true, a list of objects that could not be modified are returned.
	 *
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}

	public DiskEncryptModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * A boolean to control the population of the success-list in the response.
	 * If true, a list of objects that could be modified are returned.
	 *
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}

	public DiskEncryptModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * <p><b>Optional field</b></p> 
	 * The tag element indicates where in the list of information to start
	 * the next fetch.
	 * The value of the tag is returned by ONTAP as part of the output
	 * when there are more records to be fetched.
	 * The value of the tag should be the same as what is returned by ONTAP without any modifications.
	 * However, the structure and content of the tag is ONTAP-specific and is
	 * subject to change across releases of ONTAP or across different product variations.
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public DiskEncryptModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof DiskEncryptModifyIterRequest)) {
			return false;
		}
		DiskEncryptModifyIterRequest rhs = ((DiskEncryptModifyIterRequest) obj);
		// All nine fields take part, so requests for different pages, keys or flags are never
		// equal.
		return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure).append(dataKeyId, rhs.dataKeyId).append(fipsKeyId, rhs.fipsKeyId).append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(returnFailureList, rhs.returnFailureList).append(returnSuccessList, rhs.returnSuccessList).append(tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields as equals, in the same order, as the hash contract requires.
		return new HashCodeBuilder().append(continueOnFailure).append(dataKeyId).append(fipsKeyId).append(maxFailureCount).append(maxRecords).append(query).append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
	}

}
