package com.soltevo.ontap.api.hainterconnect;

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
 * Display the values for IC timeout, IC MVIA timeout, OFW timeout,
 * OFW MVIA timeout and LOOP timeout, LOOP MVIA timeout for all
 * the devices on a specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectGetTimeoutValuesResponse
 */
@Api("ha-interconnect-get-timeout-values")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectGetTimeoutValuesRequest implements APIRequest<HaInterconnectGetTimeoutValuesResponse>, Serializable {
	// The class is Serializable; this fixed value must change if a field change breaks
	// compatibility with stored requests.
	private static final long serialVersionUID = 1L;
	/** 
	 * Specifies the attributes that should be returned when the
	 * desired attributes option is passed in the input.
	 */
	private HaInterconnectTimeout desiredAttributes;
	// Optional, so leaving it null omits the element and the server decides which timeout fields
	// to return.
	@Input("desired-attributes")
	@Type("ha-interconnect-timeout")
	@Optional
	public void setDesiredAttributes(HaInterconnectTimeout desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public HaInterconnectTimeout getDesiredAttributes() {
		return desiredAttributes;
	}
	// Mutates and returns this instance; chained calls never create a new request.
	public HaInterconnectGetTimeoutValuesRequest withDesiredAttributes(HaInterconnectTimeout desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/** 
	 * Specifies the name of the filer.
	 */
	private String nodeName;
	// No optional marker here, so the node name must be set before the request is sent.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectGetTimeoutValuesRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	// Compares desired attributes and node name; nulls in matching fields count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectGetTimeoutValuesRequest)) {
			return false;
		}
		HaInterconnectGetTimeoutValuesRequest rhs = ((HaInterconnectGetTimeoutValuesRequest) obj);
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.nodeName, rhs.nodeName)
			.isEquals();
	}
	
	// Hashes exactly the fields compared in equals so equal requests share a hash code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.nodeName)
			.toHashCode();
	}
}
