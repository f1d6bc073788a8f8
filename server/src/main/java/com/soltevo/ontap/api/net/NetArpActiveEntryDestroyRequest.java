package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an active ARP entry.
 *     If an active ARP entry is deleted using this API, it may get
 *     re-created by the networking software in response to subsequent ARP activity.
 */
@Api("net-arp-active-entry-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpActiveEntryDestroyRequest implements APIRequest<NetArpActiveEntryDestroyResponse>, Serializable {

	// Changing this breaks deserialization of request objects serialized under the old value.
	private static final long serialVersionUID = 1L;

	// None of these inputs is marked optional, unlike the get-iter request; together they identify
	// the single entry to delete.
	private String nodeName;
	private String port;
	// The wire element is "remotehost" with no hyphen, while the get request uses "remote-host";
	// the names must match each API exactly.
	private String remotehost;
	private String subnetGroupName;
	private String vserverName;

    /**
     * Node to which this ARP entry applies.
     * 
     * @return The name of the node to which this ARP entry applies. 
     * 
     */
    @Input("node-name")
    @Type("node-name")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

    /**
     * Name of the port or interface group to which this ARP entry
     *     applies.
     * 
     * @return The name of the port or interface group to which this ARP entry applies. 
     * 
     */
    @Input("port")
    @Type("string")
	public void setPort(String port) {
		this.port = port;
	}

	public String getPort() {
		return this.port;
	}

    /**
     * IP address of the ARP entry.
     * 
     * @return The IP address of the ARP entry. 
     * 
     */
    @Input("remotehost")
    @Type("string")
	public void setRemotehost(String remotehost) {
		this.remotehost = remotehost;
	}

	public String getRemotehost() {
		return this.remotehost;
	}

    /**
     * The subnet group to which the specified ARP entry belongs to.
     * 
     * @return The name of the subnet group to which the specified ARP entry belongs to. 
     * 
     */
    @Input("subnet-group-name")
    @Type("ip-and-mask")
	public void setSubnetGroupName(String subnetGroupName) {
		this.subnetGroupName = subnetGroupName;
	}

	public String getSubnetGroupName() {
		return this.subnetGroupName;
	}

    /**
     * The Vserver to which this ARP entry belongs.
     * 
     * @return The name of the Vserver to which this ARP entry belongs. 
     * 
     */
    @Input("vserver-name")
    @Type("vif-owner-name")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return this.vserverName;
	}
  // Equality and hashing cover all five key fields, so two requests aimed at the same entry are
  // equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetArpActiveEntryDestroyRequest)) { return false; }
    NetArpActiveEntryDestroyRequest that = (NetArpActiveEntryDestroyRequest)obj;
	
    return new EqualsBuilder()
        .append(this.nodeName, that.nodeName)
        .append(this.port, that.port)
        .append(this.remotehost, that.remotehost)
        .append(this.subnetGroupName, that.subnetGroupName)
        .append(this.vserverName, that.vserverName)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.nodeName)
        .append(this.port)
        .append(this.remotehost)
        .append(this.subnetGroupName)
        .append(this.vserverName)
        .toHashCode();
  }

	// The with-methods come after hashCode here, but they behave like the setters and return this
	// for chaining.
	public NetArpActiveEntryDestroyRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public NetArpActiveEntryDestroyRequest withPort(String port) {
		this.port = port;
		return this;
	}
	public NetArpActiveEntryDestroyRequest withRemotehost(String remotehost) {
		this.remotehost = remotehost;
		return this;
	}
	public NetArpActiveEntryDestroyRequest withSubnetGroupName(String subnetGroupName) {
		this.subnetGroupName = subnetGroupName;
		return this;
	}
	public NetArpActiveEntryDestroyRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
}
