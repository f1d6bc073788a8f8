/*
 * Carries the single result of net-firewall-config-get, a NetFirewallConfigInfo under attributes,
 * and points back to NetFirewallConfigGetRequest through its APIResponse type parameter; equality
 * and hashing depend on that one field alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class NetFirewallConfigGetResponse implements APIResponse<NetFirewallConfigGetRequest>,Serializable{

	private static final long serialVersionUID = 1L;

	// No constructor fills this, so a freshly made response reports null from getAttributes until
	// a setter runs.
	private NetFirewallConfigInfo attributes;


	@Output("attributes")
	@Type("net-firewall-config-info")
	public void setAttributes(NetFirewallConfigInfo attributes){
		this.attributes = attributes;
	}

    public NetFirewallConfigInfo getAttributes(){
		return attributes;
	}

    public NetFirewallConfigGetResponse withAttributes(NetFirewallConfigInfo attributes){
		this.attributes = attributes;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		// A null argument or any object of another type fails the instanceof test, so equals
		// returns false without reading fields.
		if (!(object instanceof NetFirewallConfigGetResponse))
			return false;
		
		NetFirewallConfigGetResponse rhs = ((NetFirewallConfigGetResponse) object);
		// EqualsBuilder treats two null attributes as equal and otherwise delegates to
		// NetFirewallConfigInfo.equals, so two responses match when their info objects match field
		// by field.
		return new EqualsBuilder()
				.append(attributes, rhs.attributes)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributes)
				.toHashCode();
	}
	
}
