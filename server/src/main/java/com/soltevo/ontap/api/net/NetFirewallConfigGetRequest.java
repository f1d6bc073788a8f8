/*
 * Holds the inputs for the net-firewall-config-get call as a mutable, serializable value object,
 * tied to NetFirewallConfigGetResponse by its APIRequest type parameter. Its two fields, a node
 * name and an optional NetFirewallConfigInfo under desired-attributes, are written through
 * annotated void setters or chaining with* methods, and equals and hashCode compare them by value.
 */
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

@Api("net-firewall-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class NetFirewallConfigGetRequest implements APIRequest<NetFirewallConfigGetResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	private NetFirewallConfigInfo desiredAttributes;

	// Unlike desiredAttributes, its setter carries no @Optional marker, yet nothing in this class
	// rejects null, so an unset name simply stays null.
	private String nodeName;


	@Input("desired-attributes")
	@Type("net-firewall-config-info")
	@Optional
	public void setDesiredAttributes(NetFirewallConfigInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}

    public NetFirewallConfigInfo getDesiredAttributes(){
		return desiredAttributes;
	}

    // Writes the same field as the annotated setter but returns this, so a request can be built in
    // one expression such as new
    // NetFirewallConfigGetRequest().withNodeName(n).withDesiredAttributes(a); each call overwrites
    // any earlier value.
    public NetFirewallConfigGetRequest withDesiredAttributes(NetFirewallConfigInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName){
		this.nodeName = nodeName;
	}

    public String getNodeName(){
		return nodeName;
	}

    public NetFirewallConfigGetRequest withNodeName(String nodeName){
		this.nodeName = nodeName;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof NetFirewallConfigGetRequest))
			return false;
		
		NetFirewallConfigGetRequest rhs = ((NetFirewallConfigGetRequest) object);
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(nodeName, rhs.nodeName)
				.isEquals();
	}

	// Uses the same two fields as equals, so equal requests hash alike; both fields are mutable,
	// so changing one after the request is placed in a hash-based collection leaves it filed under
	// its old hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(nodeName)
				.toHashCode();
	}
	
}
