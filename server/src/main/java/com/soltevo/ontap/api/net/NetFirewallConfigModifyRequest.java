/*
 * Holds the inputs for the net-firewall-config-modify call as flat fields: enabled and logging
 * flags and a node name, the same three values NetFirewallConfigInfo groups, set here directly on
 * the request. It is paired with NetFirewallConfigModifyResponse through its type parameter and
 * compares by value on all three fields.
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

@Api("net-firewall-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class NetFirewallConfigModifyRequest implements APIRequest<NetFirewallConfigModifyResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	// Optional and nullable; null leaves the request with no is-enabled value rather than false,
	// and equals keeps those two cases apart.
	private Boolean enabled;

	private Boolean logging;

	private String nodeName;


	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled){
		this.enabled = enabled;
	}

    public Boolean isEnabled(){
		return enabled;
	}

    public NetFirewallConfigModifyRequest withEnabled(Boolean enabled){
		this.enabled = enabled;
		return this;
	}

	@Input("is-logging")
	@Type("boolean")
	@Optional
	public void setLogging(Boolean logging){
		this.logging = logging;
	}

    public Boolean isLogging(){
		return logging;
	}

    public NetFirewallConfigModifyRequest withLogging(Boolean logging){
		this.logging = logging;
		return this;
	}

	// The one input here without @Optional, matching the node-name input of the get request.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName){
		this.nodeName = nodeName;
	}

    public String getNodeName(){
		return nodeName;
	}

    public NetFirewallConfigModifyRequest withNodeName(String nodeName){
		this.nodeName = nodeName;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof NetFirewallConfigModifyRequest))
			return false;
		
		NetFirewallConfigModifyRequest rhs = ((NetFirewallConfigModifyRequest) object);
		return new EqualsBuilder()
				.append(enabled, rhs.enabled)
				.append(logging, rhs.logging)
				.append(nodeName, rhs.nodeName)
				.isEquals();
	}

	// Built from the same three fields, in the same order, as equals, so equal requests always
	// hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(enabled)
				.append(logging)
				.append(nodeName)
				.toHashCode();
	}
	
}
