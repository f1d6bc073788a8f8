/*
 * Names an existing log-forwarding entry to remove by destination and port, with
 * ClusterLogForwardDestroyResponse as its declared reply type. Unlike the create request, neither
 * input carries the optional annotation, so both values are expected. Getters, setters and
 * with-methods share the two fields, and equality uses both.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-log-forward-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class ClusterLogForwardDestroyRequest implements APIRequest<ClusterLogForwardDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String destination;

	private Integer port;

	@Input("destination")
	@Type("remote-inet-address")
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return this.destination;
	}

	public ClusterLogForwardDestroyRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	// Uses the same declared 1 to 65535 range as the create request and is not optional here, but
	// the setter still stores any Integer, null included.
	@Input("port")
	@Type("integer")
	@Range(min = "1", max = "65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return this.port;
	}

	public ClusterLogForwardDestroyRequest withPort(Integer port) {
		this.port = port;
		return this;
	}

	// Requests for the same destination on different ports are unequal; for example, destination d
	// with port 1000 does not equal destination d with port 1001.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterLogForwardDestroyRequest)) return false;
		ClusterLogForwardDestroyRequest that = (ClusterLogForwardDestroyRequest)obj;
		return new EqualsBuilder()
			.append(this.destination, that.destination)
			.append(this.port, that.port)
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.destination)
			.append(this.port)
			.toHashCode();
	}
}
