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
 * <code>net-port-broadcast-domain-split</code> API request.<br>
 */
@Api("net-port-broadcast-domain-split")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NAMED_FAILOVER_GROUP_EXISTS","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_FAILOVER_GROUP_TARGETS_NOT_IN_SPLIT_PORTS","E_VIFMGR_LIFS_FAILOVER_GROUP_USES_PORTS_IN_SPLIT","E_VIFMGR_LIFS_FAILOVER_GROUP_USES_PORTS_NOT_SPLIT","E_VIFMGR_LIF_CURRENT_AND_HOME_NOT_IN_SPLIT","E_VIFMGR_PORT_NOT_ASSIGNED_TO_SAME_BROADCAST_DOMAIN","E_VIFMGR_SUBNET_USED_BY_PORTS_IN_BROADCAST_DOMAIN"})
public class NetPortBroadcastDomainSplitRequest implements APIRequest<NetPortBroadcastDomainSplitResponse>, Serializable{
	// Fixed serial version: keep it in step with any change to the fields.
	private static final long serialVersionUID = 1L;
	

	private String broadcastDomain;
	
	private String ipspace;
	
	// Name of the domain to be created from the split ports; kept apart from broadcastDomain,
	// which names the source.
	private String newBroadcastDomain;
	
	// The ports to move into the new domain; null means never set, which differs from an empty
	// list.
	private List<String> ports;

	/**
	 * <b>broadcast-domain</b>: The broadcast domain to split.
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
	* @return NetPortBroadcastDomainSplitRequest
	* 
	*/
	public NetPortBroadcastDomainSplitRequest withBroadcastDomain( String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <b>ipspace</b>: The IPspace of the broadcast domain to be split.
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
	* @return NetPortBroadcastDomainSplitRequest
	* 
	*/
	public NetPortBroadcastDomainSplitRequest withIpspace( String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * <b>new-broadcast-domain</b>: The new broadcast domain name. This is the name of the new broadcast domain that will be created.
	 *
	 * @param newBroadcastDomain The value which needs to be passed
	 *
	 */
	@Input("new-broadcast-domain")
	@Type("broadcast-domain-name")
	public void setNewBroadcastDomain( String newBroadcastDomain) {
		this.newBroadcastDomain = newBroadcastDomain;
	}
	public String getNewBroadcastDomain() {
		return this.newBroadcastDomain;
	}
	/**
	* Set the <b>new-broadcast-domain</b> input variable.
	*
	* @param newBroadcastDomain The input variable new-broadcast-domain
	* @return NetPortBroadcastDomainSplitRequest
	* 
	*/
	public NetPortBroadcastDomainSplitRequest withNewBroadcastDomain( String newBroadcastDomain) {
		this.newBroadcastDomain = newBroadcastDomain;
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
	* @return NetPortBroadcastDomainSplitRequest
	* 
	*/
	public NetPortBroadcastDomainSplitRequest withPorts( List<String> ports) {
		this.ports = ports;
		return this;
	}
	/**
	 * Set the <b>ports</b> input variable.
	 *
	 * @param ports The input variables ports
	 * @return NetPortBroadcastDomainSplitRequest
	 * 
	 */
	public NetPortBroadcastDomainSplitRequest withPorts( String... ports) {
		// Copies the varargs into a new modifiable ArrayList, so later changes to the array do not
		// reach this request. A null array throws here; no arguments gives an empty list.
		this.ports = new ArrayList<String>(Arrays.<String>asList(ports));
		return this;
	}



	// All four inputs must match; port order counts, so a reordered list makes requests unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		if (!(obj instanceof NetPortBroadcastDomainSplitRequest)) {
		return false;
		}
		NetPortBroadcastDomainSplitRequest rhs = ((NetPortBroadcastDomainSplitRequest) obj);
		return new EqualsBuilder()
		.append(this.broadcastDomain, rhs.broadcastDomain)
		.append(this.ipspace, rhs.ipspace)
		.append(this.newBroadcastDomain, rhs.newBroadcastDomain)
		.append(this.ports, rhs.ports)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals; mutating the ports list after hashing changes the
		// hash.
		return new HashCodeBuilder()
		.append(this.broadcastDomain)
		.append(this.ipspace)
		.append(this.newBroadcastDomain)
		.append(this.ports)
		.toHashCode();
	}



}
