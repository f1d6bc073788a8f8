package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a single EMS SNMP history entry, identified by node name together with sequence number.
 * Both inputs are required.
 */
@Api("ems-snmp-history-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsSnmpHistoryDestroyRequest implements APIRequest<EmsSnmpHistoryDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Node and sequence number together form the key. A sequence number alone may not identify one
	// entry.
	private String node;
	private Long seqNum;


	/**
	 * 
	 * <p>
	 * The name of the node that reports the problem.<br>
	 * Optional: false
	 */
	@Input("node")
	@Type("node-name")
	public void setNode( String node ) {
		
		this.node = node;
		
	}

	public String getNode() {
		
		return node;

	}

	/**
	 * 
	 * <p>
	 * Sequence number of event in EMS SNMP history.<br>
	 * Optional: false
	 */
	@Input("seq-num")
	@Type("seqnum")
	public void setSeqNum( Long seqNum ) {
		
		// Long, held as a boxed value. Null leaves the required seq-num unset, and nothing in this
		// class rejects it.
		this.seqNum = seqNum;
		
	}

	public Long getSeqNum() {
		
		return seqNum;

	}

	/**
	 * 
	 * <p>
	 * The name of the node that reports the problem.<br>
	 * Optional: false
	 */
	public EmsSnmpHistoryDestroyRequest withNode( String node ) {
		
		this.node = node;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * Sequence number of event in EMS SNMP history.<br>
	 * Optional: false
	 */
	public EmsSnmpHistoryDestroyRequest withSeqNum( Long seqNum ) {
		
		this.seqNum = seqNum;
		
		return this;

	}

	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		if( !( obj instanceof EmsSnmpHistoryDestroyRequest ) )
			return false;
	
		EmsSnmpHistoryDestroyRequest that = (EmsSnmpHistoryDestroyRequest) obj;

		// Two requests are equal only when both parts of the key match.
		return new EqualsBuilder()
				.append( node, that.node )
				.append( seqNum, that.seqNum )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		return new HashCodeBuilder()
				.append( node )
				.append( seqNum )
				.toHashCode();

	}

}
