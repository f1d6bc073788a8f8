/*
 * Holds the inputs of an "ems-message-get" call: a node name, a sequence number and an optional
 * EmsMessageInfo template under desired-attributes. Each input can be written by a void setter
 * that carries its @Input element name, or by a with-method that returns this so calls can chain.
 * equals and hashCode both read all three fields, so two requests built with the same values
 * compare and hash alike.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "ems-message-get" API.
 */
@Api("ems-message-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsMessageGetRequest implements APIRequest<EmsMessageGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private	String node;
	private	Long seqNum;
	private	EmsMessageInfo desiredAttributes;

	
	
	// desired-attributes is the only input here marked @Optional, so leaving it null is expected;
	// node and seq-num carry no such mark.
	@Input ("desired-attributes")
	@Type ("ems-message-info")
	@Optional
	public void setDesiredAttributes(EmsMessageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * @return the desiredAttributes
	 */
	public EmsMessageInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * @param desiredAttributes the desiredAttributes to set
	 */
	public EmsMessageGetRequest withDesiredAttributes(EmsMessageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	
	@Input ("node")
	@Type ("node-name")
	public void setNode(String node) {
		this.node = node;
	}
	/**
	 * @return the node
	 */
	public String getNode() {
		return node;
	}
	/**
	 * @param node the node to set
	 */
	public EmsMessageGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	
	@Input ("seq-num")
	@Type ("seqnum")
	public void setSeqNum(Long seqNum) {
		this.seqNum = seqNum;
	}
	/**
	 * @return the seqNum
	 */
	public Long getSeqNum() {
		return seqNum;
	}
	/**
	 * @param seqNum the seqNum to set
	 */
	public EmsMessageGetRequest withSeqNum(Long seqNum) {
		this.seqNum = seqNum;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMessageGetRequest)) {
            return false;
        }

        EmsMessageGetRequest that = (EmsMessageGetRequest) obj;
        
        // EqualsBuilder counts two null fields as equal and a null against a non-null as unequal;
        // desiredAttributes is compared through EmsMessageInfo.equals, which checks all fifteen of
        // its fields.
        return new EqualsBuilder()
        	.append(this.desiredAttributes, that.desiredAttributes)
        	.append(this.node, that.node)
        	.append(this.seqNum, that.seqNum)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must append the same fields as equals; a field added to one method and not the other
		// would let equal requests hash differently.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.node)
			.append(this.seqNum)
			.toHashCode();
	}
	
}
