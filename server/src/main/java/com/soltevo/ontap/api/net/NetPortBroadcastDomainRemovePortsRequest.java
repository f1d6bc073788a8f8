package com.soltevo.ontap.api.net;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>net-port-broadcast-domain-remove-ports</code> API request<br>
 */
@Api("net-port-broadcast-domain-remove-ports")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_IPSPACE_NOT_FOUND","E_VIFMGR_PORT_NOT_ASSIGNED_TO_BROADCAST_DOMAIN","E_VIFMGR_PORT_NOT_FOUND"})
public class NetPortBroadcastDomainRemovePortsRequest implements APIRequest<NetPortBroadcastDomainRemovePortsResponse>, Serializable{
	// Fixed serial version: keep it in step with any change to the fields.
	private static final long serialVersionUID = 1L;
	

	private String broadcastDomain;
	
	private String ipspace;
	
	// Null means the ports input was never set, which differs from an empty list in equals.
	private List<String> ports;

	/**
	 * <b>broadcast-domain</b>: The broadcast domain from which ports are to be removed.
	 *
	 * @param broadcastDomain The value which needs to be passed
	 *
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	/**
	* Set the <b>broadcast-domain</b> input variable.
	*
	* @param broadcastDomain The input variable broadcast-domain
	* @return NetPortBroadcastDomainRemovePortsRequest
	* 
	*/
	public NetPortBroadcastDomainRemovePortsRequest withBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <b>ipspace</b>: The IPspace of the broadcast domain to modify.
	 *
	 * @param ipspace The value which needs to be passed
	 *
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace( String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	/**
	* Set the <b>ipspace</b> input variable.
	*
	* @param ipspace The input variable ipspace
	* @return NetPortBroadcastDomainRemovePortsRequest
	* 
	*/
	public NetPortBroadcastDomainRemovePortsRequest withIpspace( String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * <b>ports</b>: An array of ports that should be removed from the broadcast domain.
	 *
	 * @param ports The value which needs to be passed
	 *
	 */
	@Input("ports")
	@Type("net-qualified-port-name[]")
	public void setPorts( List<String> ports) {
		// Stores the caller's list itself, so later changes the caller makes to it show in this
		// request and in its hash.
		this.ports = ports;
	}
	public List<String> getPorts() {
		return this.ports;
	}
	/**
	* Set the <b>ports</b> input variable.
	*
	* @param ports The input variable ports
	* @return NetPortBroadcastDomainRemovePortsRequest
	* 
	*/
	public NetPortBroadcastDomainRemovePortsRequest withPorts( List<String> ports) {
		this.ports = ports;
		return this;
	}
	/**
	 * Set the <b>ports</b> input variable.
	 *
	 * @param ports The input variables ports
	 * @return NetPortBroadcastDomainRemovePortsRequest
	 * 
	 */
	public NetPortBroadcastDomainRemovePortsRequest withPorts( String... ports) {
		// Copies the varargs into a new modifiable ArrayList, so later changes to the array do not
		// reach this request. A null array throws here; no arguments gives an empty list.
		this.ports = new ArrayList<String>(Arrays.<String>asList(ports));
		return this;
	}



	// List equality is ordered, so the same ports in another order make unequal requests.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		if (!(obj instanceof NetPortBroadcastDomainRemovePortsRequest)) {
		return false;
		}
		NetPortBroadcastDomainRemovePortsRequest rhs = ((NetPortBroadcastDomainRemovePortsRequest) obj);
		return new EqualsBuilder()
		.append(this.broadcastDomain, rhs.broadcastDomain)
		.append(this.ipspace, rhs.ipspace)
		.append(this.ports, rhs.ports)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals; mutating the ports list after hashing changes the hash.
		return new HashCodeBuilder()
		.append(this.broadcastDomain)
		.append(this.ipspace)
		.append(this.ports)
		.toHashCode();
	}



}
