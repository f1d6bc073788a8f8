package com.soltevo.ontap.api.ems;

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
 * Request for ems-snmp-history-destroy-iter, which deletes the history entries matching query in
 * batches. Paging goes through tag, fed from the previous response's next-tag.
 */
@Api("ems-snmp-history-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsSnmpHistoryDestroyIterRequest implements APIRequest<EmsSnmpHistoryDestroyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The Boolean fields are objects, so null means the element is left out of the call and the
	 * server default applies, which may differ from false.
	 */
	private Boolean continueOnFailure;
	private Long maxFailureCount;
	private Integer maxRecords;
	private EmsSnmpHistoryInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;


	/**
	 * 
	 * <p>
	 * If true, skip failures and continue destroying other SNMP history entries.<br>
	 * Optional: true
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure( Boolean continueOnFailure ) {
		
		this.continueOnFailure = continueOnFailure;
		
	}

	/**
	 * Returns a Boolean that may be null. Unboxing it directly as in if (isContinueOnFailure())
	 * throws NullPointerException when it is unset.
	 */
	public Boolean isContinueOnFailure() {
		
		return continueOnFailure;

	}

	/**
	 * 
	 * <p>
	 * Automatically abort deleting all remaining EMS SNMP history entries (same as setting -continue-on-failure to false) if
	 * the number of failures exceeds this value.<br>
	 * Optional: true
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount( Long maxFailureCount ) {
		
		// Long because the declared maximum is 2^32-1. The lower bound is 1, so 0 is outside the
		// declared range even though this setter accepts it.
		this.maxFailureCount = maxFailureCount;
		
	}

	public Long getMaxFailureCount() {
		
		return maxFailureCount;

	}

	/**
	 * 
	 * <p>
	 * The maximum number of EMS SNMP history entries to destroy per iteration.<br>
	 * Optional: true
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords( Integer maxRecords ) {
		
		// Declared range 1 to 100 per batch. For example, 250 matching entries need at least three
		// calls, each passing the previous next-tag.
		this.maxRecords = maxRecords;
		
	}

	public Integer getMaxRecords() {
		
		return maxRecords;

	}

	/**
	 * 
	 * <p>
	 * A query that specifies which objects to destroy.<br>
	 * Optional: false
	 */
	@Input("query")
	@Type("ems-snmp-history-info")
	public void setQuery( EmsSnmpHistoryInfo query ) {
		
		// The only required input. Without a query the request does not say which entries to
		// destroy.
		this.query = query;
		
	}

	public EmsSnmpHistoryInfo getQuery() {
		
		return query;

	}

	/**
	 * 
	 * <p>
	 * If true, return the list of EMS SNMP history entries that could not be destroyed.<br>
	 * Optional: true
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList( Boolean returnFailureList ) {
		
		this.returnFailureList = returnFailureList;
		
	}

	public Boolean isReturnFailureList() {
		
		return returnFailureList;

	}

	/**
	 * 
	 * <p>
	 * If true, return the list of EMS SNMP history entries that have been successfully destroyed.<br>
	 * Optional: true
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList( Boolean returnSuccessList ) {
		
		this.returnSuccessList = returnSuccessList;
		
	}

	public Boolean isReturnSuccessList() {
		
		return returnSuccessList;

	}

	/**
	 * 
	 * <p>
	 * Specify the tag from the last call.<br>
	 * It is not specified by default.<br>
	 * Optional: true
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag( String tag ) {
		
		// Pass the next-tag from the last response unchanged. Mixing it with a different query or
		// batch size is not covered by anything shown here.
		this.tag = tag;
		
	}

	public String getTag() {
		
		return tag;

	}

	/**
	 * 
	 * <p>
	 * If true, skip failures and continue destroying other SNMP history entries.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withContinueOnFailure( Boolean continueOnFailure ) {
		
		this.continueOnFailure = continueOnFailure;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * Automatically abort deleting all remaining EMS SNMP history entries (same as setting -continue-on-failure to false) if
	 * the number of failures exceeds this value.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withMaxFailureCount( Long maxFailureCount ) {
		
		this.maxFailureCount = maxFailureCount;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The maximum number of EMS SNMP history entries to destroy per iteration.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withMaxRecords( Integer maxRecords ) {
		
		this.maxRecords = maxRecords;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * A query that specifies which objects to destroy.<br>
	 * Optional: false
	 */
	public EmsSnmpHistoryDestroyIterRequest withQuery( EmsSnmpHistoryInfo query ) {
		
		this.query = query;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * If true, return the list of EMS SNMP history entries that could not be destroyed.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withReturnFailureList( Boolean returnFailureList ) {
		
		this.returnFailureList = returnFailureList;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * If true, return the list of EMS SNMP history entries that have been successfully destroyed.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withReturnSuccessList( Boolean returnSuccessList ) {
		
		this.returnSuccessList = returnSuccessList;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * Specify the tag from the last call.<br>
	 * It is not specified by default.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterRequest withTag( String tag ) {
		
		this.tag = tag;
		
		return this;

	}

	/**
	 * Equality spans every input, tag included, so two pages of the same destroy are different
	 * requests.
	 */
	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		if( !( obj instanceof EmsSnmpHistoryDestroyIterRequest ) )
			return false;
	
		EmsSnmpHistoryDestroyIterRequest that = (EmsSnmpHistoryDestroyIterRequest) obj;

		return new EqualsBuilder()
				.append( continueOnFailure, that.continueOnFailure )
				.append( maxFailureCount, that.maxFailureCount )
				.append( maxRecords, that.maxRecords )
				.append( query, that.query )
				.append( returnFailureList, that.returnFailureList )
				.append( returnSuccessList, that.returnSuccessList )
				.append( tag, that.tag )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		return new HashCodeBuilder()
				.append( continueOnFailure )
				.append( maxFailureCount )
				.append( maxRecords )
				.append( query )
				.append( returnFailureList )
				.append( returnSuccessList )
				.append( tag )
				.toHashCode();

	}

}
