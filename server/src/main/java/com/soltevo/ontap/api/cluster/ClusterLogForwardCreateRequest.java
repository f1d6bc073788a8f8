/*
 * Describes a new log-forwarding destination: a required remote address, plus an optional
 * facility, port, protocol and three Boolean switches, with ClusterLogForwardCreateResponse as its
 * declared reply type. Each input has an annotated setter, a getter and a chaining with-method
 * that share one field, and no method validates or defaults a value. Equality and hashing cover
 * all seven fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-log-forward-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class ClusterLogForwardCreateRequest implements APIRequest<ClusterLogForwardCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Destination is the only input in this class without the optional annotation, so it is the
	// one value a caller is expected to set.
	private String destination;

	private String facility;

	// The switches are Boolean wrappers, so null means not supplied; unboxing isForce() into a
	// primitive boolean when it was never set throws NullPointerException.
	private Boolean force;

	private Integer port;

	private String protocol;

	private Boolean returnRecord;

	private Boolean verifyServer;

	@Input("destination")
	@Type("remote-inet-address")
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return this.destination;
	}

	public ClusterLogForwardCreateRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	// Facility and protocol are marked internable and declared with named types, yet both are held
	// as plain Strings, so the class accepts any text.
	@Input("facility")
	@Type("syslog-facility")
	@Optional
	@Internable
	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getFacility() {
		return this.facility;
	}

	public ClusterLogForwardCreateRequest withFacility(String facility) {
		this.facility = facility;
		return this;
	}

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Boolean getters use the is prefix even though they return the wrapper type, which may be
	// null.
	public Boolean isForce() {
		return this.force;
	}

	public ClusterLogForwardCreateRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	// The declared range is 1 to 65535, but the setter stores any Integer, including 0, negatives
	// and null.
	@Input("port")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return this.port;
	}

	public ClusterLogForwardCreateRequest withPort(Integer port) {
		this.port = port;
		return this;
	}

	@Input("protocol")
	@Type("log-fwd-proto")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getProtocol() {
		return this.protocol;
	}

	public ClusterLogForwardCreateRequest withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public ClusterLogForwardCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	@Input("verify-server")
	@Type("boolean")
	@Optional
	public void setVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
	}

	public Boolean isVerifyServer() {
		return this.verifyServer;
	}

	public ClusterLogForwardCreateRequest withVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
		return this;
	}

	// Compares the seven fields in declaration order; a request with verifyServer null is not
	// equal to one with verifyServer false, because the builder treats null and FALSE as
	// different.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterLogForwardCreateRequest)) return false;
		ClusterLogForwardCreateRequest that = (ClusterLogForwardCreateRequest)obj;
		return new EqualsBuilder()
			.append(this.destination, that.destination)
			.append(this.facility, that.facility)
			.append(this.force, that.force)
			.append(this.port, that.port)
			.append(this.protocol, that.protocol)
			.append(this.returnRecord, that.returnRecord)
			.append(this.verifyServer, that.verifyServer)
			.isEquals();
	}

	// Appends the same seven fields as equals, so equal requests hash alike.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.destination)
			.append(this.facility)
			.append(this.force)
			.append(this.port)
			.append(this.protocol)
			.append(this.returnRecord)
			.append(this.verifyServer)
			.toHashCode();
	}
}
