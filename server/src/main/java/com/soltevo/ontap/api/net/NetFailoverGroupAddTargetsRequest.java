package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.List;

@Api(value="net-failover-group-add-targets")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupAddTargetsRequest implements com.soltevo.common.zapi.annotation.APIRequest<NetFailoverGroupAddTargetsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String failoverGroup;

	private List<String> targets;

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
	public NetFailoverGroupAddTargetsRequest withFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		return this;
	}

	/**
	 * This is a list of target ports to add to the failover group
	 */
	@Input(value="targets")
	@Type(value="net-qualified-port-name[]")
	public void setTargets(List<String> targets) {
		// The caller's list is stored as given, not copied, so later changes to it by the caller
		// show up in this request and in its equals and hashCode.
		this.targets = targets;
	}

	public List<String> getTargets() {
		return this.targets;
	}
	
	/**
	 * This is a list of target ports to add to the failover group
	 */
	public NetFailoverGroupAddTargetsRequest withTargets(List<String> targets) {
		this.targets = targets;
		return this;
	}
	/**
	 * This is a list of target ports to add to the failover group
	 */
	public NetFailoverGroupAddTargetsRequest withTargets(String... targets) {
		// Copies the varargs into a new ArrayList so the stored list can grow or shrink, unlike
		// the fixed-size view Arrays.asList returns; calling with no arguments stores an empty
		// list, not null.
		this.targets = new java.util.ArrayList<>(java.util.Arrays.asList(targets));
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
	public NetFailoverGroupAddTargetsRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupAddTargetsRequest)) return false;
		NetFailoverGroupAddTargetsRequest rhs = (NetFailoverGroupAddTargetsRequest) obj;
		// Equality covers all three inputs; the targets lists compare by List.equals, so the same
		// ports in a different order make the requests unequal.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(failoverGroup, rhs.failoverGroup).append(targets, rhs.targets).append(vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(failoverGroup).append(targets).append(vserver).toHashCode();
	}
}
