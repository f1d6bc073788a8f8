package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean for net-failover-group-create; unlike add-targets it has an optional return-record
 * flag and can fail with EONTAPI_EEXIST.
 */
@Api(value="net-failover-group-create")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND"})
public class NetFailoverGroupCreateRequest implements com.soltevo.common.zapi.annotation.APIRequest<NetFailoverGroupCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String failoverGroup;

	// Boxed so that null can mean the flag is left out of the request, which differs from an
	// explicit false.
	private Boolean returnRecord;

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
	public NetFailoverGroupCreateRequest withFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		return this;
	}

	/**
	 * If set to true, returns the failover group on success.
	 */
	@Input(value="return-record")
	@Type(value="boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Returns the boxed value, so it may be null; unboxing it into a boolean without a check would
	// throw NullPointerException.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	
	/**
	 * If set to true, returns the failover group on success.
	 */
	public NetFailoverGroupCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * This is a list of target ports for the failover group
	 */
	@Input(value="targets")
	@Type(value="net-qualified-port-name[]")
	public void setTargets(List<String> targets) {
		this.targets = targets;
	}

	public List<String> getTargets() {
		return this.targets;
	}
	
	/**
	 * This is a list of target ports for the failover group
	 */
	public NetFailoverGroupCreateRequest withTargets(List<String> targets) {
		this.targets = targets;
		return this;
	}
	/**
	 * This is a list of target ports for the failover group
	 */
	public NetFailoverGroupCreateRequest withTargets(String... targets) {
		// A fresh, resizable copy of the arguments; no arguments gives an empty list rather than
		// null.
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
	public NetFailoverGroupCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupCreateRequest)) return false;
		NetFailoverGroupCreateRequest rhs = (NetFailoverGroupCreateRequest) obj;
		// returnRecord takes part in equality, so requests with null and with false are unequal
		// even when every other field matches.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(failoverGroup, rhs.failoverGroup).append(returnRecord, rhs.returnRecord).append(targets, rhs.targets).append(vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(failoverGroup).append(returnRecord).append(targets).append(vserver).toHashCode();
	}
}
