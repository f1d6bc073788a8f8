/*
 * Request for the net-failover-group-destroy call, carrying two inputs: the failover group name
 * and the owning vserver, each typed by the annotations on its setter. Each field can be set by a
 * void setter or by a with-method that returns this for chaining. equals and hashCode cover both
 * fields, so equal requests hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api(value="net-failover-group-destroy")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupDestroyRequest implements com.soltevo.common.zapi.annotation.APIRequest<NetFailoverGroupDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Bound to the failover-group input; no @Optional marks it, unlike the optional return-record
	// input of the create request.
	private String failoverGroup;

	private String vserver;


	/**
	 * the name of a cluster-wide failover group
	 */
	@Input(value="failover-group")
	@Type(value="string")
	public void setFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
	}

	public String getFailoverGroup() {
		return this.failoverGroup;
	}
	
	/**
	 * the name of a cluster-wide failover group
	 */
	public NetFailoverGroupDestroyRequest withFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		// Returning this allows chaining, e.g. new
		// NetFailoverGroupDestroyRequest().withFailoverGroup(name).withVserver(owner).
		return this;
	}

	/**
	 * the name of the vserver which owns the failover group
	 */
	@Input(value="vserver")
	@Type(value="vif-owner-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}
	
	/**
	 * the name of the vserver which owns the failover group
	 */
	public NetFailoverGroupDestroyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupDestroyRequest)) return false;
		NetFailoverGroupDestroyRequest rhs = (NetFailoverGroupDestroyRequest) obj;
		// Compares failoverGroup first, then vserver; a null field matches only a null field in
		// the other request.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(failoverGroup, rhs.failoverGroup).append(vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(failoverGroup).append(vserver).toHashCode();
	}
}
