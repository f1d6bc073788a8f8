/*
 * Groups one node's firewall settings as three optional, nullable fields: an enabled flag, a
 * logging flag and a node name. The same shape appears as desired-attributes and attributes in the
 * get call and as key, query and attributes in the modify-iter types, and it compares by value
 * across all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-firewall-config-info")
public class NetFirewallConfigInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean wrappers rather than primitives, so null stands for a value that was never set and
	 * stays distinct from false; unboxing isEnabled() into a boolean throws NullPointerException
	 * when it is null.
	 */
	private Boolean enabled;

	private Boolean logging;

	private String nodeName;


	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled){
		this.enabled = enabled;
	}

    public Boolean isEnabled(){
		return enabled;
	}

    public NetFirewallConfigInfo withEnabled(Boolean enabled){
		this.enabled = enabled;
		return this;
	}

	@Element("is-logging")
	@Type("boolean")
	@Optional
	public void setLogging(Boolean logging){
		this.logging = logging;
	}

    public Boolean isLogging(){
		return logging;
	}

    public NetFirewallConfigInfo withLogging(Boolean logging){
		this.logging = logging;
		return this;
	}

	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName){
		this.nodeName = nodeName;
	}

    public String getNodeName(){
		return nodeName;
	}

    public NetFirewallConfigInfo withNodeName(String nodeName){
		this.nodeName = nodeName;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof NetFirewallConfigInfo))
			return false;
		
		NetFirewallConfigInfo rhs = ((NetFirewallConfigInfo) object);
		// All three fields take part, so two infos differ if one leaves a flag null and the other
		// sets it to false.
		return new EqualsBuilder()
				.append(enabled, rhs.enabled)
				.append(logging, rhs.logging)
				.append(nodeName, rhs.nodeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(enabled)
				.append(logging)
				.append(nodeName)
				.toHashCode();
	}
	
}
