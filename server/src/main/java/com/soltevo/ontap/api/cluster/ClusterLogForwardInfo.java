/*
 * Describes one log forwarding destination: its address, port, transport protocol and syslog
 * facility, plus the force and verify-server flags. The same type serves as a record in get-iter
 * results and as the desired-attributes template in ClusterLogForwardGetRequest. Every field is a
 * nullable wrapper or String that stays null until a setter or with-method assigns it, and the
 * Boolean fields use is-prefixed getters. Equality and hash code span all six fields, so an
 * instance can safely key a hash-based collection only while none of those fields changes.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-log-forward-info")
public class ClusterLogForwardInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String destination;
	private String facility;
	/**
	 * Null, true and false are three distinct states here. A caller that unboxes the result of
	 * isForce() to a boolean gets a NullPointerException when the field is unset.
	 */
	private Boolean force;
	private Integer port;
	/**
	 * Held as a plain String. Its allowed values are named only by the log-fwd-proto type in the
	 * annotation.
	 */
	private String protocol;
	private Boolean verifyServer;

	/**
	* IP address or hostname of the log forwarding destination.
	*
	* @param destination
	*/
	@Element("destination")
	@Type("remote-inet-address")
	@Optional
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return destination;
	}

	public ClusterLogForwardInfo withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	* Syslog facility used in forwarding log messages to the log
	* destination.
	*
	* @param facility
	*/
	@Element("facility")
	@Type("syslog-facility")
	@Optional
	@Internable
	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getFacility() {
		return facility;
	}

	public ClusterLogForwardInfo withFacility(String facility) {
		this.facility = facility;
		return this;
	}

	/**
	* Forcefully adds a log forwarding destination, even if it is
	* unreachable.
	*
	* @param force
	*/
	@Element("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return force;
	}

	public ClusterLogForwardInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	* Port of the log forwarding destination.
	*
	* @param port
	*/
	@Element("port")
	@Type("integer")
	@Optional
	@Range(min="1",max="65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public ClusterLogForwardInfo withPort(Integer port) {
		this.port = port;
		return this;
	}

	/**
	* Transport protocol used in forwarding log messages to the log
	* destination.
	*
	* @param protocol
	*/
	@Element("protocol")
	@Type("log-fwd-proto")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getProtocol() {
		return protocol;
	}

	public ClusterLogForwardInfo withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	/**
	* Verify the identity of the log forwarding destination.
	*
	* @param verifyServer
	*/
	@Element("verify-server")
	@Type("boolean")
	@Optional
	public void setVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
	}

	public Boolean isVerifyServer() {
		return verifyServer;
	}

	public ClusterLogForwardInfo withVerifyServer(Boolean verifyServer) {
		this.verifyServer = verifyServer;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardInfo)) {
			return false;
		}
		ClusterLogForwardInfo that = (ClusterLogForwardInfo)obj;
		// Each pair is compared with equals after a null check. Two unset fields therefore count
		// as equal, while null against a value does not.
		return new EqualsBuilder()
			.append(this.destination, that.destination)
			.append(this.facility, that.facility)
			.append(this.force, that.force)
			.append(this.port, that.port)
			.append(this.protocol, that.protocol)
			.append(this.verifyServer, that.verifyServer)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, keeping the hashes of equal objects equal. A field
		// added to one of these methods must be added to the other.
		return new HashCodeBuilder()
			.append(this.destination)
			.append(this.facility)
			.append(this.force)
			.append(this.port)
			.append(this.protocol)
			.append(this.verifyServer)
			.toHashCode();
	}
}
