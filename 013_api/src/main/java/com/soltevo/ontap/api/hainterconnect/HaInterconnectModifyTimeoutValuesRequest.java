/*
 * Request bean for the ha-interconnect-modify-timeout-values call, holding a node name and two
 * optional timeout values. Each property has a plain setter and a chaining with-method that writes
 * the same field and returns this instance. The annotations on each setter give that property's
 * input name and type, and the class annotations bind the bean to its call name, family, status
 * and listed error codes. Equality and hashing cover all three fields.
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

@Api("ha-interconnect-modify-timeout-values")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectModifyTimeoutValuesRequest implements APIRequest<HaInterconnectModifyTimeoutValuesResponse>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Null means the value was never set; the setter is marked optional, unlike the node name.
	private Long icTimeout;
	// Carries no optional annotation on its setter, unlike both timeouts.
	private String nodeName;
	private Long ofwTimeout;
	
	@Input("ic-timeout")
	@Type("integer")
	@Optional
	public void setIcTimeout(Long icTimeout) {
		this.icTimeout = icTimeout;
	}
	
	public Long getIcTimeout() {
		return this.icTimeout;
	}
	
	// Writes the same field as the setter and returns this, so calls can be chained, e.g. new
	// request().withNodeName(n).withIcTimeout(t).
	public HaInterconnectModifyTimeoutValuesRequest withIcTimeout(Long icTimeout) {
		this.icTimeout = icTimeout;
		return this;
	}
	
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public HaInterconnectModifyTimeoutValuesRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Input("ofw-timeout")
	@Type("integer")
	@Optional
	public void setOfwTimeout(Long ofwTimeout) {
		this.ofwTimeout = ofwTimeout;
	}
	
	public Long getOfwTimeout() {
		return this.ofwTimeout;
	}
	
	public HaInterconnectModifyTimeoutValuesRequest withOfwTimeout(Long ofwTimeout) {
		this.ofwTimeout = ofwTimeout;
		return this;
	}
	
	// Compares field by field through EqualsBuilder, so two requests built with the same three
	// values are equal even as distinct objects; a null field matches only a null field.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectModifyTimeoutValuesRequest)) {
			return false;
		}
		HaInterconnectModifyTimeoutValuesRequest rhs = (HaInterconnectModifyTimeoutValuesRequest) obj;
		return new EqualsBuilder()
			.append(icTimeout, rhs.icTimeout)
			.append(nodeName, rhs.nodeName)
			.append(ofwTimeout, rhs.ofwTimeout)
			.isEquals();
	}
	
	// Hashes the same three fields that equals compares, keeping equal requests in the same hash
	// bucket.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(icTimeout)
			.append(nodeName)
			.append(ofwTimeout)
			.toHashCode();
	}
	
}
