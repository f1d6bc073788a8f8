/*
 * Holds the inputs for the cluster-log-forward-modify call: the destination and port, neither
 * marked optional, plus a new syslog facility and verify-server setting, both marked optional.
 * Unlike ClusterLogForwardInfo, it has no protocol or force field. Fields are assigned directly
 * through setters or chaining with-methods, with no range checks. The paired
 * ClusterLogForwardModifyResponse carries no data.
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

@Api("cluster-log-forward-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class ClusterLogForwardModifyRequest implements APIRequest<ClusterLogForwardModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String destination;
	private String facility;
	// The 1 to 65535 range in the annotation is not enforced by this class, so a value such as 0
	// or 70000 is stored unchanged.
	private Integer port;
	// Null means not set, which is distinct from false.
	private Boolean verifyServer;

	/**
	* Name or IP address of the log forwarding destination.
	*
	* @param destination
	*/
	@Input("destination")
	@Type("remote-inet-address")
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return destination;
	}

	public ClusterLogForwardModifyRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	* Syslog facility to which the log messages need to be forwarded.
	*
	* @param facility
	*/
	@Input("facility")
	@Type("syslog-facility")
	@Optional
	@Internable
	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getFacility() {
		return facility;
	}

	public ClusterLogForwardModifyRequest withFacility(String facility) {
		this.facility = facility;
		return this;
	}

	/**
	* Port number of the log forwarding destination.
	*
	* @param port
	*/
	@Input("port")
	@Type("integer")
	@Range(min="1",max="65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public ClusterLogForwardModifyRequest withPort(Integer port) {
		this.port = port;
		return this;
	}

	/**
	* Verify the identity of the log forwarding destination.
	*
	* @param verifyServer
	*/
	@Input("verify-server")
	@Type("boolean")
	@Optional
	public void setVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
	}

	public Boolean isVerifyServer() {
		return verifyServer;
	}

	public ClusterLogForwardModifyRequest withVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardModifyRequest)) {
			return false;
		}
		ClusterLogForwardModifyRequest that = (ClusterLogForwardModifyRequest)obj;
		// Compares four fields. Two requests that differ only in an unset versus a false
		// verifyServer are not equal.
		return new EqualsBuilder()
			.append(this.destination, that.destination)
			.append(this.facility, that.facility)
			.append(this.port, that.port)
			.append(this.verifyServer, that.verifyServer)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields as equals, so the equals and hashCode contract holds.
		return new HashCodeBuilder()
			.append(this.destination)
			.append(this.facility)
			.append(this.port)
			.append(this.verifyServer)
			.toHashCode();
	}
}
