/*
 * Carries the node, vserver and name-server address that choose which DNS statistics the clear
 * call resets, and is typed to return a NameserviceDnsStatisticsClearResponse. Setters hold the
 * input annotations, getters read back, and with-methods set the field and return this for
 * chaining. Unlike the statistics type, none of these inputs is marked optional.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("nameservice-dns-statistics-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class NameserviceDnsStatisticsClearRequest	implements 
													APIRequest<NameserviceDnsStatisticsClearResponse>, 
													Serializable {

	private static final long serialVersionUID = 1L;
	
	private String nameServer;
	
	private String node;
	
	private String vserver;

	@Input("name-server")
	@Type("ip-address")
	public void setNameServer(String nameServer) {
		this.nameServer = nameServer;
	}
	
	public String getNameServer() {
		return this.nameServer;
	}
	
	// Sets the field on this instance and returns it, so a request can be built in one expression
	// such as new NameserviceDnsStatisticsClearRequest().withNode(n).withVserver(v).
	public NameserviceDnsStatisticsClearRequest withNameServer(String nameServer) {
		this.nameServer = nameServer;
		return this;
	}

	@Input("node")
	@Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return this.node;
	}
	
	public NameserviceDnsStatisticsClearRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public NameserviceDnsStatisticsClearRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NameserviceDnsStatisticsClearRequest)) return false;
		
		NameserviceDnsStatisticsClearRequest rhs = (NameserviceDnsStatisticsClearRequest)obj;
		// Compares all three inputs, with null matching null, so two requests aimed at the same
		// node, vserver and name server are equal.
		return new EqualsBuilder()
			.append(this.nameServer, rhs.nameServer)
			.append(this.node, rhs.node)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same three fields as equals, which keeps the hash code consistent with it.
		return new HashCodeBuilder()
			.append(this.nameServer)
			.append(this.node)
			.append(this.vserver)
			.toHashCode();
	}
}
