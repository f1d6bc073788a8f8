package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for one batch of ems-snmp-history-destroy-iter. All outputs are optional, so every
 * getter may return null.
 */
@Api("ems-snmp-history-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsSnmpHistoryDestroyIterResponse implements APIResponse<EmsSnmpHistoryDestroyIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<EmsSnmpHistoryDestroyIterInfo> failureList;
	private String nextTag;
	/**
	 * The failure count uses Long with a range up to 2^32-1, while the success count uses Integer
	 * capped at 100, matching the per-batch max-records limit.
	 */
	private Long numFailed;
	private Integer numSucceeded;
	private List<EmsSnmpHistoryDestroyIterInfo> successList;


	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history destroy operations that failed.<br>
	 * Optional: true
	 */
	@Output("failure-list")
	@Type("ems-snmp-history-destroy-iter-info[]")
	@Optional
	public void setFailureList( List<EmsSnmpHistoryDestroyIterInfo> failureList ) {
		
		// The lists are filled only when the request asked for them through return-failure-list or
		// return-success-list. Otherwise expect null, not an empty list.
		this.failureList = failureList;
		
	}

	public List<EmsSnmpHistoryDestroyIterInfo> getFailureList() {
		
		return failureList;

	}

	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history destroy operations that failed.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withFailureList( List<EmsSnmpHistoryDestroyIterInfo> failureList ) {
		
		// The caller's list is kept by reference, not copied.
		this.failureList = failureList;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history destroy operations that failed.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withFailureList( EmsSnmpHistoryDestroyIterInfo ... failureList ) {
		
		// The varargs overload builds a fresh list that can grow. An empty argument list gives an
		// empty list, not null.
		this.failureList = new ArrayList<EmsSnmpHistoryDestroyIterInfo>( Arrays.<EmsSnmpHistoryDestroyIterInfo> asList( failureList ) );
		
		return this;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag( String nextTag ) {
		
		// A null or absent next-tag is how the caller sees there are no further batches. Its
		// contents should be passed back unchanged as the next request's tag.
		this.nextTag = nextTag;
		
	}

	public String getNextTag() {
		
		return nextTag;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withNextTag( String nextTag ) {
		
		this.nextTag = nextTag;
		
		return this;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumFailed( Long numFailed ) {
		
		this.numFailed = numFailed;
		
	}

	public Long getNumFailed() {
		
		return numFailed;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withNumFailed( Long numFailed ) {
		
		this.numFailed = numFailed;
		
		return this;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setNumSucceeded( Integer numSucceeded ) {
		
		// Range 0 to 100 matches the request's max-records ceiling of 100 entries per batch.
		this.numSucceeded = numSucceeded;
		
	}

	public Integer getNumSucceeded() {
		
		return numSucceeded;

	}

	/**
	 * 
	 * <br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withNumSucceeded( Integer numSucceeded ) {
		
		this.numSucceeded = numSucceeded;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history entries destroy operations that succeeded.<br>
	 * Optional: true
	 */
	@Output("success-list")
	@Type("ems-snmp-history-destroy-iter-info[]")
	@Optional
	public void setSuccessList( List<EmsSnmpHistoryDestroyIterInfo> successList ) {
		
		this.successList = successList;
		
	}

	public List<EmsSnmpHistoryDestroyIterInfo> getSuccessList() {
		
		return successList;

	}

	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history entries destroy operations that succeeded.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withSuccessList( List<EmsSnmpHistoryDestroyIterInfo> successList ) {
		
		this.successList = successList;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * The list of EMS SNMP history entries destroy operations that succeeded.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterResponse withSuccessList( EmsSnmpHistoryDestroyIterInfo ... successList ) {
		
		this.successList = new ArrayList<EmsSnmpHistoryDestroyIterInfo>( Arrays.<EmsSnmpHistoryDestroyIterInfo> asList( successList ) );
		
		return this;

	}

	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		if( !( obj instanceof EmsSnmpHistoryDestroyIterResponse ) )
			return false;
	
		EmsSnmpHistoryDestroyIterResponse that = (EmsSnmpHistoryDestroyIterResponse) obj;

		// List comparison depends on element order and on equals in the info type.
		return new EqualsBuilder()
				.append( failureList, that.failureList )
				.append( nextTag, that.nextTag )
				.append( numFailed, that.numFailed )
				.append( numSucceeded, that.numSucceeded )
				.append( successList, that.successList )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		return new HashCodeBuilder()
				.append( failureList )
				.append( nextTag )
				.append( numFailed )
				.append( numSucceeded )
				.append( successList )
				.toHashCode();

	}

}
