/*
 * Describes one call of the net-san-lif-placement-get API, which takes an adapter type, a
 * lifs-per-node count, a node list and a protocol. Each input has an annotated setter, a getter
 * and a chaining with-method that returns this, and the node list also has a varargs form. None of
 * the four inputs is marked optional, and equals and hashCode compare all of them.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-san-lif-placement-get")
@Family("ontap-cluster")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetSanLifPlacementGetRequest implements APIRequest<NetSanLifPlacementGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The Java type is a plain String while the annotation names the wire type adapter-type, so no
	// set of allowed values is checked here. The same holds for protocol and its data-protocol
	// type.
	private String adapterType;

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

	// Held as a Long, so values beyond the int range can be stored. Nothing here bounds it, and it
	// stays null until set.
	private Long lifsPerNode;

	@Input("lifs-per-node")
	@Type("integer")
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

	// Stored by reference from setNodelist and the list overload of withNodelist. Later changes
	// the caller makes to that list therefore change this request, including its hash.
	private List<String> nodelist;

	@Input("nodelist")
	@Type("node-name[]")
	public void setNodelist(List<String> nodelist) {
		this.nodelist = nodelist;
	}

	public List<String> getNodelist() {
		return nodelist;
	}

	public NetSanLifPlacementGetRequest withNodelist(List<String> nodelist) {
		this.nodelist = nodelist;
		return this;
	}

	// Copies the names into a fresh ArrayList. For example, withNodelist("n1", "n2") stores a
	// two-element mutable list independent of the arguments, and withNodelist() stores an empty
	// list.
	public NetSanLifPlacementGetRequest withNodelist(String... nodelist) {
		this.nodelist = new ArrayList<>(Arrays.asList(nodelist));
		return this;
	}

	private String protocol;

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

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSanLifPlacementGetRequest)) {
			return false;
		}
		NetSanLifPlacementGetRequest that = (NetSanLifPlacementGetRequest) obj;
		// Node lists compare with List.equals, so the same node names in a different order make
		// two requests unequal.
		return new EqualsBuilder().append(this.adapterType, that.adapterType).append(this.lifsPerNode, that.lifsPerNode).append(this.nodelist, that.nodelist).append(this.protocol, that.protocol).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.adapterType).append(this.lifsPerNode).append(this.nodelist).append(this.protocol).toHashCode();
	}
}
