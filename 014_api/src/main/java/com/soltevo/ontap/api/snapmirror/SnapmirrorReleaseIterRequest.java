package com.soltevo.ontap.api.snapmirror;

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
* Release all the snapshots of mirrored volumes preserved for a given snapmirror
* relationship.
*/
@Api("snapmirror-release-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorReleaseIterRequest implements APIRequest<SnapmirrorReleaseIterResponse>, Serializable{
	// All fields are boxed types, and null leaves the element out so the server default applies.
	private static final long serialVersionUID = 1L;
	private Boolean continueOnFailure;
	// This is a Long because the declared maximum of 2^32-1 (4294967295) is larger than
	// Integer.MAX_VALUE (2147483647).
	private Long maxFailureCount;
	private Integer maxRecords;
	private SnapmirrorDestinationInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;

	
	/**
     * If this option is set to 'true', the system will return all errors encountered, 
     * otherwise it will stop if any single error is encountered.
     */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional	
	public void setContinueOnFailure(Boolean cof){
		this.continueOnFailure = cof;		
	}
	// Returns the boxed Boolean, so it can be null. Unboxing it directly can throw a
	// NullPointerException.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	public SnapmirrorReleaseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;		
	}
	
	
	 /**
     * If continue-on-failure is specified, then the system will stop processing 
     * after the maximum failure count is hit.
     */
	@Input("max-failure-count")
	@Type("integer")
	@Optional	
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long count){
		// Only meaningful together with continue-on-failure. The declared range of 1 to 2^32-1 is
		// not checked here.
		this.maxFailureCount = count;		
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	public SnapmirrorReleaseIterRequest withMaxFailureCount(Long count) {
		this.maxFailureCount = count;
		return this;		
	}
	
	
	/**
     * The maximum number of instances to bring back with this invocation.
     */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer rec){
		// The annotation declares a range of 1 to 100, but nothing here checks it.
		this.maxRecords = rec;		
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	public SnapmirrorReleaseIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;		
	}
	
	
	/**
     * Query to find snapmirror instances.
     * 
     * Specify fields of snapmirror-destination-info in the query element
     * to narrow down the query
     */
	@Input("query")
	@Type("snapmirror-destination-info")
	public void setQuery(SnapmirrorDestinationInfo query){
		// This element is not marked Optional, so every release-iter request is expected to carry
		// a query.
		this.query = query;		
	}
	public SnapmirrorDestinationInfo getQuery() {
		return this.query;
	}
	public SnapmirrorReleaseIterRequest withQuery(SnapmirrorDestinationInfo query) {
		this.query = query;
		return this;		
	}
	
	
	/**
	 * If set to 'true', list of snapmirrors which failed to be released will be returned in
	 * the response.
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional	
	public void setReturnFailureList(Boolean failureList){
		this.returnFailureList = failureList;		
	}
	// Returns the boxed Boolean, which can be null.
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}
	public SnapmirrorReleaseIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;		
	}
	

	/**
	 * If set to 'true', list of snapmirrors that were successfully released will be returned in 
	 * the response.
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional	
	public void setReturnSuccessList(Boolean successList){
		this.returnSuccessList = successList;		
	}
	// Returns the boxed Boolean, which can be null.
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}
	public SnapmirrorReleaseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;		
	}	
	
	
	 /**
     * Specify the tag from the last call. It is usually not specified for the first call. 
     * For subsequent calls, copy values from the 'next-tag' obtained from the previous call.
     */
	@Input("tag")
	@Type("string")
	@Optional	
	public void setTag(String tag){
		// Leave this null on the first call. On later calls, pass the next-tag from the previous
		// response.
		this.tag = tag;		
	}
	public String getTag() {
		return this.tag;
	}
	public SnapmirrorReleaseIterRequest withTag(String tag) {
		this.tag = tag;
		return this;		
	}

	// Compares all seven fields, including tag, so two pages of the same query are unequal
	// requests.
	@Override
	public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof SnapmirrorReleaseIterRequest))
            return false;

        SnapmirrorReleaseIterRequest rhs = (SnapmirrorReleaseIterRequest) obj;

        return new EqualsBuilder()
        		.append(this.continueOnFailure, rhs.continueOnFailure)
        		.append(this.maxFailureCount, rhs.maxFailureCount)
        		.append(this.maxRecords, rhs.maxRecords)
        		.append(this.query, rhs.query)
        		.append(this.returnFailureList, rhs.returnFailureList)
        		.append(this.returnSuccessList, rhs.returnSuccessList)
        		.append(this.tag, rhs.tag)
        		.isEquals();
    }

	// Hashes the same seven fields as equals.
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
