package com.soltevo.ontap.api.net;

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

/**
<b>Sends echo requests to the destination-address, and reports if it gets a response.</b>
 */
@Api("net-cluster-ping")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EHOSTDOWN"})
public class NetClusterPingRequest implements APIRequest<NetClusterPingResponse>, Serializable {
	
// The serial version is pinned at 1. Streams from a class with a different field set still read
// back, with unmatched fields left null.
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Destination IP address of the host to ping.
	 * This can be either an ipv4 or an ipv6 address.
	 * 
	 */	
	private String destinationAddress;

	

	/**
	 * Name of the interface to use for testing in the local cluster.
	 * 
	 */	
	private String zapiInterface;

	

	/**
	 * Set to cluster_ipspace if using a local cluster LIF.
	 * Set to node-name if using a node-management LIF.
	 * Should be used along with the above 'interface' input parameter.
	 * 
	 */	
	private String interfaceOwner;

	

	/**
	 * The name of the node from which ping needs to be initiated.
	 * This can be node name or UUID.
	 * 
	 */	
	private String node;

	

	/**
	 * Maximum number of retries.
	 * 
	 */	
	private Long retryCount;

	

	/**
	 * Specify use-source-port argument as true to include source port of the query packet in destination as well. 
	   This option is needed for multipath routing configurations.
	 * 
	 */	
	private Boolean useSourcePort;

	

	/**
	 * Time, in seconds, to wait for a response.
	 * 
	 */	
	private Long wait;

	

	/**
	 * Set the destinationAddress
	 * 
	 */	
	@Input("destination-address")
	@Type("string")
	public void setDestinationAddress(String destinationAddress) {
		// This is the one input without the Optional mark. Nothing here checks that it has been
		// set before the request is sent.
		this.destinationAddress = destinationAddress;
	}
	
	/**
	 * Get the destinationAddress
	 * <p>
	 * 
	 *
	 * @return destinationAddress
	 */	
	public String getDestinationAddress() {
		return this.destinationAddress;
	}

	/**
	 * Set the destinationAddress. The destinationAddress field is mandatory
	 * <p>
	 * 
	 *
	 */
	public NetClusterPingRequest withDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
		return this;
	}

	
	/**
	 * Set the zapiInterface
	 * 
	 */	
	@Input("interface")
	@Type("string")
	@Optional
	public void setZapiInterface(String zapiInterface) {
		// The field is named zapiInterface because interface is a reserved word in Java. It still
		// maps to the interface input.
		this.zapiInterface = zapiInterface;
	}
	
	/**
	 * Get the zapiInterface
	 * <p>
	 * 
	 *
	 * @return zapiInterface
	 */	
	public String getZapiInterface() {
		return this.zapiInterface;
	}

	/**
	 * Set the zapiInterface
	 * 
	 */
	public NetClusterPingRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	
	/**
	 * Set the interfaceOwner
	 * 
	 */	
	@Input("interface-owner")
	@Type("string")
	@Optional
	public void setInterfaceOwner(String interfaceOwner) {
		// The owner qualifies the interface, either the cluster ipspace or a node name. Setting
		// one without the other is not checked here.
		this.interfaceOwner = interfaceOwner;
	}
	
	/**
	 * Get the interfaceOwner
	 * <p>
	 * 
	 *
	 * @return interfaceOwner
	 */	
	public String getInterfaceOwner() {
		return this.interfaceOwner;
	}

	/**
	 * Set the interfaceOwner
	 * 
	 */
	public NetClusterPingRequest withInterfaceOwner(String interfaceOwner) {
		this.interfaceOwner = interfaceOwner;
		return this;
	}

	
	/**
	 * Set the node
	 * 
	 */	
	@Input("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	
	/**
	 * Get the node
	 * <p>
	 * 
	 *
	 * @return node
	 */	
	public String getNode() {
		return this.node;
	}

	/**
	 * Set the node
	 * 
	 */
	public NetClusterPingRequest withNode(String node) {
		this.node = node;
		return this;
	}

	
	/**
	 * Set the retryCount
	 * 
	 */	
	@Input("retry-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setRetryCount(Long retryCount) {
		// Long is used so the full declared range of 0 to 2^32-1 fits without a sign problem.
		// Values outside that range are not rejected here.
		this.retryCount = retryCount;
	}
	
	/**
	 * Get the retryCount
	 * <p>
	 * 
	 *
	 * @return retryCount
	 */	
	public Long getRetryCount() {
		return this.retryCount;
	}

	/**
	 * Set the retryCount
	 * 
	 */
	public NetClusterPingRequest withRetryCount(Long retryCount) {
		this.retryCount = retryCount;
		return this;
	}

	
	/**
	 * Set the useSourcePort
	 * 
	 */	
	@Input("use-source-port")
	@Type("boolean")
	@Optional
	public void setUseSourcePort(Boolean useSourcePort) {
		this.useSourcePort = useSourcePort;
	}
	
	/**
	 * Get the useSourcePort
	 * <p>
	 * 
	 *
	 * @return useSourcePort
	 */	
	public Boolean isUseSourcePort() {
		return this.useSourcePort;
	}

	/**
	 * Set the useSourcePort
	 * 
	 */
	public NetClusterPingRequest withUseSourcePort(Boolean useSourcePort) {
		this.useSourcePort = useSourcePort;
		return this;
	}

	
	/**
	 * Set the wait
	 * 
	 */	
	@Input("wait")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWait(Long wait) {
		// The wait is given in seconds, with the same unsigned 32-bit range. Null leaves the
		// element out, so the server default applies.
		this.wait = wait;
	}
	
	/**
	 * Get the wait
	 * <p>
	 * 
	 *
	 * @return wait
	 */	
	public Long getWait() {
		return this.wait;
	}

	/**
	 * Set the wait
	 * 
	 */
	public NetClusterPingRequest withWait(Long wait) {
		this.wait = wait;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetClusterPingRequest)) {
			return false;
		}
		NetClusterPingRequest rhs = ((NetClusterPingRequest) obj);
		// Equality takes in every input, so two requests that differ only in retry count or wait
		// are not equal.
		return new EqualsBuilder()
				.append(this.destinationAddress, rhs.destinationAddress)
				.append(this.zapiInterface, rhs.zapiInterface)
				.append(this.interfaceOwner, rhs.interfaceOwner)
				.append(this.node, rhs.node)
				.append(this.retryCount, rhs.retryCount)
				.append(this.useSourcePort, rhs.useSourcePort)
				.append(this.wait, rhs.wait)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.destinationAddress)
				.append(this.zapiInterface)
				.append(this.interfaceOwner)
				.append(this.node)
				.append(this.retryCount)
				.append(this.useSourcePort)
				.append(this.wait)
				.toHashCode();
	}

}
