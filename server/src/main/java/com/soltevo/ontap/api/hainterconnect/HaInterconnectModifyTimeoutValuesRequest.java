/*
 * Holds the inputs for the ha-interconnect-modify-timeout-values call: a node name plus four
 * optional timeout values. The timeouts are held as Long so that an unset value stays null rather
 * than becoming 0. Each field has an annotated setter, a getter and a with* method that returns
 * this, so any subset of timeouts can be set in one chain. equals and hashCode cover all five
 * fields in the same order.
 */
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
 * Modify the values for IC timeout, IC MVIA timeout, OFW timeout and OFW
 * MVIA timeout on a specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectModifyTimeoutValuesResponse
 */
@Api("ha-interconnect-modify-timeout-values")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectModifyTimeoutValuesRequest implements APIRequest<HaInterconnectModifyTimeoutValuesResponse>, Serializable {
	// Fixed at 1; changing it breaks deserialization of earlier instances.
	private static final long serialVersionUID = 1L;
	/** 
	 * Specifies the desired MVIA HA interconnect timeout value.
	 */
	private Long icMviaTimeout;
	// Long, not long: null means the value was not supplied, matching the @Optional marker, while
	// 0 is a distinct supplied value.
	@Input("ic-mvia-timeout")
	@Type("integer")
	@Optional
	public void setIcMviaTimeout(Long icMviaTimeout) {
		this.icMviaTimeout = icMviaTimeout;
	}
	public Long getIcMviaTimeout() {
		return icMviaTimeout;
	}
	// Returns this, e.g. new
	// HaInterconnectModifyTimeoutValuesRequest().withNodeName(n).withIcTimeout(30L) leaves the
	// other three timeouts null.
	public HaInterconnectModifyTimeoutValuesRequest withIcMviaTimeout(Long icMviaTimeout) {
		this.icMviaTimeout = icMviaTimeout;
		return this;
	}
	/** 
	 * Specifies the desired HA interconnect timeout value.
	 */
	private Long icTimeout;
	// No range check is done here; zero or negative values are stored as given.
	@Input("ic-timeout")
	@Type("integer")
	@Optional
	public void setIcTimeout(Long icTimeout) {
		this.icTimeout = icTimeout;
	}
	public Long getIcTimeout() {
		return icTimeout;
	}
	public HaInterconnectModifyTimeoutValuesRequest withIcTimeout(Long icTimeout) {
		this.icTimeout = icTimeout;
		return this;
	}
	/** 
	 * Specifies the name of the filer.
	 */
	private String nodeName;
	// The only input in this request without @Optional.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectModifyTimeoutValuesRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	/** 
	 * Specifies the desired MVIA HA over-fabric timeout value.
	 */
	private Long ofwMviaTimeout;
	// Nullable like the other timeouts; leaving it unset keeps it null.
	@Input("ofw-mvia-timeout")
	@Type("integer")
	@Optional
	public void setOfwMviaTimeout(Long ofwMviaTimeout) {
		this.ofwMviaTimeout = ofwMviaTimeout;
	}
	public Long getOfwMviaTimeout() {
		return ofwMviaTimeout;
	}
	public HaInterconnectModifyTimeoutValuesRequest withOfwMviaTimeout(Long ofwMviaTimeout) {
		this.ofwMviaTimeout = ofwMviaTimeout;
		return this;
	}
	/** 
	 * Specifies the desired HA over-fabric timeout value.
	 */
	private Long ofwTimeout;
	// Same pattern as ofwMviaTimeout: optional, nullable and stored unchecked.
	@Input("ofw-timeout")
	@Type("integer")
	@Optional
	public void setOfwTimeout(Long ofwTimeout) {
		this.ofwTimeout = ofwTimeout;
	}
	public Long getOfwTimeout() {
		return ofwTimeout;
	}
	public HaInterconnectModifyTimeoutValuesRequest withOfwTimeout(Long ofwTimeout) {
		this.ofwTimeout = ofwTimeout;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectModifyTimeoutValuesRequest)) {
			return false;
		}
		HaInterconnectModifyTimeoutValuesRequest rhs = ((HaInterconnectModifyTimeoutValuesRequest) obj);
		// Long fields compare by value, so two requests that each hold 30L for icTimeout match
		// even when the Long objects differ; null matches only null.
		return new EqualsBuilder()
			.append(this.icMviaTimeout, rhs.icMviaTimeout)
			.append(this.icTimeout, rhs.icTimeout)
			.append(this.nodeName, rhs.nodeName)
			.append(this.ofwMviaTimeout, rhs.ofwMviaTimeout)
			.append(this.ofwTimeout, rhs.ofwTimeout)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// With all five fields null the result is 17 multiplied by 37 five times, 1178847269;
		// setting any field changes it, so a request should not be changed while held in a
		// hash-based collection.
		return new HashCodeBuilder()
			.append(this.icMviaTimeout)
			.append(this.icTimeout)
			.append(this.nodeName)
			.append(this.ofwMviaTimeout)
			.append(this.ofwTimeout)
			.toHashCode();
	}
}
