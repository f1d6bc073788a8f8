package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * Read-side paging request. It implements the generic get-iter contract, so generic pagers can
 * drive it through the overridden methods.
 */
@Api("ems-snmp-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsSnmpHistoryGetIterRequest implements GetIterAPIRequest<EmsSnmpHistoryGetIterResponse, EmsSnmpHistoryInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same info type as the query. Fields left populated choose which attributes come
	 * back, and null returns every attribute.
	 */
	private EmsSnmpHistoryInfo desiredAttributes;
	private Integer maxRecords;
	private EmsSnmpHistoryInfo query;
	private String tag;


	/**
	 * 
	 * <p>
	 * Specify the desired attributes to be returned.<br>
	 * If not present, all the attributes that can be returned are returned.<br>
	 * Optional: true
	 */
	@Override
	@Input("desired-attributes")
	@Type("ems-snmp-history-info")
	@Optional
	public void setDesiredAttributes( EmsSnmpHistoryInfo desiredAttributes ) {
		
		this.desiredAttributes = desiredAttributes;
		
	}

	@Override
	public EmsSnmpHistoryInfo getDesiredAttributes() {
		
		return desiredAttributes;

	}

	/**
	 * 
	 * <p>
	 * Specify the desired attributes to be returned.<br>
	 * If not present, all the attributes that can be returned are returned.<br>
	 * Optional: true
	 */
	@Override
	public EmsSnmpHistoryGetIterRequest withDesiredAttributes( EmsSnmpHistoryInfo desiredAttributes ) {
		
		this.desiredAttributes = desiredAttributes;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The maximum number of EMS SNMP history entries to return per iteration.<br>
	 * Optional: true
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords( Integer maxRecords ) {
		
		// Range 1 to 100. The setter does not enforce it, so an out-of-range value reaches the
		// server.
		this.maxRecords = maxRecords;
		
	}

	public Integer getMaxRecords() {
		
		return maxRecords;

	}

	/**
	 * 
	 * <p>
	 * The maximum number of EMS SNMP history entries to return per iteration.<br>
	 * Optional: true
	 */
	@Override
	public EmsSnmpHistoryGetIterRequest withMaxRecords( Integer maxRecords ) {
		
		this.maxRecords = maxRecords;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The query parameters for this iteration.<br>
	 * Optional: true
	 */
	@Override
	@Input("query")
	@Type("ems-snmp-history-info")
	@Optional
	public void setQuery( EmsSnmpHistoryInfo query ) {
		
		// Optional here, unlike in destroy-iter. Null matches all history entries.
		this.query = query;
		
	}

	@Override
	public EmsSnmpHistoryInfo getQuery() {
		
		return query;

	}

	/**
	 * 
	 * <p>
	 * The query parameters for this iteration.<br>
	 * Optional: true
	 */
	@Override
	public EmsSnmpHistoryGetIterRequest withQuery( EmsSnmpHistoryInfo query ) {
		
		this.query = query;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * A tag associated with the next object to be returned.
	 * Empty to retrieve first object, tag should be set to the value returned in nextTag field to retrieve the next object on next invocation of API<br>
	 * It is not specified by default.<br>
	 * Optional: true
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag( String tag ) {
		
		// Leave unset or empty for the first page. Afterwards pass the previous response's
		// next-tag, keeping the query and desired attributes the same.
		this.tag = tag;
		
	}

	public String getTag() {
		
		return tag;

	}

	/**
	 * 
	 * <p>
	 * A tag associated with the next object to be returned.
	 * Empty to retrieve first object, tag should be set to the value returned in nextTag field to retrieve the next object on next invocation of API<br>
	 * It is not specified by default.<br>
	 * Optional: true
	 */
	@Override
	public EmsSnmpHistoryGetIterRequest withTag( String tag ) {
		
		this.tag = tag;
		
		return this;

	}

	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		if( !( obj instanceof EmsSnmpHistoryGetIterRequest ) )
			return false;
	
		EmsSnmpHistoryGetIterRequest that = (EmsSnmpHistoryGetIterRequest) obj;

		// The tag is part of equality, so each page request hashes differently even when its query
		// is the same.
		return new EqualsBuilder()
				.append( desiredAttributes, that.desiredAttributes )
				.append( maxRecords, that.maxRecords )
				.append( query, that.query )
				.append( tag, that.tag )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		return new HashCodeBuilder()
				.append( desiredAttributes )
				.append( maxRecords )
				.append( query )
				.append( tag )
				.toHashCode();

	}

}
