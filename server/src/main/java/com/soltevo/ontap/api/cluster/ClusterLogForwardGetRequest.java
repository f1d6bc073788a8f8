/*
 * Holds the inputs for the cluster-log-forward-get call, which names one log forwarding
 * destination by address and port and may pass a template of the attributes to return. Setters and
 * chaining with-methods assign the three fields directly. The port range stated in the annotations
 * is not checked. The destination and port setters lack the @Optional marker that
 * desired-attributes carries. Equality and hash code use all three fields, so two requests for the
 * same destination, port and template compare equal.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-log-forward-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class ClusterLogForwardGetRequest implements APIRequest<ClusterLogForwardGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// A ClusterLogForwardInfo used as a template of wanted attributes rather than as a record. It
	// is null when not set.
	private ClusterLogForwardInfo desiredAttributes;
	private String destination;
	// Boxed so it can stay null until assigned. The annotation declares 1 to 65535, but values
	// outside that range are stored as given.
	private Integer port;

	/**
	* Specifies the attributes that need to be included in the response.
	*
	* @param desiredAttributes
	*/
	@Input("desired-attributes")
	@Type("cluster-log-forward-info")
	@Optional
	public void setDesiredAttributes(ClusterLogForwardInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ClusterLogForwardInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public ClusterLogForwardGetRequest withDesiredAttributes(ClusterLogForwardInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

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

	public ClusterLogForwardGetRequest withDestination(String destination) {
		this.destination = destination;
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

	public ClusterLogForwardGetRequest withPort(Integer port) {
		this.port = port;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardGetRequest)) {
			return false;
		}
		ClusterLogForwardGetRequest that = (ClusterLogForwardGetRequest)obj;
		// Compares desired attributes through ClusterLogForwardInfo.equals, so templates match
		// when all six of their field values match.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.destination, that.destination)
			.append(this.port, that.port)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.destination)
			.append(this.port)
			.toHashCode();
	}
}
