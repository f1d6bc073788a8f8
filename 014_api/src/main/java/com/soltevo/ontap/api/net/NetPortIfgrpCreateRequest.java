package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create an interface group
 *
 */
@Api("net-port-ifgrp-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND", "E_INVALID_IFGRP_NAME"})
public class NetPortIfgrpCreateRequest implements APIRequest<NetPortIfgrpCreateResponse>, Serializable {

	// Serial form is pinned at 1; field changes alter the serialized layout without changing this
	// value.
	private static final long serialVersionUID = 1L;

	// Not Optional; accepted values per the field doc are mac, ip, port, sequence and rr, but the
	// setter stores any string unchecked.
	private String distributionFunction;
	private String ifgrpName;
	// Not Optional; single, multimode or lacp per the field doc. With lacp the distribution
	// function is limited to ip, mac or port.
	private String mode;
	// The node that will host the new group; also required.
	private String node;
	// Boxed Boolean, so null means unset and is distinct from false; only true asks for the new
	// group in the response.
	private Boolean returnRecord;

	/**
	* <p>Purpose: </p>
	*     The distribution-function is one of the settable
	*     parameters of an ifgrp or an aggregate. With "mac", format of
	*     an address frame is as per [IEEE 802.3], and the last byte
	*     is used as an index into the Trunk Members table, as shown
	*     below: {...<last byte of 48-bit address> mod (#Trunk Members)} +
	*     1 With "ip", a byte resulting from a 4-bit xor of the four
	*     8-bit fields of a frame’s IP addresses is used as index into
	*     the Trunk Members table. With "port", the byte resulting
	*     from a 4-bit xor of the 16-bit source and destination ports
	*     of a frame is used as index into the Trunk Members table.
	*     With "sequence", an (incrementing) 32-bit sequence number is
	*     used as an index into the Trunk Members table (note that
	*     frame misordering may result, depending on the type of
	*     traffic)
	*     With "rr", the media layer sequences the frame every #Trunk
	*     Members.
	*
	* @param distributionFunction <code>java.lang.String</code>
	*/
	@Input("distribution-function")
	@Type("string")
	@Internable
	public void setDistributionFunction(java.lang.String distributionFunction) {
		this.distributionFunction = distributionFunction;
	}

	public java.lang.String getDistributionFunction() {
		return this.distributionFunction;
	}

	public NetPortIfgrpCreateRequest withDistributionFunction(java.lang.String distributionFunction) {
		this.distributionFunction = distributionFunction;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the interface group
	*
	* @param ifgrpName <code>java.lang.String</code>
	*/
	@Input("ifgrp-name")
	@Type("lif-bindable")
	public void setIfgrpName(java.lang.String ifgrpName) {
		this.ifgrpName = ifgrpName;
	}

	public java.lang.String getIfgrpName() {
		return this.ifgrpName;
	}

	public NetPortIfgrpCreateRequest withIfgrpName(java.lang.String ifgrpName) {
		this.ifgrpName = ifgrpName;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The mode is one of the settable parameters of an ifgrp.
	*     An interface group can be "single", "multimode", and
	*     "lacp":
	*     o In multimode mode, there are no means to functionally probe or
	*       verify a trunk segment or a remote trunk end. Therefore a
	*       multimode port relies entirely on media signaling to enforce a
	*       trunk member state.
	*     o With "lacp" and an attached API, its distribution-function can
	*       only be "ip", "mac" or "port" (not "sequence" nor "rr").
	*     o A single interface group interface supports only one active
	*       trunk member.
	*
	* @param mode <code>java.lang.String</code>
	*/
	@Input("mode")
	@Type("string")
	@Internable
	public void setMode(java.lang.String mode) {
		this.mode = mode;
	}

	public java.lang.String getMode() {
		return this.mode;
	}

	public NetPortIfgrpCreateRequest withMode(java.lang.String mode) {
		this.mode = mode;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the node to host this interface group
	*
	* @param node <code>java.lang.String</code>
	*/
	@Input("node")
	@Type("string")
	public void setNode(java.lang.String node) {
		this.node = node;
	}

	public java.lang.String getNode() {
		return this.node;
	}

	public NetPortIfgrpCreateRequest withNode(java.lang.String node) {
		this.node = node;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     If set to <i>true</i>, the newly created port is
	*     returned as part of the output.
	*
	* @param returnRecord <code>java.lang.Boolean</code>
	*/
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(java.lang.Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Named with an is prefix but returns a boxed Boolean, so it can return null; unboxing it
	// directly can throw.
	public java.lang.Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public NetPortIfgrpCreateRequest withReturnRecord(java.lang.Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		if (!(o instanceof NetPortIfgrpCreateRequest)) {
			return false;
		}
		NetPortIfgrpCreateRequest rhs = ((NetPortIfgrpCreateRequest) o);
		// Value equality over all five fields; a null return flag and false compare unequal.
		return new EqualsBuilder().append(this.distributionFunction, rhs.distributionFunction).append(this.ifgrpName, rhs.ifgrpName).append(this.mode, rhs.mode).append(this.node, rhs.node).append(this.returnRecord, rhs.returnRecord).isEquals();
	}

	@Override
	public int hashCode() {
		// Same five fields in the same order as equals, keeping equal requests on equal hashes.
		return new HashCodeBuilder().append(this.distributionFunction).append(this.ifgrpName).append(this.mode).append(this.node).append(this.returnRecord).toHashCode();
    }
}
