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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets the information about an active ARP entry.
 */
@Api("net-arp-active-entry-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpActiveEntryGetRequest implements APIRequest<NetArpActiveEntryGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The only optional input; the other five fields together identify the one ARP entry to fetch.
	private NetArpOperationalInfo desiredAttributes;
	private String nodeName;
	private String port;
	// The wire element is "remote-host", hyphenated, unlike "remotehost" in the destroy request.
	private String remoteHost;
	// Named subnet-group here but subnet-group-name in the destroy request, even though both carry
	// the same ip-and-mask type.
	private String subnetGroup;
	// The element is "vserver" here but "vserver-name" in the destroy request; the two must not be
	// swapped.
	private String vserver;

    /**
     * The specific attributes that should be returned in the
     *             response. If not present, all attributes for which information is
     *             available will be returned.
     * 
* @return If present, specifies the attributes that should be
     * returned. If not present, all attributes for which information is available will
     * be returned. 
     * 
     */
    @Input("desired-attributes")
    @Type("net-arp-operational-info")
    @Optional
	public void setDesiredAttributes(NetArpOperationalInfo desiredAttributes) {
		// A null template asks for every available attribute.
		this.desiredAttributes = desiredAttributes;
	}

	public NetArpOperationalInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

    /**
     * Name of the node.
     * 
* @return Name of the node. 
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
     * Name of the port or interface group.
     * 
* @return Name of the port or interface group. 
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
     * Name of the IP address.
     * 
* @return Name of the IP address. 
     * 
     */
    @Input("remote-host")
    @Type("string")
	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}

	public String getRemoteHost() {
		return this.remoteHost;
	}

    /**
     * IP address and netmask of an entry in the subnet group.
     * 
* @return IP address and netmask of an entry in the subnet group. 
     * 
     */
    @Input("subnet-group")
    @Type("ip-and-mask")
	public void setSubnetGroup(String subnetGroup) {
		this.subnetGroup = subnetGroup;
	}

	public String getSubnetGroup() {
		return this.subnetGroup;
	}

    /**
     * Name of the Vserver.
     * 
* @return Name of the Vserver. 
     * 
     */
    @Input("vserver")
    @Type("vif-owner-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}
  // Equality includes the desired-attributes template, so two requests for the same entry with
  // different templates are not equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetArpActiveEntryGetRequest)) { return false; }
    NetArpActiveEntryGetRequest that = (NetArpActiveEntryGetRequest)obj;
	
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.nodeName, that.nodeName)
        .append(this.port, that.port)
        .append(this.remoteHost, that.remoteHost)
        .append(this.subnetGroup, that.subnetGroup)
        .append(this.vserver, that.vserver)
        .isEquals();
  }

  // Covers the same six fields as equals, so equal requests always have equal hashes.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.nodeName)
        .append(this.port)
        .append(this.remoteHost)
        .append(this.subnetGroup)
        .append(this.vserver)
        .toHashCode();
  }

	// Fluent counterparts of the setters; each assigns the field and returns this for chaining.
	public NetArpActiveEntryGetRequest withDesiredAttributes(NetArpOperationalInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	public NetArpActiveEntryGetRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public NetArpActiveEntryGetRequest withPort(String port) {
		this.port = port;
		return this;
	}
	public NetArpActiveEntryGetRequest withRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
		return this;
	}
	public NetArpActiveEntryGetRequest withSubnetGroup(String subnetGroup) {
		this.subnetGroup = subnetGroup;
		return this;
	}
	public NetArpActiveEntryGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
}
