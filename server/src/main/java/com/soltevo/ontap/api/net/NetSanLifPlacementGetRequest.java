/*
 * Collects the inputs of net-san-lif-placement-get, a cluster-level call that takes an adapter
 * type, a protocol and a per-node LIF count, plus optional limits on which broadcast domain,
 * IPspace, subnet and nodes to use. Unlike the other requests here, it has no paging or query
 * template; it implements APIRequest tied to NetSanLifPlacementGetResponse. Each of its seven
 * inputs has a setter carrying the wire annotations, a getter and a chainable with-method, and
 * nodelist also has a varargs form. Equality and hashing cover all seven fields.
 */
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-san-lif-placement-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND",
	"EAPIUNSUPPORTEDVERSION",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENODENOTFOUND",
	"EOBJECTNOTFOUND",
	"E_TOO_FEW_PORTS"})
public class NetSanLifPlacementGetRequest implements APIRequest<NetSanLifPlacementGetResponse> , Serializable{

	private static final long serialVersionUID = 1L;

	// Marked required (no @Optional), but it is stored as given, with no check against the
	// adapter-type values.
	private String adapterType;
	
	// Optional restriction on which broadcast domain's adapters are used; null leaves it unset.
	private String broadcastDomain;
	
	// Stored independently of subnetName; see the rule on setSubnetName.
	private String ipspaceName;
	
	// A Long holds the whole declared range up to 4294967295, and null means the count was never
	// supplied.
	private Long lifsPerNode;
	
	// Node names to place LIFs on, or null when unset. The List setter and the List with-method
	// keep the caller's list, while the varargs form copies its arguments.
	private List<String> nodelist;
	
	// Required input, held as a String with no check against the data-protocol values.
	private String protocol;
	
	// Set at most one of subnetName and ipspaceName; this class stores both without checking.
	private String subnetName;

	/**
	 * Adapter type. Valid types are iSCSI adapters and FC ports.
	 */
	@Input("adapter-type")
	@Type("adapter-type")
	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}
	public String getAdapterType() {
		return adapterType;
	}
	public NetSanLifPlacementGetRequest withAdapterType(String adapterType) {
		this.adapterType = adapterType;
		return this;
	}

	/**
	 * Optional broadcast domain from which the adapters will be used. This is an optional parameter.
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	@Optional
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}
	public String getBroadcastDomain() {
		return broadcastDomain;
	}
	public NetSanLifPlacementGetRequest withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * Name of the IPspace in which the network resides. This is an optional parameter.
	 */
	@Input("ipspace-name")
	@Type("string")
	@Optional
	public void setIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
	}
	public String getIpspaceName() {
		return ipspaceName;
	}
	public NetSanLifPlacementGetRequest withIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
		return this;
	}

	/**
	 * Number of block predefined LIFs to create on each node for this SVM configuration.
	 */
	@Input("lifs-per-node")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setLifsPerNode(Long lifsPerNode) {
		this.lifsPerNode = lifsPerNode;
	}
	public Long getLifsPerNode() {
		return lifsPerNode;
	}
	public NetSanLifPlacementGetRequest withLifsPerNode(Long lifsPerNode) {
		this.lifsPerNode = lifsPerNode;
		return this;
	}

	/**
	 * Optional list of nodes on which network ports will be used to place data LIFs.
	 */
	@Input("nodelist")
	@Type("node-name[]")
	@Optional
	public void setNodelist(List<String> nodelist) {
		this.nodelist = nodelist;
	}
	public List<String> getNodelist() {
		return nodelist;
	}
	// Stores the caller's list reference, so later edits to that list change this request.
	public NetSanLifPlacementGetRequest withNodelist(List<String> nodelist) {
		this.nodelist = nodelist;
		return this;
	}
	// For example, withNodelist("n1", "n2") yields a new ArrayList of two names that can be added
	// to later. No arguments give an empty list, and a null array throws NullPointerException.
	public NetSanLifPlacementGetRequest withNodelist(String... nodelist) {
		this.nodelist = new ArrayList<String>(Arrays.asList(nodelist));
		return this;
	}

	/**
	 * Protocol
	 */
	@Input("protocol")
	@Type("data-protocol")
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getProtocol() {
		return protocol;
	}
	public NetSanLifPlacementGetRequest withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	/**
	 * Optional subnet name if the interfaces are part of a subnet The 'ipspace-name' and 'subnet-name' inputs are mutually exclusive. 
	 */
	@Input("subnet-name")
	@Type("subnet-name")
	@Optional
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}
	public String getSubnetName() {
		return subnetName;
	}
	public NetSanLifPlacementGetRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}



	// Compares all seven inputs with EqualsBuilder. nodelist uses List equality, so the same nodes
	// in a different order make the requests unequal, and the Long count is compared by value.
	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetSanLifPlacementGetRequest)) return false;
	    
	    NetSanLifPlacementGetRequest that = (NetSanLifPlacementGetRequest) obj;
	    
	    return new EqualsBuilder()
					.append(this.adapterType, that.adapterType)
					.append(this.broadcastDomain, that.broadcastDomain)
					.append(this.ipspaceName, that.ipspaceName)
					.append(this.lifsPerNode, that.lifsPerNode)
					.append(this.nodelist, that.nodelist)
					.append(this.protocol, that.protocol)
					.append(this.subnetName, that.subnetName)
				.isEquals();
	}

	// Hashes the same seven fields in the same order as equals, so equal requests always share a
	// hash code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.adapterType)
					.append(this.broadcastDomain)
					.append(this.ipspaceName)
					.append(this.lifsPerNode)
					.append(this.nodelist)
					.append(this.protocol)
					.append(this.subnetName)
				.toHashCode(); 
	}
	

}
